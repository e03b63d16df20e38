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
 * Query specification of the fr.elrorex.osatedim.viatra.queries.findProperty pattern,
 * able to instantiate a type-safe {@link Matcher}.
 * 
 * <p>Matches of the pattern will be represented as {@link Match}.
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
   * <p>Class fields correspond to parameters of the pattern. Fields with value null are considered unassigned.
   * Each instance is a (possibly partial) substitution of pattern parameters,
   * usable to represent a match of the pattern in the result of a query,
   * or to specify the bound (fixed) input parameters when issuing a query.
   * 
   * @see Matcher
   * 
   */
  public static abstract class Match extends BasePatternMatch {
    /**
     * Null means the parameter is unbound. In a match produced by the matcher it holds the matched
     * instance.
     */
    private PropertyAssociationInstance fPropinst;
    
    private static List<String> parameterNames = makeImmutableList("propinst");
    
    private Match(final PropertyAssociationInstance pPropinst) {
      this.fPropinst = pPropinst;
    }
    
    @Override
    public Object get(final String parameterName) {
      // An unknown name returns null, which cannot be told apart from an unbound "propinst".
      switch(parameterName) {
          case "propinst": return this.fPropinst;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      // Only index 0 exists, and any other index returns null rather than throwing.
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
      // Immutable matches reject every write before the name is even checked, including writes to
      // unknown names.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("propinst".equals(parameterName) ) {
          // A value of another type throws ClassCastException. Null is accepted and unbinds the
          // parameter.
          this.fPropinst = (PropertyAssociationInstance) newValue;
          return true;
      }
      // An unknown name leaves the match unchanged and reports false.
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
      return Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fPropinst};
    }
    
    @Override
    public Match toImmutable() {
      // A mutable match is copied into a new immutable one, so later edits do not reach the copy.
      // An immutable match is returned as is.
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
      // Hash and equality depend only on the value, not on mutability, so a Mutable and an
      // Immutable holding the same instance are equal. Editing a mutable match after adding it to
      // a hash set changes its hash.
      return Objects.hash(fPropinst);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      if ((obj instanceof Match)) {
          Match other = (Match) obj;
          return Objects.equals(fPropinst, other.fPropinst);
      } else {
        // other pattern match implementations are compared by specification and values
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        // A match of another class is equal only if it belongs to the same specification and holds
        // the same values in the same order.
        if (!Objects.equals(specification(), otherSig.specification()))
            return false;
        return Arrays.deepEquals(toArray(), otherSig.toArray());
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
     */
    public static Match newEmptyMatch() {
      // With the parameter null, a query given this match binds nothing and returns every match.
      return new Mutable(null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return the (partial) match object.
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
     * @return the new, immutable (partial) match object.
     * 
     */
    public static Match newMatch(final PropertyAssociationInstance pPropinst) {
      return new Immutable(pPropinst);
    }
    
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
   * e.g. in conjunction with {@link ViatraQueryEngine#on(Notifier)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * @see Match
   * 
   */
  public static class Matcher extends BaseMatcher<Match> {
    /**
     * Must equal the index of propinst in GeneratedPQuery.parameters.
     */
    private static final int POSITION_PROPINST = 0;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates from this engine.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Matcher matcher = engine.getExistingMatcher(querySpecification());
      // A matcher is created only when the engine has none yet. The cast holds because this
      // specification instantiates Matcher.
      if (matcher == null) {
          matcher = (Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * Creates a new pattern matcher instance that is not managed by an engine,
     * so its results need to manually be refreshed. If the same pattern is needed for multiple input models,
     * use the {@link #on(ViatraQueryEngine)} method to reuse partial query results.
     * @return a new, unmanaged matcher instance
     * 
     */
    public static Matcher create() {
      return new Matcher();
    }
    
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns all matches of the pattern when specifying the given parameters for search.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Match> getAllMatches(final PropertyAssociationInstance pPropinst) {
      // Passing null leaves propinst unbound, so all matches are returned. Collecting into a set
      // loses none, since matches are distinct.
      return rawStreamAllMatches(new Object[]{pPropinst}).collect(Collectors.toSet());
    }
    
    /**
     * Returns all matches of the pattern when specifying the given parameters for search.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Match> streamAllMatches(final PropertyAssociationInstance pPropinst) {
      return rawStreamAllMatches(new Object[]{pPropinst});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern when specifying the given parameters for search.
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
     * Returns the number of all matches of the pattern when specifying the given parameters for search.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final PropertyAssociationInstance pPropinst) {
      return rawCountMatches(new Object[]{pPropinst});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern when specifying the given parameters for search.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has a match with the given parameter(s), false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final PropertyAssociationInstance pPropinst, final Consumer<? super Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pPropinst}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Match newMatch(final PropertyAssociationInstance pPropinst) {
      return Match.newMatch(pPropinst);
    }
    
    /**
     * Retrieve the values that occur in matches for propinst.
     * @return a stream of all values.
     * 
     */
    protected Stream<PropertyAssociationInstance> rawStreamAllValuesOfpropinst(final Object[] parameters) {
      // Each raw value is cast to the typed stream, so a value of another type throws
      // ClassCastException while the stream is consumed.
      return rawStreamAllValues(POSITION_PROPINST, parameters).map(PropertyAssociationInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values, empty if no match found.
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst() {
      // An empty parameter array binds nothing, so every propinst value found in any match is
      // returned.
      return rawStreamAllValuesOfpropinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for propinst.
     * @return a stream of all values.
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst() {
      return rawStreamAllValuesOfpropinst(emptyArray());
    }
    
    @Override
    protected Match tupleToMatch(final Tuple t) {
      try {
          // A wrongly typed value is logged and mapped to null rather than rethrown, so callers
          // may receive a null match.
          return Match.newMatch((PropertyAssociationInstance) t.get(POSITION_PROPINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatch(final Object[] match) {
      try {
          return Match.newMatch((PropertyAssociationInstance) match[POSITION_PROPINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatchMutable(final Object[] match) {
      try {
          // Same as arrayToMatch, but the returned match may be edited by the caller.
          return Match.newMutableMatch((PropertyAssociationInstance) match[POSITION_PROPINST]);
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
  
  /**
   * Private so that LazyHolder.INSTANCE stays the only instance.
   */
  private FindProperty() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindProperty instance() {
    // The first access to LazyHolder creates and initializes the specification, and a failure
    // there is converted here. Later accesses to a holder class that failed raise
    // NoClassDefFoundError instead, which this catch does not handle.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through Matcher.on, so an engine that already holds a matcher for this pattern returns
    // that one instead of a new one.
    return Matcher.on(engine);
  }
  
  @Override
  public Matcher instantiate() {
    return Matcher.create();
  }
  
  @Override
  public Match newEmptyMatch() {
    return Match.newEmptyMatch();
  }
  
  @Override
  public Match newMatch(final Object... parameters) {
    // Reads only parameters[0], and further entries are ignored. An empty array throws
    // ArrayIndexOutOfBoundsException. A value of another type throws ClassCastException, which is
    // not caught here as it is in arrayToMatch.
    return Match.newMatch((org.osate.aadl2.instance.PropertyAssociationInstance) parameters[0]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindProperty} to be created 
   *     <b>not</b> at the class load time of the outer class, 
   *     but rather at the first call to {@link FindProperty#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * Static fields initialize in textual order, so INSTANCE must stay above STATIC_INITIALIZER.
     * ensureInitialized dereferences INSTANCE and would throw NullPointerException if the two were
     * swapped.
     */
    private final static FindProperty INSTANCE = new FindProperty();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Returns null only because its result feeds a static field. The call is made to complete the
     * specification once the instance exists.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  /**
   * Internal class representing the pattern definition of the fr.elrorex.osatedim.viatra.queries.findProperty pattern.
   * 
   */
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static FindProperty.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * Caches the parameter of the pattern for internal usage.
     */
    private final PParameter parameter_propinst = new PParameter("propinst", "org.osate.aadl2.instance.PropertyAssociationInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")), PParameterDirection.INOUT);
    
    /**
     * Parameter order defines tuple positions: propinst is index 0, matching POSITION_PROPINST and
     * Match.get(0).
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_propinst);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.findProperty";
    }
    
    @Override
    public List<String> getParameterNames() {
      // Must list the same names in the same order as getParameters().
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
      // LinkedHashSet keeps bodies in insertion order, so every call returns them in the same
      // order.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          // This single body matches a property association instance only when some InstanceObject
          // holds it in its ownedPropertyAssociation feature. A PropertyAssociationInstance that
          // no InstanceObject holds there gives no match.
          PBody body = new PBody(this);
          PVariable var_propinst = body.getOrCreateVariableByName("propinst");
          // The owner variable is not exported, so a match carries only propinst. An instance
          // reached from several owners still yields one match, since matches are distinct
          // parameter tuples.
          PVariable instanceVar = body.getOrCreateVariableByName("_<0>");
          // 	PropertyAssociationInstance(propinst)
          new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
          // Exporting var_propinst binds it to parameter_propinst. This list must agree in order
          // with getParameters() and with POSITION_PROPINST.
          body.setSymbolicParameters(Arrays.asList(
             new ExportedParameter(body, var_propinst, parameter_propinst)
          ));
          // 	InstanceObject(_<0>)
          new TypeConstraint(body, Tuples.flatTupleOf(instanceVar), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "InstanceObject")));
          // 	NamedElement.ownedPropertyAssociation(_<0>, .virtual{0})
          PVariable ownedAssociationVar = body.getOrCreateVariableByName(".virtual{0}");
          // The feature key constrains the pair (owner, value), so this one constraint both walks
          // from the owner and ties the value variable to what the feature holds.
          new TypeConstraint(body, Tuples.flatTupleOf(instanceVar, ownedAssociationVar), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "NamedElement", "ownedPropertyAssociation")));
          // 	PropertyAssociation(.virtual{0})
          new TypeConstraint(body, Tuples.flatTupleOf(ownedAssociationVar), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyAssociation")));
          // 	.virtual{0} == propinst
          new Equality(body, ownedAssociationVar, var_propinst);
          bodies.add(body);
      }
      return bodies;
    }
  }
}
