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
 * Singleton query specification for the findSubcomponent pattern; obtain it through instance()
 * rather than constructing it.
 */
public final class FindSubcomponent extends BaseGeneratedEMFQuerySpecification<FindSubcomponent.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findSubcomponent pattern,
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
    private ComponentInstance fSubcompinst;
    
    /**
     * One immutable name list is shared by all matches; its order must match get(int) and
     * toArray().
     */
    private static List<String> parameterNames = makeImmutableList("subcompinst");
    
    private Match(final ComponentInstance pSubcompinst) {
      this.fSubcompinst = pSubcompinst;
    }
    
    @Override
    public Object get(final String parameterName) {
      switch(parameterName) {
          case "subcompinst": return this.fSubcompinst;
          // Unknown names return null, the same value an unbound parameter has, so callers cannot
          // tell the two apart here.
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fSubcompinst;
          default: return null;
      }
    }
    
    public ComponentInstance getSubcompinst() {
      return this.fSubcompinst;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // The mutability check comes before the name check, so an immutable match throws even for an
      // unknown parameter name.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("subcompinst".equals(parameterName) ) {
          this.fSubcompinst = (ComponentInstance) newValue;
          return true;
      }
      // An unknown parameter name is reported by returning false rather than by throwing.
      return false;
    }
    
    public void setSubcompinst(final ComponentInstance pSubcompinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fSubcompinst = pSubcompinst;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.findSubcomponent";
    }
    
    @Override
    public List<String> parameterNames() {
      return Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fSubcompinst};
    }
    
    @Override
    public Match toImmutable() {
      // An already immutable match is returned as is; a mutable one is copied so later setter
      // calls do not change the result.
      return isMutable() ? newMatch(fSubcompinst) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"subcompinst\"=" + prettyPrintValue(fSubcompinst));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      return Objects.hash(fSubcompinst);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if (obj == null) {
        return false;
      }
      // A Match is compared by its field; any other IPatternMatch is equal only if it belongs to
      // the same specification and holds the same values in the same order.
      if ((obj instanceof Match)) {
        Match other = (Match) obj;
        return Objects.equals(fSubcompinst, other.fSubcompinst);
      } else {
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindSubcomponent specification() {
      return FindSubcomponent.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Match newEmptyMatch() {
      // With the field null the match binds no parameter, so as matcher input it selects every
      // match.
      return new Mutable(null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Match newMutableMatch(final ComponentInstance pSubcompinst) {
      return new Mutable(pSubcompinst);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The input is the same as parameters of the pattern.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Match newMatch(final ComponentInstance pSubcompinst) {
      return new Immutable(pSubcompinst);
    }
    
    private static final class Mutable extends Match {
      Mutable(final ComponentInstance pSubcompinst) {
        super(pSubcompinst);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Match {
      Immutable(final ComponentInstance pSubcompinst) {
        super(pSubcompinst);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findSubcomponent pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Pattern:
   * <code><pre>
   * pattern findSubcomponent(subcompinst : ComponentInstance) {
   * 	ComponentInstance.componentInstance(compinst, subcompinst);
   * 	ComponentInstance.classifier(compinst, _);
   * } or {
   * 	ComponentInstance.componentInstance(compinst, subcompinst);
   * 	SystemInstance.componentImplementation(compinst, _);
   * }
   * </pre></code>
   * 
   * @see Match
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
      // getExistingMatcher yields null when the engine holds no matcher for this specification
      // yet; only then is one created, so repeated calls share one matcher per engine.
      if (matcher == null) {
        matcher = (Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * Unlike on(engine), each call builds a new matcher and does not look up one held by an
     * engine.
     */
    public static Matcher create() {
      return new Matcher();
    }
    
    /**
     * Index of subcompinst in tuples and arrays; it must agree with the order of the parameter
     * list and with toArray().
     */
    private static final int POSITION_SUBCOMPINST = 0;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Match> getAllMatches(final ComponentInstance pSubcompinst) {
      // Passing null leaves subcompinst unbound, so all matches are returned; with a value, the
      // result has at most one match.
      return rawStreamAllMatches(new Object[]{pSubcompinst}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Match> streamAllMatches(final ComponentInstance pSubcompinst) {
      return rawStreamAllMatches(new Object[]{pSubcompinst});
    }
    
    /**
     * Returns an arbitrary match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @return a match represented as a Match object, or empty Optional if no match is found.
     * 
     */
    public Optional<Match> getOneArbitraryMatch(final ComponentInstance pSubcompinst) {
      return rawGetOneArbitraryMatch(new Object[]{pSubcompinst});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pSubcompinst) {
      return rawHasMatch(new Object[]{pSubcompinst});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ComponentInstance pSubcompinst) {
      return rawCountMatches(new Object[]{pSubcompinst});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pSubcompinst, final Consumer<? super Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pSubcompinst}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The input is the same as parameters of the pattern.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Match newMatch(final ComponentInstance pSubcompinst) {
      return Match.newMatch(pSubcompinst);
    }
    
    /**
     * Retrieve the set of values that occur in matches for subcompinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfsubcompinst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_SUBCOMPINST, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for subcompinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfsubcompinst() {
      // The empty parameter array binds nothing, so every subcompinst occurring in any match is
      // returned.
      return rawStreamAllValuesOfsubcompinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for subcompinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfsubcompinst() {
      return rawStreamAllValuesOfsubcompinst(emptyArray());
    }
    
    @Override
    protected Match tupleToMatch(final Tuple t) {
      // On a wrongly typed element the error is logged and null is returned instead of throwing,
      // so callers can receive a null match.
      try {
          return Match.newMatch((ComponentInstance) t.get(POSITION_SUBCOMPINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatch(final Object[] match) {
      try {
          return Match.newMatch((ComponentInstance) match[POSITION_SUBCOMPINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatchMutable(final Object[] match) {
      try {
          return Match.newMutableMatch((ComponentInstance) match[POSITION_SUBCOMPINST]);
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
      return FindSubcomponent.instance();
    }
  }
  
  private FindSubcomponent() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindSubcomponent instance() {
    // LazyHolder is loaded only on the first call here; a failure in its static initializer
    // arrives as ExceptionInInitializerError and is rethrown in the form processInitializerError
    // produces.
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
    // Only the first element is used and cast; an empty array throws
    // ArrayIndexOutOfBoundsException and a value that is not a ComponentInstance throws
    // ClassCastException.
    return Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindSubcomponent} to be created
   *     <b>not</b> at the class load time of the outer class,
   *     but rather at the first call to {@link FindSubcomponent#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * Created on first access to LazyHolder, not when FindSubcomponent itself is loaded.
     */
    private final static FindSubcomponent INSTANCE = new FindSubcomponent();
    
    /**
     * Statically initializes the query specification <b>after</b> the singleton instance is stored.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  /**
   * Its INSTANCE is built when this class is first loaded, which happens when the FindSubcomponent
   * constructor passes it to super().
   */
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * The parameter accepts any instance of ComponentInstance including subtypes, as the
     * transitive instances key implies; INOUT lets callers bind it or leave it open.
     */
    private final PParameter parameter_subcompinst = new PParameter("subcompinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final List<PParameter> parameters = Arrays.asList(parameter_subcompinst);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.findSubcomponent";
    }
    
    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("subcompinst");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend with UNSPECIFIED requirement leaves the choice of evaluation backend to the
      // engine's default.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // Each body is one alternative of the "or"; a subcompinst satisfying both bodies is still a
      // single match, since matches are keyed by the exported parameter alone. The LinkedHashSet
      // keeps the bodies in declaration order.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        PBody body = new PBody(this);
        PVariable var_subcompinst = body.getOrCreateVariableByName("subcompinst");
        PVariable var_compinst = body.getOrCreateVariableByName("compinst");
        PVariable var___0_ = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_subcompinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // Only subcompinst is exported; compinst and the don't-care variable stay local, so a
        // subcomponent reachable from several parents or classifiers still yields one match.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_subcompinst, parameter_subcompinst)
        ));
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        // Navigates compinst.componentInstance to a child; the Equality on the next lines ties
        // that child to subcompinst, so subcompinst must be a direct subcomponent of compinst.
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "componentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new Equality(body, var__virtual_0_, var_subcompinst);
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "classifier")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentClassifier")));
        // Binding the classifier value to the don't-care variable only requires that some
        // ComponentClassifier is set on the parent; the value itself is never exported.
        new Equality(body, var__virtual_1_, var___0_);
        bodies.add(body);
      }
      {
        PBody body = new PBody(this);
        PVariable var_subcompinst = body.getOrCreateVariableByName("subcompinst");
        PVariable var_compinst = body.getOrCreateVariableByName("compinst");
        PVariable var___0_ = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_subcompinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_subcompinst, parameter_subcompinst)
        ));
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "componentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new Equality(body, var__virtual_0_, var_subcompinst);
        // The second alternative narrows the parent to SystemInstance, so it can match when the
        // parent reaches a ComponentImplementation through componentImplementation, checked in
        // place of the classifier feature of the first body.
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "SystemInstance")));
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "SystemInstance", "componentImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation")));
        new Equality(body, var__virtual_1_, var___0_);
        bodies.add(body);
      }
      return bodies;
    }
  }
}
