// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.emf.types;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.viatra.query.runtime.matchers.context.IInputKey;

/**
 * Feature key: the (source, value) pairs of a structural feature, one pair per value of a many-valued feature.
 */
public class EStructuralFeatureInstancesKey implements IInputKey {

    private final EStructuralFeature emfKey;

    public EStructuralFeatureInstancesKey(EStructuralFeature emfKey) {
        this.emfKey = emfKey;
    }

    public EStructuralFeature getEmfKey() {
        return emfKey;
    }
}
