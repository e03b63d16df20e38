/*
 * Checks whether an AADL property association repeats one already held by the enclosing instance
 * object, and maps property values inside an instance model back to the values in the declarative
 * association they came from. Equality is built bottom-up: checkPropertyValueEquality compares
 * values recursively, correspondingModalPropertyValue and correspondingBasicPropertyAssociation
 * pair up modal values and record fields, and isInheritedProperty combines them. The mapping side
 * walks EMF containers up to the owning modal value and association instance, then uses mode sets
 * and element positions to find the matching declarative value. The class only holds static
 * methods and keeps no state.
 */
package fr.elrorex.osatedim.viatra.utils;

import java.util.Objects;

import org.eclipse.emf.ecore.EObject;
import org.osate.aadl2.BasicPropertyAssociation;
import org.osate.aadl2.BooleanLiteral;
import org.osate.aadl2.ClassifierValue;
import org.osate.aadl2.ComputedValue;
import org.osate.aadl2.IntegerLiteral;
import org.osate.aadl2.ListType;
import org.osate.aadl2.ListValue;
import org.osate.aadl2.ModalPropertyValue;
import org.osate.aadl2.NamedValue;
import org.osate.aadl2.PropertyAssociation;
import org.osate.aadl2.PropertyExpression;
import org.osate.aadl2.PropertyValue;
import org.osate.aadl2.RangeValue;
import org.osate.aadl2.RealLiteral;
import org.osate.aadl2.RecordType;
import org.osate.aadl2.RecordValue;
import org.osate.aadl2.StringLiteral;
import org.osate.aadl2.instance.InstanceObject;
import org.osate.aadl2.instance.InstanceReferenceValue;
import org.osate.aadl2.instance.PropertyAssociationInstance;

/*
 * Contient méthodes utilitaires dédiée aux Property
*/

public class PropertyUtils {
	
	private PropertyUtils() {}
	
