// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.emf.types;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.viatra.query.runtime.matchers.context.IInputKey;

/**
 * Type key: the objects in scope whose class is the given class or one of its subtypes.
 */
public class EClassTransitiveInstancesKey implements IInputKey {

    private final EClass emfKey;

    public EClassTransitiveInstancesKey(EClass emfKey) {
        this.emfKey = emfKey;
    }

    public EClass getEmfKey() {
        return emfKey;
    }
}
