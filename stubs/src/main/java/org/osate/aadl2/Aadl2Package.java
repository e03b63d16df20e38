/*
 * Stand-in for the AADL 2 metamodel package (http://aadl.info/AADL/2.0): not the real metamodel,
 * written for this project with only the classes and features that its code and models use. It is
 * registered in EPackage.Registry when first touched.
 */
package org.osate.aadl2;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * Builds a subset of the AADL 2 metamodel in its constructor as an EMF package under the same
 * namespace URI, and its getters look classes and features up by name. The real Aadl2Package is a
 * generated interface whose eINSTANCE comes from its implementation class, and it has many more
 * classes and features than the ones created here.
 */
public class Aadl2Package extends StubEPackage {

	public static final String eNS_URI = "http://aadl.info/AADL/2.0";

	public static final Aadl2Package eINSTANCE = new Aadl2Package();

	private Aadl2Package() {
		super(eNS_URI, "aadl2");
		EcorePackage ecore = EcorePackage.eINSTANCE;
		EClass element = cls("Element", true);
		EClass namedElement = cls("NamedElement", true, element);
		EClass modelUnit = cls("ModelUnit", true, namedElement);
		EClass aadlPackage = cls("AadlPackage", false, modelUnit);
		EClass packageSection = cls("PackageSection", true, namedElement);
		EClass publicSection = cls("PublicPackageSection", false, packageSection);
		EClass propertySet = cls("PropertySet", false, modelUnit);
		EClass classifier = cls("Classifier", true, namedElement);
		EClass componentClassifier = cls("ComponentClassifier", true, classifier);
		EClass componentType = cls("ComponentType", true, componentClassifier);
		EClass componentImpl = cls("ComponentImplementation", true, componentClassifier);
		EClass connectionEnd = cls("ConnectionEnd", true, namedElement);
		EClass subcomponent = cls("Subcomponent", true, connectionEnd);
		EClass feature = cls("Feature", true, connectionEnd);
		EClass connection = cls("Connection", true, namedElement);
		EClass connectedElement = cls("ConnectedElement", false, element);
		EClass mode = cls("Mode", false, namedElement);
		EClass modeTransition = cls("ModeTransition", false, namedElement);
		EClass trigger = cls("ModeTransitionTrigger", false, element);
		EClass basicProperty = cls("BasicProperty", false, namedElement);
		EClass property = cls("Property", false, basicProperty);
		EClass propertyType = cls("PropertyType", false, element);
		EClass listType = cls("ListType", false, propertyType);
		EClass recordType = cls("RecordType", false, propertyType);
		EClass unitsType = cls("UnitsType", false, propertyType);
		EClass unitLiteral = cls("UnitLiteral", false, namedElement);
		EClass association = cls("PropertyAssociation", false, element);
		EClass modalValue = cls("ModalPropertyValue", false, element);
		EClass basicAssociation = cls("BasicPropertyAssociation", false, element);
		EClass expression = cls("PropertyExpression", true, element);
		EClass value = cls("PropertyValue", true, expression);
		EClass stringLiteral = cls("StringLiteral", false, value);
		EClass integerLiteral = cls("IntegerLiteral", false, value);
		EClass realLiteral = cls("RealLiteral", false, value);
		EClass booleanLiteral = cls("BooleanLiteral", false, value);
		EClass rangeValue = cls("RangeValue", false, value);
		EClass computedValue = cls("ComputedValue", false, value);
		EClass namedValue = cls("NamedValue", false, value);
		EClass classifierValue = cls("ClassifierValue", false, value);
		EClass listValue = cls("ListValue", false, value);
		EClass recordValue = cls("RecordValue", false, value);
		cls("ReferenceValue", false, value);
		// Each category gives three classes named from its literal, so "thread group" yields
		// ThreadGroupType, ThreadGroupImplementation and ThreadGroupSubcomponent; unlike the real
		// ones, they add no features of their own.
		for (ComponentCategory category : ComponentCategory.values()) {
			String name = className(category.getLiteral());
			cls(name + "Type", false, componentType);
			cls(name + "Implementation", false, componentImpl);
			cls(name + "Subcomponent", false, subcomponent);
		}
		for (String name : new String[] { "DataPort", "EventPort", "EventDataPort", "Parameter", "BusAccess",
				"DataAccess", "SubprogramAccess", "SubprogramGroupAccess", "FeatureGroup", "AbstractFeature" })
			cls(name, false, feature);
		for (String name : new String[] { "FeatureConnection", "AccessConnection", "PortConnection",
				"FeatureGroupConnection" })
			cls(name, false, connection);
		EClass parameterConnection = cls("ParameterConnection", false, connection);

		attr(namedElement, "name", ecore.getEString());
		ref(namedElement, "ownedPropertyAssociation", association, true, true);
		// Only the public section is modelled; the real AadlPackage also has a private section.
		ref(aadlPackage, "ownedPublicSection", publicSection, false, true);
		ref(packageSection, "ownedClassifier", classifier, true, true);
		ref(packageSection, "importedUnit", modelUnit, true, false);
		attr(packageSection, "noAnnexes", ecore.getEBoolean());
		ref(propertySet, "ownedProperty", property, true, true);
		ref(componentClassifier, "ownedMode", mode, true, true);
		ref(componentClassifier, "ownedModeTransition", modeTransition, true, true);
		ref(componentType, "ownedFeature", feature, true, true);
		ref(componentType, "extended", componentType, false, false);
		ref(componentImpl, "type", componentType, false, false);
		ref(componentImpl, "ownedSubcomponent", subcomponent, true, true);
		ref(componentImpl, "ownedConnection", connection, true, true);
		ref(componentImpl, "ownedParameterConnection", parameterConnection, true, true);
		ref(subcomponent, "classifier", componentClassifier, false, false);
		// Direction sits on Feature here, so every feature kind has it, access features and
		// feature groups included; the real metamodel puts it on DirectedFeature.
		attr(feature, "direction", enumType(DirectionType.class));
		ref(connection, "source", connectedElement, false, true);
		ref(connection, "destination", connectedElement, false, true);
		ref(connectedElement, "context", subcomponent, false, false);
		ref(connectedElement, "connectionEnd", connectionEnd, false, false);
		attr(mode, "initial", ecore.getEBoolean());
		ref(modeTransition, "source", mode, false, false);
		ref(modeTransition, "destination", mode, false, false);
		ref(modeTransition, "ownedTrigger", trigger, true, true);
		ref(trigger, "context", subcomponent, false, false);
		ref(trigger, "triggerPort", feature, false, false);
		ref(basicProperty, "propertyType", propertyType, false, true);
		ref(listType, "elementType", propertyType, false, true);
		ref(recordType, "ownedField", basicProperty, true, true);
		ref(unitsType, "ownedLiteral", unitLiteral, true, true);
		ref(association, "property", property, false, false);
		ref(association, "ownedValue", modalValue, true, true);
		ref(modalValue, "ownedValue", expression, false, true);
		ref(modalValue, "inMode", mode, true, false);
		ref(basicAssociation, "property", basicProperty, false, false);
		ref(basicAssociation, "ownedValue", expression, false, true);
		attr(stringLiteral, "value", ecore.getEString());
		attr(integerLiteral, "value", ecore.getELong());
		attr(integerLiteral, "base", ecore.getELong());
		ref(integerLiteral, "unit", unitLiteral, false, false);
		attr(realLiteral, "value", ecore.getEDouble());
		ref(realLiteral, "unit", unitLiteral, false, false);
		attr(booleanLiteral, "value", ecore.getEBoolean());
		ref(rangeValue, "minimum", expression, false, true);
		ref(rangeValue, "maximum", expression, false, true);
		ref(rangeValue, "delta", expression, false, true);
		attr(computedValue, "function", ecore.getEString());
		ref(namedValue, "namedValue", namedElement, false, false);
		ref(classifierValue, "classifier", classifier, false, false);
		ref(listValue, "ownedListElement", expression, true, true);
		ref(recordValue, "ownedFieldValue", basicAssociation, true, true);
		enumType(ComponentCategory.class);
	}

