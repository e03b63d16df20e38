package fr.elrorex.osatedim.viatra.transformations;

import fr.elrorex.osatedim.preference.DIMPreferences;
import fr.elrorex.osatedim.utils.DIMLogger;
import fr.elrorex.osatedim.viatra.utils.ModeUtils;
import fr.elrorex.osatedim.viatra.utils.TraceUtils;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;
import org.eclipse.viatra.transformation.runtime.emf.modelmanipulation.SimpleModelManipulations;
import org.eclipse.viatra.transformation.runtime.emf.rules.eventdriven.EventDrivenTransformationRuleFactory;
import org.eclipse.xtext.xbase.lib.Extension;
import org.osate.aadl2.Aadl2Package;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ComponentClassifier;
import org.osate.aadl2.ComponentImplementation;
import org.osate.aadl2.ComponentType;
import org.osate.aadl2.ModalPropertyValue;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.PropertySet;
import org.osate.aadl2.PublicPackageSection;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.ConnectionInstance;
import org.osate.aadl2.instance.ConnectionInstanceEnd;
import org.osate.aadl2.instance.ConnectionReference;
import org.osate.aadl2.instance.FeatureInstance;
import org.osate.aadl2.instance.InstanceObject;
import org.osate.aadl2.instance.InstancePackage;
import org.osate.aadl2.instance.ModeInstance;
import org.osate.aadl2.instance.ModeTransitionInstance;
import org.osate.aadl2.instance.PropertyAssociationInstance;
import org.osate.aadl2.instance.SystemInstance;

/**
 * State shared by the de-instantiation rules, and the handlers the rules call. Each handler
 * creates, in the public package section, the declarative element of one instance object and links
 * the instance object to it. A handler runs once the owner of its instance object has its
 * declarative classifier, which the rule priorities ensure.
 */
public class DIMTransformationRulesState {
  protected ViatraQueryEngine engine;
  
  protected SystemInstance topSystemInst;
  
  protected PublicPackageSection aadlPublicPackage;
  
  protected DIMPreferences preferences;
  
  protected PropertySet dimPropertySet;
  
  protected DIMLogger LOGGER;
  
  protected SimpleModelManipulations manipulation;
  
  protected final Aadl2Package aadl2Package = Aadl2Package.eINSTANCE;
  
  protected final InstancePackage instPackage = InstancePackage.eINSTANCE;
  
  @Extension
  protected final EventDrivenTransformationRuleFactory _eventDrivenTransformationRuleFactory = new EventDrivenTransformationRuleFactory();
  
  /**
   * A subcomponent of the instance's category in the owner's implementation, classified by a new
   * type and implementation of that category.
   */
  protected void componentInstanceCreatedDIM(final ComponentInstance compinst) {
    final EObject owner = ((ComponentInstance) compinst.eContainer()).getClassifier();
    final String name = this.uniqueClassifierName(compinst.getName());
    final EObject type = this.manipulation.createChild(this.aadlPublicPackage, this.aadl2Package.getPackageSection_OwnedClassifier(), this.eClassOf(compinst.getCategory(), "Type"));
    this.manipulation.set(type, this.aadl2Package.getNamedElement_Name(), name);
    final EObject implementation = this.manipulation.createChild(this.aadlPublicPackage, this.aadl2Package.getPackageSection_OwnedClassifier(), this.eClassOf(compinst.getCategory(), "Implementation"));
    this.manipulation.set(implementation, this.aadl2Package.getNamedElement_Name(), (name + ".impl"));
    this.manipulation.set(implementation, this.aadl2Package.getComponentImplementation_Type(), type);
    final EObject subcomponent = this.manipulation.createChild(owner, this.aadl2Package.getComponentImplementation_OwnedSubcomponent(), this.eClassOf(compinst.getCategory(), "Subcomponent"));
    this.manipulation.set(subcomponent, this.aadl2Package.getNamedElement_Name(), compinst.getName());
    this.manipulation.set(subcomponent, this.aadl2Package.getSubcomponent_Classifier(), implementation);
    this.manipulation.set(compinst, this.instPackage.getComponentInstance_Subcomponent(), subcomponent);
    this.manipulation.set(compinst, this.instPackage.getComponentInstance_Classifier(), implementation);
  }
  
