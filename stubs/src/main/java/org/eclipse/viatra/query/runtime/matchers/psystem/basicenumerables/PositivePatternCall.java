// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables;

import org.eclipse.viatra.query.runtime.api.impl.BaseGeneratedEMFPQuery;
import org.eclipse.viatra.query.runtime.matchers.psystem.PBody;
import org.eclipse.viatra.query.runtime.matchers.psystem.PConstraint;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;

/**
 * The variables, taken positionally in the called query's parameter order, form a match of that query.
 */
public class PositivePatternCall extends PConstraint {

    private final Tuple actualParametersTuple;
    private final BaseGeneratedEMFPQuery referredQuery;

    public PositivePatternCall(PBody body, Tuple actualParametersTuple, BaseGeneratedEMFPQuery referredQuery) {
        super(body);
        this.actualParametersTuple = actualParametersTuple;
        this.referredQuery = referredQuery;
    }

    public Tuple getActualParametersTuple() {
        return actualParametersTuple;
    }

    public BaseGeneratedEMFPQuery getReferredQuery() {
        return referredQuery;
    }
}
