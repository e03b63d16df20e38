/*
 * Checks the delta-trace queries against one shared model: a left instance model with its
 * declarative package, a changed right model, and a spec whose three traces pair them and list
 * what to attach and detach. The engine spans four in-memory resources. Each test compares every
 * match row, in parameter order, with the expected rows.
 */
package fr.elrorex.osatedim.viatra.queries;

import static fr.elrorex.osatedim.viatra.Models.create;
import static fr.elrorex.osatedim.viatra.Models.engine;
import static fr.elrorex.osatedim.viatra.Models.modal;
import static fr.elrorex.osatedim.viatra.Models.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;
import org.junit.jupiter.api.Test;
import org.osate.aadl2.BasicPropertyAssociation;
import org.osate.aadl2.ComponentImplementation;
import org.osate.aadl2.ComponentType;
import org.osate.aadl2.Connection;
import org.osate.aadl2.Feature;
import org.osate.aadl2.IntegerLiteral;
import org.osate.aadl2.ListValue;
import org.osate.aadl2.ModalPropertyValue;
import org.osate.aadl2.PublicPackageSection;
import org.osate.aadl2.RecordValue;
import org.osate.aadl2.Subcomponent;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.ConnectionInstance;
import org.osate.aadl2.instance.ConnectionReference;
import org.osate.aadl2.instance.FeatureInstance;
import org.osate.aadl2.instance.InstanceReferenceValue;
import org.osate.aadl2.instance.PropertyAssociationInstance;
import org.osate.aadl2.instance.SystemInstance;

import fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace;
import fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTraceSpec;

/** The delta-trace queries on a left and a right instance model with a trace spec between them. */
class DeltaTraceQueriesTest {

	// declarative package of the left model
	final ComponentType lp1Type = create("ProcessType", "ownedFeature", create("DataPort"));
	/**
	 * The index reads below expect the subcomponent before the connection in lImpl's contents.
	 */
	final ComponentImplementation lImpl = create("SystemImplementation", "ownedSubcomponent", create("ProcessSubcomponent"),
			"ownedConnection", create("PortConnection"));
	final Feature lFeat = (Feature) lp1Type.eContents().get(0);
	final Subcomponent lp1Sub = (Subcomponent) lImpl.eContents().get(0);
	final Connection lConn = (Connection) lImpl.eContents().get(1);
	final PublicPackageSection pack = create("PublicPackageSection", "ownedClassifier", List.of(lImpl, lp1Type));
	// left: lsys (implementation) holds lp1 (a type, its feature lf1) and the connection lc
	final FeatureInstance lf1 = create("FeatureInstance", "feature", lFeat);
	final ComponentInstance lp1 = create("ComponentInstance", "classifier", lp1Type, "subcomponent", lp1Sub, "featureInstance", lf1);
	final ConnectionReference lref = create("ConnectionReference", "connection", lConn);
	final ConnectionInstance lc = create("ConnectionInstance", "connectionReference", lref);
	final SystemInstance lsys = create("SystemInstance", "classifier", lImpl, "componentImplementation", lImpl,
			"componentInstance", lp1, "connectionInstance", lc);
	// right: rp1 (rt, rf1, rfNew), rp2 (rf2), the connection rc2 rf1 -> rf2 and property instances
	final FeatureInstance rf1 = create("FeatureInstance"), rf2 = create("FeatureInstance"), rfNew = create("FeatureInstance");
	final ComponentInstance rt = create("ComponentInstance");
	final ComponentInstance rp1 = create("ComponentInstance", "componentInstance", rt, "featureInstance", List.of(rf1, rfNew));
	final ComponentInstance rp2 = create("ComponentInstance", "featureInstance", rf2);
	final IntegerLiteral int1 = create("IntegerLiteral", "value", 1L), int2 = create("IntegerLiteral", "value", 2L);
	final InstanceReferenceValue irv = create("InstanceReferenceValue", "referencedInstanceObject", rp2),
			listIrv = create("InstanceReferenceValue", "referencedInstanceObject", rp1);
	final BasicPropertyAssociation field = create("BasicPropertyAssociation", "ownedValue", listIrv);
	final RecordValue rec = create("RecordValue", "ownedFieldValue", field);
	final ListValue list = create("ListValue", "ownedListElement", rec);
	/**
	 * rpai and rpaiRef sit on the system, while pRef, a reference to rp2, and pVal, the integer 2,
	 * sit on the connection rc2; each value is wrapped in one modal value with an empty mode list.
	 */
	final PropertyAssociationInstance rpai = create("PropertyAssociationInstance", "ownedValue", modal(int1)),
			rpaiRef = create("PropertyAssociationInstance", "ownedValue", modal(list)),
			pRef = create("PropertyAssociationInstance", "ownedValue", modal(irv)),
			pVal = create("PropertyAssociationInstance", "ownedValue", modal(int2));
	final ConnectionInstance rc2 = create("ConnectionInstance", "source", rf1, "destination", rf2,
			"ownedPropertyAssociation", List.of(pRef, pVal));
	final SystemInstance rsys = create("SystemInstance", "componentInstance", List.of(rp1, rp2),
			"connectionInstance", rc2, "ownedPropertyAssociation", List.of(rpai, rpaiRef));
	// traces: the systems, the processes (a declarative left element too), the connection and feature
	final Aaxl2AaxlTrace tSys = create("Aaxl2AaxlTrace", "leftInstance", lsys, "rightInstance", rsys,
			"objectsToAttach", List.of(rp2, rc2, rpai, rpaiRef), "objectsToDetach", List.of(lp1, lc));
	/**
	 * Its left side mixes the instance lp1 with the declarative type lp1Type; only lp1 is expected
	 * in is_in_trace rows, and lf1 is detached here while its feature lFeat stays in lp1Type.
	 */
	final Aaxl2AaxlTrace tP1 = create("Aaxl2AaxlTrace", "leftInstance", List.of(lp1, lp1Type), "rightInstance", rp1,
			"objectsToAttach", List.of(rt, rfNew), "objectsToDetach", lf1);
	/**
	 * With lc and lf1 both on its left, each property it attaches is expected once in a connection
	 * query and once in a feature query.
	 */
	final Aaxl2AaxlTrace tProp = create("Aaxl2AaxlTrace", "leftInstance", List.of(lc, lf1), "rightInstance", rf1,
			"objectsToAttach", List.of(pRef, pVal));
	final Aaxl2AaxlTraceSpec spec = create("Aaxl2AaxlTraceSpec", "traces", List.of(tSys, tP1, tProp));
	/**
	 * The roots go into separate resources of one resource set, so references between left model,
	 * package, right model and spec all stay inside the engine's scope.
	 */
	final ViatraQueryEngine engine = engine(lsys, rsys, spec, pack);

