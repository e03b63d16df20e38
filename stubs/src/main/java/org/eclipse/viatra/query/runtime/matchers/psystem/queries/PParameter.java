// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.psystem.queries;

import org.eclipse.viatra.query.runtime.matchers.context.IInputKey;

/**
 * A query parameter. Its type and direction are declared for readers; the bodies' type constraints are
 * what the search checks.
 */
public class PParameter {

    private final String name;

    public PParameter(String name, String typeName, IInputKey declaredUnaryType, PParameterDirection direction) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