	/**
	 * Each getter looks its class or feature up by name on every call, where the real getters
	 * return fields set once.
	 */
	public EClass getAadlPackage() { return (EClass) getEClassifier("AadlPackage"); }
	public EClass getPublicPackageSection() { return (EClass) getEClassifier("PublicPackageSection"); }
	public EClass getDataType() { return (EClass) getEClassifier("DataType"); }
	public EClass getSystemType() { return (EClass) getEClassifier("SystemType"); }
	public EClass getSystemImplementation() { return (EClass) getEClassifier("SystemImplementation"); }
	public EClass getPropertyAssociation() { return (EClass) getEClassifier("PropertyAssociation"); }
	public EClass getConnectedElement() { return (EClass) getEClassifier("ConnectedElement"); }
	public EClass getMode() { return (EClass) getEClassifier("Mode"); }
	public EClass getModeTransition() { return (EClass) getEClassifier("ModeTransition"); }
	public EClass getModeTransitionTrigger() { return (EClass) getEClassifier("ModeTransitionTrigger"); }
	public EAttribute getNamedElement_Name() { return attribute("NamedElement", "name"); }
	public EReference getNamedElement_OwnedPropertyAssociation() { return reference("NamedElement", "ownedPropertyAssociation"); }
	public EReference getAadlPackage_OwnedPublicSection() { return reference("AadlPackage", "ownedPublicSection"); }
	public EReference getPackageSection_OwnedClassifier() { return reference("PackageSection", "ownedClassifier"); }
	public EReference getPackageSection_ImportedUnit() { return reference("PackageSection", "importedUnit"); }
	public EAttribute getPackageSection_NoAnnexes() { return attribute("PackageSection", "noAnnexes"); }
	public EReference getComponentClassifier_OwnedMode() { return reference("ComponentClassifier", "ownedMode"); }
	public EReference getComponentClassifier_OwnedModeTransition() { return reference("ComponentClassifier", "ownedModeTransition"); }
	public EReference getComponentType_OwnedFeature() { return reference("ComponentType", "ownedFeature"); }
	public EReference getComponentType_Extended() { return reference("ComponentType", "extended"); }
	public EReference getComponentImplementation_Type() { return reference("ComponentImplementation", "type"); }
	public EReference getComponentImplementation_OwnedSubcomponent() { return reference("ComponentImplementation", "ownedSubcomponent"); }
	public EReference getComponentImplementation_OwnedConnection() { return reference("ComponentImplementation", "ownedConnection"); }
	public EReference getComponentImplementation_OwnedParameterConnection() { return reference("ComponentImplementation", "ownedParameterConnection"); }
	public EReference getSubcomponent_Classifier() { return reference("Subcomponent", "classifier"); }
	public EAttribute getFeature_Direction() { return attribute("Feature", "direction"); }
	public EReference getConnection_Source() { return reference("Connection", "source"); }
	public EReference getConnection_Destination() { return reference("Connection", "destination"); }
	public EReference getConnectedElement_Context() { return reference("ConnectedElement", "context"); }
	public EReference getConnectedElement_ConnectionEnd() { return reference("ConnectedElement", "connectionEnd"); }
	public EAttribute getMode_Initial() { return attribute("Mode", "initial"); }
	public EReference getModeTransition_Source() { return reference("ModeTransition", "source"); }
	public EReference getModeTransition_Destination() { return reference("ModeTransition", "destination"); }
	public EReference getModeTransition_OwnedTrigger() { return reference("ModeTransition", "ownedTrigger"); }
	public EReference getModeTransitionTrigger_Context() { return reference("ModeTransitionTrigger", "context"); }
	public EReference getModeTransitionTrigger_TriggerPort() { return reference("ModeTransitionTrigger", "triggerPort"); }
	public EReference getPropertyAssociation_Property() { return reference("PropertyAssociation", "property"); }
	public EReference getPropertyAssociation_OwnedValue() { return reference("PropertyAssociation", "ownedValue"); }
	public EReference getModalPropertyValue_InMode() { return reference("ModalPropertyValue", "inMode"); }

