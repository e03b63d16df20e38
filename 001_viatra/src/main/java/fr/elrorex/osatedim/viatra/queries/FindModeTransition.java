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
import org.osate.aadl2.instance.ModeTransitionInstance;

/**
 * A pattern-specific query specification that can instantiate FindModeTransition.Matcher in a type-safe way.
 *
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class FindModeTransition extends BaseGeneratedEMFQuerySpecification<FindModeTransition.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findModeTransition pattern,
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
    private ModeTransitionInstance fModetransinst;
    
    /**
     * One list is shared by all matches and must stay in step with the pattern's parameter order.
     */
    private static List<String> parameterNames = makeImmutableList("modetransinst");
    
    /**
     * Private, so only the Mutable and Immutable subclasses below can create matches.
     */
    private Match(final ModeTransitionInstance pModetransinst) {
      this.fModetransinst = pModetransinst;
    }
    
    @Override
    public Object get(final String parameterName) {
      switch(parameterName) {
          case "modetransinst": return this.fModetransinst;
          // Unknown names yield null rather than an exception, which is the same value as an
          // unbound parameter.
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fModetransinst;
          // Any index other than 0 yields null.
          default: return null;
      }
    }
    
    public ModeTransitionInstance getModetransinst() {
      return this.fModetransinst;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every setter call.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("modetransinst".equals(parameterName) ) {
          // Any non-null value that is not a ModeTransitionInstance throws ClassCastException
          // here. An unknown parameter name leaves the match unchanged and returns false.
          this.fModetransinst = (ModeTransitionInstance) newValue;
          return true;
      }
      return false;
    }
    
    public void setModetransinst(final ModeTransitionInstance pModetransinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fModetransinst = pModetransinst;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.findModeTransition";
    }
    
    @Override
    public List<String> parameterNames() {
      return Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fModetransinst};
    }
    
    @Override
    public Match toImmutable() {
      // An already immutable match is returned as is. A mutable one is copied, so later setter
      // calls do not affect the result.
      return isMutable() ? newMatch(fModetransinst) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"modetransinst\"=" + prettyPrintValue(fModetransinst));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // Consistent with equals on the one field. For an unbound match, Objects.hash(null) gives
      // 31*1+0 = 31.
      return Objects.hash(fModetransinst);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if (obj == null) {
          return false;
      }
      // Same-class comparison looks only at the single field, so a mutable and an immutable match
      // with equal values are equal.
      if ((obj instanceof Match)) {
          Match other = (Match) obj;
          return Objects.equals(fModetransinst, other.fModetransinst);
      } else {
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          // Any other IPatternMatch is equal only if it belongs to the same specification and its
          // values are deep-equal in order.
          IPatternMatch otherSig  = (IPatternMatch) obj;
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindModeTransition specification() {
      return FindModeTransition.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Match newEmptyMatch() {
      // A null field means unbound, so this match used as a filter accepts every transition.
      return new Mutable(null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pModetransinst the fixed value of pattern parameter modetransinst, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Match newMutableMatch(final ModeTransitionInstance pModetransinst) {
      return new Mutable(pModetransinst);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pModetransinst the fixed value of pattern parameter modetransinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Match newMatch(final ModeTransitionInstance pModetransinst) {
      return new Immutable(pModetransinst);
    }
    
    private static final class Mutable extends Match {
      Mutable(final ModeTransitionInstance pModetransinst) {
        super(pModetransinst);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Match {
      Immutable(final ModeTransitionInstance pModetransinst) {
        super(pModetransinst);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findModeTransition pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * @see Match
   * @see FindModeTransition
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
      // Reuses a matcher the engine already holds. Otherwise the engine builds one, which for this
      // specification goes through instantiate(engine).
      if (matcher == null) {
          matcher = (Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework, do not call it manually.
     * 
     */
    public static Matcher create() {
      return new Matcher();
    }
    
    /**
     * Index 0 must match the order of the parameters list, get(int), toArray() and the tuples the
     * engine produces.
     */
    private static final int POSITION_MODETRANSINST = 0;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    /**
     * Creates a matcher for the query specification of this pattern.
     * 
     */
    private Matcher() {
      // Calling querySpecification() here forces the lazy singleton to exist before the base
      // matcher is set up.
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pModetransinst the fixed value of pattern parameter modetransinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Match> getAllMatches(final ModeTransitionInstance pModetransinst) {
      // The results are collected into a set. Since equality depends only on the transition,
      // duplicate matches collapse into one element.
      return rawStreamAllMatches(new Object[]{pModetransinst}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pModetransinst the fixed value of pattern parameter modetransinst, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Match> streamAllMatches(final ModeTransitionInstance pModetransinst) {
      return rawStreamAllMatches(new Object[]{pModetransinst});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pModetransinst the fixed value of pattern parameter modetransinst, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Match> getOneArbitraryMatch(final ModeTransitionInstance pModetransinst) {
      return rawGetOneArbitraryMatch(new Object[]{pModetransinst});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pModetransinst the fixed value of pattern parameter modetransinst, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ModeTransitionInstance pModetransinst) {
      // Passing null leaves the parameter unbound, so this returns whether any match exists at
      // all.
      return rawHasMatch(new Object[]{pModetransinst});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pModetransinst the fixed value of pattern parameter modetransinst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ModeTransitionInstance pModetransinst) {
      // With null this counts every match in the engine's scope.
      return rawCountMatches(new Object[]{pModetransinst});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pModetransinst the fixed value of pattern parameter modetransinst, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final ModeTransitionInstance pModetransinst, final Consumer<? super Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pModetransinst}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pModetransinst the fixed value of pattern parameter modetransinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Match newMatch(final ModeTransitionInstance pModetransinst) {
      return Match.newMatch(pModetransinst);
    }
    
    /**
     * Retrieve the values that occur in matches for modetransinst.
     * @return a stream of all values
     * 
     */
    protected Stream<ModeTransitionInstance> rawStreamAllValuesOfmodetransinst(final Object[] parameters) {
      // The cast cannot fail for values the type constraint admitted.
      return rawStreamAllValues(POSITION_MODETRANSINST, parameters).map(ModeTransitionInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for modetransinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ModeTransitionInstance> getAllValuesOfmodetransinst() {
      // emptyArray() binds no parameter, so all values of modetransinst across every match are
      // returned.
      return rawStreamAllValuesOfmodetransinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for modetransinst.
     * @return a stream of all values
     * 
     */
    public Stream<ModeTransitionInstance> streamAllValuesOfmodetransinst() {
      return rawStreamAllValuesOfmodetransinst(emptyArray());
    }
    
    /**
     * A tuple element of the wrong type is logged, and the method returns null instead of
     * throwing.
     */
    @Override
    protected Match tupleToMatch(final Tuple t) {
      try {
          return Match.newMatch((ModeTransitionInstance) t.get(POSITION_MODETRANSINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatch(final Object[] match) {
      try {
          return Match.newMatch((ModeTransitionInstance) match[POSITION_MODETRANSINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatchMutable(final Object[] match) {
      try {
          return Match.newMutableMatch((ModeTransitionInstance) match[POSITION_MODETRANSINST]);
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
      return FindModeTransition.instance();
    }
  }
  
  /**
   * Private, so only LazyHolder creates the singleton.
   */
  private FindModeTransition() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindModeTransition instance() {
    // A failure while building the singleton surfaces as ExceptionInInitializerError. It is
    // rethrown here in the form produced by processInitializerError.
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
    return Matcher.create();
  }
  
  @Override
  public Match newEmptyMatch() {
    return Match.newEmptyMatch();
  }
  
  @Override
  public Match newMatch(final Object... parameters) {
    // Only the first element is read, and extra elements are ignored. An empty array throws
    // ArrayIndexOutOfBoundsException, and a non-ModeTransitionInstance throws ClassCastException.
    return Match.newMatch((ModeTransitionInstance) parameters[0]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindModeTransition} 
   * to be created  <b>not</b> at the class load time of the outer class,
   * but rather at the first call to {@link FindModeTransition#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * INSTANCE must be declared before STATIC_INITIALIZER. Static fields initialise in textual
     * order, so swapping them would make ensureInitialized dereference a null INSTANCE.
     */
    private final static FindModeTransition INSTANCE = new FindModeTransition();
    
    /**
     * Triggers the internal initialization of {@link #INSTANCE}.
     * @noreference This field is for internal instantiation only.
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    public static Object ensureInitialized() {
      // Runs once, during LazyHolder's static initialisation, the first time instance() touches
      // the holder.
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static FindModeTransition.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT means the parameter may be either bound by the caller or left open and enumerated.
     */
    private final PParameter parameter_modetransinst = new PParameter("modetransinst", "org.osate.aadl2.instance.ModeTransitionInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ModeTransitionInstance")), PParameterDirection.INOUT);
    
    private final List<PParameter> parameters = Arrays.asList(parameter_modetransinst);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      // Must equal the name returned by Match.patternName().
      return "fr.elrorex.osatedim.viatra.queries.findModeTransition";
    }
    
    @Override
    public List<String> getParameterNames() {
      // Must list the same names, in the same order, as the parameters field.
      return Arrays.asList("modetransinst");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend with UNSPECIFIED requirement leaves the choice of evaluation backend to the
      // engine.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // Insertion-ordered set. This pattern has a single body, so a match needs only that body's
      // constraints.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          PBody body = new PBody(this);
          PVariable var_modetransinst = body.getOrCreateVariableByName("modetransinst");
          // Local variable that is not exported. Matches carry only modetransinst, so a transition
          // reached from several components still gives a single match.
          PVariable var___0_ = body.getOrCreateVariableByName("_<0>");
          // Restricts the exported parameter to ModeTransitionInstance objects, including
          // instances of subclasses.
          new TypeConstraint(body, Tuples.flatTupleOf(var_modetransinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ModeTransitionInstance")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_modetransinst, parameter_modetransinst)
          ));
          // modetransinst is reached through the modeTransitionInstance feature of some ComponentInstance
          new TypeConstraint(body, Tuples.flatTupleOf(var___0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          // Hidden variable standing for the feature's value. It is tied to modetransinst only by
          // the Equality below.
          PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
          // Feature edge from the component variable to the virtual target. Only the component's
          // end of this edge is typed separately, by the constraint above.
          new TypeConstraint(body, Tuples.flatTupleOf(var___0_, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "modeTransitionInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ModeTransitionInstance")));
          // Unifies the feature's target with the exported parameter, so a ModeTransitionInstance
          // matches only when some ComponentInstance lists it in its modeTransitionInstance
          // feature. Without this equality the two variables would be independent and every
          // transition would match.
          new Equality(body, var__virtual_0_, var_modetransinst);
          bodies.add(body);
      }
      return bodies;
    }
  }
}
