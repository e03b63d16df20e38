/*
 * Defines the trace metamodel in code: the constructor names the package, adds the spec and trace
 * classes and gives them many-valued references. The spec holds its traces by containment, and
 * each trace has four plain references to the AADL Element class. The singleton hands its factory
 * to the superclass, so EcoreUtil.create on these classes yields the typed objects, and the getter
 * here finds its feature by name.
 */
package fr.elrorex.osatedim.deltatrace.aaxl2aaxl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.osate.aadl2.Aadl2Package;

/**
 * The trace metamodel, built in code and registered under its namespace URI when first touched.
 */
public class Aaxl2aaxlPackage extends EPackageImpl {

	public static final String eNS_URI = "http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl";

	public static final Aaxl2aaxlPackage eINSTANCE = new Aaxl2aaxlPackage();

	private final EClass traceSpec = EcoreFactory.eINSTANCE.createEClass();

	private final EClass trace = EcoreFactory.eINSTANCE.createEClass();

	private Aaxl2aaxlPackage() {
		super(eNS_URI, Aaxl2aaxlFactory.eINSTANCE);
		setNsURI(eNS_URI);
		setName("aaxl2aaxl");
		setNsPrefix("aaxl2aaxl");
		traceSpec.setName("Aaxl2AaxlTraceSpec");
		trace.setName("Aaxl2AaxlTrace");
		getEClassifiers().add(traceSpec);
		getEClassifiers().add(trace);
		reference(traceSpec, "traces", trace, true);
		// Element lets the four trace references point at instance and declarative AADL objects
		// alike, such as a ComponentInstance and a ComponentType in the same list.
		EClass element = (EClass) Aadl2Package.eINSTANCE.getEClassifier("Element");
		for (String name : new String[] { "leftInstance", "rightInstance", "objectsToAttach", "objectsToDetach" })
			reference(trace, name, element, false);
	}

	private static void reference(EClass owner, String name, EClass type, boolean containment) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setUpperBound(-1);
		reference.setContainment(containment);
		owner.getEStructuralFeatures().add(reference);
	}

	public EReference getAaxl2AaxlTraceSpec_Traces() {
		return (EReference) traceSpec.getEStructuralFeature("traces");
	}
}