	/**
	 * The queries report the modal value itself, so expected rows take the association's first and
	 * only one.
	 */
	static ModalPropertyValue mpv(PropertyAssociationInstance pai) {
		return pai.getOwnedValues().get(0);
	}

	/**
	 * Three traces give four rows because tProp pairs rf1 with two left objects. Binding lp1 keeps
	 * only tP1, and binding tSys with lp1 gives none, since lp1 is only in tSys's detach list.
	 */
	@Test
	void isInTracePairsTheInstanceObjectsOfEachTraceOfTheSpec() {
		// lp1Type, a declarative left element, is no InstanceObject
		assertEquals(Set.of(List.of(spec, tSys, lsys, rsys), List.of(spec, tP1, lp1, rp1), List.of(spec, tProp, lc, rf1),
				List.of(spec, tProp, lf1, rf1)), rows(Is_in_trace.Matcher.on(engine).getAllMatches(null, null, null, null)));
		assertEquals(Set.of(List.of(spec, tP1, lp1, rp1)),
				rows(Is_in_trace.Matcher.on(engine).getAllMatches(null, null, lp1, null)));
		assertEquals(Set.of(), rows(Is_in_trace.Matcher.on(engine).getAllMatches(null, tSys, lp1, null)));
	}

	/**
	 * rp2, attached under tSys, comes with lsys's implementation lImpl; rt, attached under tP1,
	 * comes with lp1's type, the package section holding it and lp1's subcomponent; lp1, detached
	 * from lsys, comes with lp1Sub and lImpl. The other objects tSys attaches are no component
	 * instances and give no row.
	 */
	@Test
	void componentAttachAndDetach() {
		// lp1's classifier is a type: no match for tP1 here, nor for tSys in the type query
		assertEquals(Set.of(List.of(lsys, tSys, rp2, lImpl)),
				rows(Find_ComponentAttach2ComponentImp.Matcher.on(engine).getAllMatches(null, null, null, null)));
		assertEquals(Set.of(List.of(lp1, tP1, rt, lp1Type, pack, lp1Sub)), rows(
				Find_ComponentAttach2ComponentType.Matcher.on(engine).getAllMatches(null, null, null, null, null, null)));
		assertEquals(Set.of(List.of(lsys, tSys, lp1, lp1Sub, lImpl)),
				rows(Find_ComponentDetach2Component.Matcher.on(engine).getAllMatches(null, null, null, null, null)));
	}

