/*
 * Checks the single-model queries on one instance model shaped so that each query's conditions
 * split the objects: a classified and an unclassified component, a top system with an
 * implementation but no classifier, nested property values, and a declarative value that must stay
 * out. The engine spans the system and a package section. Tests compare matched values or rows,
 * then bind parameters, edit the model and reload it from files.
 */
package fr.elrorex.osatedim.viatra.queries;

import static fr.elrorex.osatedim.viatra.Models.create;
import static fr.elrorex.osatedim.viatra.Models.engine;
import static fr.elrorex.osatedim.viatra.Models.modal;
import static fr.elrorex.osatedim.viatra.Models.rows;
import static fr.elrorex.osatedim.viatra.Models.set;
import static fr.elrorex.osatedim.viatra.Models.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;
import org.eclipse.viatra.query.runtime.emf.EMFScope;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osate.aadl2.ComponentClassifier;
import org.osate.aadl2.IntegerLiteral;
import org.osate.aadl2.ListValue;
import org.osate.aadl2.PropertyValue;
import org.osate.aadl2.RecordValue;
import org.osate.aadl2.StringLiteral;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.ConnectionInstance;
import org.osate.aadl2.instance.FeatureInstance;
import org.osate.aadl2.instance.ModeInstance;
import org.osate.aadl2.instance.ModeTransitionInstance;
import org.osate.aadl2.instance.PropertyAssociationInstance;
import org.osate.aadl2.instance.SystemInstance;

/** The single-model queries on one small instance model. */
class InstanceQueriesTest {

	// sys (implementation only) holds p1 (classified: t1, p1out, derived mode m1d, record property),
	// p2 (no classifier: a nested system, p2in), the connection c1 (list property), modes m1, m2,
	// the transition mt and a plain property; a declarative association in the package holds int9.
	final IntegerLiteral int5 = create("IntegerLiteral", "value", 5L), int1 = create("IntegerLiteral", "value", 1L),
			int2 = create("IntegerLiteral", "value", 2L), int9 = create("IntegerLiteral", "value", 9L);
	/**
	 * sysImpl is given to the system only as componentImplementation, never as classifier; int9
	 * sits in a declarative PropertyAssociation.
	 */
	final ComponentClassifier p1Impl = create("ProcessImplementation"), sysImpl = create("SystemImplementation",
			"ownedPropertyAssociation", create("PropertyAssociation", "ownedValue", modal(int9)));
	final StringLiteral strA = create("StringLiteral", "value", "a");
	final RecordValue rec = create("RecordValue", "ownedFieldValue", create("BasicPropertyAssociation", "ownedValue", int1));
	final RecordValue listRec = create("RecordValue", "ownedFieldValue", create("BasicPropertyAssociation", "ownedValue", int2));
	final ListValue list = create("ListValue", "ownedListElement", List.of(strA, listRec));
	final PropertyAssociationInstance pa1 = create("PropertyAssociationInstance", "ownedValue", modal(int5)),
			pa2 = create("PropertyAssociationInstance", "ownedValue", modal(rec)),
			pa3 = create("PropertyAssociationInstance", "ownedValue", modal(list));
	final FeatureInstance p1out = create("FeatureInstance"), p2in = create("FeatureInstance");
	/**
	 * m1d is the only mode with a parent, the one derived mode expected.
	 */
	final ModeInstance m1 = create("ModeInstance"), m2 = create("ModeInstance"), m1d = create("ModeInstance", "parent", m1);
	final ModeTransitionInstance mt = create("ModeTransitionInstance", "source", m1, "destination", m2);
	final ComponentInstance t1 = create("ComponentInstance");
	final SystemInstance nested = create("SystemInstance");
	final ComponentInstance p1 = create("ComponentInstance", "classifier", p1Impl, "componentInstance", t1,
			"featureInstance", p1out, "modeInstance", m1d, "ownedPropertyAssociation", pa2);
	/**
	 * p2 has no classifier, so p2in is left out of FindFeature and its child nested out of
	 * FindSubcomponent.
	 */
	final ComponentInstance p2 = create("ComponentInstance", "componentInstance", nested, "featureInstance", p2in);
	final ConnectionInstance c1 = create("ConnectionInstance", "source", p1out, "destination", p2in,
			"ownedPropertyAssociation", pa3);
	/**
	 * Among the instances only sys is a resource root, so it is the single top system, and with no
	 * classifier its children p1 and p2 are expected as subcomponents through its implementation
	 * alone.
	 */
	final SystemInstance sys = create("SystemInstance", "componentImplementation", sysImpl,
			"componentInstance", List.of(p1, p2), "connectionInstance", c1, "modeInstance", List.of(m1, m2),
			"modeTransitionInstance", mt, "ownedPropertyAssociation", pa1);
	final ViatraQueryEngine engine = engine(sys, create("PublicPackageSection", "ownedClassifier", List.of(sysImpl, p1Impl)));

	@Test
	void componentQueriesMatchTheirInstances() {
		Set<Object> all = Set.of(sys, p1, p2, t1, nested);
		assertEquals(all, values(FindComponent.Matcher.on(engine).getAllMatches(null)));
		assertEquals(all, values(Find_Component2Component.Matcher.on(engine).getAllMatches(null)));
		// negative call: a system held by a component instance is not a top system
		assertEquals(Set.of(sys), values(FindSystem.Matcher.on(engine).getAllMatches(null)));
		// body 1: children of a classified instance; body 2: children of a system with an implementation
		assertEquals(Set.of(p1, p2, t1), values(FindSubcomponent.Matcher.on(engine).getAllMatches(null)));
		// Unlike FindSubcomponent, Is_subcomponent pairs every parent with each child, p2 with
		// nested included.
		assertEquals(Set.of(List.of(sys, p1), List.of(sys, p2), List.of(p1, t1), List.of(p2, nested)),
				rows(Is_subcomponent.Matcher.on(engine).getAllMatches(null, null)));
	}

