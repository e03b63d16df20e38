package fr.elrorex.osatedim.viatra.queries;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.viatra.query.runtime.api.IPatternMatch;
import org.eclipse.viatra.query.runtime.api.IQuerySpecification;
import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;
import org.eclipse.viatra.query.runtime.api.impl.BaseGeneratedEMFPQuery;
import org.eclipse.viatra.query.runtime.api.impl.BaseGeneratedEMFQuerySpecification;
import org.eclipse.viatra.query.runtime.api.impl.BaseMatcher;
import org.eclipse.viatra.query.runtime.api.impl.BasePatternMatch;
import org.eclipse.viatra.query.runtime.emf.types.EClassTransitiveInstancesKey;
import org.eclipse.viatra.query.runtime.emf.types.EStructuralFeatureInstancesKey;
import org.eclipse.viatra.query.runtime.matchers.backend.QueryEvaluationHint;
import org.eclipse.viatra.query.runtime.matchers.psystem.PBody;
import org.eclipse.viatra.query.runtime.matchers.psystem.PVariable;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred.Equality;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred.ExportedParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameterDirection;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PVisibility;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuples;
import org.eclipse.viatra.query.runtime.util.ViatraQueryLoggingUtil;
import org.osate.aadl2.instance.PropertyAssociationInstance;

