/*
 * Runs the generated query matchers directly on models and checks their matches. Each test either
 * loads the example and changes it in memory, or reads the package written by a de-instantiation
 * run. The create helper builds objects of AADL or instance metaclasses by name. The engine helper
 * scopes queries over the whole resource set, and a matcher that is kept answers again after the
 * model changes.
 */
package fr.elrorex.osatedim.viatra.queries;

import static fr.elrorex.osatedim.TestModels.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;
import org.eclipse.viatra.query.runtime.emf.EMFScope;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osate.aadl2.Aadl2Package;
import org.osate.aadl2.instance.InstancePackage;

/** The 002 queries that no rule uses, and the rule queries whose negative cases the example run does not show. */
class QueriesTest {

	/**
	 * The name is looked up in Aadl2Package first and in InstancePackage only when it is not found
	 * there; a null owner puts the new object at the top level of the resource, beside the model's
	 * roots.
	 */
	private static EObject create(Resource resource, EObject owner, String feature, String eClass) {
		EClass type = (EClass) Aadl2Package.eINSTANCE.getEClassifier(eClass);
		EObject created = EcoreUtil.create(type != null ? type : (EClass) InstancePackage.eINSTANCE.getEClassifier(eClass));
		if (owner == null)
			resource.getContents().add(created);
		else
			all(owner, feature).add(created);
		return created;
	}

	private static ViatraQueryEngine engine(Resource resource) {
		// The scope is the resource set, not the single resource, so objects in every resource
		// loaded into the set can take part in matches.
		return ViatraQueryEngine.on(new EMFScope(resource.getResourceSet()));
	}

	@Test
	void findReusedClassifierPairsInstancesSharingAClassifier() {
		Resource model = load(EXAMPLE);
		EObject system = model.getContents().get(0), p1 = named(system, "componentInstance", "p1");
		// p1 and p2 share one process implementation while t1 alone uses another, so only p1 and
		// p2 form pairs; each pair is matched in both orders, and t1 appears in no match.
		EObject shared = create(model, null, null, "ProcessImplementation");
		EObject other = create(model, null, null, "ThreadImplementation");
		p1.eSet(p1.eClass().getEStructuralFeature("classifier"), shared);
		EObject p2 = named(system, "componentInstance", "p2");
		p2.eSet(p2.eClass().getEStructuralFeature("classifier"), shared);
		EObject t1 = named(p1, "componentInstance", "t1");
		t1.eSet(t1.eClass().getEStructuralFeature("classifier"), other);
		Set<List<Object>> matches = FindReusedClassifier.Matcher.on(engine(model)).getAllMatches(null, null, null).stream()
				.map(m -> List.<Object>of(m.getCompinst1(), m.getCompclass(), m.getCompinst2())).collect(Collectors.toSet());
		assertEquals(Set.of(List.of(p1, shared, p2), List.of(p2, shared, p1)), matches);
	}

	@Test
	void findModalPropertyMatchesValuesOfDeInstantiatedAssociations() {
		Resource model = load(EXAMPLE);
		EObject system = model.getContents().get(0);
		EObject rate = all(system, "ownedPropertyAssociation").get(1);
		// Giving the Rate association instance a declarative association marks it as
		// de-instantiated; exactly its values must then match, and values of other associations
		// must not.
		rate.eSet(rate.eClass().getEStructuralFeature("propertyAssociation"), create(model, null, null, "PropertyAssociation"));
		assertEquals(Set.copyOf(all(rate, "ownedValue")), FindModalProperty.Matcher.on(engine(model)).getAllMatches(null)
				.stream().map(FindModalProperty.Match::getModpropinst).collect(Collectors.toSet()));
	}

	@Test
	void findParameterConnectionMatchesFeatureEnds(@TempDir Path dir) throws IOException {
		// The connection kind is changed in the example text, so c1 is written under
		// ownedParameterConnection; the query pairs c1 with the feature at each of its two ends.
		EObject section = run(changedCopy(dir, "kind=\"portConnection\"", "kind=\"parameterConnection\""), dir);
		EObject ctrl = named(section, "ownedClassifier", "ctrl.impl"), c1 = named(ctrl, "ownedParameterConnection", "c1");
		EObject out = named(named(section, "ownedClassifier", "p1"), "ownedFeature", "out_data");
		EObject in = named(named(section, "ownedClassifier", "p2"), "ownedFeature", "in_data");
		FindParameterConnection.Matcher matcher = FindParameterConnection.Matcher.on(engine(section.eResource()));
		assertEquals(Set.of(List.of(c1, out), List.of(c1, in)), matcher.getAllMatches(null, null).stream()
				.map(m -> List.<Object>of(m.getParconn(), m.getFeat())).collect(Collectors.toSet()));
		// An end naming a subcomponent is no feature.
		EObject source = (EObject) get(c1, "source");
		// After the source end is pointed at the subcomponent p1, only the destination's feature
		// in_data still matches.
		source.eSet(source.eClass().getEStructuralFeature("connectionEnd"), named(ctrl, "ownedSubcomponent", "p1"));
		assertEquals(Set.of(in), matcher.getAllMatches(null, null).stream().map(m -> m.getFeat()).collect(Collectors.toSet()));
	}

	@Test
	void extraComponentsAndConnectionReferencesMatchAsPlanned() {
		Resource model = load(EXAMPLE);
		EObject system = model.getContents().get(0);
		ViatraQueryEngine engine = engine(model);
		// The resource's second top-level object is the only extra component the query finds.
		assertEquals(Set.of(model.getContents().get(1)), FindExtraComponent.Matcher.on(engine).getAllValuesOfcompinst());
		EObject reference = create(model, named(system, "connectionInstance", "c1"), "connectionReference", "ConnectionReference");
		reference.eSet(reference.eClass().getEStructuralFeature("context"), system);
		FindConnectionReference.Matcher references = FindConnectionReference.Matcher.on(engine);
		// The new reference in c1 has the top system as context, but the system instance still has
		// no classifier, so it does not match yet; setting one makes the same matcher report it.
		assertEquals(Set.of(), references.getAllValuesOfconnref());
		system.eSet(system.eClass().getEStructuralFeature("classifier"), create(model, null, null, "SystemImplementation"));
		assertEquals(Set.of(reference), references.getAllValuesOfconnref());
	}
}