	@Test
	void featureModeConnectionAndPropertyQueriesMatchTheirInstances() {
		// only the features of a classified component instance
		assertEquals(Set.of(p1out), values(FindFeature.Matcher.on(engine).getAllMatches(null)));
		assertEquals(Set.of(p1out, p2in), values(Find_Feature2Feature.Matcher.on(engine).getAllMatches(null)));
		assertEquals(Set.of(m1d), values(FindDerivedMode.Matcher.on(engine).getAllMatches(null)));
		assertEquals(Set.of(mt), values(FindModeTransition.Matcher.on(engine).getAllMatches(null)));
		assertEquals(Set.of(c1), values(Find_Connection2Connection.Matcher.on(engine).getAllMatches(null)));
		assertEquals(Set.of(pa1, pa2, pa3), values(Find_Property2Property.Matcher.on(engine).getAllMatches(null)));
		// top values, record fields, list elements that are no records, fields of records in a list;
		// not listRec itself, nor int9, held by a declarative (not an instance) association
		assertEquals(Set.of(int5, rec, int1, list, strA, int2),
				values(FindPropertyValue.Matcher.on(engine).getAllMatches(null)));
	}

	/**
	 * Each bound run keeps the unbound rows that agree with it: sys gives its two children, t1 its
	 * parent p1, and nested, missing unbound, stays missing.
	 */
	@Test
	void boundParametersNarrowTheMatches() {
		assertEquals(Set.of(List.of(sys, p1), List.of(sys, p2)),
				rows(Is_subcomponent.Matcher.on(engine).getAllMatches(sys, null)));
		assertEquals(Set.of(List.of(p1, t1)), rows(Is_subcomponent.Matcher.on(engine).getAllMatches(null, t1)));
		assertEquals(Set.of(t1), values(FindSubcomponent.Matcher.on(engine).getAllMatches(t1)));
		assertEquals(Set.of(), values(FindSubcomponent.Matcher.on(engine).getAllMatches(nested)));
		assertEquals(Set.of(int2), values(FindPropertyValue.Matcher.on(engine).getAllMatches(int2)));
		// a bound value that is no instance property value: a record element of a list, a declarative value
		for (PropertyValue notMatched : List.of(listRec, int9))
			assertEquals(Set.of(), values(FindPropertyValue.Matcher.on(engine).getAllMatches(notMatched)));
	}

	/**
	 * The matchers are made before the edits and asked again after. Classifying p2 brings p2in
	 * into the features, and moving nested to a resource root makes it a second top system, so the
	 * results follow the current model without new matchers.
	 */
	@Test
	void modelChangesAreSeenByTheNextCall() {
		FindFeature.Matcher features = FindFeature.Matcher.on(engine);
		FindSystem.Matcher systems = FindSystem.Matcher.on(engine);
		assertEquals(Set.of(p1out), values(features.getAllMatches(null)));
		assertEquals(Set.of(sys), values(systems.getAllMatches(null)));
		set(p2, "classifier", p1Impl);
		// Removing alone would drop nested from every resource and so from the engine's scope;
		// re-adding it as a root keeps it visible.
		EcoreUtil.remove(nested);
		sys.eResource().getContents().add(nested);
		assertEquals(Set.of(p1out, p2in), values(features.getAllMatches(null)));
		assertEquals(Set.of(sys, nested), values(systems.getAllMatches(null)));
	}

	/**
	 * Saves the system and the package section to two XMI files, then loads only the first into a
	 * fresh resource set. Three subcomponents and one feature are expected, and both counts need
	 * classifiers held in the second file.
	 */
	@Test
	void filesThatTheInstanceModelRefersToAreLoadedOnDemand(@TempDir Path dir) throws IOException {
		ResourceSet saved = newResourceSet();
		// Adding each root to a new resource moves it out of the engine's resource set; the names
		// are 0.aaxl2 and 1.aaxl2 because the size is read before createResource adds the new
		// resource.
		for (EObject root : List.of(sys, p1Impl.eContainer())) {
			Resource resource = saved.createResource(URI.createFileURI(dir.resolve(saved.getResources().size()
					+ ".aaxl2").toString()));
			resource.getContents().add(root);
		}
		for (Resource resource : saved.getResources())
			resource.save(Map.of());
		ResourceSet loaded = newResourceSet();
		loaded.getResource(saved.getResources().get(0).getURI(), true);
		ViatraQueryEngine fromFirstFile = ViatraQueryEngine.on(new EMFScope(loaded));
		assertEquals(3, FindSubcomponent.Matcher.on(fromFirstFile).getAllMatches(null).size());
		assertEquals(1, FindFeature.Matcher.on(fromFirstFile).getAllMatches(null).size());
	}

	private static ResourceSet newResourceSet() {
		ResourceSet set = new ResourceSetImpl();
		// The "*" key maps any extension to XMI, so the .aaxl2 files save and load without a
		// factory registered for that extension.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		return set;
	}
}
