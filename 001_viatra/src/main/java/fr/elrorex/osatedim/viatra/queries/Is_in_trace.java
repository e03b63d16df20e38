package fr.elrorex.osatedim.viatra.queries;

import fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace;
import fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTraceSpec;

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
import org.osate.aadl2.instance.InstanceObject;

/**
 * A pattern-specific query specification that can instantiate Matcher in a type-safe way.
 * 
 * <p>Original source:
 * <code><pre>
 * pattern is_in_trace(aaxl2aaxlref:Aaxl2AaxlTraceSpec, trace:Aaxl2AaxlTrace, 
 *          aadlElement:InstanceObject,aadlrefElement:InstanceObject) {
 *   Aaxl2AaxlTraceSpec.traces(aaxl2aaxlref,trace);
 *   Aaxl2AaxlTrace.leftInstance(trace,aadlElement);
 *   Aaxl2AaxlTrace.rightInstance(trace,aadlrefElement);
 * }
 * </pre></code>
 * 
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class Is_in_trace extends BaseGeneratedEMFQuerySpecification<Is_in_trace.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.is_in_trace pattern,
   * to be used in conjunction with {@link Matcher}.
   * 
   * <p>Class fields correspond to parameters of the pattern. Fields with value null are considered unassigned.
   * Each instance is a (possibly partial) substitution of pattern parameters,
   * usable to represent a match of the pattern in the result of a query,
   * or to specify the bound (fixed) input parameters when issuing a query.
   * 
   * @see Matcher
   * @see Is_in_trace
   * 
   */
  public abstract static class Match extends BasePatternMatch {
    /**
     * A null in any of these fields means that parameter is unbound when the match is used as
     * matcher input.
     */
    private Aaxl2AaxlTraceSpec fAaxl2aaxlref;
    
    private Aaxl2AaxlTrace fTrace;
    
    private InstanceObject fAadlElement;
    
    private InstanceObject fAadlrefElement;
    
    /**
     * Shared by all instances. Its order matches get(int), toArray and the POSITION_ constants in
     * Matcher.
     */
    private static List<String> parameterNames = makeImmutableList("aaxl2aaxlref", "trace", "aadlElement", "aadlrefElement");
    
    /**
     * Private, so the only instances are the Mutable and Immutable subclasses below, which differ
     * only in isMutable.
     */
    private Match(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      this.fAaxl2aaxlref = pAaxl2aaxlref;
      this.fTrace = pTrace;
      this.fAadlElement = pAadlElement;
      this.fAadlrefElement = pAadlrefElement;
    }
    
    public Object get(final String parameterName) {
      switch(parameterName) {
      	case "aaxl2aaxlref": return this.fAaxl2aaxlref;
      	case "trace": return this.fTrace;
      	case "aadlElement": return this.fAadlElement;
      	case "aadlrefElement": return this.fAadlrefElement;
      // An unknown name returns null, which cannot be told apart from a parameter that is known
      // but unbound.
      default: return null;
      }
    }
    
    public Object get(final int index) {
      switch(index) {
        case 0: return this.fAaxl2aaxlref;
        case 1: return this.fTrace;
        case 2: return this.fAadlElement;
        case 3: return this.fAadlrefElement;
        // Indices outside 0 to 3 return null rather than throwing.
        default: return null;
      }
    }
    
    public Aaxl2AaxlTraceSpec getAaxl2aaxlref() {
      return this.fAaxl2aaxlref;
    }
    
    public Aaxl2AaxlTrace getTrace() {
      return this.fTrace;
    }
    
    public InstanceObject getAadlElement() {
      return this.fAadlElement;
    }
    
    public InstanceObject getAadlrefElement() {
      return this.fAadlrefElement;
    }
    
    public boolean set(final String parameterName, final Object newValue) {
      // Throws only for immutable matches. For mutable ones, a value of the wrong type fails at
      // the cast below with ClassCastException, and the field keeps its old value.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("aaxl2aaxlref".equals(parameterName) ) {
          this.fAaxl2aaxlref = (Aaxl2AaxlTraceSpec) newValue;
          return true;
      }
      if ("trace".equals(parameterName) ) {
          this.fTrace = (Aaxl2AaxlTrace) newValue;
          return true;
      }
      if ("aadlElement".equals(parameterName) ) {
          this.fAadlElement = (InstanceObject) newValue;
          return true;
      }
      if ("aadlrefElement".equals(parameterName) ) {
          this.fAadlrefElement = (InstanceObject) newValue;
          return true;
      }
      // An unrecognized name changes nothing and is reported only through this false result.
      return false;
    }
    
    public void setAaxl2aaxlref(final Aaxl2AaxlTraceSpec pAaxl2aaxlref) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fAaxl2aaxlref = pAaxl2aaxlref;
    }
    
    public void setTrace(final Aaxl2AaxlTrace pTrace) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fTrace = pTrace;
    }
    
    public void setAadlElement(final InstanceObject pAadlElement) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fAadlElement = pAadlElement;
    }
    
    public void setAadlrefElement(final InstanceObject pAadlrefElement) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fAadlrefElement = pAadlrefElement;
    }
    
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.is_in_trace";
    }
    
    public List<String> parameterNames() {
      return Match.parameterNames;
    }
    
    public Object[] toArray() {
      return new Object[]{fAaxl2aaxlref, fTrace, fAadlElement, fAadlrefElement};
    }
    
    @Override
    public Match toImmutable() {
      // An immutable match is returned as is. A mutable one is copied into a new Immutable, so
      // later setter calls on the original do not affect the copy.
      return isMutable() ? newMatch(fAaxl2aaxlref, fTrace, fAadlElement, fAadlrefElement) : this;
    }
    
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"aaxl2aaxlref\"=" + prettyPrintValue(fAaxl2aaxlref) + ", ");
      result.append("\"trace\"=" + prettyPrintValue(fTrace) + ", ");
      result.append("\"aadlElement\"=" + prettyPrintValue(fAadlElement) + ", ");
      result.append("\"aadlrefElement\"=" + prettyPrintValue(fAadlrefElement));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // The hash is derived from the current field values. Changing a mutable match through a
      // setter after placing it in a hash-based collection leaves it filed under its old hash.
      return Objects.hash(fAaxl2aaxlref, fTrace, fAadlElement, fAadlrefElement);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if (obj == null) {
        return false;
      }
      // A Match of this pattern is compared field by field. Mutability is not compared, so a
      // Mutable and an Immutable holding the same four values are equal.
      if ((obj instanceof Match)) {
        Match other = (Match) obj;
        return Objects.equals(fAaxl2aaxlref, other.fAaxl2aaxlref) && Objects.equals(fTrace, other.fTrace) && Objects.equals(fAadlElement, other.fAadlElement) && Objects.equals(fAadlrefElement, other.fAadlrefElement);
      } else {
        // Other IPatternMatch implementations are equal only when they share the specification and
        // their value arrays are deeply equal in the same positional order.
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Is_in_trace specification() {
      return Is_in_trace.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     */
    public static Match newEmptyMatch() {
      // All four parameters start unbound. Used unchanged as input, this match places no
      // restriction on any parameter.
      return new Mutable(null, null, null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pAaxl2aaxlref the fixed value of pattern parameter aaxl2aaxlref, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pAadlElement the fixed value of pattern parameter aadlElement, or null if not bound.
     * @param pAadlrefElement the fixed value of pattern parameter aadlrefElement, or null if not bound.
     * @return the new, mutable (partial) match object.
     */
    public static Match newMutableMatch(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      return new Mutable(pAaxl2aaxlref, pTrace, pAadlElement, pAadlrefElement);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pAaxl2aaxlref the fixed value of pattern parameter aaxl2aaxlref, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pAadlElement the fixed value of pattern parameter aadlElement, or null if not bound.
     * @param pAadlrefElement the fixed value of pattern parameter aadlrefElement, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Match newMatch(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      return new Immutable(pAaxl2aaxlref, pTrace, pAadlElement, pAadlrefElement);
    }
    
    private static final class Mutable extends Is_in_trace.Match {
      Mutable(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
        super(pAaxl2aaxlref, pTrace, pAadlElement, pAadlrefElement);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Is_in_trace.Match {
      Immutable(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
        super(pAaxl2aaxlref, pTrace, pAadlElement, pAadlrefElement);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.is_in_trace pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <code><pre>
   * pattern is_in_trace(aaxl2aaxlref:Aaxl2AaxlTraceSpec, trace:Aaxl2AaxlTrace, 
   *          aadlElement:InstanceObject,aadlrefElement:InstanceObject) {
   *   Aaxl2AaxlTraceSpec.traces(aaxl2aaxlref,trace);
   *   Aaxl2AaxlTrace.leftInstance(trace,aadlElement);
   *   Aaxl2AaxlTrace.rightInstance(trace,aadlrefElement);
   * }
   * </pre></code>
   * 
   * @see Match
   * @see Is_in_trace
   * 
   */
  public static class Matcher extends BaseMatcher<Is_in_trace.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static Is_in_trace.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Matcher matcher = engine.getExistingMatcher(querySpecification());
      // Reuses a matcher already registered in this engine for the same specification. Only if
      // none exists does it ask the engine to create one, so repeated calls share a single
      // matcher.
      if (matcher == null) {
        matcher = (Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework. 
     * 
     */
    public static Is_in_trace.Matcher create() {
      return new Matcher();
    }
    
    /**
     * These positions index both match tuples and parameter arrays. The order must match the
     * parameters list in GeneratedPQuery.
     */
    private static final int POSITION_AAXL2AAXLREF = 0;
    
    private static final int POSITION_TRACE = 1;
    
    private static final int POSITION_AADLELEMENT = 2;
    
    private static final int POSITION_AADLREFELEMENT = 3;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    /**
     * Creates a matcher bound to the query specification of this pattern.
     * 
     */
    private Matcher() {
      // Calling querySpecification here forces the singleton through instance(), so any
      // initialization failure surfaces when the matcher is constructed.
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pAaxl2aaxlref the fixed value of pattern parameter aaxl2aaxlref, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pAadlElement the fixed value of pattern parameter aadlElement, or null if not bound.
     * @param pAadlrefElement the fixed value of pattern parameter aadlrefElement, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Is_in_trace.Match> getAllMatches(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      // Collecting into a set removes duplicates through Match.equals and drops any encounter
      // order.
      return rawStreamAllMatches(new Object[]{pAaxl2aaxlref, pTrace, pAadlElement, pAadlrefElement}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pAaxl2aaxlref the fixed value of pattern parameter aaxl2aaxlref, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pAadlElement the fixed value of pattern parameter aadlElement, or null if not bound.
     * @param pAadlrefElement the fixed value of pattern parameter aadlrefElement, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Is_in_trace.Match> streamAllMatches(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      return rawStreamAllMatches(new Object[]{pAaxl2aaxlref, pTrace, pAadlElement, pAadlrefElement});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pAaxl2aaxlref the fixed value of pattern parameter aaxl2aaxlref, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pAadlElement the fixed value of pattern parameter aadlElement, or null if not bound.
     * @param pAadlrefElement the fixed value of pattern parameter aadlrefElement, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Is_in_trace.Match> getOneArbitraryMatch(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      // Returns an empty Optional when no match agrees with the bound values. Which match is
      // returned when several qualify is not fixed.
      return rawGetOneArbitraryMatch(new Object[]{pAaxl2aaxlref, pTrace, pAadlElement, pAadlrefElement});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pAaxl2aaxlref the fixed value of pattern parameter aaxl2aaxlref, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pAadlElement the fixed value of pattern parameter aadlElement, or null if not bound.
     * @param pAadlrefElement the fixed value of pattern parameter aadlrefElement, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      // Any null argument is left free, so the result is true if some binding of the free
      // parameters completes a match.
      return rawHasMatch(new Object[]{pAaxl2aaxlref, pTrace, pAadlElement, pAadlrefElement});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pAaxl2aaxlref the fixed value of pattern parameter aaxl2aaxlref, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pAadlElement the fixed value of pattern parameter aadlElement, or null if not bound.
     * @param pAadlrefElement the fixed value of pattern parameter aadlrefElement, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      // Counts matches that agree with the bound values. With all four arguments null, every match
      // of the pattern is counted.
      return rawCountMatches(new Object[]{pAaxl2aaxlref, pTrace, pAadlElement, pAadlrefElement});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pAaxl2aaxlref the fixed value of pattern parameter aaxl2aaxlref, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pAadlElement the fixed value of pattern parameter aadlElement, or null if not bound.
     * @param pAadlrefElement the fixed value of pattern parameter aadlrefElement, or null if not bound.
     * @param processor a function that is executed on the first match of the pattern, if there is a match.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean forOneArbitraryMatch(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement, final Consumer<? super Is_in_trace.Match> processor) {
      // The processor runs at most once, and only when the result is true.
      return rawForOneArbitraryMatch(new Object[]{pAaxl2aaxlref, pTrace, pAadlElement, pAadlrefElement}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pAaxl2aaxlref the fixed value of pattern parameter aaxl2aaxlref, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pAadlElement the fixed value of pattern parameter aadlElement, or null if not bound.
     * @param pAadlrefElement the fixed value of pattern parameter aadlrefElement, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Is_in_trace.Match newMatch(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      return Is_in_trace.Match.newMatch(pAaxl2aaxlref, pTrace, pAadlElement, pAadlrefElement);
    }
    
    /**
     * Retrieve the values that occur in matches for aaxl2aaxlref.
     * @return a stream of all values.
     * 
     */
    protected Stream<Aaxl2AaxlTraceSpec> rawStreamAllValuesOfaaxl2aaxlref(final Object[] parameters) {
      // The cast relies on the engine only placing values of the declared parameter type at this
      // position.
      return rawStreamAllValues(POSITION_AAXL2AAXLREF, parameters).map(Aaxl2AaxlTraceSpec.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for aaxl2aaxlref.
     * @return the Set of all values, empty for no match.
     * 
     */
    public Set<Aaxl2AaxlTraceSpec> getAllValuesOfaaxl2aaxlref() {
      // Passes no bound values, so every match contributes its aaxl2aaxlref value, and duplicates
      // collapse into one set entry.
      return rawStreamAllValuesOfaaxl2aaxlref(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for aaxl2aaxlref.
     * @return a stream of all values.
     * 
     */
    public Stream<Aaxl2AaxlTraceSpec> streamAllValuesOfaaxl2aaxlref() {
      return rawStreamAllValuesOfaaxl2aaxlref(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for aaxl2aaxlref.
     * @return a stream of all values.
     * 
     */
    public Stream<Aaxl2AaxlTraceSpec> streamAllValuesOfaaxl2aaxlref(final Is_in_trace.Match partialMatch) {
      // A null partialMatch fails with NullPointerException at toArray.
      return rawStreamAllValuesOfaaxl2aaxlref(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for aaxl2aaxlref.
     * @return a stream of all values.
     * 
     */
    public Stream<Aaxl2AaxlTraceSpec> streamAllValuesOfaaxl2aaxlref(final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      // Position 0 is null, so aaxl2aaxlref is left free. Each non-null argument restricts the
      // matches whose aaxl2aaxlref values are returned.
      return rawStreamAllValuesOfaaxl2aaxlref(new Object[]{null, pTrace, pAadlElement, pAadlrefElement});
    }
    
    /**
     * Retrieve the set of values that occur in matches for aaxl2aaxlref.
     * @return the Set of all values, empty for no match.
     * 
     */
    public Set<Aaxl2AaxlTraceSpec> getAllValuesOfaaxl2aaxlref(final Is_in_trace.Match partialMatch) {
      return rawStreamAllValuesOfaaxl2aaxlref(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for aaxl2aaxlref.
     * @return the Set of all values, empty for no match.
     * 
     */
    public Set<Aaxl2AaxlTraceSpec> getAllValuesOfaaxl2aaxlref(final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      return rawStreamAllValuesOfaaxl2aaxlref(new Object[]{null, pTrace, pAadlElement, pAadlrefElement}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for trace.
     * @return a stream of all values.
     * 
     */
    protected Stream<Aaxl2AaxlTrace> rawStreamAllValuesOftrace(final Object[] parameters) {
      return rawStreamAllValues(POSITION_TRACE, parameters).map(Aaxl2AaxlTrace.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, empty for no match.
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for trace.
     * @return a stream of all values.
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for trace.
     * @return a stream of all values.
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Is_in_trace.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for trace.
     * @return a stream of all values.
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      // Position 1 is null, so trace is left free while the other non-null arguments restrict the
      // matches.
      return rawStreamAllValuesOftrace(new Object[]{pAaxl2aaxlref, null, pAadlElement, pAadlrefElement});
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, empty for no match.
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Is_in_trace.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, empty for no match.
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final InstanceObject pAadlElement, final InstanceObject pAadlrefElement) {
      return rawStreamAllValuesOftrace(new Object[]{pAaxl2aaxlref, null, pAadlElement, pAadlrefElement}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for aadlElement.
     * @return a stream of all values.
     * 
     */
    protected Stream<InstanceObject> rawStreamAllValuesOfaadlElement(final Object[] parameters) {
      return rawStreamAllValues(POSITION_AADLELEMENT, parameters).map(InstanceObject.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for aadlElement.
     * @return the Set of all values, empty for no match.
     * 
     */
    public Set<InstanceObject> getAllValuesOfaadlElement() {
      return rawStreamAllValuesOfaadlElement(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for aadlElement.
     * @return a stream of all values.
     * 
     */
    public Stream<InstanceObject> streamAllValuesOfaadlElement() {
      return rawStreamAllValuesOfaadlElement(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for aadlElement.
     * @return a stream of all values.
     * 
     */
    public Stream<InstanceObject> streamAllValuesOfaadlElement(final Is_in_trace.Match partialMatch) {
      return rawStreamAllValuesOfaadlElement(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for aadlElement.
     * @return a stream of all values.
     * 
     */
    public Stream<InstanceObject> streamAllValuesOfaadlElement(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlrefElement) {
      // Position 2 is null, so aadlElement is left free while the other non-null arguments
      // restrict the matches.
      return rawStreamAllValuesOfaadlElement(new Object[]{pAaxl2aaxlref, pTrace, null, pAadlrefElement});
    }
    
    /**
     * Retrieve the set of values that occur in matches for aadlElement.
     * @return the Set of all values, empty for no match.
     * 
     */
    public Set<InstanceObject> getAllValuesOfaadlElement(final Is_in_trace.Match partialMatch) {
      return rawStreamAllValuesOfaadlElement(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for aadlElement.
     * @return the Set of all values, empty for no match.
     * 
     */
    public Set<InstanceObject> getAllValuesOfaadlElement(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlrefElement) {
      return rawStreamAllValuesOfaadlElement(new Object[]{pAaxl2aaxlref, pTrace, null, pAadlrefElement}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for aadlrefElement.
     * @return a stream of all values.
     * 
     */
    protected Stream<InstanceObject> rawStreamAllValuesOfaadlrefElement(final Object[] parameters) {
      return rawStreamAllValues(POSITION_AADLREFELEMENT, parameters).map(InstanceObject.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for aadlrefElement.
     * @return the Set of all values, empty for no match.
     * 
     */
    public Set<InstanceObject> getAllValuesOfaadlrefElement() {
      return rawStreamAllValuesOfaadlrefElement(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for aadlrefElement.
     * @return a stream of all values.
     * 
     */
    public Stream<InstanceObject> streamAllValuesOfaadlrefElement() {
      return rawStreamAllValuesOfaadlrefElement(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for aadlrefElement.
     * @return a stream of all values.
     * 
     */
    public Stream<InstanceObject> streamAllValuesOfaadlrefElement(final Is_in_trace.Match partialMatch) {
      return rawStreamAllValuesOfaadlrefElement(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for aadlrefElement.
     * @return a stream of all values.
     * 
     */
    public Stream<InstanceObject> streamAllValuesOfaadlrefElement(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement) {
      // Position 3 is null, so aadlrefElement is left free while the other non-null arguments
      // restrict the matches.
      return rawStreamAllValuesOfaadlrefElement(new Object[]{pAaxl2aaxlref, pTrace, pAadlElement, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for aadlrefElement.
     * @return the Set of all values, empty for no match.
     * 
     */
    public Set<InstanceObject> getAllValuesOfaadlrefElement(final Is_in_trace.Match partialMatch) {
      return rawStreamAllValuesOfaadlrefElement(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for aadlrefElement.
     * @return the Set of all values, empty for no match.
     * 
     */
    public Set<InstanceObject> getAllValuesOfaadlrefElement(final Aaxl2AaxlTraceSpec pAaxl2aaxlref, final Aaxl2AaxlTrace pTrace, final InstanceObject pAadlElement) {
      return rawStreamAllValuesOfaadlrefElement(new Object[]{pAaxl2aaxlref, pTrace, pAadlElement, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected Is_in_trace.Match tupleToMatch(final Tuple t) {
      try {
          // A mistyped tuple is logged and turned into null rather than throwing, so callers of
          // this method can receive null.
          return Is_in_trace.Match.newMatch((Aaxl2AaxlTraceSpec) t.get(POSITION_AAXL2AAXLREF), (Aaxl2AaxlTrace) t.get(POSITION_TRACE), (InstanceObject) t.get(POSITION_AADLELEMENT), (InstanceObject) t.get(POSITION_AADLREFELEMENT));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Is_in_trace.Match arrayToMatch(final Object[] match) {
      try {
          // Same rule as tupleToMatch: mistyped values produce a logged error and a null result.
          // The array must hold at least four elements, or the index access throws instead.
          return Is_in_trace.Match.newMatch((Aaxl2AaxlTraceSpec) match[POSITION_AAXL2AAXLREF], (Aaxl2AaxlTrace) match[POSITION_TRACE], (InstanceObject) match[POSITION_AADLELEMENT], (InstanceObject) match[POSITION_AADLREFELEMENT]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Is_in_trace.Match arrayToMatchMutable(final Object[] match) {
      try {
          // Same as arrayToMatch, except the result is mutable and can be filled further before
          // being used as matcher input.
          return Is_in_trace.Match.newMutableMatch((Aaxl2AaxlTraceSpec) match[POSITION_AAXL2AAXLREF], (Aaxl2AaxlTrace) match[POSITION_TRACE], (InstanceObject) match[POSITION_AADLELEMENT], (InstanceObject) match[POSITION_AADLREFELEMENT]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<Is_in_trace.Matcher> querySpecification() {
      return Is_in_trace.instance();
    }
  }
  
  private Is_in_trace() {
    // Referencing GeneratedPQuery.INSTANCE here initializes the internal query definition before
    // this specification exists.
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static Is_in_trace instance() {
    // The first access to LazyHolder.INSTANCE triggers class initialization. If that throws, the
    // JVM wraps it in ExceptionInInitializerError, which is handed to processInitializerError and
    // rethrown. Any later call finds the class marked as failed and gets NoClassDefFoundError
    // instead, which this catch does not intercept.
    try{
        return Is_in_trace.LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Is_in_trace.Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through Matcher.on so that the engine's existing matcher is reused instead of building
    // a new one.
    return Is_in_trace.Matcher.on(engine);
  }
  
  @Override
  public Is_in_trace.Matcher instantiate() {
    return Is_in_trace.Matcher.create();
  }
  
  @Override
  public Is_in_trace.Match newEmptyMatch() {
    return Is_in_trace.Match.newEmptyMatch();
  }
  
  @Override
  public Is_in_trace.Match newMatch(final Object... parameters) {
    // Unlike arrayToMatch, a wrong type here propagates as ClassCastException. Fewer than four
    // arguments throw ArrayIndexOutOfBoundsException. A null argument leaves that parameter
    // unbound.
    return Is_in_trace.Match.newMatch((fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTraceSpec) parameters[0], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) parameters[1], (org.osate.aadl2.instance.InstanceObject) parameters[2], (org.osate.aadl2.instance.InstanceObject) parameters[3]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link Is_in_trace} to be created
   * <b>not</b> at the classloading of the outer class, but rather upon the first call to {@link Is_in_trace#instance()}.
   * 
   * <p> The initialization is guaranteed by the ClassLoader in a lazy yet thread-safe manner.
   * 
   */
  private static class LazyHolder {
    /**
     * Static fields initialize in the order they are written, so INSTANCE must stay above
     * STATIC_INITIALIZER. If the two were swapped, ensureInitialized would run while INSTANCE is
     * still null and fail with a NullPointerException.
     */
    private static final Is_in_trace INSTANCE = new Is_in_trace();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Returns null only so it can initialize the STATIC_INITIALIZER field. Its real effect is
     * finishing the specification's setup once, during LazyHolder class initialization.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  /**
   * Internal query definition of the is_in_trace pattern: its parameters and body constraints.
   * 
   */
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    /**
     * Building this instance runs the field initializers below, which look up the metamodel
     * classifiers by namespace URI and name. Those packages must be registered by the time the
     * specification is first requested.
     */
    private static final Is_in_trace.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    private final PParameter parameter_aaxl2aaxlref = new PParameter("aaxl2aaxlref", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTraceSpec", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTraceSpec")), PParameterDirection.INOUT);
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);
    
    private final PParameter parameter_aadlElement = new PParameter("aadlElement", "org.osate.aadl2.instance.InstanceObject", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "InstanceObject")), PParameterDirection.INOUT);
    
    private final PParameter parameter_aadlrefElement = new PParameter("aadlrefElement", "org.osate.aadl2.instance.InstanceObject", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "InstanceObject")), PParameterDirection.INOUT);
    
    /**
     * This list reads the four parameter fields above, and instance fields initialize in
     * declaration order. It must therefore stay below them, or it would hold nulls. Its order
     * (aaxl2aaxlref, trace, aadlElement, aadlrefElement) must match the POSITION_ constants,
     * Match.parameterNames, toArray, get(int) and getParameterNames.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_aaxl2aaxlref,
    parameter_trace,
    parameter_aadlElement,
    parameter_aadlrefElement);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      // Must stay identical to Match.patternName, because matches and specifications are compared
      // through these names.
      return "fr.elrorex.osatedim.viatra.queries.is_in_trace";
    }
    
    @Override
    public List<String> getParameterNames() {
      // Builds a new list on each call. Its order must stay aligned with the parameters list and
      // Match.parameterNames.
      return Arrays.asList("aaxl2aaxlref","trace","aadlElement","aadlrefElement");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // Passes no backend and an unspecified requirement, so no backend preference is set here and
      // the engine's configuration decides how the query is evaluated.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // A LinkedHashSet keeps bodies in insertion order. There is only one body, so a match must
      // satisfy every constraint in it.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        PBody body = new PBody(this);
        PVariable var_aaxl2aaxlref = body.getOrCreateVariableByName("aaxl2aaxlref");
        PVariable var_trace = body.getOrCreateVariableByName("trace");
        PVariable var_aadlElement = body.getOrCreateVariableByName("aadlElement");
        PVariable var_aadlrefElement = body.getOrCreateVariableByName("aadlrefElement");
        // These four constraints enforce the declared parameter types. Any bound input of another
        // type cannot match, even if it satisfies the reference constraints.
        new TypeConstraint(body, Tuples.flatTupleOf(var_aaxl2aaxlref), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTraceSpec")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_aadlElement), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "InstanceObject")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_aadlrefElement), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "InstanceObject")));
        // These ExportedParameter entries tie the body variables to the public parameters in
        // positional order. The variable and the parameter in each pair must refer to the same
        // name.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_aaxl2aaxlref, parameter_aaxl2aaxlref),
           new ExportedParameter(body, var_trace, parameter_trace),
           new ExportedParameter(body, var_aadlElement, parameter_aadlElement),
           new ExportedParameter(body, var_aadlrefElement, parameter_aadlrefElement)
          ));
        // 	Aaxl2AaxlTraceSpec.traces(aaxl2aaxlref, trace)
        new TypeConstraint(body, Tuples.flatTupleOf(var_aaxl2aaxlref), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTraceSpec")));
        // The name ".virtual{0}" cannot collide with a parameter name. A collision would make
        // getOrCreateVariableByName return the existing variable and silently merge the two.
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        // The feature constraint binds each (spec, target) pair held by the traces reference. The
        // target goes to a separate variable, and the Equality further down unifies it with trace.
        // A spec holding three traces gives three candidate bindings before the other constraints
        // filter them.
        new TypeConstraint(body, Tuples.flatTupleOf(var_aaxl2aaxlref, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTraceSpec", "traces")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        new Equality(body, var__virtual_0_, var_trace);
        // 	Aaxl2AaxlTrace.leftInstance(trace, aadlElement)
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "leftInstance")));
        // The leftInstance reference is typed here as the AADL Element, but the Equality below
        // merges this variable with aadlElement, which also carries the InstanceObject constraint.
        // A trace whose leftInstance is an Element that is not an InstanceObject therefore
        // produces no match.
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
        new Equality(body, var__virtual_1_, var_aadlElement);
        // 	Aaxl2AaxlTrace.rightInstance(trace, aadlrefElement)
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "rightInstance")));
        // As with leftInstance, the Equality below merges this variable with aadlrefElement. Only
        // rightInstance values that are also InstanceObjects yield matches.
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
        new Equality(body, var__virtual_2_, var_aadlrefElement);
        // All constraints above belong to this single body, so they act as a conjunction.
        bodies.add(body);
      }
      return bodies;
    }
  }
}
