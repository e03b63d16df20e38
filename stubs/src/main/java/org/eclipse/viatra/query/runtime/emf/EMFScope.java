// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.emf;

import org.eclipse.emf.common.notify.Notifier;

/**
 * The part of a model an engine searches: a ResourceSet, a Resource or an EObject with everything it contains.
 */
public class EMFScope {

    private final Notifier root;

    /** A scope on a ResourceSet, a Resource or an EObject. */
    public EMFScope(Notifier notifier) {
        this.root = notifier;
    }

    /** The ResourceSet, Resource or EObject given to the constructor. */
    public Notifier getScopeRoot() {
        return root;
    }
}
