// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred;

import org.eclipse.viatra.query.runtime.matchers.psystem.PBody;
import org.eclipse.viatra.query.runtime.matchers.psystem.PConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.PVariable;

/**
 * The two variables hold different objects.
 */
public class Inequality extends PConstraint {

    private final PVariable who;
    private final PVariable withWhom;

    public Inequality(PBody body, PVariable who, PVariable withWhom) {
        super(body);
        this.who = who;
        this.withWhom = withWhom;
    }

    public PVariable getWho() {
        return who;
    }

    public PVariable getWithWhom() {
        return withWhom;
    }
}