  /**
   * A feature of the instance's category and direction in the type of the owner's classifier.
   */
  protected void featureInstanceCreatedDIM(final FeatureInstance featinst) {
    final ComponentClassifier classifier = ((ComponentInstance) featinst.eContainer()).getClassifier();
    final ComponentType type = (classifier instanceof ComponentImplementation) ? ((ComponentImplementation) classifier).getType() : (ComponentType) classifier;
    final EObject feature = this.manipulation.createChild(type, this.aadl2Package.getComponentType_OwnedFeature(), this.eClassOf(featinst.getCategory(), ""));
    this.manipulation.set(feature, this.aadl2Package.getNamedElement_Name(), featinst.getName());
    this.manipulation.set(feature, this.aadl2Package.getFeature_Direction(), featinst.getDirection());
    this.manipulation.set(featinst, this.instPackage.getFeatureInstance_Feature(), feature);
  }
  
  /**
   * A connection instance without a connection reference gets one, in the component instance that
   * holds it and between the same ends. Existing references are kept.
   */
  protected void connectionInstanceCreatedDIM(final ConnectionInstance conninst) {
    if (conninst.getConnectionReferences().isEmpty()) {
      final EObject connref = this.manipulation.createChild(conninst, this.instPackage.getConnectionInstance_ConnectionReference(), this.instPackage.getConnectionReference());
      this.manipulation.set(connref, this.aadl2Package.getNamedElement_Name(), conninst.getName());
      this.manipulation.set(connref, this.instPackage.getConnectionReference_Context(), conninst.eContainer());
      this.manipulation.set(connref, this.instPackage.getConnectionReference_Source(), conninst.getSource());
      this.manipulation.set(connref, this.instPackage.getConnectionReference_Destination(), conninst.getDestination());
    }
  }
  
  /**
   * A connection of the instance's kind in the implementation of the reference's context, named
   * after the connection instance.
   */
  protected void connectionReferenceFoundDIM(final ConnectionReference connref) {
    final ConnectionInstance conninst = (ConnectionInstance) connref.eContainer();
    final EClass connectionClass = this.eClassOf(conninst.getKind(), "");
    final EReference owned = (connectionClass == this.aadl2Package.getEClassifier("ParameterConnection")) ? this.aadl2Package.getComponentImplementation_OwnedParameterConnection() : this.aadl2Package.getComponentImplementation_OwnedConnection();
    final EObject connection = this.manipulation.createChild(connref.getContext().getClassifier(), owned, connectionClass);
    this.manipulation.set(connection, this.aadl2Package.getNamedElement_Name(), conninst.getName());
    this.createEnd(connection, this.aadl2Package.getConnection_Source(), this.aadl2Package.getConnectedElement(), this.aadl2Package.getConnectedElement_ConnectionEnd(), this.aadl2Package.getConnectedElement_Context(), connref.getSource(), connref.getContext());
    this.createEnd(connection, this.aadl2Package.getConnection_Destination(), this.aadl2Package.getConnectedElement(), this.aadl2Package.getConnectedElement_ConnectionEnd(), this.aadl2Package.getConnectedElement_Context(), connref.getDestination(), connref.getContext());
    this.manipulation.set(connref, this.instPackage.getConnectionReference_Connection(), connection);
  }
  
  /**
   * A mode in the owner's classifier, initial as the instance. Derived modes are handled alike.
   */
  protected void modeInstanceCreatedDIM(final ModeInstance modeinst) {
    final EObject mode = this.manipulation.createChild(((ComponentInstance) modeinst.eContainer()).getClassifier(), this.aadl2Package.getComponentClassifier_OwnedMode(), this.aadl2Package.getMode());
    this.manipulation.set(mode, this.aadl2Package.getNamedElement_Name(), modeinst.getName());
    this.manipulation.set(mode, this.aadl2Package.getMode_Initial(), modeinst.isInitial());
    this.manipulation.set(modeinst, this.instPackage.getModeInstance_Mode(), mode);
  }
  
