/*
 * Checks the rule branches that the example alone never takes. Each test rewrites the example's
 * text with changedCopy, which fails if a replaced snippet is absent, runs the de-instantiation
 * and inspects the written public section. The cases cover extra top-level components, connections
 * with existing references, parameter connections, ends nested in feature groups and duplicate
 * subcomponent names.
 */
package fr.elrorex.osatedim.viatra.transformations;

import static fr.elrorex.osatedim.TestModels.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Rule branches that the example does not take, each run through the start on a changed copy. */
class DIMTransformationStateTest {

	@Test
	void extraComponentsOutsideAnAnnexPackage(@TempDir Path dir) throws IOException {
		// The Base_Types::Integer data instance is replaced by three top-level instances: a
		// qualified data name from another package, an unqualified data name and a process.
		EObject section = run(changedCopy(dir, "<instance:ComponentInstance name=\"Base_Types::Integer\" category=\"data\"/>",
				"<instance:ComponentInstance name=\"MyTypes::Word\" category=\"data\"/>"
						+ "<instance:ComponentInstance name=\"Flag\" category=\"data\"/>"
						+ "<instance:ComponentInstance name=\"Orphan\" category=\"process\"/>"), dir);
		// Both data instances become data types named after the text following any "::" qualifier,
		// such as Word from MyTypes::Word, and neither extends another classifier.
		for (String name : List.of("Word", "Flag")) {
			EObject type = named(section, "ownedClassifier", name);
			assertEquals("DataType", type.eClass().getName());
			assertNull(get(type, "extended"));
		}
		// The process instance yields no classifier, nothing named after Integer remains, and
		// Base_Types is no longer imported, leaving only Ctrl_Props.
		assertFalse(names(section, "ownedClassifier").stream().anyMatch(n -> n.startsWith("Orphan") || n.contains("Integer")));
		assertEquals(List.of("Ctrl_Props"), names(section, "importedUnit"));
	}

	@Test
	void connectionReferencesContextsAndParameterConnections(@TempDir Path dir) throws IOException {
		// c1 comes with its reference; c3, held by p1, joins t1's port to p1's own port as a parameter connection.
		EObject section = run(changedCopy(dir,
				"kind=\"portConnection\">", "kind=\"portConnection\"><connectionReference name=\"c1\" context=\"/0\""
						+ " source=\"/0/@componentInstance.0/@featureInstance.0\" destination=\"/0/@componentInstance.1/@featureInstance.0\"/>",
				"<componentInstance name=\"t1\" category=\"thread\"/>",
				"<componentInstance name=\"t1\" category=\"thread\"><featureInstance name=\"t_out\" category=\"parameter\" direction=\"out\"/></componentInstance>"
						+ "<connectionInstance name=\"c3\" kind=\"parameterConnection\" source=\"/0/@componentInstance.0/@componentInstance.0/@featureInstance.0\""
						+ " destination=\"/0/@componentInstance.0/@featureInstance.0\"/>"), dir);
		// c1 already comes with a connection reference, yet ctrl.impl still holds exactly one c1,
		// so no second reference or connection is made for it.
		assertEquals(List.of("c1"), names(named(section, "ownedClassifier", "ctrl.impl"), "ownedConnection"));
		EObject p1impl = named(section, "ownedClassifier", "p1.impl");
		assertEquals(List.of(), all(p1impl, "ownedConnection"));
		// c3 is held by p1, so it goes into p1.impl, and being a parameter connection it lands in
		// ownedParameterConnection, leaving ownedConnection empty.
		EObject c3 = named(p1impl, "ownedParameterConnection", "c3");
		assertEquals("ParameterConnection", c3.eClass().getName());
		EObject src = (EObject) get(c3, "source"), dst = (EObject) get(c3, "destination");
		// The source port t_out belongs to the child t1, so t1's subcomponent is the source
		// context; the destination out_data belongs to p1 itself, the connection's own context, so
		// the destination has no context.
		assertSame(named(p1impl, "ownedSubcomponent", "t1"), get(src, "context"));
		assertSame(named(named(section, "ownedClassifier", "t1"), "ownedFeature", "t_out"), get(src, "connectionEnd"));
		assertNull(get(dst, "context"));
		assertSame(named(named(section, "ownedClassifier", "p1"), "ownedFeature", "out_data"), get(dst, "connectionEnd"));
	}

	@Test
	void connectionEndsInAFeatureGroupTakeTheSubcomponentAsContext(@TempDir Path dir) throws IOException {
		// A feature group fg holding f_in is added to p2, and a connection c4 with its reference
		// runs from p1's out_data to f_in inside fg.
		EObject section = run(changedCopy(dir, "<featureInstance name=\"alarm\" category=\"eventPort\" direction=\"out\"/>",
				"<featureInstance name=\"alarm\" category=\"eventPort\" direction=\"out\"/><featureInstance name=\"fg\" category=\"featureGroup\">"
						+ "<featureInstance name=\"f_in\" direction=\"in\"/></featureInstance>",
				"<modeInstance name=\"degraded\"/>", "<modeInstance name=\"degraded\"/><connectionInstance name=\"c4\" kind=\"portConnection\""
						+ " source=\"/0/@componentInstance.0/@featureInstance.0\" destination=\"/0/@componentInstance.1/@featureInstance.2/@featureInstance.0\">"
						+ "<connectionReference name=\"c4\" context=\"/0\" source=\"/0/@componentInstance.0/@featureInstance.0\""
						+ " destination=\"/0/@componentInstance.1/@featureInstance.2/@featureInstance.0\"/></connectionInstance>"), dir);
		EObject ctrlImpl = named(section, "ownedClassifier", "ctrl.impl");
		// Climbing from f_in past the feature group fg reaches p2, so the destination's context is
		// p2's subcomponent rather than anything in the group.
		assertSame(named(ctrlImpl, "ownedSubcomponent", "p2"), get((EObject) get(named(ctrlImpl, "ownedConnection", "c4"), "destination"), "context"));
	}

	@Test
	void subcomponentsOfOneNameGetDistinctClassifiers(@TempDir Path dir) throws IOException {
		// A second thread named t1 is added inside p2, so two instances need a type named t1.
		EObject section = run(changedCopy(dir, "<featureInstance name=\"in_data\"/>",
				"<componentInstance name=\"t1\" category=\"thread\"/><featureInstance name=\"in_data\"/>"), dir);
		EObject inP1 = named(named(section, "ownedClassifier", "p1.impl"), "ownedSubcomponent", "t1");
		EObject inP2 = named(named(section, "ownedClassifier", "p2.impl"), "ownedSubcomponent", "t1");
		// One of the two gets t1 and the other the first free suffix t1_1; a set is compared
		// because the test does not fix which instance is handled first.
		assertEquals(Set.of("t1.impl", "t1_1.impl"), Set.of(name((EObject) get(inP1, "classifier")), name((EObject) get(inP2, "classifier"))));
		assertEquals("t1_1", name((EObject) get(named(section, "ownedClassifier", "t1_1.impl"), "type")));
	}
}
