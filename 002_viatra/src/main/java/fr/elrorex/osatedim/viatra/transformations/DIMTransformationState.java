/*
 * Builds and runs a VIATRA event-driven transformation that turns an OSATE AADL instance model
 * back into declarative classifiers inside a public package section. The constructor stores the
 * engine, the top system instance, the target package section, the preferences, the property set
 * and the logger in inherited fields, prepares the queries, then builds the transformation;
 * callers then call execute() and finally dispose(). Each rule reacts to a newly created match of
 * one query. It clears declarative links, removes property associations, creates classifiers, or
 * hands the matched element to an inherited helper, logging every step. A fixed-priority conflict
 * resolver decides which pending rule fires first, so the cleaning and checking rules run before
 * the ones that rebuild declarative elements.
 */
package fr.elrorex.osatedim.viatra.transformations;

import com.google.common.base.Objects;

import fr.elrorex.osatedim.preference.DIMPreferences;
import fr.elrorex.osatedim.utils.AnnexUtils;
import fr.elrorex.osatedim.utils.DIMLogger;
import fr.elrorex.osatedim.viatra.utils.PropertyUtils;
import fr.elrorex.osatedim.viatra.queries.FindConnection;
import fr.elrorex.osatedim.viatra.queries.FindConnectionReference;
import fr.elrorex.osatedim.viatra.queries.FindDerivedMode;
import fr.elrorex.osatedim.viatra.queries.FindExtraComponent;
import fr.elrorex.osatedim.viatra.queries.FindFeature;
import fr.elrorex.osatedim.viatra.queries.FindInstanceObject;
import fr.elrorex.osatedim.viatra.queries.FindMode;
import fr.elrorex.osatedim.viatra.queries.FindModeTransition;
import fr.elrorex.osatedim.viatra.queries.FindProperty;
import fr.elrorex.osatedim.viatra.queries.FindPropertyReferencingElements;
import fr.elrorex.osatedim.viatra.queries.FindPropertyValue;
import fr.elrorex.osatedim.viatra.queries.FindSubcomponent;
import fr.elrorex.osatedim.viatra.queries.FindSystem;

import java.io.FileNotFoundException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;
import org.eclipse.viatra.transformation.evm.specific.Lifecycles;
import org.eclipse.viatra.transformation.evm.specific.crud.CRUDActivationStateEnum;
import org.eclipse.viatra.transformation.evm.specific.resolver.InvertedDisappearancePriorityConflictResolver;
import org.eclipse.viatra.transformation.runtime.emf.modelmanipulation.SimpleModelManipulations;
import org.eclipse.viatra.transformation.runtime.emf.rules.eventdriven.EventDrivenTransformationRule;
import org.eclipse.viatra.transformation.runtime.emf.transformation.eventdriven.EventDrivenTransformation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.osate.aadl2.AadlPackage;
import org.osate.aadl2.BasicProperty;
import org.osate.aadl2.BasicPropertyAssociation;
import org.osate.aadl2.ClassifierValue;
import org.osate.aadl2.ComponentCategory;
import org.osate.aadl2.Element;
import org.osate.aadl2.ModalPropertyValue;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.PropertySet;
import org.osate.aadl2.PublicPackageSection;
import org.osate.aadl2.ReferenceValue;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.ConnectionInstance;
import org.osate.aadl2.instance.ConnectionReference;
import org.osate.aadl2.instance.FeatureInstance;
import org.osate.aadl2.instance.InstanceObject;
import org.osate.aadl2.instance.ModeInstance;
import org.osate.aadl2.instance.ModeTransitionInstance;
import org.osate.aadl2.instance.PropertyAssociationInstance;
import org.osate.aadl2.instance.SystemInstance;

/**
 * The rule fields below are initialized after the superclass constructor and before this
 * constructor's body. createTransformation therefore sees every rule already built, while the rule
 * lambdas read engine, package and logger fields only when they fire.
 */
@SuppressWarnings("all")
public class DIMTransformationState extends DIMTransformationRulesState {
  /**
   * Transformation object responsible for turning the AADL instance model into a declarative model.
   */
  @Extension
  public EventDrivenTransformation transformation;
  
