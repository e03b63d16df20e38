package fr.elrorex.osatedim.viatra.queries;

import fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace;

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
import org.osate.aadl2.Feature;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.FeatureInstance;

@SuppressWarnings("all")
public final class Find_FeatureDetach2Component extends BaseGeneratedEMFQuerySpecification<Find_FeatureDetach2Component.Matcher> {
  public static abstract class Match extends BasePatternMatch {
    private ComponentInstance fCompinst;
    
    private Aaxl2AaxlTrace fTrace;
    
    private FeatureInstance fFeatinst;
    
    private Feature fFeat;
    
    /**
     * The list order defines the index used by get(int) and the tuple positions. It is shared by
     * all matches.
     */
    private static List<String> parameterNames = makeImmutableList("compinst", "trace", "featinst", "feat");
    
    /**
     * Private so that only the Mutable and Immutable subclasses below can create matches; they
     * differ only in isMutable.
     */
    private Match(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
      this.fCompinst = pCompinst;
      this.fTrace = pTrace;
      this.fFeatinst = pFeatinst;
      this.fFeat = pFeat;
    }
    
    @Override
    public Object get(final String parameterName) {
      switch(parameterName) {
          case "compinst": return this.fCompinst;
          case "trace": return this.fTrace;
          case "featinst": return this.fFeatinst;
          case "feat": return this.fFeat;
          // An unknown name gives null, which cannot be told apart from an unbound parameter.
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fCompinst;
          case 1: return this.fTrace;
          case 2: return this.fFeatinst;
          case 3: return this.fFeat;
          // Indexes outside 0 to 3 give null rather than throwing.
          default: return null;
      }
    }
    
    public ComponentInstance getCompinst() {
      return this.fCompinst;
    }
    
    public Aaxl2AaxlTrace getTrace() {
      return this.fTrace;
    }
    
    public FeatureInstance getFeatinst() {
      return this.fFeatinst;
    }
    
    public Feature getFeat() {
      return this.fFeat;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every setter with UnsupportedOperationException, including names
      // that are not parameters.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("compinst".equals(parameterName) ) {
          this.fCompinst = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("trace".equals(parameterName) ) {
          this.fTrace = (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) newValue;
          return true;
      }
      if ("featinst".equals(parameterName) ) {
          this.fFeatinst = (org.osate.aadl2.instance.FeatureInstance) newValue;
          return true;
      }
      if ("feat".equals(parameterName) ) {
          this.fFeat = (org.osate.aadl2.Feature) newValue;
          return true;
      }
      // An unknown parameter name changes nothing and reports false.
      return false;
    }
    
    public void setCompinst(final ComponentInstance pCompinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fCompinst = pCompinst;
    }
    
    public void setTrace(final Aaxl2AaxlTrace pTrace) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fTrace = pTrace;
    }
    
    public void setFeatinst(final FeatureInstance pFeatinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fFeatinst = pFeatinst;
    }
    
