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
import org.osate.aadl2.instance.ComponentInstance;

/**
 * A pattern-specific query specification that can instantiate Matcher in a type-safe way.
 * 
 * <p>
 * The pattern matches a component instance together with each component instance
 * contained in its componentInstance feature.
 * 
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class Is_subcomponent extends BaseGeneratedEMFQuerySpecification<Is_subcomponent.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.is_subcomponent pattern,
   * to be used in conjunction with {@link Matcher}.
   * 
   * <p>
   * Class fields correspond to parameters of the pattern. Fields with value null are considered unassigned.
   * Each instance is a (possibly partial) substitution of pattern parameters,
   * usable to represent a match of the pattern in the result of a query,
   * or to specify the bound (fixed) input parameters when issuing a query.
   * 
   * @see Matcher
   * 
   */
  public abstract static class Match extends BasePatternMatch {
    private ComponentInstance fComponent;
    
    private ComponentInstance fSubcomponent;
    
    /**
     * This list's order is the positional contract shared with get(int), toArray and the matcher's
     * POSITION_* constants: component at 0, subcomponent at 1.
     */
    private static List<String> parameterNames = makeImmutableList("component", "subcomponent");
    
    /**
     * The constructor is private, so Mutable and Immutable are the only kinds of Match. The
     * factory methods choose between them.
     */
    private Match(final ComponentInstance pComponent, final ComponentInstance pSubcomponent) {
      this.fComponent = pComponent;
      this.fSubcomponent = pSubcomponent;
    }
    
    @Override
    public Object get(final String parameterName) {
      // An unknown name returns null, just like an unbound parameter, so callers cannot tell the
      // two apart.
      switch(parameterName) {
          case "component": return this.fComponent;
          case "subcomponent": return this.fSubcomponent;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fComponent;
          case 1: return this.fSubcomponent;
          default: return null;
      }
    }
    
    public ComponentInstance getComponent() {
      return this.fComponent;
    }
    
    public ComponentInstance getSubcomponent() {
      return this.fSubcomponent;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every set call, even one with an unknown name. For a known name,
      // the cast throws ClassCastException if newValue is not a ComponentInstance; null passes and
      // unbinds the parameter.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("component".equals(parameterName) ) {
          this.fComponent = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("subcomponent".equals(parameterName) ) {
          this.fSubcomponent = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      // An unknown parameter name leaves the match unchanged and reports false.
      return false;
    }
    
    public void setComponent(final ComponentInstance pComponent) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fComponent = pComponent;
    }
    
    public void setSubcomponent(final ComponentInstance pSubcomponent) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fSubcomponent = pSubcomponent;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.is_subcomponent";
    }
    
    @Override
    public List<String> parameterNames() {
      return Is_subcomponent.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fComponent, fSubcomponent};
    }
    
    @Override
    public Is_subcomponent.Match toImmutable() {
      // An immutable match is returned as is. A mutable one is copied into a new immutable match
      // holding the same element references, so later sets on the original do not affect the copy.
      return isMutable() ? newMatch(fComponent, fSubcomponent) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"component\"=" + prettyPrintValue(fComponent) + ", ");
      result.append("\"subcomponent\"=" + prettyPrintValue(fSubcomponent));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // Both fields, including nulls, feed the hash. A mutable match must not be changed while it
      // sits in a hash-based collection, or it can no longer be found there.
      return Objects.hash(fComponent, fSubcomponent);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if (obj == null) {
        return false;
      }
      // Mutable and Immutable are both Match subclasses, so a mutable and an immutable match with
      // the same fields are equal. Their hashCode values also agree.
      if (obj instanceof Is_subcomponent.Match) {
        Is_subcomponent.Match other = (Is_subcomponent.Match) obj;
        return Objects.equals(fComponent, other.fComponent) && Objects.equals(fSubcomponent, other.fSubcomponent);
            
      } else {
        // this should be infrequent
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray()); 
      }
    }
    
    @Override
    public Is_subcomponent specification() {
      return Is_subcomponent.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Is_subcomponent.Match newEmptyMatch() {
      return new Mutable(null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pComponent the fixed value of pattern parameter component, or null if not bound.
     * @param pSubcomponent the fixed value of pattern parameter subcomponent, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Is_subcomponent.Match newMutableMatch(final ComponentInstance pComponent, final ComponentInstance pSubcomponent) {
      return new Mutable(pComponent, pSubcomponent);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pComponent the fixed value of pattern parameter component, or null if not bound.
     * @param pSubcomponent the fixed value of pattern parameter subcomponent, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Is_subcomponent.Match newMatch(final ComponentInstance pComponent, final ComponentInstance pSubcomponent) {
      return new Immutable(pComponent, pSubcomponent);
    }
    
    private static final class Mutable extends Is_subcomponent.Match {
      Mutable(final ComponentInstance pComponent, final ComponentInstance pSubcomponent) {
        super(pComponent, pSubcomponent);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Is_subcomponent.Match {
      Immutable(final ComponentInstance pComponent, final ComponentInstance pSubcomponent) {
        super(pComponent, pSubcomponent);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.is_subcomponent pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * @see Match
   * @see Is_subcomponent
   * 
   */
  public static class Matcher extends BaseMatcher<Is_subcomponent.Match> {
    /**
     * These indices must match the exported parameter order in the pattern body.
     */
    private static final int POSITION_COMPONENT = 0;
    
    private static final int POSITION_SUBCOMPONENT = 1;
    
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * 
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static Is_subcomponent.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Is_subcomponent.Matcher matcher = engine.getExistingMatcher(querySpecification());
      if (matcher == null) {
        matcher = (Is_subcomponent.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * Creates a new pattern matcher instance.
     * 
     */
    public static Is_subcomponent.Matcher create() {
      // instantiate() uses this to build a matcher without looking one up in an engine.
      return new Matcher();
    }
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Is_subcomponent.Matcher.class);
    
    /**
     * Private constructor, hiding external instantiation.
     * 
     * 
     */
    private Matcher() {
      // querySpecification() goes through instance(), so constructing a matcher forces the lazy
      // singleton and its initialization.
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * Neither determinism nor randomness of ordering is guaranteed.
     * @param pComponent the fixed value of pattern parameter component, or null if not bound.
     * @param pSubcomponent the fixed value of pattern parameter subcomponent, or null if not bound.
     * 
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Is_subcomponent.Match> getAllMatches(final ComponentInstance pComponent,
        final ComponentInstance pSubcomponent) {
      // Collecting into a set drops duplicate matches by equals and loses any engine order.
      return rawStreamAllMatches(new Object[]{pComponent, pSubcomponent}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * Neither determinism nor randomness of ordering is guaranteed.
     * @param pComponent the fixed value of pattern parameter component, or null if not bound.
     * @param pSubcomponent the fixed value of pattern parameter subcomponent, or null if not bound.
     * 
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Is_subcomponent.Match> streamAllMatches(final ComponentInstance pComponent,
        final ComponentInstance pSubcomponent) {
      return rawStreamAllMatches(new Object[]{pComponent, pSubcomponent});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pComponent the fixed value of pattern parameter component, or null if not bound.
     * @param pSubcomponent the fixed value of pattern parameter subcomponent, or null if not bound.
     * @return a match represented as a Match object, or empty Optional if no match is found.
     * 
     */
    public Optional<Is_subcomponent.Match> getOneArbitraryMatch(final ComponentInstance pComponent,
        final ComponentInstance pSubcomponent) {
      return rawGetOneArbitraryMatch(new Object[]{pComponent, pSubcomponent});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pComponent the fixed value of pattern parameter component, or null if not bound.
     * @param pSubcomponent the fixed value of pattern parameter subcomponent, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pComponent, final ComponentInstance pSubcomponent) {
      return rawHasMatch(new Object[]{pComponent, pSubcomponent});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pComponent the fixed value of pattern parameter component, or null if not bound.
     * @param pSubcomponent the fixed value of pattern parameter subcomponent, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ComponentInstance pComponent, final ComponentInstance pSubcomponent) {
      return rawCountMatches(new Object[]{pComponent, pSubcomponent});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pComponent the fixed value of pattern parameter component, or null if not bound.
     * @param pSubcomponent the fixed value of pattern parameter subcomponent, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pComponent,
        final ComponentInstance pSubcomponent, final Consumer<? super Is_subcomponent.Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pComponent, pSubcomponent}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * @param pComponent the fixed value of pattern parameter component, or null if not bound.
     * @param pSubcomponent the fixed value of pattern parameter subcomponent, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Is_subcomponent.Match newMatch(final ComponentInstance pComponent, final ComponentInstance pSubcomponent) {
      return Is_subcomponent.Match.newMatch(pComponent, pSubcomponent);
    }
    
    /**
     * Retrieve the stream of values that occur in matches for component.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcomponent(final Object[] parameters) {
      return rawStreamAllValues(POSITION_COMPONENT, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for component.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcomponent() {
      // emptyArray() binds no parameter, so every component that has at least one child is
      // returned, each once because of the set.
      return rawStreamAllValuesOfcomponent(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for component.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcomponent() {
      return rawStreamAllValuesOfcomponent(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for component.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcomponent(final Is_subcomponent.Match partialMatch) {
      // partialMatch must be non-null. Its null fields act as unbound parameters.
      return rawStreamAllValuesOfcomponent(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for component.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcomponent(final ComponentInstance pSubcomponent) {
      // A null entry leaves that parameter unbound. Here only subcomponent is fixed, so the stream
      // lists every direct parent of pSubcomponent.
      return rawStreamAllValuesOfcomponent(new Object[]{null, pSubcomponent});
    }
    
    /**
     * Retrieve the set of values that occur in matches for component.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcomponent(final Is_subcomponent.Match partialMatch) {
      return rawStreamAllValuesOfcomponent(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for component.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcomponent(final ComponentInstance pSubcomponent) {
      return rawStreamAllValuesOfcomponent(new Object[]{null, pSubcomponent}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for subcomponent.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfsubcomponent(final Object[] parameters) {
      return rawStreamAllValues(POSITION_SUBCOMPONENT, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for subcomponent.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfsubcomponent() {
      return rawStreamAllValuesOfsubcomponent(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for subcomponent.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfsubcomponent() {
      return rawStreamAllValuesOfsubcomponent(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for subcomponent.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfsubcomponent(final Is_subcomponent.Match partialMatch) {
      return rawStreamAllValuesOfsubcomponent(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for subcomponent.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfsubcomponent(final ComponentInstance pComponent) {
      // Fixing only component lists its direct children, one per value of the componentInstance
      // feature.
      return rawStreamAllValuesOfsubcomponent(new Object[]{pComponent, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for subcomponent.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfsubcomponent(final Is_subcomponent.Match partialMatch) {
      return rawStreamAllValuesOfsubcomponent(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for subcomponent.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfsubcomponent(final ComponentInstance pComponent) {
      return rawStreamAllValuesOfsubcomponent(new Object[]{pComponent, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected Is_subcomponent.Match tupleToMatch(final Tuple t) {
      try {
          // A wrongly typed tuple element is logged and turned into a null match instead of
          // propagating ClassCastException. Callers must tolerate null.
          return Is_subcomponent.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) t.get(POSITION_COMPONENT), (org.osate.aadl2.instance.ComponentInstance) t.get(POSITION_SUBCOMPONENT));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Is_subcomponent.Match arrayToMatch(final Object[] match) {
      try {
          return Is_subcomponent.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPONENT], (org.osate.aadl2.instance.ComponentInstance) match[POSITION_SUBCOMPONENT]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Is_subcomponent.Match arrayToMatchMutable(final Object[] match) {
      try {
          // This variant builds a mutable match so callers can fill in or change parameters
          // afterwards.
          return Is_subcomponent.Match.newMutableMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPONENT], (org.osate.aadl2.instance.ComponentInstance) match[POSITION_SUBCOMPONENT]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<Is_subcomponent.Matcher> querySpecification() {
      return Is_subcomponent.instance();
    }
  }
  
  private Is_subcomponent() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static Is_subcomponent instance() {
    // The first access to LazyHolder.INSTANCE runs the holder's static initializers, including
    // ensureInitialized. A failure there reaches this call as an ExceptionInInitializerError,
    // which is rethrown as whatever processInitializerError returns.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
    
  }
  
  @Override
  protected Is_subcomponent.Matcher instantiate(final ViatraQueryEngine engine) {
    return Is_subcomponent.Matcher.on(engine);
  }
  
  @Override
  public Is_subcomponent.Matcher instantiate() {
    return Is_subcomponent.Matcher.create();
  }
  
  @Override
  public Is_subcomponent.Match newEmptyMatch() {
    return Is_subcomponent.Match.newEmptyMatch();
  }
  
  @Override
  public Is_subcomponent.Match newMatch(final Object... parameters) {
    // Unlike arrayToMatch, this cast is not guarded. Fewer than two elements throws
    // ArrayIndexOutOfBoundsException, and a non-ComponentInstance element throws
    // ClassCastException.
    return Is_subcomponent.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0], (org.osate.aadl2.instance.ComponentInstance) parameters[1]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link Is_subcomponent} to be created  
   *     <b>not</b> at the class load time of the outer class,
   * but rather at the first call to {@link Is_subcomponent#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * The INSTANCE field must stay above STATIC_INITIALIZER. Static fields initialize in textual
     * order, so ensureInitialized only sees an assigned INSTANCE because of this order. Swapping
     * the two fields would call ensureInitializedInternal on null.
     */
    private final static Is_subcomponent INSTANCE = new Is_subcomponent();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static Is_subcomponent.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets each parameter be either bound by the caller or left null and enumerated by the
     * matcher.
     */
    private final PParameter parameter_component = new PParameter("component", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_subcomponent = new PParameter("subcomponent", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final List<PParameter> parameters = Arrays.asList(parameter_component, parameter_subcomponent);
    
    private GeneratedPQuery() {
      // PUBLIC visibility exposes the pattern to callers outside its defining file.
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      // This name must equal Match.patternName. Match.equals compares specifications, and the name
      // identifies the pattern in the engine.
      return "fr.elrorex.osatedim.viatra.queries.is_subcomponent";
    }
    
    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("component","subcomponent");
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
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        PBody body = new PBody(this);
        // getOrCreateVariableByName returns the same PVariable for a repeated name. These names
        // must equal the parameter names used in the exported parameters below.
        PVariable var_component = body.getOrCreateVariableByName("component");
        PVariable var_subcomponent = body.getOrCreateVariableByName("subcomponent");
        new TypeConstraint(
           body, Tuples.flatTupleOf(var_component),
           new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new TypeConstraint(
           body, Tuples.flatTupleOf(var_subcomponent),
           new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // The order of the exported parameters must match getParameters, getParameterNames,
        // Match.parameterNames and the POSITION_* constants. Match tuples are read by index, so a
        // reorder here would swap component and subcomponent in every match.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_component, parameter_component),
           new ExportedParameter(body, var_subcomponent, parameter_subcomponent)
        ));
        // component's componentInstance feature yields a virtual variable
        new TypeConstraint(
           body, Tuples.flatTupleOf(var_component),
           new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // This variable stands for each value of component's componentInstance feature. Each value
        // gives its own tuple, so a component with three direct children yields three matches. A
        // component with no children never appears as component. Only direct children match;
        // grandchildren do not.
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "componentInstance")));
        new TypeConstraint(
           body, Tuples.flatTupleOf(var__virtual_0_),
           new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // the virtual variable is bound to subcomponent
        new Equality(body, var__virtual_0_, var_subcomponent);
        // The pattern has a single body, so every match satisfies all the constraints above.
        // LinkedHashSet keeps bodies in insertion order.
        bodies.add(body);
      }
      return bodies;
    }
  }
}