  /**
   * A transition between the declarative modes of the instance's source and destination, with a
   * trigger per trigger port.
   */
  protected void modeTransitionInstanceCreatedDIM(final ModeTransitionInstance modetransinst) {
    final ComponentInstance owner = (ComponentInstance) modetransinst.eContainer();
    final EObject transition = this.manipulation.createChild(owner.getClassifier(), this.aadl2Package.getComponentClassifier_OwnedModeTransition(), this.aadl2Package.getModeTransition());
    this.manipulation.set(transition, this.aadl2Package.getNamedElement_Name(), modetransinst.getName());
    this.manipulation.set(transition, this.aadl2Package.getModeTransition_Source(), modetransinst.getSource().getMode());
    this.manipulation.set(transition, this.aadl2Package.getModeTransition_Destination(), modetransinst.getDestination().getMode());
    for (final ConnectionInstanceEnd trigger : modetransinst.getTriggers()) {
      this.createEnd(transition, this.aadl2Package.getModeTransition_OwnedTrigger(), this.aadl2Package.getModeTransitionTrigger(), this.aadl2Package.getModeTransitionTrigger_TriggerPort(), this.aadl2Package.getModeTransitionTrigger_Context(), trigger, owner);
    }
    this.manipulation.set(modetransinst, this.instPackage.getModeTransitionInstance_ModeTransition(), transition);
  }
  
  /**
   * A property association for the instance's property on the declarative element of its holder,
   * with the modal values copied and their modes mapped to declarative modes. The property's
   * property set is imported into the section once. A holder with no declarative element is
   * logged and skipped.
   */
  protected void propertyInstanceFoundDIM(final PropertyAssociationInstance propinst, final PublicPackageSection section) {
    final InstanceObject holder = (InstanceObject) propinst.eContainer();
    final NamedElement element = TraceUtils.getDeclarativeElement(holder);
    if (element == null) {
      this.LOGGER.logInfo(((("DIM: Property instance " + propinst.getProperty().getName()) + " attached to ") + holder.getName()) + " skipped: no declarative element");
      return;
    }
    final EObject association = this.manipulation.createChild(element, this.aadl2Package.getNamedElement_OwnedPropertyAssociation(), this.aadl2Package.getPropertyAssociation());
    this.manipulation.set(association, this.aadl2Package.getPropertyAssociation_Property(), propinst.getProperty());
    for (final ModalPropertyValue modpropinst : propinst.getOwnedValues()) {
      final ModalPropertyValue modprop = EcoreUtil.copy(modpropinst);
      this.manipulation.set(modprop, this.aadl2Package.getModalPropertyValue_InMode(), ModeUtils.getAllDeclarativeModes(modpropinst));
      this.manipulation.add(association, this.aadl2Package.getPropertyAssociation_OwnedValue(), modprop);
    }
    this.manipulation.set(propinst, this.instPackage.getPropertyAssociationInstance_PropertyAssociation(), association);
    final EObject propertySet = propinst.getProperty().eContainer();
    if (!section.getImportedUnits().contains(propertySet)) {
      this.manipulation.add(section, this.aadl2Package.getPackageSection_ImportedUnit(), propertySet);
    }
  }
  
  /**
   * Creates in owner the element naming the declarative element of an end. When the end belongs
   * to a child of context, the child's subcomponent is the element's context.
   */
  private void createEnd(final EObject owner, final EReference reference, final EClass eClass, final EReference endFeature, final EReference contextFeature, final ConnectionInstanceEnd end, final ComponentInstance context) {
    final EObject element = this.manipulation.createChild(owner, reference, eClass);
    this.manipulation.set(element, endFeature, TraceUtils.getDeclarativeElement(end));
    EObject endOwner = end.eContainer();
    while ((endOwner instanceof FeatureInstance)) {
      endOwner = endOwner.eContainer();
    }
    if ((endOwner != context)) {
      this.manipulation.set(element, contextFeature, ((ComponentInstance) endOwner).getSubcomponent());
    }
  }
  
  /**
   * The metamodel class named after a category literal: "thread group" with suffix "Type" gives
   * ThreadGroupType, "dataPort" gives DataPort.
   */
  private EClass eClassOf(final Enumerator category, final String suffix) {
    final StringBuilder name = new StringBuilder();
    for (final String word : category.getLiteral().split(" ")) {
      name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
    }
    return (EClass) this.aadl2Package.getEClassifier(name + suffix);
  }
  
  /**
   * The name, or the name with the first free "_n" suffix when a classifier of the package
   * already has it.
   */
  private String uniqueClassifierName(final String name) {
    final Set<String> names = new HashSet<>();
    for (final Classifier classifier : this.aadlPublicPackage.getOwnedClassifiers()) {
      names.add(classifier.getName());
    }
    String unique = name;
    for (int i = 1; names.contains(unique); i++) {
      unique = name + "_" + i;
    }
    return unique;
  }
}
