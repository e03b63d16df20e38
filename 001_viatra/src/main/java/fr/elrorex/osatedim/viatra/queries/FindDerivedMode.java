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
import org.osate.aadl2.instance.ModeInstance;

/**
 * Query specification for findDerivedMode. A ModeInstance matches when some ComponentInstance
 * lists it in modeInstance and its own parent feature is set. Obtain the single instance through
 * instance().
 */
@SuppressWarnings("all")
public final class FindDerivedMode extends BaseGeneratedEMFQuerySpecification<FindDerivedMode.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findDerivedMode pattern,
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
    private ModeInstance modeInstance;
    
    /**
     * This order must agree with get(int), toArray, POSITION_MODEINST and the parameter list of
     * the query, where modeinst is index 0.
     */
    private static List<String> parameterNames = makeImmutableList("modeinst");
    
    /**
     * Private, so the only instances are the Mutable and Immutable subclasses below.
     */
    private Match(final ModeInstance pModeinst) {
      this.modeInstance = pModeinst;
    }
    
    @Override
    public Object get(final String parameterName) {
      // An unknown name returns null, just as an unbound parameter does, so callers cannot tell
      // the two apart.
      switch(parameterName) {
          case "modeinst": return this.modeInstance;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.modeInstance;
          default: return null;
      }
    }
    
    public ModeInstance getModeinst() {
      return this.modeInstance;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches always throw. An unknown name returns false and leaves the match
      // unchanged. A value of the wrong type throws ClassCastException, while null unbinds the
      // parameter.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("modeinst".equals(parameterName) ) {
          this.modeInstance = (org.osate.aadl2.instance.ModeInstance) newValue;
          return true;
      }
      return false;
    }
    
    public void setModeinst(final ModeInstance pModeinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.modeInstance = pModeinst;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.findDerivedMode";
    }
    
    @Override
    public List<String> parameterNames() {
      return FindDerivedMode.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{modeInstance};
    }
    
    @Override
    public Match toImmutable() {
      // An immutable match is returned as is. A mutable one is copied, so later edits to it do not
      // reach the copy.
      return isMutable() ? newMatch(modeInstance) : (Match) this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"modeinst\"=" + prettyPrintValue(modeInstance)  );
      return result.toString();
    }
    
    /**
     * The hash covers only modeInstance, and equals ignores mutability. Changing a mutable match
     * while it sits in a hash-based collection makes it unreachable there.
     */
    @Override
    public int hashCode() {
      return Objects.hash(modeInstance);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      // A Mutable and an Immutable match with the same mode instance are equal. Other
      // IPatternMatch types are compared by specification and by the element-wise contents of
      // toArray.
      if ((obj instanceof Match)) {
          Match other = (Match) obj;
          return Objects.equals(modeInstance, other.modeInstance);
      } else {
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindDerivedMode specification() {
      return FindDerivedMode.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable for matcher queries.
     * 
     * @return the empty match.
     * 
     */
    public static Match newEmptyMatch() {
      return new Mutable(null) ;
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable for matcher queries.
     * 
     * @param pModeinst the fixed value of pattern parameter modeinst, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Match newMutableMatch(final ModeInstance pModeinst) {
      return new Mutable(pModeinst) ;
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pModeinst the fixed value of pattern parameter modeinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Match newMatch(final ModeInstance pModeinst) {
      return new Immutable(pModeinst) ;
    }
    
    private static final class Mutable extends Match {
      Mutable(final ModeInstance pModeinst) {
        super(pModeinst);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Match {
      Immutable(final ModeInstance pModeinst) {
        super(pModeinst);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findDerivedMode pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <code><pre>
   * pattern findDerivedMode(modeinst : ModeInstance) {
   *     ComponentInstance.modeInstance(_, modeinst);
   *     
   *     ModeInstance.parent(modeinst, _);
   * }
   * </pre></code>
   * 
   * @see Match
   * @see FindDerivedMode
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
      // Reuses the matcher the engine already holds, so repeated calls on one engine share a
      // single match set.
      if (matcher == null) {
          matcher = (Matcher) engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * Creates a new matcher instance that is not attached to any engine.
     * 
     */
    public static Matcher create() {
      // The result is not tied to any engine.
      return new Matcher();
    }
    
    private static final int POSITION_MODEINST = 0;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    /**
     * Creates the matcher for the query specification of this pattern.
     * 
     */
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pModeinst the fixed value of pattern parameter modeinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Match> getAllMatches(final ModeInstance pModeinst) {
      // A null argument leaves modeinst unbound, so all matches are returned. Collecting into a
      // set drops duplicates.
      return rawStreamAllMatches(new Object[]{pModeinst}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pModeinst the fixed value of pattern parameter modeinst, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Match> streamAllMatches(final ModeInstance pModeinst) {
      return rawStreamAllMatches(new Object[]{pModeinst});
    }
    
    /**
     * Returns an arbitrary (deterministic) match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pModeinst the fixed value of pattern parameter modeinst, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Match> getOneArbitraryMatch(final ModeInstance pModeinst) {
      return rawGetOneArbitraryMatch(new Object[]{pModeinst});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pModeinst the fixed value of pattern parameter modeinst, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ModeInstance pModeinst) {
      return rawHasMatch(new Object[]{pModeinst});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pModeinst the fixed value of pattern parameter modeinst, or null if not bound.
     * @return the number of matches found.
     * 
     */
    public int countMatches(final ModeInstance pModeinst) {
      return rawCountMatches(new Object[]{pModeinst});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pModeinst the fixed value of pattern parameter modeinst, or null if not bound.
     * @param processor a function that is executed on an arbitrary match of the pattern, can be null
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final ModeInstance pModeinst, final Consumer<? super Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pModeinst}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pModeinst the fixed value of pattern parameter modeinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Match newMatch(final ModeInstance pModeinst) {
      return Match.newMatch(pModeinst);
    }
    
    /**
     * Retrieve the values that occur in matches for modeinst.
     * @return the stream of all values, empty if there are no matches
     * 
     */
    protected Stream<ModeInstance> rawStreamAllValuesOfmodeinst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_MODEINST, parameters).map(ModeInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for modeinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ModeInstance> getAllValuesOfmodeinst() {
      // An empty array binds no parameter, giving every modeinst that currently matches.
      return rawStreamAllValuesOfmodeinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for modeinst.
     * @return the stream of all values, empty if there are no matches
     * 
     */
    public Stream<ModeInstance> streamAllValuesOfmodeinst() {
      return rawStreamAllValuesOfmodeinst(emptyArray());
    }
    
    /**
     * When the cast fails, the error is logged and null is returned instead of a match, so callers
     * must allow for null.
     */
    @Override
    protected Match tupleToMatch(final Tuple t) {
      try {
          return Match.newMatch((org.osate.aadl2.instance.ModeInstance) t.get(POSITION_MODEINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatch(final Object[] match) {
      try {
          return Match.newMatch((org.osate.aadl2.instance.ModeInstance) match[POSITION_MODEINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatchMutable(final Object[] match) {
      try {
          return Match.newMutableMatch((org.osate.aadl2.instance.ModeInstance) match[POSITION_MODEINST]);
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
      return FindDerivedMode.instance();
    }
  }
  
  private FindDerivedMode() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindDerivedMode instance() {
    // A failure during the first load of LazyHolder arrives here as ExceptionInInitializerError
    // and is converted by processInitializerError. Later calls get NoClassDefFoundError from the
    // JVM instead, and that is not caught here.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through Matcher.on, so an engine that already has this matcher returns it instead of
    // building a second one.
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
    // Only parameters[0] is read. An empty array throws ArrayIndexOutOfBoundsException, and a
    // wrong type throws ClassCastException, which this method does not catch.
    return Match.newMatch((org.osate.aadl2.instance.ModeInstance) parameters[0]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindDerivedMode} to be created 
   *     <b>not</b> at the class load time of the outer class, 
   *     but rather at the first call to {@link FindDerivedMode#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * Static initializers run in textual order, so INSTANCE must stay above STATIC_INITIALIZER. If
     * they were swapped, ensureInitialized would see a null INSTANCE and class loading would fail.
     */
    private static final FindDerivedMode INSTANCE = new FindDerivedMode();
    
    /**
     * Statically initializes the query specification <b>after</b> the singleton is available.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private static final FindDerivedMode.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets callers either bind modeinst or leave it null to enumerate.
     */
    private final PParameter parameterModeinst = new PParameter("modeinst", "org.osate.aadl2.instance.ModeInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ModeInstance")), PParameterDirection.INOUT);
    
    private final List<PParameter> parameters = Arrays.asList(parameterModeinst);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.findDerivedMode";
    }
    
    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("modeinst");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend factory with an UNSPECIFIED requirement leaves the choice of backend to the
      // engine's defaults.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // A LinkedHashSet keeps bodies in insertion order. This query has a single body.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          PBody body = new PBody(this);
          PVariable varModeInstance = body.getOrCreateVariableByName("modeinst");
          // Each wildcard gets its own name, so the component instance and the parent mode stay
          // independent existential variables. Giving both the same name would force them to be
          // equal.
          PVariable varComponentInstance = body.getOrCreateVariableByName("_<0>");
          PVariable varParentMode = body.getOrCreateVariableByName("_<1>");
          // Restricts the exported variable to ModeInstance, the declared parameter type.
          new TypeConstraint(body, Tuples.flatTupleOf(varModeInstance), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ModeInstance")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, varModeInstance, parameterModeinst)
          ));
          // 	ComponentInstance.modeInstance(_, modeinst);
          new TypeConstraint(body, Tuples.flatTupleOf(varComponentInstance), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          // Holds the modeInstance value of varComponentInstance. The Equality below ties it to
          // modeinst.
          PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
          new TypeConstraint(body, Tuples.flatTupleOf(varComponentInstance, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "modeInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ModeInstance")));
          // This binds the feature value to the exported variable. The component instance is
          // existential, so a mode instance referenced by several component instances still yields
          // one match, because a match holds only modeinst.
          new Equality(body, var__virtual_0_, varModeInstance);
          // 	ModeInstance.parent(modeinst, _);
          new TypeConstraint(body, Tuples.flatTupleOf(varModeInstance), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ModeInstance")));
          PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
          new TypeConstraint(body, Tuples.flatTupleOf(varModeInstance, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ModeInstance", "parent")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ModeInstance")));
          // The parent value is never exported, so this only requires that the parent feature has
          // a value. A mode instance whose parent is unset produces no feature tuple and therefore
          // never matches.
          new Equality(body, var__virtual_1_, varParentMode);
          bodies.add(body);
      }
      return bodies;
    }
  }
}
