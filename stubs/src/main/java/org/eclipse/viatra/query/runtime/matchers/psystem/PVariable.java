// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.psystem;

/**
 * A variable of a pattern body. Constraints that share a variable are joined on it.
 */
public class PVariable {

    private final String name;

    PVariable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
