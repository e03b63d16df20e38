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
import org.osate.aadl2.instance.ConnectionInstance;

/**
 * Query specification for a single-parameter pattern over ConnectionInstance, shared through
 * instance().
 */
@SuppressWarnings("all")
public final class Find_Connection2Connection extends BaseGeneratedEMFQuerySpecification<Find_Connection2Connection.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_Connection2Connection pattern,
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
    private ConnectionInstance fConninst;

    /**
     * This order must match get(int), toArray and POSITION_CONNINST.
     */
    private static List<String> parameterNames = makeImmutableList("conninst");

    /**
     * Private; only the Mutable and Immutable subclasses construct matches, and they decide
     * isMutable.
     */
    private Match(final ConnectionInstance pConninst) {
      this.fConninst = pConninst;
    }

    @Override
    public Object get(final String parameterName) {
      // The string switch throws NullPointerException for a null name. Unknown names return null,
      // indistinguishable from an unbound parameter.
      switch(parameterName) {
          case "conninst": return this.fConninst;
          default: return null;
      }
    }

    @Override
    public Object get(final int index) {
      // Index 0 is the only slot; other indices return null instead of throwing.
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
      // Immutable matches refuse every change, including to unknown names.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("conninst".equals(parameterName) ) {
          // A wrongly typed value throws ClassCastException before the field is touched. Null is
          // allowed and unbinds the parameter.
          this.fConninst = (org.osate.aadl2.instance.ConnectionInstance) newValue;
          return true;
      }
      // An unknown name leaves the match unchanged and returns false.
      return false;
    }

    public void setConninst(final ConnectionInstance pConninst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fConninst = pConninst;
    }

    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.find_Connection2Connection";
    }

    @Override
    public List<String> parameterNames() {
      return Find_Connection2Connection.Match.parameterNames;
    }

    @Override
    public Object[] toArray() {
      return new Object[]{fConninst};
    }

    @Override
    public Match toImmutable() {
      // A mutable match is copied into a new immutable snapshot that later setConninst calls do
      // not reach. An immutable match returns itself.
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
      // The hash tracks the current field. Changing a mutable match through set while it sits in a
      // hash set or map loses it there.
      return Objects.hash(fConninst);
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if (obj == null) {
        return false;
      }
      // Any Match subclass is compared by value only, so a Mutable and an Immutable wrapping the
      // same connection are equal.
      if ((obj instanceof Find_Connection2Connection.Match)) {
        Find_Connection2Connection.Match other = (Find_Connection2Connection.Match) obj;
        return Objects.equals(fConninst, other.fConninst);
      } else {
        if (!(obj instanceof IPatternMatch)) return false;
        IPatternMatch otherSig  = (IPatternMatch) obj;
        // A foreign IPatternMatch counts as equal only with the same specification and
        // element-wise equal values.
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }

    @Override
    public Find_Connection2Connection specification() {
      return Find_Connection2Connection.instance();
    }

    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Match newEmptyMatch() {
      // The field is null, so no parameter is bound and every match conforms.
      return new Mutable(null);
    }

    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Match newMutableMatch(final ConnectionInstance pConninst) {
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
    public static Match newMatch(final ConnectionInstance pConninst) {
      return new Immutable(pConninst);
    }

    private static final class Mutable extends Find_Connection2Connection.Match {
      Mutable(final ConnectionInstance pConninst) {
        super(pConninst);
      }

      @Override
      public boolean isMutable() {
        return true;
      }
    }

    private static final class Immutable extends Find_Connection2Connection.Match {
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
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_Connection2Connection pattern,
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
   * <li>all values of the pattern parameter conninst in the found matches,
   *   may be obtained by <code>getAllValuesOfconninst</code> or <code>streamAllValuesOfconninst</code></li>
   * <li>the presence of matches of the pattern conforming to the given fixed values of some parameters,
   *   may be checked by <code>hasMatch</code></li>
   * <li>the number of matches of the pattern conforming to the given fixed values of some parameters,
   *   may be obtained by <code>countMatches</code></li>
   * <li>execute a user-defined processor function on an arbitrary match of the pattern conforming to the given fixed values of some parameters,
   *   using <code>forOneArbitraryMatch</code></li>
   * </ul>
   * 
   * @see Match
   * @see Find_Connection2Connection
   * 
   */
  public static class Matcher extends BaseMatcher<Find_Connection2Connection.Match> {
    /**
     * Slot of conninst in match tuples and arrays. It must agree with the parameters list order in
     * GeneratedPQuery.
     */
    private static final int POSITION_CONNINST = 0;

    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates from this scope.
     * <p>The scope of pattern matching will also determine the potential input data subject of pattern matching.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * @throws ViatraQueryRuntimeException if an error occurs during pattern matcher creation
     * 
     */
    public static Find_Connection2Connection.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Find_Connection2Connection.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // A matcher already held by the engine is reused; getMatcher is only called when there is
      // none.
      if (matcher == null) {
        matcher = (Find_Connection2Connection.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }

    /**
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework, do not call it manually.
     * 
     */
    public static Find_Connection2Connection.Matcher create() {
      // Builds a new matcher on each call; unlike on(engine), no existing matcher is reused.
      return new Find_Connection2Connection.Matcher();
    }

    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_Connection2Connection.Matcher.class);

    /**
     * Private; matchers are obtained through on(engine) or create().
     */
    private Matcher() {
      super(querySpecification());
    }

    /**
     * Returns all matches of the pattern conforming to the given fixed values of some parameters.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_Connection2Connection.Match> getAllMatches(final ConnectionInstance pConninst) {
      // Collecting into a set merges matches that are equal under equals.
      return rawStreamAllMatches(new Object[]{pConninst}).collect(Collectors.toSet());
    }

    /**
     * Returns a stream of all matches of the pattern conforming to the given fixed values of some parameters.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Find_Connection2Connection.Match> streamAllMatches(final ConnectionInstance pConninst) {
      return rawStreamAllMatches(new Object[]{pConninst});
    }

    /**
     * Returns an arbitrary (not necessarily unique) match of the pattern conforming to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_Connection2Connection.Match> getOneArbitraryMatch(final ConnectionInstance pConninst) {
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
      return rawHasMatch(new Object[]{pConninst});
    }

    /**
     * Returns the number of all matches of the pattern conforming to the given fixed values of some parameters.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ConnectionInstance pConninst) {
      return rawCountMatches(new Object[]{pConninst});
    }

    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern
     * conforming to the given fixed values of some parameters.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param processor the match processor operating on a pattern match.
     * @return true if the pattern has at least one match with the given parameter values.
     * 
     */
    public boolean forOneArbitraryMatch(final ConnectionInstance pConninst, final Consumer<? super Find_Connection2Connection.Match> processor) {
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
    public Find_Connection2Connection.Match newMatch(final ConnectionInstance pConninst) {
      return Find_Connection2Connection.Match.newMatch(pConninst);
    }

    /**
     * Retrieve the stream of values that occur in matches for conninst.
     * @return the stream of all values
     * 
     */
    protected Stream<ConnectionInstance> rawStreamAllValuesOfconninst(final Object[] parameters) {
      // Values are cast lazily as the stream is consumed; one of another type would throw
      // ClassCastException at that point.
      return rawStreamAllValues(POSITION_CONNINST, parameters).map(ConnectionInstance.class::cast);
    }

    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst() {
      // An empty parameter array binds nothing, so all conninst values across the engine's matches
      // are returned.
      return rawStreamAllValuesOfconninst(emptyArray()).collect(Collectors.toSet());
    }

    /**
     * Retrieve the stream of values that occur in matches for conninst.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst() {
      return rawStreamAllValuesOfconninst(emptyArray());
    }

    @Override
    protected Find_Connection2Connection.Match tupleToMatch(final Tuple t) {
      try {
          // A mistyped tuple element is logged and turned into a null result rather than an
          // exception, so callers can get null.
          return Find_Connection2Connection.Match.newMatch((ConnectionInstance) t.get(POSITION_CONNINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }

    @Override
    protected Find_Connection2Connection.Match arrayToMatch(final Object[] match) {
      try {
          // Same handling as tupleToMatch for arrays. Only ClassCastException is caught, so an
          // empty array still throws ArrayIndexOutOfBoundsException.
          return Find_Connection2Connection.Match.newMatch((ConnectionInstance) match[POSITION_CONNINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }

    @Override
    protected Find_Connection2Connection.Match arrayToMatchMutable(final Object[] match) {
      try {
          // Returns a mutable match, so the caller can rebind conninst afterwards.
          return Find_Connection2Connection.Match.newMutableMatch((ConnectionInstance) match[POSITION_CONNINST]);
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
    public static IQuerySpecification<Find_Connection2Connection.Matcher> querySpecification() {
      return Find_Connection2Connection.instance();
    }
  }

  /**
   * Private so that LazyHolder holds the only instance.
   */
  private Find_Connection2Connection() {
    super(GeneratedPQuery.INSTANCE);
  }

  /**
   * @return the singleton instance of the query specification
   * @throws ViatraQueryRuntimeException if the pattern definition could not be loaded
   * 
   */
  public static Find_Connection2Connection instance() {
    // The first access here triggers LazyHolder's static initialization. An
    // ExceptionInInitializerError from it is converted by processInitializerError into the
    // exception the caller sees.
    try{
        return Find_Connection2Connection.LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }

  @Override
  protected Find_Connection2Connection.Matcher instantiate(final ViatraQueryEngine engine) {
    // Delegates to on(engine), so one engine keeps sharing a single matcher.
    return Find_Connection2Connection.Matcher.on(engine);
  }

  @Override
  public Find_Connection2Connection.Matcher instantiate() {
    return Find_Connection2Connection.Matcher.create();
  }

  @Override
  public Find_Connection2Connection.Match newEmptyMatch() {
    return Find_Connection2Connection.Match.newEmptyMatch();
  }

  @Override
  public Find_Connection2Connection.Match newMatch(final Object... parameters) {
    // Only the first argument is read and cast. Extra arguments are ignored, and an empty array
    // throws ArrayIndexOutOfBoundsException.
    return Find_Connection2Connection.Match.newMatch((org.osate.aadl2.instance.ConnectionInstance) parameters[0]);
  }

  /**
   * Inner class allowing the singleton instance of {@link Find_Connection2Connection} to be created 
   * <b>not</b> at the class load time of the outer class, 
   * but rather at the first call to {@link Find_Connection2Connection#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * Keep this above STATIC_INITIALIZER. Static fields initialize in textual order, and
     * ensureInitialized reads INSTANCE, which would still be null if the two were swapped.
     */
    private static final Find_Connection2Connection INSTANCE = new Find_Connection2Connection();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * The null result exists only to assign STATIC_INITIALIZER; the shown code never reads that
     * field.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }

  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    /**
     * Built before the specification, whose constructor receives it.
     */
    private static final Find_Connection2Connection.GeneratedPQuery INSTANCE = new GeneratedPQuery();

    /**
     * INOUT lets callers either fix conninst or pass null to enumerate all values.
     */
    private final PParameter parameter_conninst = new PParameter(
        "conninst", "org.osate.aadl2.instance.ConnectionInstance", new EClassTransitiveInstancesKey(
        (EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")), PParameterDirection.INOUT);

    /**
     * The position in this list is the parameter index used by POSITION_CONNINST and
     * Match.get(int).
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_conninst);

    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }

    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.find_Connection2Connection";
    }

    @Override
    public List<String> getParameterNames() {
      // Names must follow the same order as parameters.
      return Arrays.asList("conninst");
    }

    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }

    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend factory with an UNSPECIFIED requirement lets the engine pick its evaluation
      // backend.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // The linked set preserves the order bodies are added in.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        // Single body. The transitive key matches every ConnectionInstance in scope, including
        // instances of its subclasses.
        PBody body = new PBody(this);
        PVariable var_conninst = body.getOrCreateVariableByName("conninst");
        // Restricts conninst to the EClass resolved from the instance metamodel namespace URI and
        // class name.
        new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
        // Binds the body variable to the declared parameter so its value shows up in matches.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_conninst, parameter_conninst)
        ));
        // the EClass is looked up by name here
        new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
        bodies.add(body);
      }
      return bodies;
    }
  }
}