  /**
   * The fields must be assigned before createTransformation, because it builds the model
   * manipulation and the transformation from this.engine. The rule actions later read
   * aadlPublicPackage, LOGGER and the other fields assigned here.
   */
  public DIMTransformationState(final ViatraQueryEngine engine, final SystemInstance topSystemInst, final PublicPackageSection aadlPublicPackage, final DIMPreferences preferences, final PropertySet dimProperties, final DIMLogger logger) {
    this.topSystemInst = topSystemInst;
    this.aadlPublicPackage = aadlPublicPackage;
    this.engine = engine;
    this.preferences = preferences;
    this.dimPropertySet = dimProperties;
    this.LOGGER = logger;
    // Query preparation runs on the same engine before the transformation is built on it, so rule
    // activation starts only after this call.
    DIMQueries.prepare(engine);
    createTransformation();
  }
  
  /**
   * Execute transformation.
   */
  public void execute() {
    // Starts the execution schema assembled in createTransformation, which uses the conflict
    // resolver and the MScheduler factory configured there.
    this.transformation.getExecutionSchema().startUnscheduledExecution();
  }
  
  /**
   * Dispose transformation (tear down model query adapters and job schedulers).
   */
  public void dispose() {
    // The null check makes repeated dispose calls harmless: the second call finds no
    // transformation and does nothing.
    if (this.transformation != null) {
      this.transformation.getExecutionSchema().dispose();
    	this.transformation = null;
    }
  }
  
  /**
   * Create executable transformation, its rules, dependency resolver etc.
   */
  private EventDrivenTransformation createTransformation() {
    EventDrivenTransformation _xblockexpression = null;
    {
      // This single manipulation object is shared by every rule action for all model edits, so it
      // has to exist before any rule can fire.
      SimpleModelManipulations _simpleModelManipulations = new SimpleModelManipulations(this.engine);
      this.manipulation = _simpleModelManipulations;
      // Lower priority numbers are preferred when several activations are pending, so the order of
      // the numbers below, not the order of addRule calls, decides which rule fires first.
      InvertedDisappearancePriorityConflictResolver fixedPriorityResolver = new InvertedDisappearancePriorityConflictResolver();
      // Priority 1 makes the unresolved-property check fire before anything is changed, so a
      // missing property set aborts the run early.
      fixedPriorityResolver.setPriority(this.checkInstancePropertyExistence.getRuleSpecification(), 1);
      // Clearing instance-to-declarative links (priority 2) precedes every rule that recreates
      // declarative elements.
      fixedPriorityResolver.setPriority(this.cleanInstance2Declarative.getRuleSpecification(), 2);
      fixedPriorityResolver.setPriority(this.cleanPropertyInstance2Declarative.getRuleSpecification(), 2);
      // Data-only extra components and the top system share priority 3, because their classifiers
      // must exist before subcomponents (4) and features (5) are processed.
      fixedPriorityResolver.setPriority(this.extraComponentInstance2Declarative.getRuleSpecification(), 3);
      fixedPriorityResolver.setPriority(this.topSystemInstance2Declarative.getRuleSpecification(), 3);
      fixedPriorityResolver.setPriority(this.componentInstance2Declarative.getRuleSpecification(), 4);
      fixedPriorityResolver.setPriority(this.featureInstance2Declarative.getRuleSpecification(), 5);
      // Connections go through two stages: connection instances are turned into references (6),
      // and those references are then de-instantiated (7).
      fixedPriorityResolver.setPriority(this.connectionInstance2Reference.getRuleSpecification(), 6);
      fixedPriorityResolver.setPriority(this.connectionReference2Declarative.getRuleSpecification(), 7);
      fixedPriorityResolver.setPriority(this.modeInstance2Declarative.getRuleSpecification(), 8);
      fixedPriorityResolver.setPriority(this.derivedModeInstance2Declarative.getRuleSpecification(), 9);
      fixedPriorityResolver.setPriority(this.modeTransitionInstance2Declarative.getRuleSpecification(), 10);
      // Properties come last (11), after every element they can be attached to has been given a
      // declarative counterpart.
      fixedPriorityResolver.setPriority(this.propertyInstance2Declarative.getRuleSpecification(), 11);
      // Builder calls are chained: each addRule returns the builder used by the next call, and the
      // last one is kept as builder.
      EventDrivenTransformation.EventDrivenTransformationBuilder _forEngine = EventDrivenTransformation.forEngine(this.engine);
      EventDrivenTransformation.EventDrivenTransformationBuilder _setConflictResolver = _forEngine.setConflictResolver(fixedPriorityResolver);
      EventDrivenTransformation.EventDrivenTransformationBuilder _addRule = _setConflictResolver.addRule(this.checkInstancePropertyExistence);
      EventDrivenTransformation.EventDrivenTransformationBuilder _addRule_1 = _addRule.addRule(this.cleanInstance2Declarative);
      EventDrivenTransformation.EventDrivenTransformationBuilder _addRule_2 = _addRule_1.addRule(this.cleanPropertyInstance2Declarative);
      EventDrivenTransformation.EventDrivenTransformationBuilder _addRule_3 = _addRule_2.addRule(this.extraComponentInstance2Declarative);
      EventDrivenTransformation.EventDrivenTransformationBuilder _addRule_4 = _addRule_3.addRule(this.topSystemInstance2Declarative);
      EventDrivenTransformation.EventDrivenTransformationBuilder _addRule_5 = _addRule_4.addRule(this.componentInstance2Declarative);
      EventDrivenTransformation.EventDrivenTransformationBuilder _addRule_6 = _addRule_5.addRule(this.featureInstance2Declarative);
      EventDrivenTransformation.EventDrivenTransformationBuilder _addRule_7 = _addRule_6.addRule(this.connectionInstance2Reference);
      EventDrivenTransformation.EventDrivenTransformationBuilder _addRule_8 = _addRule_7.addRule(this.connectionReference2Declarative);
      EventDrivenTransformation.EventDrivenTransformationBuilder _addRule_9 = _addRule_8.addRule(this.modeInstance2Declarative);
      EventDrivenTransformation.EventDrivenTransformationBuilder _addRule_10 = _addRule_9.addRule(this.derivedModeInstance2Declarative);
      EventDrivenTransformation.EventDrivenTransformationBuilder _addRule_11 = _addRule_10.addRule(this.modeTransitionInstance2Declarative);
      EventDrivenTransformation.EventDrivenTransformationBuilder builder = _addRule_11.addRule(this.propertyInstance2Declarative);
      // A project-specific scheduler factory replaces the default scheduling of the execution
      // schema.
      MScheduler.MSchedulerFactory _mSchedulerFactory = new MScheduler.MSchedulerFactory();
      builder.setSchedulerFactory(_mSchedulerFactory);
      EventDrivenTransformation _build = builder.build();
      // The result is both stored in the field and returned; the constructor relies only on the
      // field.
      _xblockexpression = this.transformation = _build;
    }
    return _xblockexpression;
  }
  
