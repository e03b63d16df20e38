// Stand-in for the VIATRA transformation runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.transformation.runtime.emf.modelmanipulation;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;

/**
 * Direct model edits used by transformation rules. The engine sees them on its next query call.
 */
public class SimpleModelManipulations {

    /** Edits on the models of the engine's scope. */
    public SimpleModelManipulations(ViatraQueryEngine engine) {
    }

    /** Sets the feature of the container to the value. */
    public void set(EObject container, EStructuralFeature feature, Object value) {
        container.eSet(feature, value);
    }

    /** Adds the element to the many-valued feature of the container. */
    @SuppressWarnings("unchecked")
    public void add(EObject container, EStructuralFeature feature, Object element) {
        ((Collection<Object>) container.eGet(feature)).add(element);
    }

    /** Deletes the element from its container. */
    public void remove(EObject element) {
        EcoreUtil.remove(element);
    }

    /** Creates an instance of the class and puts it into the container's containment reference. */
    public EObject createChild(EObject container, EReference reference, EClass clazz) {
        EObject child = EcoreUtil.create(clazz);
        if (reference.isMany()) {
            add(container, reference, child);
        } else {
            set(container, reference, child);
        }
        return child;
    }
}
