// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.psystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.viatra.query.runtime.api.impl.BaseGeneratedEMFPQuery;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred.ExportedParameter;

/**
 * One body (alternative) of a pattern: the conjunction of its constraints, whatever their order.
 */
public class PBody {

    private final Map<String, PVariable> variables = new HashMap<>();
    private final List<PConstraint> constraints = new ArrayList<>();
    private List<ExportedParameter> symbolicParameters = Collections.emptyList();

    /** A new, empty body of the given query. */
    public PBody(BaseGeneratedEMFPQuery query) {
    }

    /** The variable of this body with the given name; the same name always gives the same variable. */
    public PVariable getOrCreateVariableByName(String name) {
        return variables.computeIfAbsent(name, PVariable::new);
    }

    /** Says which variable carries which query parameter. */
    public void setSymbolicParameters(List<ExportedParameter> parameters) {
        this.symbolicParameters = new ArrayList<>(parameters);
    }

    /** The exported parameters given to {@link #setSymbolicParameters}. */
    public List<ExportedParameter> getSymbolicParameters() {
        return Collections.unmodifiableList(symbolicParameters);
    }

    /** Every constraint created on this body, exported parameters included, in creation order. */
    public List<PConstraint> getConstraints() {
        return Collections.unmodifiableList(constraints);
    }

    void addConstraint(PConstraint constraint) {
        constraints.add(constraint);
    }
}
