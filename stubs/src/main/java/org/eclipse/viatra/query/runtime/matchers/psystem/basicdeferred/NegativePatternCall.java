// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred;

import org.eclipse.viatra.query.runtime.api.impl.BaseGeneratedEMFPQuery;
import org.eclipse.viatra.query.runtime.matchers.psystem.PBody;
import org.eclipse.viatra.query.runtime.matchers.psystem.PConstraint;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;

/**
 * No match of the called query agrees with the variables bound outside the call; variables that appear
 * only in the call are free.
 */
public class NegativePatternCall extends PConstraint {

    private final Tuple actualParametersTuple;
    private final BaseGeneratedEMFPQuery referredQuery;

    public NegativePatternCall(PBody body, Tuple actualParametersTuple, BaseGeneratedEMFPQuery referredQuery) {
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
