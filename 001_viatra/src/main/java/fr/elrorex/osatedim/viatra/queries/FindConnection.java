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
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.PositivePatternCall;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameterDirection;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PVisibility;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuples;
import org.eclipse.viatra.query.runtime.util.ViatraQueryLoggingUtil;
import org.osate.aadl2.instance.ConnectionInstance;

/**
 * A pattern-specific query specification that can instantiate FindConnection$Matcher in a type-safe way.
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
   * usable to represent a multiset of matches of the pattern.
   * 
   * <p>Original source:
   * <code><pre>
   * pattern findConnection(conninst : ConnectionInstance) {
   * 	ConnectionInstance( conninst);
   * 	ConnectionInstance.destination(conninst,dst);
   * 	{ dstfeat == dst; }
   * 	ConnectionInstance.source(conninst,src);
   * 	{ srcfeat == src; }
   * 	find findFeature(dstfeat);
   * 	find findFeature(srcfeat);
   * }
   * </pre></code>
   * 
   * @see Matcher
   * 
   */
  public abstract static class Match extends BasePatternMatch {
    /**
     * A null value means the parameter is unbound, which turns the match into a pattern to filter
     * by.
     */
    private ConnectionInstance fConninst;
    
    private static List<String> parameterNames = makeImmutableList("conninst");
    
    private Match(final ConnectionInstance pConninst) {
      this.fConninst = pConninst;
    }
    
    @Override
    public Object get(final String parameterName) {
      switch(parameterName) {
          case "conninst": return this.fConninst;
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
      // Immutable matches reject every change.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("conninst".equals(parameterName) ) {
          // A value that is not a ConnectionInstance fails this cast with ClassCastException. Null
          // is accepted and leaves the parameter unbound.
          this.fConninst = (ConnectionInstance) newValue;
          return true;
      }
      // An unknown parameter name is reported by returning false, not by throwing.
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
      return Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fConninst};
    }
    
    @Override
    public FindConnection.Match toImmutable() {
      // A mutable match is copied into a new immutable one. An immutable match is returned as is.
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
      // Hashes only conninst, matching equals, so a Mutable and an Immutable with the same value
      // hash alike.
      return Objects.hash(fConninst);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      // Mutability is ignored. A Mutable and an Immutable holding the same instance are equal.
      if ((obj instanceof FindConnection.Match)) {
          FindConnection.Match other = (FindConnection.Match) obj;
          return Objects.equals(fConninst, other.fConninst);
      } else {
          // this should be infrequent
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          // The specifications must match too, so a match of another pattern that happens to hold
          // the same values is not equal.
          if (!Objects.equals(specification(), otherSig.specification()))
              return false;
          // deepEquals compares by position, relying on toArray giving parameters in the pattern's
          // order.
          return Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindConnection specification() {
      return FindConnection.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a new partial or complete match.
     * 
     * @return the empty match.
     * 
     */
    public static FindConnection.Match newEmptyMatch() {
      return new Mutable(null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a new partial or complete match.
     * 
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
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
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <code><pre>
   * pattern findConnection(conninst : ConnectionInstance) {
   * 	ConnectionInstance( conninst);
   * 	ConnectionInstance.destination(conninst,dst);
   * 	{ dstfeat == dst; }
   * 	ConnectionInstance.source(conninst,src);
   * 	{ srcfeat == src; }
   * 	find findFeature(dstfeat);
   * 	find findFeature(srcfeat);
   * }
   * </pre></code>
   * 
   * @see Match
   * @see FindConnection
   * 
   */
  public static class Matcher extends BaseMatcher<FindConnection.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * 
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * @throws ViatraQueryRuntimeException if an error occurs during pattern matcher creation
     * 
     */
    public static FindConnection.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      FindConnection.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // Reuses the engine's existing matcher for this specification and only asks the engine to
      // build one when none is registered yet. Repeated calls on one engine therefore return the
      // same matcher.
      if (matcher == null) {
        matcher = (FindConnection.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @throws ViatraQueryRuntimeException if an error occurs during pattern matcher creation
     * 
     */
    public static FindConnection.Matcher create() {
      return new Matcher();
    }
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    /**
     * The position of conninst in match tuples and arrays. It must agree with the order of the
     * parameters list.
     */
    private static final int POSITION_CONNINST = 0;
    
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns matches of the pattern that satisfy the given conditions.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<FindConnection.Match> getAllMatches(final ConnectionInstance pConninst) {
      // Passing null leaves conninst unbound, so every match is returned. The set removes
      // duplicates.
      return rawStreamAllMatches(new Object[]{pConninst}).collect(Collectors.toSet());
    }
    
    /**
     * Returns matches of the pattern that satisfy the given conditions.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<FindConnection.Match> streamAllMatches(final ConnectionInstance pConninst) {
      return rawStreamAllMatches(new Object[]{pConninst});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that satisfies the given conditions, or
     * {@code Optional.empty()} if none exists.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return a match represented as a Match object, or {@code Optional.empty()} if none is found.
     * 
     */
    public Optional<FindConnection.Match> getOneArbitraryMatch(final ConnectionInstance pConninst) {
      return rawGetOneArbitraryMatch(new Object[]{pConninst});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ConnectionInstance pConninst) {
      // With null, this answers whether the pattern has any match at all.
      return rawHasMatch(new Object[]{pConninst});
    }
    
    /**
     * Returns the number of all matches of the pattern that satisfy the given conditions.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ConnectionInstance pConninst) {
      return rawCountMatches(new Object[]{pConninst});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that satisfies the given conditions, if any.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final ConnectionInstance pConninst, final Consumer<? super FindConnection.Match> processor) {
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
     * 
     */
    protected Stream<ConnectionInstance> rawStreamAllValuesOfconninst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_CONNINST, parameters).map(ConnectionInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst() {
      // An empty parameter array binds nothing, so every conninst value that occurs in any match
      // is returned.
      return rawStreamAllValuesOfconninst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst() {
      return rawStreamAllValuesOfconninst(emptyArray());
    }
    
    @Override
    protected FindConnection.Match tupleToMatch(final Tuple t) {
      try {
          // A wrongly typed tuple element is logged and yields null instead of an exception.
          // Callers receive that null as the match.
          return FindConnection.Match.newMatch((ConnectionInstance) t.get(POSITION_CONNINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected FindConnection.Match arrayToMatch(final Object[] match) {
      try {
          // Reads only index 0. A shorter array throws ArrayIndexOutOfBoundsException, which the
          // ClassCastException handler does not catch.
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
     * @return the singleton instance of the query specification of this pattern
     * @throws ViatraQueryRuntimeException if the pattern definition could not be loaded
     * 
     */
    public static IQuerySpecification<FindConnection.Matcher> querySpecification() {
      return FindConnection.instance();
    }
  }
  
  /**
   * Private, so the only instance is the one LazyHolder creates.
   */
  private FindConnection() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * @throws ViatraQueryRuntimeException if the pattern definition could not be loaded
   * 
   */
  public static FindConnection instance() {
    // The first read of LazyHolder.INSTANCE triggers loading of the whole pattern. If that loading
    // fails, the JVM raises ExceptionInInitializerError. That error is replaced here by the
    // exception processInitializerError builds, so callers never see the raw initializer error.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected FindConnection.Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through Matcher.on, so the engine's cached matcher is reused.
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
    // Only parameters[0] is used. An empty array throws ArrayIndexOutOfBoundsException, and a
    // value of the wrong type throws ClassCastException.
    return FindConnection.Match.newMatch((org.osate.aadl2.instance.ConnectionInstance) parameters[0]);
  }
  
  private static class LazyHolder {
    private static final FindConnection INSTANCE = new FindConnection();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * This initialization order is <b>required</b> to enable the use of the instance field of this query specification class during pattern construction.
     * 
     * <p> The static initializer is defined in a <b>nested</b> class so that it is not executed when the outer class is initialized.
     * Because the nested class is not referenced during the initialization of the outer class,
     * its static initializer will not be executed until its static fields are accessed for the first time - which will not happen before the assignment of the {@link #INSTANCE} field,
     * thereby ensuring that the final field is assigned before its value can even be queried.
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Runs only when LazyHolder is first touched, which is after INSTANCE has been assigned.
     * Pattern construction inside ensureInitializedInternal can therefore call
     * FindConnection.instance() and get the finished object rather than null. It returns null only
     * so it can serve as the initializer of STATIC_INITIALIZER.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private static final FindConnection.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets callers either bind conninst or leave it free when querying.
     */
    private final PParameter parameter_conninst = new PParameter("conninst", "org.osate.aadl2.instance.ConnectionInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")), PParameterDirection.INOUT);
    
    /**
     * List order fixes parameter positions: index 0 is conninst. This must agree with
     * POSITION_CONNINST and with the index used in Match.get(int) and newMatch(Object...).
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_conninst);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.findConnection";
    }
    
    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("conninst");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // Names no backend and sets no requirement on it, so the engine's default evaluation
      // applies.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        PBody body = new PBody(this);
        PVariable var_conninst = body.getOrCreateVariableByName("conninst");
        PVariable var_dstfeat = body.getOrCreateVariableByName("dstfeat");
        PVariable var_srcfeat = body.getOrCreateVariableByName("srcfeat");
        // Restricts the exported parameter to ConnectionInstance objects, counting instances of
        // its subclasses.
        new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
        // Only conninst is exported. dstfeat and srcfeat stay local to the body, so results are
        // projected onto conninst. A connection instance appears as one match however its ends
        // bind.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_conninst, parameter_conninst)
        ));
        // 	ConnectionInstance( conninst)
        new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
        // 	ConnectionInstance.destination(conninst,dst)
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        // Binds the destination reference's value to a hidden variable. A connection instance with
        // no destination value has no tuple for this feature, so it never matches.
        new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "destination")));
        // The destination value must also be a ConnectionInstanceEnd, counting subclasses.
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
        // 	{ dstfeat == dst; }
        new Equality(body, var__virtual_0_, var_dstfeat);
        // 	ConnectionInstance( conninst)
        new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
        // 	ConnectionInstance.source(conninst,src)
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        // The same steps as for destination, applied to the source reference. A connection needs
        // both ends set to match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
        // 	{ srcfeat == src; }
        new Equality(body, var__virtual_1_, var_srcfeat);
        // 	find findFeature(dstfeat)
        new PositivePatternCall(body, Tuples.flatTupleOf(var_dstfeat), FindFeature.instance().getInternalQueryRepresentation());
        // 	find findFeature(srcfeat)
        new PositivePatternCall(body, Tuples.flatTupleOf(var_srcfeat), FindFeature.instance().getInternalQueryRepresentation());
        // This is the only body, so the pattern has no alternative (or) branches.
        bodies.add(body);
      }
      return bodies;
    }
  }
}
