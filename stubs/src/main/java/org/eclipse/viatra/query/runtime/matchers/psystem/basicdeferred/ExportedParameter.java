// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred;

import org.eclipse.viatra.query.runtime.matchers.psystem.PBody;
import org.eclipse.viatra.query.runtime.matchers.psystem.PConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.PVariable;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameter;

/**
 * The variable carries the value of a query parameter.
 */
public class ExportedParameter extends PConstraint {

    private final PVariable parameterVariable;
    private final PParameter patternParameter;

    public ExportedParameter(PBody body, PVariable parameterVariable, PParameter patternParameter) {
        super(body);
        this.parameterVariable = parameterVariable;
        this.patternParameter = patternParameter;
    }

    public PVariable getParameterVariable() {
        return parameterVariable;
    }

    public PParameter getPatternParameter() {
        return patternParameter;
    }
}