	/**
	 * Returns true when the grandparent container of the association is an instance object owning
	 * an association for the same property, and every modal value of propinst has a parent modal
	 * value with the same modes and an equal value.
	 */
	public static boolean isInheritedProperty(PropertyAssociation propinst) {
		EObject parentComponent= propinst.eContainer().eContainer();
		if(parentComponent instanceof InstanceObject) {
			for(PropertyAssociation parentpropinst : ((InstanceObject)parentComponent).getOwnedPropertyAssociations()) {
				// Only the first parent association for the same property decides the result,
				// because both outcomes return from inside this loop.
				if(parentpropinst.getProperty().equals(propinst.getProperty())) {
					// If propinst has no modal values, this loop does nothing and the method
					// returns true.
					for(ModalPropertyValue modprop: propinst.getOwnedValues()) {
						ModalPropertyValue parentmodprop = correspondingModalPropertyValue(modprop,parentpropinst);
						if(parentmodprop == null || !checkPropertyValueEquality(parentmodprop.getOwnedValue(),modprop.getOwnedValue())) {
							return false;
						}
					}
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Mode lists count as matching when each contains all of the other's modes, so order is
	 * ignored; two empty lists (a non-modal value) match. The first match wins.
	 */
	public static ModalPropertyValue correspondingModalPropertyValue(ModalPropertyValue modprop, PropertyAssociation parentpropinst) {
		for (ModalPropertyValue parentmodprop: parentpropinst.getOwnedValues()) {
			if (parentmodprop.getInModes().containsAll(modprop.getInModes())
				&& modprop.getInModes().containsAll(parentmodprop.getInModes()))
				return parentmodprop;
		}
		return null;
	}
	
	/**
	 * Fields are paired by identity of their property, not by position in the record.
	 */
	public static BasicPropertyAssociation correspondingBasicPropertyAssociation(BasicPropertyAssociation basicprop,RecordValue parentmodprop) {
		for (BasicPropertyAssociation parentbasicprop: parentmodprop.getOwnedFieldValues()){
			if (parentbasicprop.getProperty() == basicprop.getProperty())
				return parentbasicprop;
		}
		return null;
	}
	
	// Compares two property values field by field, recursing into ranges, records and lists.
	public static boolean checkPropertyValueEquality(PropertyExpression parentmodprop,PropertyExpression modprop)
	{
		// The parent is cast to the same kind as modprop, so both expressions must be of the same
		// concrete type for the casts to succeed.
		if (modprop instanceof StringLiteral) {
			if(!Objects.equals(((StringLiteral)modprop).getValue(), ((StringLiteral)parentmodprop).getValue()))
				return false;
		} else if (modprop instanceof IntegerLiteral) {
			// Base and unit must match as well as the value. Units are compared by reference, so
			// equal-looking units that are different objects count as different.
			if (((IntegerLiteral)modprop).getValue() != ((IntegerLiteral)parentmodprop).getValue() 
					|| ((IntegerLiteral)modprop).getBase() != ((IntegerLiteral)parentmodprop).getBase() 
					|| ((IntegerLiteral)modprop).getUnit() != ((IntegerLiteral)parentmodprop).getUnit() )
				return false;
		} else if (modprop instanceof RealLiteral) {
			if (((RealLiteral)modprop).getValue() != ((RealLiteral)parentmodprop).getValue() || 
					((RealLiteral)modprop).getUnit() != ((RealLiteral)parentmodprop).getUnit() )
				return false;
		} else if (modprop instanceof ClassifierValue) {
			if (((ClassifierValue)modprop).getClassifier() != ((ClassifierValue)parentmodprop).getClassifier())
				return false;
		} else if (modprop instanceof BooleanLiteral) {
			if (((BooleanLiteral)modprop).getValue() != ((BooleanLiteral)parentmodprop).getValue())
				return false;
		} else if (modprop instanceof RangeValue) {
			// Delta, maximum and minimum are compared recursively; a missing delta equals only a
			// missing delta.
			PropertyExpression delta = ((RangeValue)modprop).getDelta(), parentdelta = ((RangeValue)parentmodprop).getDelta();
			if(!(delta == null ? parentdelta == null : parentdelta != null && checkPropertyValueEquality(delta, parentdelta))
					|| !checkPropertyValueEquality(((RangeValue)modprop).getMaximum(),((RangeValue)parentmodprop).getMaximum()) 
					|| !checkPropertyValueEquality(((RangeValue)modprop).getMinimum(),((RangeValue)parentmodprop).getMinimum()))
				return false;
		} else if (modprop instanceof ComputedValue) {
			if (!Objects.equals(((ComputedValue)modprop).getFunction(), ((ComputedValue)parentmodprop).getFunction()))
				return false;
		} else if (modprop instanceof NamedValue) {
			if (((NamedValue)modprop).getNamedValue() != ((NamedValue)parentmodprop).getNamedValue())
				return false;
		} else if (modprop instanceof InstanceReferenceValue) {
			if (((InstanceReferenceValue)modprop).getReferencedInstanceObject() != ((InstanceReferenceValue)parentmodprop).getReferencedInstanceObject())
				return false;
		} else if (modprop instanceof RecordValue) {
			// Every child field needs a parent field for the same property with an equal value;
			// parent fields with no child counterpart are not checked.
			for(BasicPropertyAssociation basicprop :((RecordValue)modprop).getOwnedFieldValues()) {
				BasicPropertyAssociation parentbasicprop = correspondingBasicPropertyAssociation(basicprop,(RecordValue)parentmodprop);
				if(parentbasicprop == null || !checkPropertyValueEquality(basicprop.getOwnedValue(),parentbasicprop.getOwnedValue()))
					return false;
			}
		} else {
			// Any kind not handled above is treated as a ListValue.
			for (PropertyExpression listelem : ((ListValue)modprop).getOwnedListElements()) {
				// Elements are matched by position: a child list of three elements against a
				// parent list of two fails when index 2 is reached. Parent elements past the
				// child's length are not examined.
				if (((ListValue)modprop).getOwnedListElements().indexOf(listelem) >= ((ListValue)parentmodprop).getOwnedListElements().size())
					return false;
				if (!checkPropertyValueEquality(listelem, ((ListValue)parentmodprop).getOwnedListElements().get(((ListValue)modprop).getOwnedListElements().indexOf(listelem))))
					return false;
			}
		}
		return true;
	}
	
	public static PropertyAssociationInstance getContainingPropertyAssociationInstance(PropertyValue propvalinst) {
		// The search starts at the grandparent, skipping the direct container, and climbs until an
		// association instance is found or the root is passed, in which case it returns null.
		EObject returnobj = propvalinst.eContainer().eContainer();
		while (returnobj != null) {
			if (returnobj instanceof PropertyAssociationInstance) {
				return (PropertyAssociationInstance) returnobj;
			} else
				returnobj = returnobj.eContainer();
		}
		return null;
	}
	
	/**
	 * Starts at the direct container and climbs until a ModalPropertyValue is found; returns null
	 * if none encloses the value.
	 */
	public static ModalPropertyValue getContainingModalPropertyValue(PropertyValue propvalinst) {
		EObject returnobj = propvalinst.eContainer();
		while (returnobj != null) {
			if (returnobj instanceof ModalPropertyValue) {
				return (ModalPropertyValue) returnobj;
			} else
				returnobj = returnobj.eContainer();
		}
		return null;
	}
	
	/**
	 * Finds the declarative counterpart of an instance value. It takes the declarative modal value
	 * whose modes equal the instance value's declarative modes, then follows the instance value's
	 * position within lists and records. This relies on the declarative structure having the same
	 * element order as the instance.
	 */
	public static PropertyValue getDeclarativePropertyValue(PropertyValue propvalinst) {
		
		ModalPropertyValue modprop = getDeclarativeModalPropertyValue(getContainingModalPropertyValue(propvalinst),getContainingPropertyAssociationInstance(propvalinst).getPropertyAssociation());
		
		// List-typed property: the instance value is either a direct list element or a field of a
		// record that is itself a list element.
		if(getContainingPropertyAssociationInstance(propvalinst).getProperty().getPropertyType() instanceof ListType) {
			if (propvalinst.eContainer() instanceof ListValue) {
				// Example: the instance value at index 2 of its list maps to element 2 of the
				// declarative list.
				return (PropertyValue) ((ListValue)modprop.getOwnedValue()).getOwnedListElements().get(((ListValue)propvalinst.eContainer()).getOwnedListElements().indexOf(propvalinst));
			} else { 
				// Two indexes are used here: the record's position in the instance list selects
				// the declarative record, and the field's position in the instance record selects
				// the declarative field.
				RecordValue recordvalinst = (RecordValue) propvalinst.eContainer().eContainer();
				RecordValue recordval = (RecordValue) ((ListValue)modprop.getOwnedValue()).getOwnedListElements().get(((ListValue)recordvalinst.eContainer()).getOwnedListElements().indexOf(recordvalinst));
				BasicPropertyAssociation basicpropinst = (BasicPropertyAssociation) propvalinst.eContainer();
				BasicPropertyAssociation basicprop = (BasicPropertyAssociation) recordval.getOwnedFieldValues().get(recordvalinst.getOwnedFieldValues().indexOf(basicpropinst));
				return (PropertyValue) basicprop.getOwnedValue();
			}
		}
		else if (getContainingPropertyAssociationInstance(propvalinst).getProperty().getPropertyType() instanceof RecordType) {
			// Record-typed property: the field's index in the instance record selects the field at
			// the same index in the declarative record.
			BasicPropertyAssociation basicpropinst = (BasicPropertyAssociation) propvalinst.eContainer();
			BasicPropertyAssociation basicprop = (BasicPropertyAssociation) ((RecordValue)modprop.getOwnedValue()).getOwnedFieldValues().get(((RecordValue)basicpropinst.eContainer()).getOwnedFieldValues().indexOf(basicpropinst));
			return (PropertyValue) basicprop.getOwnedValue();
		}
		else {
			// For any other type, the whole value of the modal value is the counterpart.
			return (PropertyValue) modprop.getOwnedValue();
		}
	}
	
	/**
	 * Returns the first modal value whose mode list equals, as a set, the declarative modes that
	 * ModeUtils.getAllDeclarativeModes gives for the instance modal value; returns null when none
	 * matches.
	 */
	public static ModalPropertyValue getDeclarativeModalPropertyValue(ModalPropertyValue modpropinst,PropertyAssociation propassoc) {
		for (ModalPropertyValue modprop : propassoc.getOwnedValues()) {
			if (modprop.getInModes().containsAll(ModeUtils.getAllDeclarativeModes(modpropinst))
					&& ModeUtils.getAllDeclarativeModes(modpropinst).containsAll(modprop.getInModes()))
				return modprop;
		}
		return null;
	}
}
