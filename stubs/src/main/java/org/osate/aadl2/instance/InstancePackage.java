/*
 * Stand-in for the AADL instance metamodel package (http://aadl.info/AADL/2.0/instance): not the
 * real metamodel, written for this project with only the classes and features that its code and
 * models use. It is registered in EPackage.Registry when first touched.
 */
package org.osate.aadl2.instance;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.osate.aadl2.Aadl2Package;
import org.osate.aadl2.StubEPackage;

public class InstancePackage extends StubEPackage {

	public static final String eNS_URI = "http://aadl.info/AADL/2.0/instance";

	/**
	 * Here a class builds eINSTANCE through its private constructor from Aadl2Package.eINSTANCE.
	 * In OSATE, InstancePackage is an EMF-generated interface whose eINSTANCE comes from
	 * InstancePackageImpl.init().
	 */
	public static final InstancePackage eINSTANCE = new InstancePackage();

	private InstancePackage() {
		super(eNS_URI, "instance");
		Aadl2Package aadl2 = Aadl2Package.eINSTANCE;
		EClass instanceObject = cls("InstanceObject", true, (EClass) aadl2.getEClassifier("NamedElement"));
		EClass end = cls("ConnectionInstanceEnd", true, instanceObject);
		EClass component = cls("ComponentInstance", false, end);
		EClass system = cls("SystemInstance", false, component);
		EClass feature = cls("FeatureInstance", false, end);
		EClass modeTransition = cls("ModeTransitionInstance", false, end);
		EClass connection = cls("ConnectionInstance", false, instanceObject);
		EClass reference = cls("ConnectionReference", false, instanceObject);
		EClass mode = cls("ModeInstance", false, instanceObject, aadl2.getMode());
		EClass association = cls("PropertyAssociationInstance", false, instanceObject, aadl2.getPropertyAssociation());
		EClass referenceValue = cls("InstanceReferenceValue", false, (EClass) aadl2.getEClassifier("ReferenceValue"));

		ref(component, "classifier", (EClass) aadl2.getEClassifier("ComponentClassifier"), false, false);
		ref(component, "subcomponent", (EClass) aadl2.getEClassifier("Subcomponent"), false, false);
		attr(component, "category", aadl2.getEClassifier("ComponentCategory"));
		ref(component, "componentInstance", component, true, true);
		ref(component, "featureInstance", feature, true, true);
		ref(component, "connectionInstance", connection, true, true);
		ref(component, "modeInstance", mode, true, true);
		ref(component, "modeTransitionInstance", modeTransition, true, true);
		ref(system, "componentImplementation", (EClass) aadl2.getEClassifier("ComponentImplementation"), false, false);
		ref(feature, "feature", (EClass) aadl2.getEClassifier("Feature"), false, false);
		ref(feature, "featureInstance", feature, true, true);
		attr(feature, "category", enumType(FeatureCategory.class));
		attr(feature, "direction", aadl2.getEClassifier("DirectionType"));
		ref(modeTransition, "source", mode, false, false);
		ref(modeTransition, "destination", mode, false, false);
		ref(modeTransition, "trigger", end, true, false);
		ref(modeTransition, "modeTransition", aadl2.getModeTransition(), false, false);
		ref(connection, "source", end, false, false);
		ref(connection, "destination", end, false, false);
		ref(connection, "connectionReference", reference, true, true);
		attr(connection, "kind", enumType(ConnectionKind.class));
		ref(reference, "source", end, false, false);
		ref(reference, "destination", end, false, false);
		ref(reference, "context", component, false, false);
		ref(reference, "connection", (EClass) aadl2.getEClassifier("Connection"), false, false);
		ref(mode, "parent", mode, true, false);
		ref(mode, "mode", aadl2.getMode(), false, false);
		ref(association, "propertyAssociation", aadl2.getPropertyAssociation(), false, false);
		ref(referenceValue, "referencedInstanceObject", instanceObject, false, false);
	}

	public EClass getConnectionReference() { return (EClass) getEClassifier("ConnectionReference"); }
	public EReference getComponentInstance_Classifier() { return reference("ComponentInstance", "classifier"); }
	public EReference getComponentInstance_Subcomponent() { return reference("ComponentInstance", "subcomponent"); }
	public EReference getSystemInstance_ComponentImplementation() { return reference("SystemInstance", "componentImplementation"); }
	public EReference getFeatureInstance_Feature() { return reference("FeatureInstance", "feature"); }
	public EReference getModeTransitionInstance_ModeTransition() { return reference("ModeTransitionInstance", "modeTransition"); }
	public EReference getConnectionInstance_ConnectionReference() { return reference("ConnectionInstance", "connectionReference"); }
	public EReference getConnectionReference_Source() { return reference("ConnectionReference", "source"); }
	public EReference getConnectionReference_Destination() { return reference("ConnectionReference", "destination"); }
	public EReference getConnectionReference_Context() { return reference("ConnectionReference", "context"); }
	public EReference getConnectionReference_Connection() { return reference("ConnectionReference", "connection"); }
	public EReference getModeInstance_Mode() { return reference("ModeInstance", "mode"); }
	public EReference getPropertyAssociationInstance_PropertyAssociation() { return reference("PropertyAssociationInstance", "propertyAssociation"); }

	/**
	 * Each Impl here is a bare DynamicEObjectImpl that keeps its feature values dynamically. OSATE
	 * instead uses generated classes in org.osate.aadl2.instance.impl, which hold typed fields and
	 * getters.
	 */
	public static class ComponentInstanceImpl extends DynamicEObjectImpl implements ComponentInstance {}
	public static class SystemInstanceImpl extends DynamicEObjectImpl implements SystemInstance {}
	public static class FeatureInstanceImpl extends DynamicEObjectImpl implements FeatureInstance {}
	public static class ModeTransitionInstanceImpl extends DynamicEObjectImpl implements ModeTransitionInstance {}
	public static class ConnectionInstanceImpl extends DynamicEObjectImpl implements ConnectionInstance {}
	public static class ConnectionReferenceImpl extends DynamicEObjectImpl implements ConnectionReference {}
	public static class ModeInstanceImpl extends DynamicEObjectImpl implements ModeInstance {}
	public static class PropertyAssociationInstanceImpl extends DynamicEObjectImpl implements PropertyAssociationInstance {}
	public static class InstanceReferenceValueImpl extends DynamicEObjectImpl implements InstanceReferenceValue {}
}