  /**
   * Fires for each element that references a property. It takes the referenced property from
   * either an instance-level or a declarative property association. A property with no container
   * is an unresolved proxy, so the run stops with a FileNotFoundException naming the proxy URI.
   */
  protected final EventDrivenTransformationRule<FindPropertyReferencingElements.Match, FindPropertyReferencingElements.Matcher> checkInstancePropertyExistence = this._eventDrivenTransformationRuleFactory.<FindPropertyReferencingElements.Match, FindPropertyReferencingElements.Matcher>createRule(FindPropertyReferencingElements.instance()).action(CRUDActivationStateEnum.CREATED, (FindPropertyReferencingElements.Match it) -> {
    try {
      BasicProperty _xifexpression = null;
      Element _element = it.getElement();
      if ((_element instanceof PropertyAssociationInstance)) {
        Element _element_1 = it.getElement();
        _xifexpression = ((PropertyAssociationInstance) _element_1).getProperty();
      } else {
        BasicProperty _xifexpression_1 = null;
        Element _element_2 = it.getElement();
        if ((_element_2 instanceof BasicPropertyAssociation)) {
          Element _element_3 = it.getElement();
          _xifexpression_1 = ((BasicPropertyAssociation) _element_3).getProperty();
        }
        _xifexpression = _xifexpression_1;
      }
      final BasicProperty prop = _xifexpression;
      EObject _eContainer = prop.eContainer();
      boolean _tripleEquals = (_eContainer == null);
      if (_tripleEquals) {
        // The cast to InternalEObject is what gives access to eProxyURI, the address the
        // unresolved property would have been loaded from.
        String _string = ((InternalEObject) prop).eProxyURI().toString();
        String _plus = (_string + " not found!");
        throw new FileNotFoundException(_plus);
      }
      return;
    } catch (Throwable _e) {
      // sneakyThrow lets the checked FileNotFoundException leave the lambda without a declared
      // throws clause, so it propagates out of rule execution unchanged.
      throw Exceptions.sneakyThrow(_e);
    }
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
  
  /**
   * Fires for each instance object and unsets the reference that ties it to its declarative
   * source, so the later rules start from instances with no declarative links. Instance types
   * outside the six handled below are left untouched and not logged.
   */
  protected final EventDrivenTransformationRule<FindInstanceObject.Match, FindInstanceObject.Matcher> cleanInstance2Declarative = this._eventDrivenTransformationRuleFactory.<FindInstanceObject.Match, FindInstanceObject.Matcher>createRule(FindInstanceObject.instance()).action(CRUDActivationStateEnum.CREATED, (FindInstanceObject.Match it) -> {
    try {
      InstanceObject _objinst = it.getObjinst();
      // A SystemInstance is also a ComponentInstance, so this branch clears the top system's
      // classifier too, before topSystemInstance2Declarative assigns a new one.
      if ((_objinst instanceof ComponentInstance)) {
        this.manipulation.set(it.getObjinst(), this.instPackage.getComponentInstance_Classifier(), null);
        String _name = it.getObjinst().getName();
        String _plus = ("DIM: Component instance " + _name);
        String _plus_1 = (_plus + " cleaned");
        this.LOGGER.logInfo(_plus_1);
      } else {
        InstanceObject _objinst_1 = it.getObjinst();
        if ((_objinst_1 instanceof FeatureInstance)) {
          this.manipulation.set(it.getObjinst(), this.instPackage.getFeatureInstance_Feature(), null);
          String _name_1 = it.getObjinst().getName();
          String _plus_2 = ("DIM: Feature instance " + _name_1);
          String _plus_3 = (_plus_2 + " cleaned");
          this.LOGGER.logInfo(_plus_3);
        } else {
          InstanceObject _objinst_2 = it.getObjinst();
          if ((_objinst_2 instanceof ConnectionInstance)) {
            InstanceObject _objinst_3 = it.getObjinst();
            // A connection instance has no direct declarative link here; instead, the connection
            // of each of its references is unset, and an instance with no references is only
            // logged.
            EList<ConnectionReference> _connectionReferences = ((ConnectionInstance) _objinst_3).getConnectionReferences();
            for (final ConnectionReference connref : _connectionReferences) {
              this.manipulation.set(connref, this.instPackage.getConnectionReference_Connection(), null);
            }
            String _name_2 = it.getObjinst().getName();
            String _plus_4 = ("DIM: Connection instance " + _name_2);
            String _plus_5 = (_plus_4 + " cleaned");
            this.LOGGER.logInfo(_plus_5);
          } else {
            InstanceObject _objinst_4 = it.getObjinst();
            if ((_objinst_4 instanceof ModeInstance)) {
              this.manipulation.set(it.getObjinst(), this.instPackage.getModeInstance_Mode(), null);
              String _name_3 = it.getObjinst().getName();
              String _plus_6 = ("DIM: Mode instance " + _name_3);
              String _plus_7 = (_plus_6 + " cleaned");
              this.LOGGER.logInfo(_plus_7);
            } else {
              InstanceObject _objinst_5 = it.getObjinst();
              if ((_objinst_5 instanceof ModeTransitionInstance)) {
                this.manipulation.set(it.getObjinst(), this.instPackage.getModeTransitionInstance_ModeTransition(), null);
                String _name_4 = it.getObjinst().getName();
                String _plus_8 = ("DIM: Mode Transition instance " + _name_4);
                String _plus_9 = (_plus_8 + " cleaned");
                this.LOGGER.logInfo(_plus_9);
              } else {
                InstanceObject _objinst_6 = it.getObjinst();
                if ((_objinst_6 instanceof PropertyAssociationInstance)) {
                  // For property instances, the log uses the property's name, because the
                  // association instance itself is named through its property.
                  this.manipulation.set(it.getObjinst(), this.instPackage.getPropertyAssociationInstance_PropertyAssociation(), null);
                  InstanceObject _objinst_7 = it.getObjinst();
                  String _name_5 = ((PropertyAssociationInstance) _objinst_7).getProperty().getName();
                  String _plus_10 = ("DIM: Property instance " + _name_5);
                  String _plus_11 = (_plus_10 + " cleaned");
                  this.LOGGER.logInfo(_plus_11);
                }
              }
            }
          }
        }
      }
      return;
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
  
  /**
   * Fires for each property value. When the value sits in a modal value owned by an instance-level
   * property association and is a classifier or reference value, the whole association instance is
   * removed. Values with no enclosing modal value, or held in declarative associations, are
   * skipped.
   */
  protected final EventDrivenTransformationRule<FindPropertyValue.Match, FindPropertyValue.Matcher> cleanPropertyInstance2Declarative = this._eventDrivenTransformationRuleFactory.<FindPropertyValue.Match, FindPropertyValue.Matcher>createRule(FindPropertyValue.instance()).action(CRUDActivationStateEnum.CREATED, (FindPropertyValue.Match it) -> {
    try {
      final ModalPropertyValue modpropinst = PropertyUtils.getContainingModalPropertyValue(it.getPropvalinst());
      if (((modpropinst != null) && (modpropinst.eContainer() instanceof PropertyAssociationInstance))) {
        if (((it.getPropvalinst() instanceof ClassifierValue) || (it.getPropvalinst() instanceof ReferenceValue))) {
          this.manipulation.remove(((PropertyAssociationInstance) modpropinst.eContainer()));
          // The modal value stays inside the removed association, so its eContainer still gives
          // that association for the log message.
          EObject _eContainer = modpropinst.eContainer();
          String _name = ((PropertyAssociationInstance) _eContainer).getProperty().getName();
          String _plus = ("DIM: Property instance " + _name);
          String _plus_1 = (_plus + " removed since it has declarative references.");
          this.LOGGER.logInfo(_plus_1);
        }
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
  
  /**
   * Only components of category DATA are handled; other categories matching this query fire
   * without any change or log. A new data type is created in the target package section and
   * becomes the instance's classifier.
   */
  protected final EventDrivenTransformationRule<FindExtraComponent.Match, FindExtraComponent.Matcher> extraComponentInstance2Declarative = this._eventDrivenTransformationRuleFactory.<FindExtraComponent.Match, FindExtraComponent.Matcher>createRule(FindExtraComponent.Matcher.querySpecification()).action(CRUDActivationStateEnum.CREATED, (FindExtraComponent.Match it) -> {
    try {
      final ComponentCategory category = it.getCompinst().getCategory();
      boolean _equals = Objects.equal(category, ComponentCategory.DATA);
      if (_equals) {
        final EObject datatype = this.manipulation.createChild(this.aadlPublicPackage, aadl2Package.getPackageSection_OwnedClassifier(), this.aadl2Package.getDataType());
        // A qualified name splits at the first "::": for "Base_Types::Integer", indexOf gives 10,
        // so the type name is substring(12), "Integer", and the package name is "Base_Types". For
        // "A::B::C", the split gives type "B::C" and package "A".
        boolean _contains = it.getCompinst().getName().contains("::");
        if (_contains) {
          String _name = it.getCompinst().getName();
          int _indexOf = it.getCompinst().getName().indexOf("::");
          int _plus = (_indexOf + 2);
          this.manipulation.set(datatype, aadl2Package.getNamedElement_Name(), _name.substring(_plus));
          String _name_1 = it.getCompinst().getName();
          String _substring = _name_1.substring(0, it.getCompinst().getName().indexOf("::"));
          final String packagename = _substring;
          boolean _isAnnexContributionPackage = AnnexUtils.isAnnexContributionPackage(packagename);
          // Only when the prefix names an annex contribution package is that package loaded,
          // imported and used as the parent of the new type. For other prefixes, the data type
          // keeps just the short name.
          if (_isAnnexContributionPackage) {
            final AadlPackage pack = AnnexUtils.loadAnnexPackage(this.aadlPublicPackage.eResource().getResourceSet(), packagename);
            // The import is added only if absent, so repeated data components from the same
            // package import it once.
            boolean _contains_1 = this.aadlPublicPackage.getImportedUnits().contains(pack);
            boolean _not = (!_contains_1);
            if (_not) {
              boolean _isNoAnnexes = this.aadlPublicPackage.isNoAnnexes();
              // Boolean.valueOf returns the cached instances, so this identity comparison is true
              // exactly when noAnnexes is set. The flag is cleared before the import is added.
              boolean _tripleEquals = (Boolean.valueOf(_isNoAnnexes) == Boolean.valueOf(true));
              if (_tripleEquals) {
                this.manipulation.set(this.aadlPublicPackage, aadl2Package.getPackageSection_NoAnnexes(), Boolean.valueOf(false));
              }
              this.manipulation.add(this.aadlPublicPackage, aadl2Package.getPackageSection_ImportedUnit(), pack);
            }
            // The new type extends the classifier with the same short name in the imported
            // package's public section.
            this.manipulation.set(datatype, aadl2Package.getComponentType_Extended(), AnnexUtils.getClassifier(pack.getOwnedPublicSection(), ((NamedElement) datatype).getName()));
          }
        } else {
          this.manipulation.set(datatype, aadl2Package.getNamedElement_Name(), it.getCompinst().getName());
        }
        // Runs for both qualified and unqualified names, so every matched data instance ends up
        // with the new data type as its classifier.
        this.manipulation.set(it.getCompinst(), this.instPackage.getComponentInstance_Classifier(), datatype);
        String _name_2 = it.getCompinst().getName();
        String _plus_2 = ("DIM: Extra data component instance " + _name_2);
        String _plus_3 = (_plus_2 + " de-instantiated");
        this.LOGGER.logInfo(_plus_3);
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
  
  /**
   * Rebuilds the top system as a system type plus a system implementation in the target package
   * section, named from the instance name. If the name lacks "_" or "_Instance", indexOf returns
   * -1 and substring throws, which escapes via sneakyThrow.
   */
  protected final EventDrivenTransformationRule<FindSystem.Match, FindSystem.Matcher> topSystemInstance2Declarative = this._eventDrivenTransformationRuleFactory.<FindSystem.Match, FindSystem.Matcher>createRule(FindSystem.instance()).action(CRUDActivationStateEnum.CREATED, (FindSystem.Match it) -> {
    try {
      final EObject systemtype = this.manipulation.createChild(this.aadlPublicPackage, aadl2Package.getPackageSection_OwnedClassifier(), this.aadl2Package.getSystemType());
      // Worked example: for "S_impl_Instance", the first "_" is at index 1, so the type is named
      // "S".
      this.manipulation.set(systemtype, aadl2Package.getNamedElement_Name(), it.getSysteminst().getName().substring(0, it.getSysteminst().getName().indexOf("_")));
      final EObject systemimp = this.manipulation.createChild(this.aadlPublicPackage, aadl2Package.getPackageSection_OwnedClassifier(), this.aadl2Package.getSystemImplementation());
      EAttribute _namedElement_Name = aadl2Package.getNamedElement_Name();
      // Same example: "S" + "." + substring(2, 6) gives the implementation name "S.impl". A name
      // such as "my_sys_i_Instance" splits at the first underscore into type "my" and
      // implementation "my.sys_i".
      String _substring = it.getSysteminst().getName().substring(0, it.getSysteminst().getName().indexOf("_"));
      String _plus = (_substring + ".");
      String _substring_1 = it.getSysteminst().getName();
      int _indexOf = it.getSysteminst().getName().indexOf("_");
      int _plus_1 = (_indexOf + 1);
      String _substring_2 = _substring_1.substring(_plus_1, it.getSysteminst().getName().indexOf("_Instance"));
      String _plus_2 = (_plus + _substring_2);
      this.manipulation.set(systemimp, _namedElement_Name, _plus_2);
      this.manipulation.set(systemimp, aadl2Package.getComponentImplementation_Type(), systemtype);
      // Both the system instance's implementation and its classifier point to the new
      // implementation, whose type is the new system type.
      this.manipulation.set(it.getSysteminst(), this.instPackage.getSystemInstance_ComponentImplementation(), systemimp);
      this.manipulation.set(it.getSysteminst(), this.instPackage.getComponentInstance_Classifier(), systemimp);
      String _name = it.getSysteminst().getName();
      String _plus_3 = ("DIM: Top-level system instance " + _name);
      String _plus_4 = (_plus_3 + " de-instantiated");
      this.LOGGER.logInfo(_plus_4);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
  
  /**
   * The de-instantiation work for each subcomponent instance is done by the inherited
   * componentInstanceCreatedDIM helper; this rule only triggers it and logs, at priority 4.
   */
  protected final EventDrivenTransformationRule<FindSubcomponent.Match, FindSubcomponent.Matcher> componentInstance2Declarative = this._eventDrivenTransformationRuleFactory.<FindSubcomponent.Match, FindSubcomponent.Matcher>createRule(FindSubcomponent.instance()).action(CRUDActivationStateEnum.CREATED, (FindSubcomponent.Match it) -> {
    this.componentInstanceCreatedDIM(it.getSubcompinst());
    String _name = it.getSubcompinst().getName();
    String _plus = ("DIM: Component instance " + _name);
    String _plus_1 = (_plus + " de-instantiated");
    this.LOGGER.logInfo(_plus_1);
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
  
  /**
   * Each feature instance is passed to the inherited featureInstanceCreatedDIM at priority 5,
   * after its component has been processed.
   */
  protected final EventDrivenTransformationRule<FindFeature.Match, FindFeature.Matcher> featureInstance2Declarative = this._eventDrivenTransformationRuleFactory.<FindFeature.Match, FindFeature.Matcher>createRule(FindFeature.instance()).action(CRUDActivationStateEnum.CREATED, (FindFeature.Match it) -> {
    this.featureInstanceCreatedDIM(it.getFeatinst());
    String _name = it.getFeatinst().getName();
    String _plus = ("DIM: Feature instance " + _name);
    String _plus_1 = (_plus + " de-instantiated");
    this.LOGGER.logInfo(_plus_1);
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
  
  /**
   * Each connection instance is handed to connectionInstanceCreatedDIM at priority 6, so the
   * references it produces are picked up by the next rule.
   */
  protected final EventDrivenTransformationRule<FindConnection.Match, FindConnection.Matcher> connectionInstance2Reference = this._eventDrivenTransformationRuleFactory.<FindConnection.Match, FindConnection.Matcher>createRule(FindConnection.instance()).action(CRUDActivationStateEnum.CREATED, (FindConnection.Match it) -> {
    this.connectionInstanceCreatedDIM(it.getConninst());
    String _name = it.getConninst().getName();
    String _plus = ("DIM: Connection instance " + _name);
    String _plus_1 = (_plus + " defined as connection reference");
    this.LOGGER.logInfo(_plus_1);
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
  
  /**
   * Each connection reference is de-instantiated by connectionReferenceFoundDIM. The log reads the
   * reference's connection name, so the helper is expected to leave that connection set.
   */
  protected final EventDrivenTransformationRule<FindConnectionReference.Match, FindConnectionReference.Matcher> connectionReference2Declarative = this._eventDrivenTransformationRuleFactory.<FindConnectionReference.Match, FindConnectionReference.Matcher>createRule(FindConnectionReference.instance()).action(CRUDActivationStateEnum.CREATED, (FindConnectionReference.Match it) -> {
    this.connectionReferenceFoundDIM(it.getConnref());
    String _name = it.getConnref().getConnection().getName();
    String _plus = ("DIM: Connection reference " + _name);
    String _plus_1 = (_plus + " de-instantiated");
    this.LOGGER.logInfo(_plus_1);
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
  
  /**
   * Mode instances are de-instantiated through modeInstanceCreatedDIM. The log names the owning
   * component by casting the mode's container to InstanceObject.
   */
  protected final EventDrivenTransformationRule<FindMode.Match, FindMode.Matcher> modeInstance2Declarative = this._eventDrivenTransformationRuleFactory.<FindMode.Match, FindMode.Matcher>createRule(FindMode.instance()).action(CRUDActivationStateEnum.CREATED, (FindMode.Match it) -> {
    this.modeInstanceCreatedDIM(it.getModeinst());
    String _name = it.getModeinst().getName();
    String _plus = ("DIM: Mode instance " + _name);
    String _plus_1 = (_plus + " for component ");
    EObject _eContainer = it.getModeinst().eContainer();
    String _name_1 = ((InstanceObject) _eContainer).getName();
    String _plus_2 = (_plus_1 + _name_1);
    String _plus_3 = (_plus_2 + " de-instantiated");
    this.LOGGER.logInfo(_plus_3);
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
  
  /**
   * Derived mode instances reuse the same helper as ordinary modes but at priority 9, after all
   * ordinary modes (8) have been handled.
   */
  protected final EventDrivenTransformationRule<FindDerivedMode.Match, FindDerivedMode.Matcher> derivedModeInstance2Declarative = this._eventDrivenTransformationRuleFactory.<FindDerivedMode.Match, FindDerivedMode.Matcher>createRule(FindDerivedMode.instance()).action(CRUDActivationStateEnum.CREATED, (FindDerivedMode.Match it) -> {
    this.modeInstanceCreatedDIM(it.getModeinst());
    String _name = it.getModeinst().getName();
    String _plus = ("DIM: Mode instance " + _name);
    String _plus_1 = (_plus + " for component ");
    EObject _eContainer = it.getModeinst().eContainer();
    String _name_1 = ((InstanceObject) _eContainer).getName();
    String _plus_2 = (_plus_1 + _name_1);
    String _plus_3 = (_plus_2 + " de-instantiated");
    this.LOGGER.logInfo(_plus_3);
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
  
  /**
   * Mode transitions use priority 10, after both kinds of modes, through
   * modeTransitionInstanceCreatedDIM.
   */
  protected final EventDrivenTransformationRule<FindModeTransition.Match, FindModeTransition.Matcher> modeTransitionInstance2Declarative = this._eventDrivenTransformationRuleFactory.<FindModeTransition.Match, FindModeTransition.Matcher>createRule(FindModeTransition.instance()).action(CRUDActivationStateEnum.CREATED, (FindModeTransition.Match it) -> {
    this.modeTransitionInstanceCreatedDIM(it.getModetransinst());
    String _name = it.getModetransinst().getName();
    String _plus = ("DIM: ModeTransition instance " + _name);
    String _plus_1 = (_plus + " de-instantiated");
    this.LOGGER.logInfo(_plus_1);
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
  
  /**
   * Property instances that PropertyUtils reports as inherited are only logged. All others are
   * recreated declaratively in the target package section by propertyInstanceFoundDIM.
   */
  protected final EventDrivenTransformationRule<FindProperty.Match, FindProperty.Matcher> propertyInstance2Declarative = this._eventDrivenTransformationRuleFactory.<FindProperty.Match, FindProperty.Matcher>createRule(FindProperty.instance()).action(CRUDActivationStateEnum.CREATED, (FindProperty.Match it) -> {
    boolean _isInheritedProperty = PropertyUtils.isInheritedProperty(it.getPropinst());
    boolean _not = (!_isInheritedProperty);
    if (_not) {
      this.propertyInstanceFoundDIM(it.getPropinst(), this.aadlPublicPackage);
      String _name = it.getPropinst().getProperty().getName();
      String _plus = ("DIM: Property instance " + _name);
      String _plus_1 = (_plus + " attached to ");
      EObject _eContainer = it.getPropinst().eContainer();
      String _name_1 = ((InstanceObject) _eContainer).getName();
      String _plus_2 = (_plus_1 + _name_1);
      String _plus_3 = (_plus_2 + " de-instantiated");
      this.LOGGER.logInfo(_plus_3);
    } else {
      String _name_2 = it.getPropinst().getProperty().getName();
      String _plus_4 = ("DIM: Property instance " + _name_2);
      String _plus_5 = (_plus_4 + " attached to ");
      EObject _eContainer_1 = it.getPropinst().eContainer();
      String _name_3 = ((InstanceObject) _eContainer_1).getName();
      String _plus_6 = (_plus_5 + _name_3);
      String _plus_7 = (_plus_6 + " inherited");
      this.LOGGER.logInfo(_plus_7);
    }
  }).addLifeCycle(Lifecycles.getDefault(true, true)).build();
}
