package fr.elrorex.osatedim.viatra.queries;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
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
import org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred.NegativePatternCall;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameterDirection;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PVisibility;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuples;
import org.eclipse.viatra.query.runtime.util.ViatraQueryLoggingUtil;
import org.osate.aadl2.instance.SystemInstance;

/**
 * A pattern-specific query specification that can instantiate Matcher in a type-safe way.
 * 
 * <p>
 * The pattern matches every SystemInstance that is not contained as a subcomponent
 * (ComponentInstance.componentInstance) of any ComponentInstance.
 * 
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class FindSystem extends BaseGeneratedEMFQuerySpecification<FindSystem.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findSystem pattern,
   * to be used in conjunction with {@link Matcher}.
   * 
   * <p>
   * Class fields correspond to parameters of the pattern. Fields with value null are considered unassigned.
   * Each instance is a (possibly partial) substitution of pattern parameters,
   * usable to represent a match of the pattern in the result of a query,
   * or to specify the bound (fixed) input parameters when issuing a query.
   * 
   * @see Matcher
   * @see FindSystem
   * 
   */
  public abstract static class Match extends BasePatternMatch {
    /**
     * A null value stands for an unassigned parameter, both in query input and in partial matches.
     */
    private SystemInstance fSysteminst;
    
    /**
     * The order of this list defines parameter positions. It must stay in step with get(int) and
     * toArray.
     */
    private static List<String> parameterNames = makeImmutableList("systeminst");
    
    private Match(final SystemInstance pSysteminst) {
      this.fSysteminst = pSysteminst;
    }
    
    @Override
    public Object get(final String parameterName) {
      // An unknown name returns null, the same as an unbound parameter, so callers cannot tell the
      // two cases apart here.
      switch(parameterName) {
          case "systeminst": return this.fSysteminst;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fSysteminst;
          default: return null;
      }
    }
    
    public SystemInstance getSysteminst() {
      return this.fSysteminst;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every change. An unknown name returns false and leaves the match
      // unchanged, while a value that is not a SystemInstance throws ClassCastException at the
      // cast.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("systeminst".equals(parameterName) ) {
          this.fSysteminst = (SystemInstance) newValue;
          return true;
      }
      return false;
    }
    
    public void setSysteminst(final SystemInstance pSysteminst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fSysteminst = pSysteminst;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.findSystem";
    }
    
    @Override
    public List<String> parameterNames() {
      return Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fSysteminst};
    }
    
    @Override
    public Match toImmutable() {
      // A mutable match is copied into a new immutable one. An immutable match is already safe to
      // share and is returned as is.
      return isMutable() ? newMatch(fSysteminst) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"systeminst\"=" + prettyPrintValue(fSysteminst));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // For a mutable match, the hash follows the current field value. Setting systeminst while
      // the match sits in a hash-based collection leaves it filed under the old hash.
      return Objects.hash(fSysteminst);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      // Mutable and Immutable matches with the same system instance are equal. Other IPatternMatch
      // implementations are compared by specification and parameter values instead.
      if ((obj instanceof Match)) {
          Match other = (Match) obj;
          return Objects.equals(fSysteminst, other.fSysteminst);
      } else {
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindSystem specification() {
      return FindSystem.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     */
    public static Match newEmptyMatch() {
      // A null field means the parameter is unbound, so passing this match to a matcher matches
      // every SystemInstance.
      return new Mutable(null);
    }
    
    /**
     * Returns a mutable new match with the given parameter values.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the new, mutable match object.
     */
    public static Match newMutableMatch(final SystemInstance pSysteminst) {
      return new Mutable(pSysteminst);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pSysteminst 
     * @return the (partial) match object.
     * 
     */
    public static Match newMatch(final SystemInstance pSysteminst) {
      return new Immutable(pSysteminst);
    }
    
    private static final class Mutable extends Match {
      Mutable(final SystemInstance pSysteminst) {
        super(pSysteminst);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Match {
      Immutable(final SystemInstance pSysteminst) {
        super(pSysteminst);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findSystem pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>The pattern matches every SystemInstance that is not contained as a subcomponent
   * of any ComponentInstance.
   * 
   * @see Match
   * @see FindSystem
   * 
   */
  public static class Matcher extends BaseMatcher<Match> {
    /**
     * Index 0 must agree with the order in the parameters list, parameterNames and toArray, since
     * tuples and arrays are read by position.
     */
    private static final int POSITION_SYSTEMINST = 0;
    
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * @throws ViatraQueryRuntimeException if an error occurs during pattern matcher creation
     * 
     */
    public static Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Matcher matcher = engine.getExistingMatcher(querySpecification());
      // getExistingMatcher returns null until the engine has built this matcher. getMatcher then
      // builds and registers it. The cast holds because instantiate(engine) produces a Matcher.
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
      // This builds a matcher that no engine has registered. Matcher.on is the way to reuse or
      // register one.
      return new Matcher();
    }
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    /**
     * Creates a matcher for this pattern's query specification.
     * 
     */
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pSysteminst the fixed value of pattern parameter systeminst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Match> getAllMatches(final SystemInstance pSysteminst) {
      // Passing null leaves systeminst unbound and returns every match. The set removes duplicates
      // using Match.equals, which compares only the system instance.
      return rawStreamAllMatches(new Object[]{pSysteminst}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pSysteminst the fixed value of pattern parameter systeminst, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Match> streamAllMatches(final SystemInstance pSysteminst) {
      return rawStreamAllMatches(new Object[]{pSysteminst});
    }
    
    /**
     * Returns an arbitrary match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pSysteminst the fixed value of pattern parameter systeminst, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Match> getOneArbitraryMatch(final SystemInstance pSysteminst) {
      return rawGetOneArbitraryMatch(new Object[]{pSysteminst});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pSysteminst the fixed value of pattern parameter systeminst, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final SystemInstance pSysteminst) {
      return rawHasMatch(new Object[]{pSysteminst});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pSysteminst the fixed value of pattern parameter systeminst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final SystemInstance pSysteminst) {
      return rawCountMatches(new Object[]{pSysteminst});
    }
    
    /**
     * Executes the given processor on each match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pSysteminst the fixed value of pattern parameter systeminst, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final SystemInstance pSysteminst, final Consumer<? super Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pSysteminst}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pSysteminst the fixed value of pattern parameter systeminst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Match newMatch(final SystemInstance pSysteminst) {
      return Match.newMatch(pSysteminst);
    }
    
    /**
     * Retrieve the set of values that occur in matches for systeminst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    protected Stream<SystemInstance> rawStreamAllValuesOfsysteminst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_SYSTEMINST, parameters).map(SystemInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for systeminst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<SystemInstance> getAllValuesOfsysteminst() {
      return rawStreamAllValuesOfsysteminst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for systeminst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Stream<SystemInstance> streamAllValuesOfsysteminst() {
      return rawStreamAllValuesOfsysteminst(emptyArray());
    }
    
    @Override
    protected Match tupleToMatch(final Tuple t) {
      try {
          // A wrongly typed tuple element is logged and yields null instead of throwing, so
          // callers may receive a null match.
          return Match.newMatch((SystemInstance) t.get(POSITION_SYSTEMINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatch(final Object[] match) {
      try {
          return Match.newMatch((SystemInstance) match[POSITION_SYSTEMINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatchMutable(final Object[] match) {
      try {
          return Match.newMutableMatch((SystemInstance) match[POSITION_SYSTEMINST]);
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
    public static IQuerySpecification<Matcher> querySpecification() {
      return FindSystem.instance();
    }
  }
  
  private FindSystem() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * @throws ViatraQueryRuntimeException if the pattern definition could not be loaded
   * 
   */
  public static FindSystem instance() {
    // Any failure while the holder initializes surfaces as ExceptionInInitializerError. It is
    // turned into the framework's runtime exception so callers don't see a raw JVM error.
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
    // Only the first argument is read. An empty array throws ArrayIndexOutOfBoundsException, and
    // an argument that is not a SystemInstance throws ClassCastException.
    return Match.newMatch((org.osate.aadl2.instance.SystemInstance) parameters[0]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindSystem} to be created 
   * 	<b>not</b> at the class load time of the outer class, 
   * 	but rather at the first call to {@link FindSystem#instance()}.
   * 
   * <p> This workaround is required e.g. to support recursion.
   * 
   */
  private static class LazyHolder {
    /**
     * Creating the instance here loads the holder only on the first instance() call, not when
     * FindSystem itself loads. Keep this field declared before the initializer field below, or
     * ensureInitialized would see a null INSTANCE.
     */
    private final static FindSystem INSTANCE = new FindSystem();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * This initialization order is required to support indirect recursion.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Runs only after INSTANCE above has been assigned. Building the pattern bodies can call
     * FindSystem.instance() again, directly or through other patterns, and that call must find a
     * finished reference rather than null.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    private final PParameter parameter_systeminst = new PParameter("systeminst", "org.osate.aadl2.instance.SystemInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "SystemInstance")), PParameterDirection.INOUT);
    
    private final List<PParameter> parameters = Arrays.asList(parameter_systeminst);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.findSystem";
    }
    
    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("systeminst");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // No backend is forced, so the engine's default backend evaluates this pattern.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          PBody body = new PBody(this);
          PVariable var_systeminst = body.getOrCreateVariableByName("systeminst");
          // This variable is never exported, so it is bound only inside the negative call. The
          // negation therefore means that no ComponentInstance at all holds systeminst, not that
          // one particular instance fails to.
          PVariable var___0_ = body.getOrCreateVariableByName("_<0>");
          // Transitive instances also accept subclasses of SystemInstance. If the scope holds two
          // unnested systems S1 and S2, countMatches(null) is 2 and countMatches(S1) is 1.
          new TypeConstraint(body, Tuples.flatTupleOf(var_systeminst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "SystemInstance")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_systeminst, parameter_systeminst)
          ));
          // no ComponentInstance has systeminst as a subcomponent
          new NegativePatternCall(body, Tuples.flatTupleOf(var___0_, var_systeminst), new FindSystem.GeneratedPQuery.Embedded_1_ComponentInstance_componentInstance());
          // This is the only body, so the pattern is a single conjunction with no alternatives.
          bodies.add(body);
      }
      return bodies;
    }
    
    private class Embedded_1_ComponentInstance_componentInstance extends BaseGeneratedEMFPQuery {
      private final PParameter parameter_p0 = new PParameter("p0", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
      
      private final PParameter parameter_p1 = new PParameter("p1", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
      
      private final List<PParameter> embeddedParameters = Arrays.asList(parameter_p0, parameter_p1);
      
      public Embedded_1_ComponentInstance_componentInstance() {
        super(PVisibility.EMBEDDED);
      }
      
      @Override
      public String getFullyQualifiedName() {
        // Prefixing the enclosing query's name keeps the embedded query's name unique and
        // traceable to findSystem.
        return GeneratedPQuery.this.getFullyQualifiedName() + "$" +"Embedded_1_ComponentInstance_componentInstance";
      }
      
      @Override
      public List<PParameter> getParameters() {
        return embeddedParameters;
      }
      
      @Override
      public Set<PBody> doGetContainedBodies() {
        PBody body = new PBody(this);
        PVariable var_p0 = body.getOrCreateVariableByName("p0");
        PVariable var_p1 = body.getOrCreateVariableByName("p1");
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_p0, parameter_p0),
           new ExportedParameter(body, var_p1, parameter_p1)
        ));
        // 	ComponentInstance.componentInstance(p0, p1)
        new TypeConstraint(body, Tuples.flatTupleOf(var_p0), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // The virtual variable carries each value of the componentInstance feature. A multi-valued
        // feature yields one (p0, value) pair per element.
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_p0, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "componentInstance")));
        // This keeps only values that are ComponentInstances, matching the declared type of p1.
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // The equality ties the feature value to the exported p1. Without it p1 would be
        // unconstrained, and every ComponentInstance would count as a child.
        new Equality(body, var__virtual_0_, var_p1);
        return Collections.<PBody>singleton(body);
      }
    }
  }
}