/**
 * A pattern-specific query specification that can instantiate FindProperty in a type-safe way.
 * 
 * <p>
 * Original source:
 * 
 * <pre>
 * 		pattern findProperty(propinst:PropertyAssociationInstance) {
 * 			InstanceObject.ownedPropertyAssociation(_, propinst);
 * 		}
 * </pre>
 * 
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class FindProperty extends BaseGeneratedEMFQuerySpecification<FindProperty.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findProperty pattern,
   * to be used in conjunction with {@link Matcher}.
   * 
   * <p>
   * Class fields correspond to parameters of the pattern. Fields with value null are considered unassigned.
   * Each instance is a (possibly partial) substitution of pattern parameters,
   * usable to represent a match of the pattern in the result of a query,
   * or to specify the bound (fixed) input parameters when issuing a query.
   * 
   * @see Matcher
   * @see FindProperty
   * 
   */
  public abstract static class Match extends BasePatternMatch {
    private PropertyAssociationInstance fPropinst;
    
    private static List<String> parameterNames = makeImmutableList("propinst");
    
    /**
     * Private, so the only instances are the Mutable and Immutable subclasses below.
     */
    private Match(final PropertyAssociationInstance pPropinst) {
      this.fPropinst = pPropinst;
    }
    
    @Override
    public Object get(final String parameterName) {
      switch(parameterName) {
          case "propinst": return this.fPropinst;
          // Unknown names yield null, the same as an unbound parameter.
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fPropinst;
          default: return null;
      }
    }
    
    public PropertyAssociationInstance getPropinst() {
      return this.fPropinst;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject changes, while a mutable one returns false for any name other
      // than "propinst" instead of throwing. The cast throws ClassCastException for a value that
      // is not a PropertyAssociationInstance; null is accepted and leaves the parameter unbound.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("propinst".equals(parameterName) ) {
          this.fPropinst = (PropertyAssociationInstance) newValue;
          return true;
      }
      return false;
    }
    
    public void setPropinst(final PropertyAssociationInstance pPropinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fPropinst = pPropinst;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.findProperty";
    }
    
    @Override
    public List<String> parameterNames() {
      return FindProperty.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fPropinst};
    }
    
    @Override
    public Match toImmutable() {
      // A mutable match is copied into a new Immutable; an immutable one is returned as is.
      return isMutable() ? newMatch(fPropinst) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"propinst\"=" + prettyPrintValue(fPropinst));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // Hashes only the parameter value, so a Mutable and an Immutable with the same propinst hash
      // alike. This matches equals, which ignores mutability.
      return Objects.hash(fPropinst);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) return true;
      if (obj == null) return false;
      if (obj instanceof Match) {
          Match other = (Match) obj;
          return Objects.equals(fPropinst, other.fPropinst);
      } else {
          if (!(obj instanceof IPatternMatch)) return false;
          IPatternMatch otherSig  = (IPatternMatch) obj;
          // Comparing with another IPatternMatch implementation: equal when both belong to the
          // same specification and hold the same parameter values in the same positions.
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindProperty specification() {
      return FindProperty.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Match newEmptyMatch() {
      // The single parameter starts as null, which means unbound.
      return new Mutable(null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Match newMutableMatch(final PropertyAssociationInstance pPropinst) {
      return new Mutable(pPropinst);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Match newMatch(final PropertyAssociationInstance pPropinst) {
      return new Immutable(pPropinst);
    }
    
    /**
     * Mutable matches serve as partial inputs whose fields are filled in before querying.
     */
    private static final class Mutable extends Match {
      Mutable(final PropertyAssociationInstance pPropinst) {
        super(pPropinst);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Match {
      Immutable(final PropertyAssociationInstance pPropinst) {
        super(pPropinst);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findProperty pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <pre>
   * 		pattern findProperty(propinst:PropertyAssociationInstance) {
   * 			InstanceObject.ownedPropertyAssociation(_, propinst);
   * 		}
   * </pre>
   * 
   * @see Match
   * @see FindProperty
   * 
   */
  public static class Matcher extends BaseMatcher<Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Matcher matcher = engine.getExistingMatcher(querySpecification());
      // getMatcher is called only when the engine holds no matcher for this specification, so
      // repeated calls on one engine share a single matcher.
      if (matcher == null) {
          matcher = engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    public static Matcher create() {
      return new Matcher();
    }
    
    /**
     * Must agree with the index of propinst in the parameter list of GeneratedPQuery.
     */
    private static final int POSITION_PROPINST = 0;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Match> getAllMatches(final PropertyAssociationInstance pPropinst) {
      // A null argument leaves propinst unbound, so all matches are returned. Collecting to a Set
      // drops duplicates by Match equality.
      return rawStreamAllMatches(new Object[]{pPropinst}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Stream<Match> streamAllMatches(final PropertyAssociationInstance pPropinst) {
      return rawStreamAllMatches(new Object[]{pPropinst});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Match> getOneArbitraryMatch(final PropertyAssociationInstance pPropinst) {
      return rawGetOneArbitraryMatch(new Object[]{pPropinst});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final PropertyAssociationInstance pPropinst) {
      return rawHasMatch(new Object[]{pPropinst});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final PropertyAssociationInstance pPropinst) {
      return rawCountMatches(new Object[]{pPropinst});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final PropertyAssociationInstance pPropinst, final Consumer<? super Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pPropinst}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link Match#newEmptyMatch()} to obtain a mutable match object.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Match newMatch(final PropertyAssociationInstance pPropinst) {
      return FindProperty.Match.newMatch(pPropinst);
    }
    
    /**
     * Retrieve the stream of values that occur in matches for propinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<PropertyAssociationInstance> rawStreamAllValuesOfpropinst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_PROPINST, parameters).map(PropertyAssociationInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst() {
      // emptyArray binds no parameter, so every propinst value found in any match is returned
      // once.
      return rawStreamAllValuesOfpropinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for propinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst() {
      return rawStreamAllValuesOfpropinst(emptyArray());
    }
    
    @Override
    protected Match tupleToMatch(final Tuple t) {
      try {
          // A wrongly typed element at position 0 is logged and mapped to null rather than thrown.
          return FindProperty.Match.newMatch((PropertyAssociationInstance) t.get(POSITION_PROPINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatch(final Object[] match) {
      try {
          return FindProperty.Match.newMatch((PropertyAssociationInstance) match[POSITION_PROPINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatchMutable(final Object[] match) {
      try {
          return FindProperty.Match.newMutableMatch((PropertyAssociationInstance) match[POSITION_PROPINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<Matcher> querySpecification() {
      return FindProperty.instance();
    }
  }
  
  private FindProperty() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindProperty instance() {
    // The first access triggers LazyHolder class initialization. A failure there surfaces as
    // ExceptionInInitializerError, which processInitializerError converts before it is rethrown.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Matcher instantiate(final ViatraQueryEngine engine) {
    // Returns the matcher shared within the given engine.
    return Matcher.on(engine);
  }
  
  @Override
  public Matcher instantiate() {
    // Builds a fresh matcher that is not obtained from any engine.
    return Matcher.create();
  }
  
  @Override
  public Match newEmptyMatch() {
    return Match.newEmptyMatch();
  }
  
  @Override
  public Match newMatch(final Object... parameters) {
    // Only the first element is read. An empty array throws ArrayIndexOutOfBoundsException, and a
    // first element that is not a PropertyAssociationInstance throws ClassCastException.
    return Match.newMatch((org.osate.aadl2.instance.PropertyAssociationInstance) parameters[0]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindProperty} to be created
   * <b>not</b> at the class load time of the outer class,
   * but rather at the first call to {@link FindProperty#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * INSTANCE must stay declared before STATIC_INITIALIZER. Static fields initialize in textual
     * order, so ensureInitialized sees the assigned singleton; if the two were swapped it would
     * dereference null.
     */
    private final static FindProperty INSTANCE = new FindProperty();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Returns null only so that it can serve as a static field initializer; the call exists for
     * its side effect of initializing the specification once the singleton exists.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static FindProperty.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets callers either bind propinst or leave it null to enumerate all values.
     */
    private final PParameter propinstParameter = new PParameter("propinst", "org.osate.aadl2.instance.PropertyAssociationInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")), PParameterDirection.INOUT);
    
    private final List<PParameter> parameters = Arrays.asList(propinstParameter);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.findProperty";
    }
    
    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("propinst");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend with an UNSPECIFIED requirement leaves the choice of evaluation backend to
      // the engine.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // A single body, so the pattern's matches are exactly this body's matches; LinkedHashSet
      // keeps body order stable.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        PBody body = new PBody(this);
        PVariable var_propinst = body.getOrCreateVariableByName("propinst");
        PVariable var__0_ = body.getOrCreateVariableByName("_<0>");
        // propinst must be an instance of PropertyAssociationInstance or any subclass of it.
        new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_propinst, propinstParameter)
        ));
        // 	InstanceObject.ownedPropertyAssociation(_<0>, propinst)
        new TypeConstraint(body, Tuples.flatTupleOf(var__0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "InstanceObject")));
        // Helper variable for the feature's target, so the value can be typed as
        // PropertyAssociation and then equated with propinst.
        PVariable var_virtual0 = body.getOrCreateVariableByName(".virtual{0}");
        // ownedPropertyAssociation is looked up on NamedElement in the core AADL package, not the
        // instance package. Its owner _<0> is constrained to InstanceObject by the constraint just
        // above.
        new TypeConstraint(body, Tuples.flatTupleOf(var__0_, var_virtual0), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "NamedElement", "ownedPropertyAssociation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual0), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyAssociation")));
        // Equating the feature value with propinst limits matches to property association
        // instances actually held in some InstanceObject's ownedPropertyAssociation; a
        // PropertyAssociationInstance not held there does not match.
        new Equality(body, var_virtual0, var_propinst);
        bodies.add(body);
      }
      return bodies;
    }
  }
}
