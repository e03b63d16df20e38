/*
 * Checks PropertyUtils and ModeUtils on hand-built values: each test places an instance
 * association or value where the helpers look, next to a parent's association, a declarative
 * association or a twin value. It asserts the result, often again after one change that must flip
 * it. The shared modes link instance values to declarative ones.
 */
package fr.elrorex.osatedim.viatra.utils;

import static fr.elrorex.osatedim.viatra.Models.create;
import static fr.elrorex.osatedim.viatra.Models.modal;
import static fr.elrorex.osatedim.viatra.Models.set;
import static fr.elrorex.osatedim.viatra.utils.PropertyUtils.checkPropertyValueEquality;
import static fr.elrorex.osatedim.viatra.utils.PropertyUtils.getDeclarativePropertyValue;
import static fr.elrorex.osatedim.viatra.utils.PropertyUtils.isInheritedProperty;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;
import org.osate.aadl2.IntegerLiteral;
import org.osate.aadl2.ListValue;
import org.osate.aadl2.Mode;
import org.osate.aadl2.PropertyValue;
import org.osate.aadl2.RangeValue;
import org.osate.aadl2.RecordValue;
import org.osate.aadl2.instance.ModeInstance;
import org.osate.aadl2.instance.PropertyAssociationInstance;

/** The property helpers, with ModeUtils. */
class PropertyUtilsTest {

	final Mode d1 = create("Mode"), d2 = create("Mode");
	/**
	 * i1 and i2 reach d1 and d2 through their mode feature, the link ModeUtils follows from
	 * instance in-modes to declarative modes.
	 */
	final ModeInstance i1 = create("ModeInstance", "mode", d1), i2 = create("ModeInstance", "mode", d2);

	@Test
	void isInheritedPropertyComparesWithTheParentsValuesModeByMode() {
		EObject prop = create("Property");
		IntegerLiteral seven = create("IntegerLiteral", "value", 7L);
		PropertyAssociationInstance parent = create("PropertyAssociationInstance", "property", prop, "ownedValue",
				List.of(modal(create("IntegerLiteral", "value", 5L), i1), modal(create("IntegerLiteral", "value", 7L), i2)));
		PropertyAssociationInstance child = create("PropertyAssociationInstance", "property", prop, "ownedValue",
				List.of(modal(seven, i2), modal(create("IntegerLiteral", "value", 5L), i1)));
		// The child's component sits in the system, whose first association is of another
		// property; true is expected by matching on prop, even with the child's values in reverse
		// mode order. parent, on a system with no container, is expected false.
		create("SystemInstance", "ownedPropertyAssociation", List.of(create("PropertyAssociationInstance",
				"property", create("Property")), parent), "componentInstance", create("ComponentInstance", "ownedPropertyAssociation", child));
		assertTrue(isInheritedProperty(child));
		assertFalse(isInheritedProperty(parent));
		set(seven, "value", 8L);
		assertFalse(isInheritedProperty(child));
		set(seven, "value", 7L);
		set(child.getOwnedValues().get(0), "inMode", i1);
		// The set above adds i1 to the many-valued inMode, so the child's 7 now also applies in
		// i1, where the parent has 5.
		assertFalse(isInheritedProperty(child));
	}

	/**
	 * The first argument plays the parent: an empty record against one with a field, and an empty
	 * list against one with an element.
	 */
	@Test
	void checkPropertyValueEqualityIsFalseWhenTheParentLacksAFieldOrAnElement() {
		EObject field = create("BasicProperty");
		assertFalse(checkPropertyValueEquality(create("RecordValue"),
				create("RecordValue", "ownedFieldValue", create("BasicPropertyAssociation", "property", field, "ownedValue", create("IntegerLiteral")))));
		assertFalse(checkPropertyValueEquality(create("ListValue"), create("ListValue", "ownedListElement", create("IntegerLiteral"))));
	}

	@Test
	void checkPropertyValueEqualityComparesComputedValuesAndRangesByValue() {
		// Two distinct String objects with equal text, so the function names are expected to
		// compare by content, not identity.
		assertTrue(checkPropertyValueEquality(create("ComputedValue", "function", new String("f")),
				create("ComputedValue", "function", new String("f"))));
		assertFalse(checkPropertyValueEquality(create("ComputedValue", "function", "f"), create("ComputedValue", "function", "g")));
		RangeValue range = create("RangeValue", "minimum", create("IntegerLiteral", "value", 1L),
				"maximum", create("IntegerLiteral", "value", 10L), "delta", create("IntegerLiteral", "value", 2L));
		// noDelta differs from range only by a missing delta; false is expected in both argument
		// orders, and true for a full copy.
		RangeValue noDelta = EcoreUtil.copy(range);
		set(noDelta, "delta", null);
		assertTrue(checkPropertyValueEquality(range, EcoreUtil.copy(range)));
		assertFalse(checkPropertyValueEquality(range, noDelta));
		assertFalse(checkPropertyValueEquality(noDelta, range));
	}

	/**
	 * Each case expects the very same declarative object back: the whole value, the list element
	 * at index 1, the record field at index 1, and that field in the record at list index 1.
	 */
	@Test
	void getDeclarativePropertyValueFollowsModesListIndexesAndRecordFields() {
		IntegerLiteral plain = create("IntegerLiteral", "value", 5L);
		assertSame(twin("PropertyType", plain), getDeclarativePropertyValue(plain));
		ListValue list = create("ListValue", "ownedListElement", List.of(create("StringLiteral", "value", "a"),
				create("StringLiteral", "value", "b")));
		ListValue declList = (ListValue) twin("ListType", list);
		assertSame(declList.getOwnedListElements().get(1), getDeclarativePropertyValue((PropertyValue) list.getOwnedListElements().get(1)));
		RecordValue rec = create("RecordValue", "ownedFieldValue", List.of(create("BasicPropertyAssociation", "ownedValue", create("IntegerLiteral")),
				create("BasicPropertyAssociation", "ownedValue", create("IntegerLiteral"))));
		RecordValue declRec = (RecordValue) twin("RecordType", rec);
		assertSame(declRec.getOwnedFieldValues().get(1).getOwnedValue(),
				getDeclarativePropertyValue((PropertyValue) rec.getOwnedFieldValues().get(1).getOwnedValue()));
		RecordValue listRec = EcoreUtil.copy(rec);
		ListValue recs = create("ListValue", "ownedListElement", List.of(EcoreUtil.copy(rec), listRec));
		RecordValue declListRec = (RecordValue) ((ListValue) twin("ListType", recs)).getOwnedListElements().get(1);
		assertSame(declListRec.getOwnedFieldValues().get(1).getOwnedValue(),
				getDeclarativePropertyValue((PropertyValue) listRec.getOwnedFieldValues().get(1).getOwnedValue()));
	}

	/**
	 * Holds inst in the mode instance of d1 under a property of the given type, and returns its
	 * declarative copy, held in d1 by the declarative association after a decoy copy in d2.
	 */
	private EObject twin(String propertyType, EObject inst) {
		// decl sits second, after the d2 copy, so a lookup that just took the first declarative
		// value would return the wrong object.
		EObject decl = EcoreUtil.copy(inst);
		create("PropertyAssociationInstance", "property", create("Property", "propertyType", create(propertyType)),
				"propertyAssociation", create("PropertyAssociation", "ownedValue", List.of(modal(EcoreUtil.copy(inst), d2), modal(decl, d1))),
				"ownedValue", modal(inst, i1));
		return decl;
	}
}