	/**
	 * Only these classes have implementations, and the factory builds any other class as its
	 * nearest ancestor that has one. So a SystemType object is a ComponentTypeImpl and implements
	 * no SystemType interface, and ModeTransition, ModeTransitionTrigger and ConnectedElement
	 * objects are plain DynamicEObjectImpl. In the real metamodel, each object implements its own
	 * interface.
	 */
	public static class AadlPackageImpl extends DynamicEObjectImpl implements AadlPackage {}
	public static class PublicPackageSectionImpl extends DynamicEObjectImpl implements PublicPackageSection {}
	public static class PropertySetImpl extends DynamicEObjectImpl implements PropertySet {}
	public static class ComponentTypeImpl extends DynamicEObjectImpl implements ComponentType {}
	public static class ComponentImplementationImpl extends DynamicEObjectImpl implements ComponentImplementation {}
	public static class SubcomponentImpl extends DynamicEObjectImpl implements Subcomponent {}
	public static class FeatureImpl extends DynamicEObjectImpl implements Feature {}
	public static class ConnectionImpl extends DynamicEObjectImpl implements Connection {}
	public static class ParameterConnectionImpl extends DynamicEObjectImpl implements ParameterConnection {}
	public static class ModeImpl extends DynamicEObjectImpl implements Mode {}
	public static class BasicPropertyImpl extends DynamicEObjectImpl implements BasicProperty {}
	public static class PropertyTypeImpl extends DynamicEObjectImpl implements PropertyType {}
	public static class ListTypeImpl extends DynamicEObjectImpl implements ListType {}
	public static class RecordTypeImpl extends DynamicEObjectImpl implements RecordType {}
	public static class UnitLiteralImpl extends DynamicEObjectImpl implements UnitLiteral {}
	public static class PropertyAssociationImpl extends DynamicEObjectImpl implements PropertyAssociation {}
	public static class ModalPropertyValueImpl extends DynamicEObjectImpl implements ModalPropertyValue {}
	public static class BasicPropertyAssociationImpl extends DynamicEObjectImpl implements BasicPropertyAssociation {}
	public static class StringLiteralImpl extends DynamicEObjectImpl implements StringLiteral {}
	public static class IntegerLiteralImpl extends DynamicEObjectImpl implements IntegerLiteral {}
	public static class RealLiteralImpl extends DynamicEObjectImpl implements RealLiteral {}
	public static class BooleanLiteralImpl extends DynamicEObjectImpl implements BooleanLiteral {}
	public static class RangeValueImpl extends DynamicEObjectImpl implements RangeValue {}
	public static class ComputedValueImpl extends DynamicEObjectImpl implements ComputedValue {}
	public static class NamedValueImpl extends DynamicEObjectImpl implements NamedValue {}
	public static class ClassifierValueImpl extends DynamicEObjectImpl implements ClassifierValue {}
	public static class ListValueImpl extends DynamicEObjectImpl implements ListValue {}
	public static class RecordValueImpl extends DynamicEObjectImpl implements RecordValue {}
	public static class ReferenceValueImpl extends DynamicEObjectImpl implements ReferenceValue {}
}