	/**
	 * rfNew comes with lp1's type, and lf1 with its declarative feature lFeat. The attached rc2
	 * comes with both its ends, rf1 and rf2, and the right components owning them, rp1 and rp2.
	 * The detached lc comes with its connection reference lref.
	 */
	@Test
	void featureAndConnectionAttachAndDetach() {
		assertEquals(Set.of(List.of(lp1, tP1, rfNew, lp1Type)),
				rows(Find_FeatureAttach2Component.Matcher.on(engine).getAllMatches(null, null, null, null)));
		// bound to lsys, whose classifier is an implementation, not a type
		assertEquals(Set.of(), rows(Find_FeatureAttach2Component.Matcher.on(engine).getAllMatches(lsys, null, null, null)));
		assertEquals(Set.of(List.of(lp1, tP1, lf1, lFeat)),
				rows(Find_FeatureDetach2Component.Matcher.on(engine).getAllMatches(null, null, null, null)));
		assertEquals(Set.of(List.of(lsys, tSys, rc2, rf1, rf2, rp1, rp2)), rows(
				Find_ConnectionAttach2Component.Matcher.on(engine).getAllMatches(null, null, null, null, null, null, null)));
		assertEquals(Set.of(List.of(lsys, tSys, lc, lref)),
				rows(Find_ConnectionDetach2Component.Matcher.on(engine).getAllMatches(null, null, null, null)));
	}

	/**
	 * Each property row names the left object the trace pairs and that object's container: lsys
	 * alone for the system associations, lsys holding lc, and lp1 holding lf1. The Ref query on a
	 * component digs through list, record and field down to listIrv, and connection rows end with
	 * lref.
	 */
	@Test
	void propertyAttach() {
		assertEquals(Set.of(List.of(rpai, lsys, tSys), List.of(rpaiRef, lsys, tSys)),
				rows(Find_PropertyAttach2Component.Matcher.on(engine).getAllMatches(null, null, null)));
		assertEquals(Set.of(List.of(listIrv, field, rec, list, mpv(rpaiRef), rpaiRef, lsys, tSys)), rows(
				Find_PropertyRefAttach2Component.Matcher.on(engine).getAllMatches(null, null, null, null, null, null, null, null)));
		// a reference value goes to the Ref query, any other value to the Val query (negative call)
		assertEquals(Set.of(List.of(lsys, lc, tProp, pRef, irv, mpv(pRef), lref)), rows(
				Find_PropertyRefAttach2Connection.Matcher.on(engine).getAllMatches(null, null, null, null, null, null, null)));
		assertEquals(Set.of(List.of(lsys, lc, tProp, pVal, int2, mpv(pVal), lref)), rows(
				Find_PropertyValAttach2Connection.Matcher.on(engine).getAllMatches(null, null, null, null, null, null, null)));
		assertEquals(Set.of(List.of(lp1, lf1, tProp, pRef, irv, mpv(pRef))), rows(
				Find_PropertyRefAttach2Feature.Matcher.on(engine).getAllMatches(null, null, null, null, null, null)));
		assertEquals(Set.of(List.of(lp1, lf1, tProp, pVal, int2, mpv(pVal))), rows(
				Find_PropertyValAttach2Feature.Matcher.on(engine).getAllMatches(null, null, null, null, null, null)));
	}

	/**
	 * tSys leaves the spec's containment but stays a root of the spec's resource, so it remains in
	 * the engine's scope. The queries built on is_in_trace lose its rows, while the count of 2 is
	 * rpai and rpaiRef, still found.
	 */
	@Test
	void aTraceOutsideTheSpecIsNotInTrace() {
		EcoreUtil.remove(tSys);
		spec.eResource().getContents().add(tSys);
		assertEquals(Set.of(), rows(Find_ComponentAttach2ComponentImp.Matcher.on(engine).getAllMatches(null, null, null, null)));
		assertEquals(Set.of(), rows(
				Find_ConnectionAttach2Component.Matcher.on(engine).getAllMatches(null, null, null, null, null, null, null)));
		// this one reads leftInstance itself, without is_in_trace
		assertEquals(2, Find_PropertyAttach2Component.Matcher.on(engine).getAllMatches(null, null, null).size());
	}
}
