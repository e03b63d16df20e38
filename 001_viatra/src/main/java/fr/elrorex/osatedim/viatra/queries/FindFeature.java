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
import org.osate.aadl2.instance.FeatureInstance;

/**
 * A pattern-specific query specification that can instantiate FindFeature in a type-safe way.
 * 
 */
@SuppressWarnings("all")
public final class FindFeature extends BaseGeneratedEMFQuerySpecification<FindFeature.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findFeature pattern,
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
  public abstract static class Match extends BasePatternMatch {
    private FeatureInstance fFeatinst;
    
    /**
     * Order must agree with get(int), toArray and POSITION_FEATINST.
     */
    private static List<String> parameterNames = makeImmutableList("featinst");
    
    private Match(final FeatureInstance pFeatinst) {
      this.fFeatinst = pFeatinst;
    }
    
    @Override
    public Object get(final String parameterName) {
      switch(parameterName) {
          case "featinst": return this.fFeatinst;
          // Unknown names read as null, indistinguishable from an unbound featinst.
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fFeatinst;
          // Only index 0 exists. Other indices read as null, like an unbound value.
          default: return null;
      }
    }
    
    public FeatureInstance getFeatinst() {
      return this.fFeatinst;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every change, including setting an unknown parameter name.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("featinst".equals(parameterName) ) {
          // A value that is not a FeatureInstance throws ClassCastException rather than returning
          // false.
          this.fFeatinst = (FeatureInstance) newValue;
          return true;
      }
      // Unknown parameter names leave the match unchanged.
      return false;
    }
    
    public void setFeatinst(final FeatureInstance pFeatinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fFeatinst = pFeatinst;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.findFeature";
    }
    
    @Override
    public List<String> parameterNames() {
      return Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fFeatinst};
    }
    
    @Override
    public Match toImmutable() {
      // Already immutable matches are returned as is. Mutable ones are copied, so later setter
      // calls do not alter the returned match.
      return isMutable() ? newMatch(fFeatinst) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"featinst\"=" + prettyPrintValue(fFeatinst));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // Hashes only the parameter value and not mutability, consistent with equals treating a
      // Mutable and an Immutable with the same featinst as equal.
      return Objects.hash(fFeatinst);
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
          return Objects.equals(fFeatinst, other.fFeatinst);
      } else {
          // this should be infrequent
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          // Any IPatternMatch of the same specification with deeply equal values counts as equal.
          // This keeps Mutable and Immutable, or foreign match classes, interchangeable in sets
          // and maps.
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindFeature specification() {
      return FindFeature.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     */
    public static Match newEmptyMatch() {
      // All fields null means nothing is bound, so as matcher input it matches every featinst.
      return new Mutable(null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @return the new, mutable (partial) match object.
     */
    public static Match newMutableMatch(final FeatureInstance pFeatinst) {
      return new Mutable(pFeatinst);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Match newMatch(final FeatureInstance pFeatinst) {
      return new Immutable(pFeatinst);
    }
    
    /**
     * Returned by newEmptyMatch and newMutableMatch. Its setters work.
     */
    private static final class Mutable extends Match {
      Mutable(final FeatureInstance pFeatinst) {
        super(pFeatinst);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    /**
     * Returned by newMatch and by the matcher's result conversion. Setters throw.
     */
    private static final class Immutable extends Match {
      Immutable(final FeatureInstance pFeatinst) {
        super(pFeatinst);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findFeature pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link FindFeature}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <code><pre>
   *   pattern findFeature(featinst: FeatureInstance) {
   *   	FeatureInstance(featinst);
   *   	ComponentInstance.featureInstance(compinst,featinst);
   *   	ComponentInstance.classifier(compinst, _);
   *   }
   * </pre></code>
   * 
   * @see Match
   * @see FindFeature
   * 
   */
  public static class Matcher extends BaseMatcher<Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates from this engine.
     * 
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Matcher matcher = engine.getExistingMatcher(querySpecification());
      // getMatcher registers a new matcher in the engine. Checking for an existing one first
      // reuses it, so each engine holds one matcher for this query.
      if (matcher == null) {
          matcher = (Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * Creates a new matcher that is not attached to any engine.
     * 
     */
    public static Matcher create() {
      return new Matcher();
    }
    
    /**
     * Index of featinst in tuples and parameter arrays. It must match the single entry in the
     * parameter list.
     */
    private static final int POSITION_FEATINST = 0;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    /**
     * Creates a matcher for this pattern's query specification.
     * 
     */
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns matches of the pattern that conform to the given fixed values of some parameters.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Match> getAllMatches(final FeatureInstance pFeatinst) {
      // Collecting into a set merges equal matches. With a bound featinst the result has at most
      // one element.
      return rawStreamAllMatches(new Object[]{pFeatinst}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of  matches of the pattern that conform to the given fixed values of some parameters.
     * Neither determinism nor randomness of traversal over the result set is guaranteed.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Match> streamAllMatches(final FeatureInstance pFeatinst) {
      return rawStreamAllMatches(new Object[]{pFeatinst});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Match> getOneArbitraryMatch(final FeatureInstance pFeatinst) {
      return rawGetOneArbitraryMatch(new Object[]{pFeatinst});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final FeatureInstance pFeatinst) {
      return rawHasMatch(new Object[]{pFeatinst});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final FeatureInstance pFeatinst) {
      return rawCountMatches(new Object[]{pFeatinst});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if a match was found and processed.
     * 
     */
    public boolean forOneArbitraryMatch(final FeatureInstance pFeatinst, final Consumer<? super Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pFeatinst}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Match newMatch(final FeatureInstance pFeatinst) {
      return Match.newMatch(pFeatinst);
    }
    
    /**
     * Retrieve the values that occur in matches for featinst.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    protected Stream<FeatureInstance> rawStreamAllValuesOffeatinst(final Object[] parameters) {
      // Values at position 0 are always FeatureInstance because of the parameter type, so the cast
      // cannot fail for this query.
      return rawStreamAllValues(POSITION_FEATINST, parameters).map(FeatureInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatinst() {
      // An empty array binds no parameter, so every featinst in any match is returned once.
      return rawStreamAllValuesOffeatinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for featinst.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatinst() {
      return rawStreamAllValuesOffeatinst(emptyArray());
    }
    
    @Override
    protected Match tupleToMatch(final Tuple t) {
      // A mistyped tuple element is logged and mapped to null instead of thrown, so callers of
      // this conversion must tolerate a null match.
      try {
          return Match.newMatch((org.osate.aadl2.instance.FeatureInstance) t.get(POSITION_FEATINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatch(final Object[] match) {
      // Same as tupleToMatch: a wrong element type gives null plus a log entry.
      try {
          return Match.newMatch((org.osate.aadl2.instance.FeatureInstance) match[POSITION_FEATINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatchMutable(final Object[] match) {
      // Same handling as arrayToMatch, but the result is mutable so it can serve as a partial
      // input match.
      try {
          return Match.newMutableMatch((org.osate.aadl2.instance.FeatureInstance) match[POSITION_FEATINST]);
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
      return FindFeature.instance();
    }
  }
  
  /**
   * Private so the only instance comes from LazyHolder.
   */
  private FindFeature() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindFeature instance() {
    // A failed holder initialization throws ExceptionInInitializerError only on the first access.
    // Later accesses get NoClassDefFoundError from the JVM, so only the first caller sees the
    // converted cause.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Matcher instantiate(final ViatraQueryEngine engine) {
    return Matcher.on(engine);
  }
  
  @Override
  public Matcher instantiate() {
    // The matcher returned here is not attached to any engine, unlike instantiate(engine).
    return Matcher.create();
  }
  
  @Override
  public Match newEmptyMatch() {
    return Match.newEmptyMatch();
  }
  
  @Override
  public Match newMatch(final Object... parameters) {
    // Only parameters[0] is read. An empty array throws ArrayIndexOutOfBoundsException, and a
    // value of the wrong type throws ClassCastException here, which is not caught as in
    // arrayToMatch.
    return Match.newMatch((org.osate.aadl2.instance.FeatureInstance) parameters[0]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindFeature} to be created
   *     <b>not</b> at the class load time of the outer class,
   *     but rather at the first call to {@link FindFeature#instance()}.
   * 
   */
  private static class LazyHolder {
    private final static FindFeature INSTANCE = new FindFeature();
    
    /**
     * Static fields initialize in textual order, so INSTANCE must stay above this field. Swapped,
     * ensureInitialized would run while INSTANCE is still null, and the NullPointerException would
     * surface as an ExceptionInInitializerError.
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();

    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static FindFeature.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets featinst be either bound by the caller or enumerated. The transitive key also
     * accepts subclasses of FeatureInstance.
     */
    private final PParameter parameter_featinst = new PParameter("featinst", "org.osate.aadl2.instance.FeatureInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "FeatureInstance")), PParameterDirection.INOUT);
    
    private final List<PParameter> parameters = Arrays.asList(parameter_featinst);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.findFeature";
    }
    
    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("featinst");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend factory with UNSPECIFIED requirement leaves the choice of backend to the
      // engine's defaults.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // Body order is kept. This pattern has exactly one body, so every match satisfies all
      // constraints below.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          PBody body = new PBody(this);
          PVariable var_featinst = body.getOrCreateVariableByName("featinst");
          PVariable var_compinst = body.getOrCreateVariableByName("compinst");
          // The anonymous classifier variable is never exported. The pattern only requires that
          // the component instance has some ComponentClassifier, so features of instances without
          // a classifier yield no match.
          PVariable var__0_ = body.getOrCreateVariableByName("_<0>");
          new TypeConstraint(body, Tuples.flatTupleOf(var_featinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_featinst, parameter_featinst)
          ));
          // 	FeatureInstance(featinst)
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          PVariable var_virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
          // The featureInstance reference is matched through a fresh variable. That variable is
          // typed as FeatureInstance and then tied to featinst by the Equality below, so featinst
          // must be contained in some ComponentInstance.
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var_virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "featureInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
          new Equality(body, var_virtual_0_, var_featinst);
          // 	ComponentInstance.featureInstance(compinst,featinst)
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          PVariable var_virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
          // Same scheme for the classifier reference. The value must be a ComponentClassifier from
          // the core AADL package, not the instance package.
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var_virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "classifier")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentClassifier")));
          new Equality(body, var_virtual_1_, var__0_);
          // 	ComponentInstance.classifier(compinst, _)
          bodies.add(body);
      }
      return bodies;
    }
  }
}
