package fr.elrorex.osatedim.viatra;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.viatra.query.runtime.api.IPatternMatch;
import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;
import org.eclipse.viatra.query.runtime.emf.EMFScope;
import org.osate.aadl2.Aadl2Package;
import org.osate.aadl2.ModalPropertyValue;
import org.osate.aadl2.instance.InstancePackage;

import fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2aaxlPackage;

/** Builds small models in code for the tests. */
public final class Models {

	/* Registered before any query specification looks its classes up. */
	private static final List<EPackage> PACKAGES = List.of(Aadl2Package.eINSTANCE, InstancePackage.eINSTANCE,
			Aaxl2aaxlPackage.eINSTANCE);

	private Models() {}

	/** An object of the named class with the given (feature, value) pairs set; see {@link #set}. */
	@SuppressWarnings("unchecked")
	public static <T extends EObject> T create(String className, Object... featureValues) {
		EClass eClass = PACKAGES.stream().map(p -> (EClass) p.getEClassifier(className))
				.filter(c -> c != null).findFirst().orElseThrow();
		EObject object = EcoreUtil.create(eClass);
		for (int i = 0; i < featureValues.length; i += 2)
			set(object, (String) featureValues[i], featureValues[i + 1]);
		return (T) object;
	}

	/** Sets a single feature, or adds the value (or every element of a List value) to a many-valued one. */
	@SuppressWarnings("unchecked")
	public static void set(EObject object, String feature, Object value) {
		EStructuralFeature f = object.eClass().getEStructuralFeature(feature);
		if (f.isMany())
			((List<Object>) object.eGet(f)).addAll(value instanceof List ? (List<?>) value : List.of(value));
		else
			object.eSet(f, value);
	}

	/** A modal property value holding the value, in the given modes. */
	public static ModalPropertyValue modal(EObject value, EObject... modes) {
		return create("ModalPropertyValue", "ownedValue", value, "inMode", List.of(modes));
	}

	/** An engine on a new resource set holding one resource per root. */
	public static ViatraQueryEngine engine(EObject... roots) {
		ResourceSet set = new ResourceSetImpl();
		for (EObject root : roots) {
			Resource resource = new ResourceImpl(URI.createURI("mem:/" + set.getResources().size() + ".aaxl2"));
			resource.getContents().add(root);
			set.getResources().add(resource);
		}
		return ViatraQueryEngine.on(new EMFScope(set));
	}

	/** The values of the single parameter of a one-parameter query's matches. */
	public static Set<Object> values(Collection<? extends IPatternMatch> matches) {
		return matches.stream().map(m -> m.toArray()[0]).collect(Collectors.toSet());
	}

	/** The matches as lists of their parameter values, in parameter order. */
	public static Set<List<Object>> rows(Collection<? extends IPatternMatch> matches) {
		return matches.stream().map(m -> Arrays.asList(m.toArray())).collect(Collectors.toSet());
	}
}
