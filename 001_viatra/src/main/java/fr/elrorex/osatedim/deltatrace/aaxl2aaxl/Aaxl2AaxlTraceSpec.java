package fr.elrorex.osatedim.deltatrace.aaxl2aaxl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Root of a trace between a left and a right version of an instance model: it holds the traces.
 */
public interface Aaxl2AaxlTraceSpec extends EObject {

	@SuppressWarnings("unchecked")
	default EList<Aaxl2AaxlTrace> getTraces() {
		return (EList<Aaxl2AaxlTrace>) eGet(Aaxl2aaxlPackage.eINSTANCE.getAaxl2AaxlTraceSpec_Traces());
	}
}
