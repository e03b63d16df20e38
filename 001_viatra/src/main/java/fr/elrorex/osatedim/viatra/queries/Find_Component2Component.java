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
import org.eclipse.viatra.query.runtime.matchers.backend.QueryEvaluationHint;
import org.eclipse.viatra.query.runtime.matchers.psystem.PBody;
import org.eclipse.viatra.query.runtime.matchers.psystem.PVariable;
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
 * Query specification for a single-parameter pattern over ComponentInstance, shared through
 * instance().
 */
@SuppressWarnings("all")
public final class Find_Component2Component extends BaseGeneratedEMFQuerySpecification<Find_Component2Component.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_Component2Component pattern,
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
    private ComponentInstance fCompinst;

    /**
     * This order must agree with get(int), toArray and POSITION_COMPINST.
     */
    private static List<String> parameterNames = makeImmutableList("compinst");

    /**
     * Private; instances come only from the Mutable and Immutable subclasses, which fix isMutable.
     */
    private Match(final ComponentInstance pCompinst) {
      this.fCompinst = pCompinst;
    }

    @Override
    public Object get(final String parameterName) {
      // A null name throws NullPointerException from the string switch. An unknown name returns
      // null, the same as an unbound parameter.
      switch(parameterName) {
          case "compinst": return this.fCompinst;
          default: return null;
      }
    }

    @Override
    public Object get(final int index) {
      // Only index 0 exists; any other index returns null rather than throwing.
      switch(index) {
          case 0: return this.fCompinst;
          default: return null;
      }
    }

    public ComponentInstance getCompinst() {
      return this.fCompinst;
    }

    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every change, even to an unknown name.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("compinst".equals(parameterName) ) {
          // A value of the wrong type throws ClassCastException before the field changes. Null is
          // accepted and leaves the parameter unbound.
          this.fCompinst = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      // Unknown names change nothing and report false.
      return false;
    }

    public void setCompinst(final ComponentInstance pCompinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fCompinst = pCompinst;
    }

    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.find_Component2Component";
    }

    @Override
    public List<String> parameterNames() {
      return Find_Component2Component.Match.parameterNames;
    }

    @Override
    public Object[] toArray() {
      return new Object[]{fCompinst};
    }

    @Override
    public Match toImmutable() {
      // A mutable match yields a fresh immutable snapshot, and later setCompinst calls on the
      // original leave that snapshot unchanged. An immutable match is returned as it is.
      return isMutable() ? newMatch(fCompinst) : this;
    }

    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"compinst\"=" + prettyPrintValue(fCompinst));
      return result.toString();
    }

    @Override
    public int hashCode() {
      // The hash follows the current field. A mutable match changed through set after being put in
      // a hash set or map is no longer found there.
      return Objects.hash(fCompinst);
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if (obj == null) {
        return false;
      }
      // Any Match subclass is compared by value alone, so a Mutable and an Immutable holding the
      // same instance are equal.
      if ((obj instanceof Find_Component2Component.Match)) {
        Find_Component2Component.Match other = (Find_Component2Component.Match) obj;
        return Objects.equals(fCompinst, other.fCompinst);
      } else {
        if (!(obj instanceof IPatternMatch)) return false;
        IPatternMatch otherSig  = (IPatternMatch) obj;
        // A match of another type is equal only if it has the same specification and element-wise
        // equal values.
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }

    @Override
    public Find_Component2Component specification() {
      return Find_Component2Component.instance();
    }

    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Match newEmptyMatch() {
      // The field is null, so nothing is bound and every match conforms.
      return new Mutable(null);
    }

    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Match newMutableMatch(final ComponentInstance pCompinst) {
      return new Mutable(pCompinst);
    }

    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Match newMatch(final ComponentInstance pCompinst) {
      return new Immutable(pCompinst);
    }

    private static final class Mutable extends Find_Component2Component.Match {
      Mutable(final ComponentInstance pCompinst) {
        super(pCompinst);
      }

      @Override
      public boolean isMutable() {
        return true;
      }
    }

    private static final class Immutable extends Find_Component2Component.Match {
      Immutable(final ComponentInstance pCompinst) {
        super(pCompinst);
      }

      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }

  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_Component2Component pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>The instance of <code>Matcher</code> can be used for:
   * <ul>
   * <li>all matches of the pattern conforming to the given fixed values of some parameters,
   *   may be obtained by <code>getAllMatches</code></li>
   * <li>a stream of all matches of the pattern conforming to the given fixed values of some parameters,
   *   may be obtained by <code>streamAllMatches</code></li>
   * <li>a (nondeterministically) chosen match of the pattern conforming to the given fixed values of some parameters,
   *   may be obtained by <code>getOneArbitraryMatch</code></li>
   * <li>all values of the pattern parameter compinst in the found matches,
   *   may be obtained by <code>getAllValuesOfcompinst</code> or <code>streamAllValuesOfcompinst</code></li>
   * <li>the presence of matches of the pattern conforming to the given fixed values of some parameters,
   *   may be checked by <code>hasMatch</code></li>
   * <li>the number of matches of the pattern conforming to the given fixed values of some parameters,
   *   may be obtained by <code>countMatches</code></li>
   * <li>execute a user-defined processor function on an arbitrary match of the pattern conforming to the given fixed values of some parameters,
   *   using <code>forOneArbitraryMatch</code></li>
   * </ul>
   * 
   * @see Match
   * @see Find_Component2Component
   * 
   */
  public static class Matcher extends BaseMatcher<Find_Component2Component.Match> {
    /**
     * Index of compinst in match tuples and arrays. It must agree with the order of the parameters
     * list in GeneratedPQuery.
     */
    private static final int POSITION_COMPINST = 0;

    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates from this scope.
     * <p>The scope of pattern matching will also determine the potential input data subject of pattern matching.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * @throws ViatraQueryRuntimeException if an error occurs during pattern matcher creation
     * 
     */
    public static Find_Component2Component.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Find_Component2Component.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // Reuses the matcher already held by this engine; getMatcher builds one only when none
      // exists.
      if (matcher == null) {
        matcher = (Find_Component2Component.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }

    /**
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework, do not call it manually.
     * 
     */
    public static Find_Component2Component.Matcher create() {
      // Each call builds a new matcher; unlike on(engine), nothing is reused.
      return new Find_Component2Component.Matcher();
    }

    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_Component2Component.Matcher.class);

    /**
     * Private; matchers come from on(engine) or create().
     */
    private Matcher() {
      super(querySpecification());
    }

    /**
     * Returns all matches of the pattern conforming to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_Component2Component.Match> getAllMatches(final ComponentInstance pCompinst) {
      // Collecting into a set drops matches that are equal under equals.
      return rawStreamAllMatches(new Object[]{pCompinst}).collect(Collectors.toSet());
    }

    /**
     * Returns a stream of all matches of the pattern conforming to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Find_Component2Component.Match> streamAllMatches(final ComponentInstance pCompinst) {
      return rawStreamAllMatches(new Object[]{pCompinst});
    }

    /**
     * Returns an arbitrary (not necessarily unique) match of the pattern conforming to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_Component2Component.Match> getOneArbitraryMatch(final ComponentInstance pCompinst) {
      return rawGetOneArbitraryMatch(new Object[]{pCompinst});
    }

    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pCompinst) {
      return rawHasMatch(new Object[]{pCompinst});
    }

    /**
     * Returns the number of all matches of the pattern conforming to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ComponentInstance pCompinst) {
      return rawCountMatches(new Object[]{pCompinst});
    }

    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern
     * conforming to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param processor the match processor operating on a pattern match.
     * @return true if the pattern has at least one match with the given parameter values.
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final Consumer<? super Find_Component2Component.Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pCompinst}, processor);
    }

    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Find_Component2Component.Match newMatch(final ComponentInstance pCompinst) {
      return Find_Component2Component.Match.newMatch(pCompinst);
    }

    /**
     * Retrieve the stream of values that occur in matches for compinst.
     * @return the stream of all values
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      // Each value is cast as the stream is consumed; a value of another type would throw
      // ClassCastException there.
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(ComponentInstance.class::cast);
    }

    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
      // An empty parameter array leaves compinst unbound, so every value found in the engine's
      // matches is returned.
      return rawStreamAllValuesOfcompinst(emptyArray()).collect(Collectors.toSet());
    }

    /**
     * Retrieve the stream of values that occur in matches for compinst.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst() {
      return rawStreamAllValuesOfcompinst(emptyArray());
    }

    @Override
    protected Find_Component2Component.Match tupleToMatch(final Tuple t) {
      try {
          // A wrongly typed tuple element is logged and yields null instead of an exception, so
          // callers may receive null here.
          return Find_Component2Component.Match.newMatch((ComponentInstance) t.get(POSITION_COMPINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }

    @Override
    protected Find_Component2Component.Match arrayToMatch(final Object[] match) {
      try {
          // Handled like tupleToMatch but read from an array. Only ClassCastException is caught,
          // so an empty array still throws ArrayIndexOutOfBoundsException.
          return Find_Component2Component.Match.newMatch((ComponentInstance) match[POSITION_COMPINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }

    @Override
    protected Find_Component2Component.Match arrayToMatchMutable(final Object[] match) {
      try {
          // Mutable variant, so the caller may rebind compinst on the result.
          return Find_Component2Component.Match.newMutableMatch((ComponentInstance) match[POSITION_COMPINST]);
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
    public static IQuerySpecification<Find_Component2Component.Matcher> querySpecification() {
      return Find_Component2Component.instance();
    }
  }

  /**
   * Private so that the only instance is the one held by LazyHolder.
   */
  private Find_Component2Component() {
    super(GeneratedPQuery.INSTANCE);
  }

  /**
   * @return the singleton instance of the query specification
   * @throws ViatraQueryRuntimeException if the pattern definition could not be loaded
   * 
   */
  public static Find_Component2Component instance() {
    // The first access here runs LazyHolder's static initialization. A failure there arrives as
    // ExceptionInInitializerError, which processInitializerError turns into the exception thrown
    // to the caller.
    try{
        return Find_Component2Component.LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }

  @Override
  protected Find_Component2Component.Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through on(engine), so repeated calls on one engine share its matcher.
    return Find_Component2Component.Matcher.on(engine);
  }

  @Override
  public Find_Component2Component.Matcher instantiate() {
    return Find_Component2Component.Matcher.create();
  }

  @Override
  public Find_Component2Component.Match newEmptyMatch() {
    return Find_Component2Component.Match.newEmptyMatch();
  }

  @Override
  public Find_Component2Component.Match newMatch(final Object... parameters) {
    // Only the first argument is read and cast. Extra arguments are ignored, and an empty array
    // throws ArrayIndexOutOfBoundsException.
    return Find_Component2Component.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0]);
  }

  /**
   * Inner class allowing the singleton instance of {@link Find_Component2Component} to be created 
   * <b>not</b> at the class load time of the outer class, 
   * but rather at the first call to {@link Find_Component2Component#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * Must stay declared above STATIC_INITIALIZER. Static fields initialize in textual order and
     * ensureInitialized dereferences INSTANCE, so swapping them would leave it null there.
     */
    private static final Find_Component2Component INSTANCE = new Find_Component2Component();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Returns null only because this call is what assigns STATIC_INITIALIZER; the shown code never
     * reads that value.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }

  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    /**
     * Created before the specification, whose constructor takes it.
     */
    private static final Find_Component2Component.GeneratedPQuery INSTANCE = new GeneratedPQuery();

    /**
     * INOUT lets callers either bind compinst or pass null to enumerate all values.
     */
    private final PParameter parameter_compinst = new PParameter(
        "compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey(
        (EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);

    /**
     * Position in this list sets the parameter index used by POSITION_COMPINST and Match.get(int).
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst);

    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }

    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.find_Component2Component";
    }

    @Override
    public List<String> getParameterNames() {
      // Must list names in the same order as parameters.
      return Arrays.asList("compinst");
    }

    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }

    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend factory with an UNSPECIFIED requirement leaves the choice of evaluation
      // backend to the engine.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // The linked set keeps bodies in insertion order.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        // Single body. The transitive key makes the pattern match every ComponentInstance in
        // scope, including instances of its subclasses.
        PBody body = new PBody(this);
        PVariable var_compinst = body.getOrCreateVariableByName("compinst");
        // Constrains compinst to the EClass found by the instance metamodel namespace URI and
        // class name.
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // Ties the body variable to the declared parameter, so its value appears in matches.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_compinst, parameter_compinst)
        ));
        // the EClass is looked up by name here
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        bodies.add(body);
      }
      return bodies;
    }
  }
}