    public void setFeat(final Feature pFeat) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fFeat = pFeat;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.find_FeatureDetach2Component";
    }
    
    @Override
    public List<String> parameterNames() {
      // Every match returns the same shared list.
      return Find_FeatureDetach2Component.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fCompinst, fTrace, fFeatinst, fFeat};
    }
    
    @Override
    public Find_FeatureDetach2Component.Match toImmutable() {
      // A mutable match is copied into a new immutable one, while an immutable match is returned
      // as is. Later changes to the mutable original do not reach the copy.
      return isMutable() ? newMatch(fCompinst, fTrace, fFeatinst, fFeat) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"compinst\"=" + prettyPrintValue(fCompinst) + ", ");
      result.append("\"trace\"=" + prettyPrintValue(fTrace) + ", ");
      result.append("\"featinst\"=" + prettyPrintValue(fFeatinst) + ", ");
      result.append("\"feat\"=" + prettyPrintValue(fFeat));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // The hash covers all four fields. Changing a mutable match while it sits in a hash-based
      // collection loses it there.
      return Objects.hash(fCompinst, fTrace, fFeatinst, fFeat);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj) {
          return true; // NOSONAR instanceof always false for null
      }
      if (obj instanceof Find_FeatureDetach2Component.Match) {
          Find_FeatureDetach2Component.Match other = (Find_FeatureDetach2Component.Match) obj;
          // Mutable and Immutable are both Match, so a mutable and an immutable match with equal
          // fields compare equal.
          return Objects.equals(fCompinst, other.fCompinst) && Objects.equals(fTrace, other.fTrace) && Objects.equals(fFeatinst, other.fFeatinst) && Objects.equals(fFeat, other.fFeat);
      } else {
          // this should be infrequent
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          // For other IPatternMatch implementations, equality needs the same specification and
          // element-wise equal values in parameter order. This path is taken only when obj is not
          // a Match.
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Find_FeatureDetach2Component specification() {
      // Every match points to the single specification instance.
      return Find_FeatureDetach2Component.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     */
    public static Find_FeatureDetach2Component.Match newEmptyMatch() {
      // All four values null means no parameter is bound, so used as matcher input this matches
      // everything.
      return new Find_FeatureDetach2Component.Match.Mutable(null, null, null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the new, mutable (partial) match object.
     */
    public static Find_FeatureDetach2Component.Match newMutableMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
      return new Find_FeatureDetach2Component.Match.Mutable(pCompinst, pTrace, pFeatinst, pFeat);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The input is copied into a new Match object.
     * 
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the (partial) match object.
     */
    public static Find_FeatureDetach2Component.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
      return new Find_FeatureDetach2Component.Match.Immutable(pCompinst, pTrace, pFeatinst, pFeat);
    }
    
    private static final class Mutable extends Find_FeatureDetach2Component.Match {
      Mutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
        super(pCompinst, pTrace, pFeatinst, pFeat);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Find_FeatureDetach2Component.Match {
      Immutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
        super(pCompinst, pTrace, pFeatinst, pFeat);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_FeatureDetach2Component pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <code><pre>
   * pattern find_FeatureDetach2Component(compinst : ComponentInstance, trace : Aaxl2AaxlTrace, featinst : FeatureInstance, feat : Feature){
   * 	find is_in_trace(_, trace, compinst, _);
   * 	Aaxl2AaxlTrace.objectsToDetach(trace,featinst);
   * 	featinst == ComponentInstance.featureInstance(compinst);
   * 	feat == FeatureInstance.feature(featinst);
   * }
   * </pre></code>
   * 
   * @see Match
   * @see Find_FeatureDetach2Component
   * 
   */
  public static class Matcher extends BaseMatcher<Find_FeatureDetach2Component.Match> {
    /**
     * These indexes must match the order of parameterNames and of the exported parameters in the
     * query body: compinst 0, trace 1, featinst 2, feat 3.
     */
    private static final int POSITION_COMPINST = 0;
    
    private static final int POSITION_TRACE = 1;
    
    private static final int POSITION_FEATINST = 2;
    
    private static final int POSITION_FEAT = 3;
    
    /**
     * Initializes the pattern matcher within an existing VIATRA engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * 
     * @param engine the existing VIATRA engine in which this matcher will be created.
     * @throws ViatraQueryRuntimeException
     *             if the pattern matcher could not be initialized. See the error log for details.
     * 
     */
    public static Find_FeatureDetach2Component.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Matcher matcher = engine.getExistingMatcher(querySpecification());
      // getExistingMatcher yields null when the engine has no matcher for this query yet. Only
      // then is getMatcher asked to create and register one, so repeated calls share one matcher
      // per engine.
      if (matcher == null) {
          matcher = (Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @throws ViatraQueryRuntimeException
     *             if the pattern matcher could not be initialized. See the error log for details.
     */
    public static Find_FeatureDetach2Component.Matcher create() {
      // Builds a fresh matcher on every call without consulting any engine.
      return new Matcher();
    }
    
    /**
     * Used only to report mistyped tuples or arrays during conversion to matches.
     */
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    /**
     * Initializes a new pattern matcher for this query specification.
     * 
     * @throws ViatraQueryRuntimeException
     *             if the pattern matcher could not be initialized. See the error log for details.
     * 
     */
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_FeatureDetach2Component.Match> getAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
      // Collecting into a Set drops duplicate matches and any order. Use streamAllMatches to
      // consume results lazily.
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pFeatinst, pFeat}).collect(Collectors.<Find_FeatureDetach2Component.Match>toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Find_FeatureDetach2Component.Match> streamAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pFeatinst, pFeat});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_FeatureDetach2Component.Match> getOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
      // Which match comes back is not fixed between calls; an empty Optional means none fits.
      return rawGetOneArbitraryMatch(new Object[]{pCompinst, pTrace, pFeatinst, pFeat});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
      // Null arguments are wildcards, so with all four null this asks whether the pattern has any
      // match at all.
      return rawHasMatch(new Object[]{pCompinst, pTrace, pFeatinst, pFeat});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
      // Nulls count as wildcards, so fewer bound values can only keep or raise the count.
      return rawCountMatches(new Object[]{pCompinst, pTrace, pFeatinst, pFeat});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @param processor a function that is to be executed on an arbitrary match.
     * @return true if a match was found and processed, false otherwise.
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat, final Consumer<? super Find_FeatureDetach2Component.Match> processor) {
      // The processor runs at most once, and only when some match fits the bound values.
      return rawForOneArbitraryMatch(new Object[]{pCompinst, pTrace, pFeatinst, pFeat}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The input is copied into a new Match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Find_FeatureDetach2Component.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
      return Find_FeatureDetach2Component.Match.newMatch(pCompinst, pTrace, pFeatinst, pFeat);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      // Each value at the compinst position of a fitting match is cast back to ComponentInstance.
      // The given array filters the matches by its non-null entries.
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
      // No parameter is fixed here, so every compinst that takes part in some match is returned
      // once.
      return rawStreamAllValuesOfcompinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst() {
      return rawStreamAllValuesOfcompinst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @param partialMatch a partial match of the pattern to filter the results with
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Find_FeatureDetach2Component.Match partialMatch) {
      // Every field of partialMatch is used as a filter, including compinst itself: a non-null
      // compinst there narrows the result to that value. A null partialMatch throws
      // NullPointerException.
      return rawStreamAllValuesOfcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
      // compinst is left null in its own slot so it stays free while the other three filter.
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pFeatinst, pFeat});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @param partialMatch a partial match of the pattern to filter the results with
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Find_FeatureDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst, final Feature pFeat) {
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pFeatinst, pFeat}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    protected Stream<Aaxl2AaxlTrace> rawStreamAllValuesOftrace(final Object[] parameters) {
      // Works like rawStreamAllValuesOfcompinst but reads position 1.
      return rawStreamAllValues(POSITION_TRACE, parameters).map(Aaxl2AaxlTrace.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @param partialMatch a partial match of the pattern to filter the results with
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Find_FeatureDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final ComponentInstance pCompinst, final FeatureInstance pFeatinst, final Feature pFeat) {
      // trace stays null so that it is the free position.
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pFeatinst, pFeat});
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @param partialMatch a partial match of the pattern to filter the results with
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Find_FeatureDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final ComponentInstance pCompinst, final FeatureInstance pFeatinst, final Feature pFeat) {
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pFeatinst, pFeat}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    protected Stream<FeatureInstance> rawStreamAllValuesOffeatinst(final Object[] parameters) {
      // Values read from position 2 and cast to FeatureInstance.
      return rawStreamAllValues(POSITION_FEATINST, parameters).map(FeatureInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatinst() {
      return rawStreamAllValuesOffeatinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatinst() {
      return rawStreamAllValuesOffeatinst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst.
     * @param partialMatch a partial match of the pattern to filter the results with
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatinst(final Find_FeatureDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOffeatinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final Feature pFeat) {
      // featinst stays null so that it is the free position.
      return rawStreamAllValuesOffeatinst(new Object[]{pCompinst, pTrace, null, pFeat});
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst.
     * @param partialMatch a partial match of the pattern to filter the results with
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatinst(final Find_FeatureDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOffeatinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final Feature pFeat) {
      return rawStreamAllValuesOffeatinst(new Object[]{pCompinst, pTrace, null, pFeat}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    protected Stream<Feature> rawStreamAllValuesOffeat(final Object[] parameters) {
      // Values read from position 3 and cast to Feature.
      return rawStreamAllValues(POSITION_FEAT, parameters).map(Feature.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Feature> getAllValuesOffeat() {
      return rawStreamAllValuesOffeat(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<Feature> streamAllValuesOffeat() {
      return rawStreamAllValuesOffeat(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat.
     * @param partialMatch a partial match of the pattern to filter the results with
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<Feature> streamAllValuesOffeat(final Find_FeatureDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOffeat(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @return a stream of all values, empty if there are no matches
     * 
     */
    public Stream<Feature> streamAllValuesOffeat(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst) {
      // feat stays null so that it is the free position.
      return rawStreamAllValuesOffeat(new Object[]{pCompinst, pTrace, pFeatinst, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat.
     * @param partialMatch a partial match of the pattern to filter the results with
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Feature> getAllValuesOffeat(final Find_FeatureDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOffeat(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst the fixed value of pattern parameter featinst, or null if not bound.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Feature> getAllValuesOffeat(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst) {
      return rawStreamAllValuesOffeat(new Object[]{pCompinst, pTrace, pFeatinst, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected Find_FeatureDetach2Component.Match tupleToMatch(final Tuple t) {
      try {
          // A tuple element of the wrong type is logged and turned into a null match instead of an
          // exception. Callers must be ready for null.
          return Find_FeatureDetach2Component.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) t.get(POSITION_COMPINST), (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) t.get(POSITION_TRACE), (org.osate.aadl2.instance.FeatureInstance) t.get(POSITION_FEATINST), (org.osate.aadl2.Feature) t.get(POSITION_FEAT));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_FeatureDetach2Component.Match arrayToMatch(final Object[] match) {
      try {
          // Same rule as tupleToMatch: mistyped input yields null after logging. The result is
          // immutable.
          return Find_FeatureDetach2Component.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE], (org.osate.aadl2.instance.FeatureInstance) match[POSITION_FEATINST], (org.osate.aadl2.Feature) match[POSITION_FEAT]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_FeatureDetach2Component.Match arrayToMatchMutable(final Object[] match) {
      try {
          // Same as arrayToMatch, but the result is mutable and can be filled further as a partial
          // match.
          return Find_FeatureDetach2Component.Match.newMutableMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE], (org.osate.aadl2.instance.FeatureInstance) match[POSITION_FEATINST], (org.osate.aadl2.Feature) match[POSITION_FEAT]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification
     * @throws ViatraQueryRuntimeException if the pattern matcher could not be initialized. See the error log for details.
     * 
     */
    public static IQuerySpecification<Find_FeatureDetach2Component.Matcher> querySpecification() {
      // Same singleton as Find_FeatureDetach2Component.instance().
      return Find_FeatureDetach2Component.instance();
    }
  }
  
  /**
   * Private so that the only instance is the one held by LazyHolder.
   */
  private Find_FeatureDetach2Component() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * @throws ViatraQueryRuntimeException if the pattern matcher could not be initialized. See the error log for details.
   * 
   */
  public static Find_FeatureDetach2Component instance() {
    // The first call triggers LazyHolder initialization. A failure there arrives as
    // ExceptionInInitializerError and is passed to processInitializerError, which supplies the
    // exception thrown here.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Find_FeatureDetach2Component.Matcher instantiate(final ViatraQueryEngine engine) {
    // Reuses the matcher already registered in the engine when there is one.
    return Find_FeatureDetach2Component.Matcher.on(engine);
  }
  
  @Override
  public Find_FeatureDetach2Component.Matcher instantiate() {
    // Creates a standalone matcher each time, as create() does.
    return Find_FeatureDetach2Component.Matcher.create();
  }
  
  @Override
  public Find_FeatureDetach2Component.Match newEmptyMatch() {
    return Find_FeatureDetach2Component.Match.newEmptyMatch();
  }
  
  @Override
  public Find_FeatureDetach2Component.Match newMatch(final Object... parameters) {
    // Casts by index with no catch. A wrong element type throws ClassCastException, and fewer than
    // four elements throws ArrayIndexOutOfBoundsException, unlike arrayToMatch, which logs and
    // returns null.
    return Find_FeatureDetach2Component.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) parameters[1], (org.osate.aadl2.instance.FeatureInstance) parameters[2], (org.osate.aadl2.Feature) parameters[3]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link Find_FeatureDetach2Component} to be created
   *     <b>not</b> at the class load time of the outer class,
   *     but rather at the first call to {@link Find_FeatureDetach2Component#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * INSTANCE must be declared before STATIC_INITIALIZER. Static initializers run in textual
     * order, and ensureInitialized dereferences INSTANCE, so swapping the two would hit a null.
     */
    private final static Find_FeatureDetach2Component INSTANCE = new Find_FeatureDetach2Component();
    
    /**
     * Completes the internal initialization of {@link LazyHolder#INSTANCE}
     * as soon as this holder class is initialized.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Returns null only so the call can serve as a static field initializer. It finishes setting
     * up INSTANCE the first time LazyHolder is initialized.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static Find_FeatureDetach2Component.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * Each parameter's declared type becomes a type key the engine checks. The body repeats these
     * types as TypeConstraints.
     */
    private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);
    
    private final PParameter parameter_featinst = new PParameter("featinst", "org.osate.aadl2.instance.FeatureInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "FeatureInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_feat = new PParameter("feat", "org.osate.aadl2.Feature", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "Feature")), PParameterDirection.INOUT);
    
    /**
     * Parameter order here is the tuple order used throughout the matcher.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst, parameter_trace, parameter_featinst, parameter_feat);
    
    private GeneratedPQuery() {
      // PUBLIC visibility lets other patterns and client code call this query.
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.find_FeatureDetach2Component";
    }
    
    @Override
    public List<String> getParameterNames() {
      // The names and their order must equal Match.parameterNames and the PParameter names above.
      return Arrays.asList("compinst","trace","featinst","feat");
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
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          // This is the only body, so the pattern is one conjunction of the constraints below. A
          // LinkedHashSet keeps bodies in insertion order.
          PBody body = new PBody(this);
          PVariable var_compinst = body.getOrCreateVariableByName("compinst");
          PVariable var_trace = body.getOrCreateVariableByName("trace");
          PVariable var_featinst = body.getOrCreateVariableByName("featinst");
          PVariable var_feat = body.getOrCreateVariableByName("feat");
          // These two anonymous variables stand for the first and fourth arguments of is_in_trace.
          // They are never exported, so they are projected away: several is_in_trace rows for the
          // same trace and compinst still give one match per distinct four-value tuple. Merging
          // them into one variable would force both positions to hold the same value.
          PVariable var___0_ = body.getOrCreateVariableByName("_<0>");
          PVariable var___1_ = body.getOrCreateVariableByName("_<1>");
          // These constraints restrict each exported variable to the same types as the declared
          // parameters.
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_featinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
          // The order of these exported parameters fixes tuple positions. It must stay aligned
          // with POSITION_* in Matcher, parameterNames, toArray, get(int) and the indexes in
          // newMatch(Object...). Reordering any one of them silently swaps values between
          // parameters.
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_compinst, parameter_compinst),
             new ExportedParameter(body, var_trace, parameter_trace),
             new ExportedParameter(body, var_featinst, parameter_featinst),
             new ExportedParameter(body, var_feat, parameter_feat)
          ));
          // 	find is_in_trace(_, trace, compinst, _)
          new PositivePatternCall(body, Tuples.flatTupleOf(var___0_, var_trace, var_compinst, var___1_), Is_in_trace.instance().getInternalQueryRepresentation());
          // 	Aaxl2AaxlTrace.objectsToDetach(trace,featinst)
          new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
          // The objectsToDetach value is typed only as Element, so it lands in a virtual variable
          // first. The Equality below then unifies it with featinst, so featinst must be listed in
          // the trace's objectsToDetach and also be a FeatureInstance.
          PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "objectsToDetach")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
          new Equality(body, var__virtual_0_, var_featinst);
          // 	featinst == ComponentInstance.featureInstance(compinst)
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          // featinst must appear among compinst's featureInstance values. Only feature instances
          // reachable through that single reference match; the constraint does not look any
          // deeper.
          PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "featureInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
          new Equality(body, var__virtual_1_, var_featinst);
          // 	feat == FeatureInstance.feature(featinst)
          new TypeConstraint(body, Tuples.flatTupleOf(var_featinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
          // feat is bound to the value of featinst's feature reference. A featinst whose feature
          // is unset has no such value and so produces no match.
          PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_featinst, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance", "feature")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
          new Equality(body, var__virtual_2_, var_feat);
          bodies.add(body);
      }
      return bodies;
    }
  }
}
