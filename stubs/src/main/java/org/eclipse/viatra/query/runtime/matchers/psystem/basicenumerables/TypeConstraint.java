// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables;

import org.eclipse.viatra.query.runtime.matchers.context.IInputKey;
import org.eclipse.viatra.query.runtime.matchers.psystem.PBody;
import org.eclipse.viatra.query.runtime.matchers.psystem.PConstraint;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;

/**
 * The variables form an instance of the key: (object) for an EClass key, (source, value) for a feature key.
 */
public class TypeConstraint extends PConstraint {

    private final Tuple variablesTuple;
    private final IInputKey supplierKey;

    public TypeConstraint(PBody body, Tuple variablesTuple, IInputKey supplierKey) {
        super(body);
        this.variablesTuple = variablesTuple;
        this.supplierKey = supplierKey;
    }

    public Tuple getVariablesTuple() {
        return variablesTuple;
    }

    public IInputKey getSupplierKey() {
        return supplierKey;
    }
}
