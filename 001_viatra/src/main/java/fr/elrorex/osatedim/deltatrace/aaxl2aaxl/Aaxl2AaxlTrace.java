package fr.elrorex.osatedim.deltatrace.aaxl2aaxl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.osate.aadl2.Element;

/**
 * Links elements of the left instance model to elements of the right one, with the elements to
 * attach to or detach from the model.
 */
public interface Aaxl2AaxlTrace extends EObject {

	default EList<Element> getLeftInstance() {
		return list(this, "leftInstance");
	}

	default EList<Element> getRightInstance() {
		return list(this, "rightInstance");
	}

	@SuppressWarnings("unchecked")
	private static EList<Element> list(EObject trace, String feature) {
		return (EList<Element>) trace.eGet(trace.eClass().getEStructuralFeature(feature));
	}
}
