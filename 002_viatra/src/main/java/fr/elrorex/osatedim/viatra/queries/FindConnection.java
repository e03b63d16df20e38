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
import org.osate.aadl2.instance.ConnectionInstance;

/**
 * A pattern-specific query specification that can instantiate Matcher in a type-safe way.
 * 
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class FindConnection extends BaseGeneratedEMFQuerySpecification<FindConnection.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findConnection pattern,
   * to be used in conjunction with {@link Matcher}.
   * 
   * <p>Class fields correspond to parameters of the pattern. Fields with value null are considered unassigned.
   * Each instance is a (possibly partial) substitution of pattern parameters,
   * usable to represent a match of the pattern in the result of a query,
   * or to specify the bound (fixed) input parameters when issuing a query.
   * 
   * @see Matcher
   */
  public static abstract class Match extends BasePatternMatch {
    /**
     * Null means conninst is unbound. When the match is used as matcher input, it then matches
     * every connection.
     */
    private ConnectionInstance fConninst;
    
    /**
     * Shared by all Match instances. It is built once, immutable, and returned as-is by
     * parameterNames().
     */
    private static List<String> parameterNames = makeImmutableList("conninst");
    
    private Match(final ConnectionInstance pConninst) {
      this.fConninst = pConninst;
    }
    
    @Override
    public Object get(final String parameterName) {
      switch(parameterName) {
          case "conninst": return this.fConninst;
          // An unknown name yields null rather than an exception. Null here cannot be told apart
          // from an unbound conninst.
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fConninst;
          default: return null;
      }
    }
    
    public ConnectionInstance getConninst() {
      return this.fConninst;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every write. Only instances from newEmptyMatch, newMutableMatch
      // or arrayToMatchMutable can be changed.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("conninst".equals(parameterName) ) {
          // A value that is not a ConnectionInstance throws ClassCastException. Null is accepted
          // and unbinds the parameter.
          this.fConninst = (ConnectionInstance) newValue;
          return true;
      }
      // An unknown parameter name changes nothing and is reported by returning false.
      return false;
    }
    
    public void setConninst(final ConnectionInstance pConninst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fConninst = pConninst;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.findConnection";
    }
    
    @Override
    public List<String> parameterNames() {
      return FindConnection.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fConninst};
    }
    
    @Override
    public FindConnection.Match toImmutable() {
      // A mutable match is copied into a new immutable one. An immutable match is returned
      // unchanged.
      return isMutable() ? newMatch(fConninst) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"conninst\"=" + prettyPrintValue(fConninst));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // The hash depends only on conninst. A mutable match stored in a hash-based collection must
      // not be changed afterwards, or it can no longer be found there.
      return Objects.hash(fConninst);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      // A Mutable and an Immutable match with the same conninst are equal, because both pass this
      // check.
      if (obj instanceof FindConnection.Match) {
          FindConnection.Match other = (FindConnection.Match) obj;
          return Objects.equals(fConninst, other.fConninst);
      } else {
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        // Matches of other classes are equal only if they share this specification and have
        // element-wise equal values. For example, the arrays {c} and {c} are equal, while {c} and
        // {null} are not.
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindConnection specification() {
      return FindConnection.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     */
    public static FindConnection.Match newEmptyMatch() {
      // Every field starts as null, so used unchanged as a filter it matches every connection.
      return new Mutable(null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return the new, mutable (partial) match object.
     */
    public static FindConnection.Match newMutableMatch(final ConnectionInstance pConninst) {
      return new Mutable(pConninst);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static FindConnection.Match newMatch(final ConnectionInstance pConninst) {
      // The returned match cannot be changed. set and setConninst on it throw
      // UnsupportedOperationException.
      return new Immutable(pConninst);
    }
    
    private static final class Mutable extends FindConnection.Match {
      Mutable(final ConnectionInstance pConninst) {
        super(pConninst);
        
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends FindConnection.Match {
      Immutable(final ConnectionInstance pConninst) {
        super(pConninst);
        
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findConnection pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * @see Match
   * @see FindConnection
   * 
   */
  public static class Matcher extends BaseMatcher<FindConnection.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static FindConnection.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Matcher matcher = engine.getExistingMatcher(querySpecification());
      // Reuses the matcher already registered for this specification in the engine. Only if none
      // exists does getMatcher build and register one, so repeated calls return the same instance.
      if (matcher == null) {
          matcher = (Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * Creates a new pattern matcher instance. Note that this is for advanced uses. Other clients should use
     * {@link #on} to reuse existing pattern matchers.
     * 
     */
    public static FindConnection.Matcher create() {
      // Returns a matcher that is not obtained through an engine's registry. Two calls give two
      // separate instances.
      return new Matcher();
    }
    
    /**
     * Index of conninst in match tuples and arrays. It must stay 0 while conninst is the only
     * parameter, in the same order as getParameters().
     */
    private static final int POSITION_CONNINST = 0;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    /**
     * Creates a matcher for this pattern; obtain instances via {@link #on} or {@link #create}.
     * 
     */
    private Matcher() {
      super(FindConnection.instance());
    }
    
    /**
     * @return the set of all matches of the pattern for the given parameter value.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     */
    public Collection<FindConnection.Match> getAllMatches(final ConnectionInstance pConninst) {
      // Passing null leaves conninst unbound and returns every match. Passing a connection returns
      // a set of size 0 or 1.
      return rawStreamAllMatches(new Object[]{pConninst}).collect(Collectors.toSet());
    }
    
    /**
     * @return a stream of all the matches for the pattern.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     */
    public Stream<FindConnection.Match> streamAllMatches(final ConnectionInstance pConninst) {
      return rawStreamAllMatches(new Object[]{pConninst});
    }
    
    /**
     * Returns an arbitrarily chosen match.
     * Neither determinism nor randomness of selection is guaranteed.
     * @return a match object if the result set is non empty.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     */
    public Optional<FindConnection.Match> getOneArbitraryMatch(final ConnectionInstance pConninst) {
      return rawGetOneArbitraryMatch(new Object[]{pConninst});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     */
    public boolean hasMatch(final ConnectionInstance pConninst) {
      // With a non-null argument, this tells whether that connection satisfies at least one of the
      // five bodies.
      return rawHasMatch(new Object[]{pConninst});
    }
    
    /**
     * Returns the number of all matches of the pattern.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     */
    public int countMatches(final ConnectionInstance pConninst) {
      // The only parameter is conninst, so a bound call returns 0 or 1. A null argument counts all
      // matching connections; for example, 3 matching connections give 3.
      return rawCountMatches(new Object[]{pConninst});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match, if any.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     */
    public boolean forOneArbitraryMatch(final ConnectionInstance pConninst, final Consumer<? super FindConnection.Match> processor) {
      // Returns false without calling processor when nothing matches.
      return rawForOneArbitraryMatch(new Object[]{pConninst}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public FindConnection.Match newMatch(final ConnectionInstance pConninst) {
      return FindConnection.Match.newMatch(pConninst);
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values or empty set if there are no matches
     */
    protected Stream<ConnectionInstance> rawStreamAllValuesOfconninst(final Object[] parameters) {
      // The cast cannot fail for engine-produced values, because the parameter is type-constrained
      // to ConnectionInstance.
      return rawStreamAllValues(POSITION_CONNINST, parameters).map(ConnectionInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values or empty set if there are no matches
     */
    public Set<ConnectionInstance> getAllValuesOfconninst() {
      // emptyArray() binds no parameter, so the set holds every connection instance that matches.
      return rawStreamAllValuesOfconninst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values or empty set if there are no matches
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst() {
      return rawStreamAllValuesOfconninst(emptyArray());
    }
    
    /**
     * Converts an engine tuple into an immutable match. A value of the wrong type is logged, and
     * null is returned instead of an exception being thrown.
     */
    @Override
    protected FindConnection.Match tupleToMatch(final Tuple t) {
      try {
          return FindConnection.Match.newMatch((ConnectionInstance) t.get(POSITION_CONNINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected FindConnection.Match arrayToMatch(final Object[] match) {
      try {
          // The result is immutable. arrayToMatchMutable is the variant that gives a match whose
          // field can be changed.
          return FindConnection.Match.newMatch((ConnectionInstance) match[POSITION_CONNINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected FindConnection.Match arrayToMatchMutable(final Object[] match) {
      try {
          return FindConnection.Match.newMutableMatch((ConnectionInstance) match[POSITION_CONNINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the IQuerySpecification of this matcher, an instance of {@link FindConnection}.
     */
    public static IQuerySpecification<FindConnection.Matcher> querySpecification() {
      return FindConnection.instance();
    }
  }
  
  private FindConnection() {
    // Every FindConnection shares the single GeneratedPQuery, which holds the parameter and
    // pattern bodies.
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return an initialized and ready {@link FindConnection} instance.
   * 
   */
  public static FindConnection instance() {
    // A failure while building the singleton shows up as ExceptionInInitializerError on the first
    // access. It is passed through processInitializerError and rethrown, never returned as a null
    // specification.
    try{
        return LazyHolder.INSTANCE;} catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected FindConnection.Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through on(engine), so the engine's existing matcher is reused rather than duplicated.
    return FindConnection.Matcher.on(engine);
  }
  
  @Override
  public FindConnection.Matcher instantiate() {
    return FindConnection.Matcher.create();
  }
  
  @Override
  public FindConnection.Match newEmptyMatch() {
    return FindConnection.Match.newEmptyMatch();
  }
  
  @Override
  public FindConnection.Match newMatch(final Object... parameters) {
    // Only parameters[0] is read. An empty array throws ArrayIndexOutOfBoundsException, a
    // non-ConnectionInstance element throws ClassCastException, and extra elements are ignored.
    return FindConnection.Match.newMatch((org.osate.aadl2.instance.ConnectionInstance) parameters[0]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindConnection} to be created 
   * <b>not</b> at the class load time of the outer class, 
   * but rather at the first call to {@link FindConnection#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * The singleton is created here on the first call to instance(), not when FindConnection is
     * loaded. The static initializer that follows reads INSTANCE, so this field must stay declared
     * first: if the order is swapped, ensureInitialized() sees a null INSTANCE.
     */
    private final static FindConnection INSTANCE = new FindConnection();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Runs exactly once, as the initializer of STATIC_INITIALIZER. It finishes building the query
     * specification, so no caller of instance() gets a half-initialized one. It returns null only
     * because a static field initializer must produce a value.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static FindConnection.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * The single pattern parameter, typed as ConnectionInstance with subclasses included. Its name
     * and position must agree with getParameterNames(), Match.parameterNames and
     * POSITION_CONNINST.
     */
    private final PParameter parameterConninst = new PParameter("conninst", "org.osate.aadl2.instance.ConnectionInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")), PParameterDirection.INOUT);
    
    /**
     * Arrays.asList gives a fixed-size list. Adding to it or removing from it throws.
     */
    private final List<PParameter> parameters = Arrays.asList(parameterConninst);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      // Must equal Match.patternName(). Matches compare their specification by identity of this
      // query.
      return "fr.elrorex.osatedim.viatra.queries.findConnection";
    }
    
    @Override
    public List<String> getParameterNames() {
      // A new list is built on every call. Its order must match the parameters list, because
      // positions are shared with Match.get(int).
      return Arrays.asList("conninst");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    /**
     * Builds the five alternative bodies of the pattern. A connection instance matches if any one
     * body holds for it. The match keeps only conninst, so a connection that satisfies several
     * bodies still yields a single match.
     */
    @Override
    public Set<PBody> doGetContainedBodies() {
      // The hint names no backend (null) and has an UNSPECIFIED requirement, so the engine's
      // default backend evaluates this query.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // A LinkedHashSet keeps the bodies in the order they are added below. This order does not
      // change which connections match.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          // Body 1: both the source and destination ends are FeatureInstances whose feature
          // reference is set to a Feature.
          PBody body = new PBody(this);
          // Every body exports only this variable. The other named variables are local to the body
          // and are never part of a match.
          PVariable var_conninst = body.getOrCreateVariableByName("conninst");
          PVariable var_dstfeat = body.getOrCreateVariableByName("dstfeat");
          // "_<0>" and "_<1>" are anonymous variables. They are bound only to require that the
          // referenced model element exists; its value is never used.
          PVariable var__0_ = body.getOrCreateVariableByName("_<0>");
          PVariable var_srcfeat = body.getOrCreateVariableByName("srcfeat");
          PVariable var__1_ = body.getOrCreateVariableByName("_<1>");
          // EClassTransitiveInstancesKey also accepts instances of subclasses of
          // ConnectionInstance, not only the exact class.
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_conninst, parameterConninst)
          ));
          // destination end is a feature instance
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          // ".virtual{n}" variables hold the value reached by one reference step. The Equality
          // that follows ties each one to the named end variable.
          PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
          // A feature-instance constraint holds only for values actually present in the reference.
          // A connection with no destination therefore fails this body.
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "destination")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
          new Equality(body, var__virtual_0_, var_dstfeat);
          new TypeConstraint(body, Tuples.flatTupleOf(var_dstfeat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
          PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
          // Requires the destination FeatureInstance's feature reference to be set. A
          // FeatureInstance with an unset feature fails this body.
          new TypeConstraint(body, Tuples.flatTupleOf(var_dstfeat, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance", "feature")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
          new Equality(body, var__virtual_1_, var__0_);
          // source end is a feature instance
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "source")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
          new Equality(body, var__virtual_2_, var_srcfeat);
          new TypeConstraint(body, Tuples.flatTupleOf(var_srcfeat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
          PVariable var__virtual_3_ = body.getOrCreateVariableByName(".virtual{3}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_srcfeat, var__virtual_3_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance", "feature")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_3_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
          new Equality(body, var__virtual_3_, var__1_);
          bodies.add(body);
      }
      {
          // Body 2: both ends are ComponentInstances, and each must have its subcomponent
          // reference set to a Subcomponent.
          PBody body = new PBody(this);
          PVariable var_conninst = body.getOrCreateVariableByName("conninst");
          PVariable var_dstcomp = body.getOrCreateVariableByName("dstcomp");
          PVariable var__0_ = body.getOrCreateVariableByName("_<0>");
          PVariable var_srccomp = body.getOrCreateVariableByName("srccomp");
          PVariable var__1_ = body.getOrCreateVariableByName("_<1>");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_conninst, parameterConninst)
          ));
          // destination end is a component instance
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "destination")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
          new Equality(body, var__virtual_0_, var_dstcomp);
          new TypeConstraint(body, Tuples.flatTupleOf(var_dstcomp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
          // A destination ComponentInstance with no subcomponent set does not satisfy this body.
          new TypeConstraint(body, Tuples.flatTupleOf(var_dstcomp, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "subcomponent")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Subcomponent")));
          new Equality(body, var__virtual_1_, var__0_);
          // source end is a component instance
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "source")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
          new Equality(body, var__virtual_2_, var_srccomp);
          new TypeConstraint(body, Tuples.flatTupleOf(var_srccomp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          PVariable var__virtual_3_ = body.getOrCreateVariableByName(".virtual{3}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_srccomp, var__virtual_3_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "subcomponent")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_3_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Subcomponent")));
          new Equality(body, var__virtual_3_, var__1_);
          bodies.add(body);
      }
      {
          // Body 3: the destination is a ComponentInstance with a subcomponent, and the source is
          // a FeatureInstance with a feature.
          PBody body = new PBody(this);
          PVariable var_conninst = body.getOrCreateVariableByName("conninst");
          PVariable var_dstcomp = body.getOrCreateVariableByName("dstcomp");
          PVariable var__0_ = body.getOrCreateVariableByName("_<0>");
          PVariable var_srcfeat = body.getOrCreateVariableByName("srcfeat");
          PVariable var__1_ = body.getOrCreateVariableByName("_<1>");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_conninst, parameterConninst)
          ));
          // destination end is a component instance
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "destination")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
          new Equality(body, var__virtual_0_, var_dstcomp);
          new TypeConstraint(body, Tuples.flatTupleOf(var_dstcomp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_dstcomp, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "subcomponent")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Subcomponent")));
          new Equality(body, var__virtual_1_, var__0_);
          // source end is a feature instance
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "source")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
          new Equality(body, var__virtual_2_, var_srcfeat);
          new TypeConstraint(body, Tuples.flatTupleOf(var_srcfeat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
          PVariable var__virtual_3_ = body.getOrCreateVariableByName(".virtual{3}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_srcfeat, var__virtual_3_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance", "feature")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_3_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
          new Equality(body, var__virtual_3_, var__1_);
          bodies.add(body);
      }
      {
          // Body 4 mirrors body 3: the source is a ComponentInstance with a subcomponent, and the
          // destination is a FeatureInstance with a feature. Together, bodies 1 to 4 cover every
          // pairing of feature and component ends.
          PBody body = new PBody(this);
          PVariable var_conninst = body.getOrCreateVariableByName("conninst");
          PVariable var_srccomp = body.getOrCreateVariableByName("srccomp");
          PVariable var__0_ = body.getOrCreateVariableByName("_<0>");
          PVariable var_dstfeat = body.getOrCreateVariableByName("dstfeat");
          PVariable var__1_ = body.getOrCreateVariableByName("_<1>");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_conninst, parameterConninst)
          ));
          // source end is a component instance
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "source")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
          new Equality(body, var__virtual_0_, var_srccomp);
          new TypeConstraint(body, Tuples.flatTupleOf(var_srccomp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_srccomp, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "subcomponent")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Subcomponent")));
          new Equality(body, var__virtual_1_, var__0_);
          // destination end is a feature instance
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "destination")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
          new Equality(body, var__virtual_2_, var_dstfeat);
          new TypeConstraint(body, Tuples.flatTupleOf(var_dstfeat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
          PVariable var__virtual_3_ = body.getOrCreateVariableByName(".virtual{3}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_dstfeat, var__virtual_3_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance", "feature")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_3_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
          new Equality(body, var__virtual_3_, var__1_);
          bodies.add(body);
      }
      {
          // Body 5: both ends are ModeTransitionInstances, and each has its modeTransition set. A
          // connection that mixes a mode transition end with a feature or component end matches
          // none of the five bodies.
          PBody body = new PBody(this);
          PVariable var_conninst = body.getOrCreateVariableByName("conninst");
          PVariable var_srctrans = body.getOrCreateVariableByName("srctrans");
          PVariable var_dsttrans = body.getOrCreateVariableByName("dsttrans");
          PVariable var__0_ = body.getOrCreateVariableByName("_<0>");
          PVariable var__1_ = body.getOrCreateVariableByName("_<1>");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_conninst, parameterConninst)
          ));
          // both ends are mode transition instances
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "source")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
          new Equality(body, var__virtual_0_, var_srctrans);
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "destination")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
          new Equality(body, var__virtual_1_, var_dsttrans);
          // The end type is checked here, after both ends are bound, rather than right after each
          // end is bound as in bodies 1 to 4. This does not change which connections match.
          new TypeConstraint(body, Tuples.flatTupleOf(var_srctrans), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ModeTransitionInstance")));
          PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_srctrans, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ModeTransitionInstance", "modeTransition")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModeTransition")));
          new Equality(body, var__virtual_2_, var__0_);
          new TypeConstraint(body, Tuples.flatTupleOf(var_dsttrans), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ModeTransitionInstance")));
          PVariable var__virtual_3_ = body.getOrCreateVariableByName(".virtual{3}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_dsttrans, var__virtual_3_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ModeTransitionInstance", "modeTransition")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_3_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModeTransition")));
          new Equality(body, var__virtual_3_, var__1_);
          bodies.add(body);
      }
      return bodies;
    }
  }
}
