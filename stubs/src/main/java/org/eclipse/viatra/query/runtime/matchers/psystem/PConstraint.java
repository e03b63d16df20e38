// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.psystem;

/**
 * A constraint of a pattern body. Creating one adds it to its body.
 */
public abstract class PConstraint {

    protected PConstraint(PBody body) {
        body.addConstraint(this);
    }
}
