/*
 * Builds trace objects from their EClass: create returns a TraceSpecImpl for the class named
 * Aaxl2AaxlTraceSpec and a TraceImpl for any other class, then binds it with eSetClass so its
 * features are stored dynamically and read through eGet by the interfaces' default getters.
 */
package fr.elrorex.osatedim.deltatrace.aaxl2aaxl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the trace metamodel, for code and for models loaded from files.
 */
public class Aaxl2aaxlFactory extends EFactoryImpl {

	public static final Aaxl2aaxlFactory eINSTANCE = new Aaxl2aaxlFactory();

	private Aaxl2aaxlFactory() {}

	@Override
	public EObject create(EClass eClass) {
		DynamicEObjectImpl object = eClass.getName().equals("Aaxl2AaxlTraceSpec") ? new TraceSpecImpl() : new TraceImpl();
		object.eSetClass(eClass);
		return object;
	}

	private static class TraceSpecImpl extends DynamicEObjectImpl implements Aaxl2AaxlTraceSpec {}

	private static class TraceImpl extends DynamicEObjectImpl implements Aaxl2AaxlTrace {}
}
