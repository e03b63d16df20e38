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
import org.osate.aadl2.ComponentType;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.FeatureInstance;

/**
 * A pattern-specific query specification that can instantiate Matcher in a type-safe way.
 * 
 * <p>
 * Original source:
 * 
 * <pre>
 * {@code
 * pattern find_FeatureAttach2Component (compinst: ComponentInstance, trace : Aaxl2AaxlTrace,
 * 								featinst2add: FeatureInstance, comptype: ComponentType){
 * 	find Is_in_trace(_, trace, compinst, _);
 * 	Aaxl2AaxlTrace.objectsToAttach(trace,featinst2add);
 * 	ComponentInstance.classifier(compinst,comptype);
 * }
 * }
 * </pre>
 * 
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class Find_FeatureAttach2Component extends BaseGeneratedEMFQuerySpecification<Find_FeatureAttach2Component.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_FeatureAttach2Component pattern,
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
  public static abstract class Match extends BasePatternMatch {
    /**
     * A null field means the parameter is unbound, both in query input and in partial matches.
     */
    private ComponentInstance fCompinst;
    
    private Aaxl2AaxlTrace fTrace;
    
    private FeatureInstance fFeatinst2add;
    
    private ComponentType fComptype;
    
    /**
     * Shared by all matches and unmodifiable. Its order must match get(int) and toArray().
     */
    private static List<String> parameterNames = makeImmutableList("compinst", "trace", "featinst2add", "comptype");
    
    private Match(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      this.fCompinst = pCompinst;
      this.fTrace = pTrace;
      this.fFeatinst2add = pFeatinst2add;
      this.fComptype = pComptype;
    }
    
    @Override
    public Object get(final String parameterName) {
      // An unknown name returns null, the same as an unbound parameter, so callers cannot tell the
      // two apart.
      switch(parameterName) {
          case "compinst": return this.fCompinst;
          case "trace": return this.fTrace;
          case "featinst2add": return this.fFeatinst2add;
          case "comptype": return this.fComptype;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      // An index outside 0 to 3 returns null, like an unbound parameter.
      switch(index) {
          case 0: return this.fCompinst;
          case 1: return this.fTrace;
          case 2: return this.fFeatinst2add;
          case 3: return this.fComptype;
          default: return null;
      }
    }
    
    public ComponentInstance getCompinst() {
      return this.fCompinst;
    }
    
    public Aaxl2AaxlTrace getTrace() {
      return this.fTrace;
    }
    
    public FeatureInstance getFeatinst2add() {
      return this.fFeatinst2add;
    }
    
    public ComponentType getComptype() {
      return this.fComptype;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // An immutable match always throws here. An unknown name returns false without changing
      // anything. A value of the wrong type fails the cast with ClassCastException after the
      // mutability check.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("compinst".equals(parameterName)) {this.fCompinst = (org.osate.aadl2.instance.ComponentInstance) newValue; return true;}
      if ("trace".equals(parameterName)) {this.fTrace = (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) newValue; return true;}
      if ("featinst2add".equals(parameterName)) {this.fFeatinst2add = (org.osate.aadl2.instance.FeatureInstance) newValue; return true;}
      if ("comptype".equals(parameterName)) {this.fComptype = (org.osate.aadl2.ComponentType) newValue; return true;}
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
    
    public void setFeatinst2add(final FeatureInstance pFeatinst2add) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fFeatinst2add = pFeatinst2add;
    }
    
    public void setComptype(final ComponentType pComptype) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fComptype = pComptype;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.find_FeatureAttach2Component";
    }
    
    @Override
    public List<String> parameterNames() {
      return Find_FeatureAttach2Component.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fCompinst, fTrace, fFeatinst2add, fComptype};
    }
    
    @Override
    public Find_FeatureAttach2Component.Match toImmutable() {
      // A mutable match is copied into a new Immutable one, so later setter calls on the original
      // do not affect the copy. An immutable match returns itself.
      return isMutable() ? newMatch(fCompinst, fTrace, fFeatinst2add, fComptype) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"compinst\"=" + prettyPrintValue(fCompinst) + ", ");
      result.append("\"trace\"=" + prettyPrintValue(fTrace) + ", ");
      result.append("\"featinst2add\"=" + prettyPrintValue(fFeatinst2add) + ", ");
      result.append("\"comptype\"=" + prettyPrintValue(fComptype));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // The hash depends on the current field values. A mutable match changed after being put in a
      // hash-based collection will no longer be found there.
      return Objects.hash(fCompinst, fTrace, fFeatinst2add, fComptype);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if (obj == null) {
          return false;
      }
      // Mutable and Immutable matches with equal fields compare equal, because both are Match
      // instances.
      if ((obj instanceof Find_FeatureAttach2Component.Match)) {
          Find_FeatureAttach2Component.Match other = (Find_FeatureAttach2Component.Match) obj;
          return Objects.equals(fCompinst, other.fCompinst) && Objects.equals(fTrace, other.fTrace) && Objects.equals(fFeatinst2add, other.fFeatinst2add) && Objects.equals(fComptype, other.fComptype);
      } else {
          // A match of another class is equal only when it has the same specification and the same
          // values position by position.
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Find_FeatureAttach2Component specification() {
      // Always the shared singleton, so specifications of two matches of this pattern compare
      // equal.
      return Find_FeatureAttach2Component.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Find_FeatureAttach2Component.Match newEmptyMatch() {
      // All four parameters are null, meaning unbound. Used alone as matcher input, it places no
      // restriction on any parameter.
      return new Mutable(null, null, null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst2add the fixed value of pattern parameter featinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Find_FeatureAttach2Component.Match newMutableMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      return new Mutable(pCompinst, pTrace, pFeatinst2add, pComptype);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst2add the fixed value of pattern parameter featinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Find_FeatureAttach2Component.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      // Immutable: every setter on the result throws UnsupportedOperationException.
      return new Immutable(pCompinst, pTrace, pFeatinst2add, pComptype);
    }
    
    /**
     * Differs from Immutable only in isMutable(). The setters in Match check that flag before
     * writing.
     */
    private static final class Mutable extends Find_FeatureAttach2Component.Match {
      Mutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
        super(pCompinst, pTrace, pFeatinst2add, pComptype);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    /**
     * The setters and set(String, Object) throw UnsupportedOperationException on instances of this
     * class.
     */
    private static final class Immutable extends Find_FeatureAttach2Component.Match {
      Immutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
        super(pCompinst, pTrace, pFeatinst2add, pComptype);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_FeatureAttach2Component pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <pre>
   * {@code
   * pattern find_FeatureAttach2Component (compinst: ComponentInstance, trace : Aaxl2AaxlTrace,
   * 								featinst2add: FeatureInstance, comptype: ComponentType){
   * 	find Is_in_trace(_, trace, compinst, _);
   * 	Aaxl2AaxlTrace.objectsToAttach(trace,featinst2add);
   * 	ComponentInstance.classifier(compinst,comptype);
   * }
   * }
   * </pre>
   * 
   * @see Match
   * @see Find_FeatureAttach2Component
   * @see IQuerySpecification
   * 
   */
  public static class Matcher extends BaseMatcher<Find_FeatureAttach2Component.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * 
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static Find_FeatureAttach2Component.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Find_FeatureAttach2Component.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // getExistingMatcher gives null when this engine has no matcher for the query yet. Only then
      // is one requested, so repeated calls share a single matcher per engine.
      if (matcher == null) {
          matcher = engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework, do not call it manually.
     * 
     */
    public static Find_FeatureAttach2Component.Matcher create() {
      return new Find_FeatureAttach2Component.Matcher();
    }
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_FeatureAttach2Component.Matcher.class);
    
    /**
     * Positions must match the parameter order declared in GeneratedPQuery.parameters. A mismatch
     * would put values into the wrong Match fields or fail the casts in tupleToMatch.
     */
    private static final int POSITION_COMPINST = 0;
    
    private static final int POSITION_TRACE = 1;
    
    private static final int POSITION_FEATINST2ADD = 2;
    
    private static final int POSITION_COMPTYPE = 3;
    
    /**
     * Only create() calls this. Callers outside the framework get matchers through
     * on(ViatraQueryEngine).
     */
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst2add the fixed value of pattern parameter featinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_FeatureAttach2Component.Match> getAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      // Null arguments leave those parameters free. Results are gathered into a Set, so matches
      // equal under Match.equals appear once.
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pFeatinst2add, pComptype}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst2add the fixed value of pattern parameter featinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Find_FeatureAttach2Component.Match> streamAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pFeatinst2add, pComptype});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst2add the fixed value of pattern parameter featinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_FeatureAttach2Component.Match> getOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      // An empty Optional means no match fits the bound values. Which match is returned when
      // several fit is not fixed.
      return rawGetOneArbitraryMatch(new Object[]{pCompinst, pTrace, pFeatinst2add, pComptype});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst2add the fixed value of pattern parameter featinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      // True as soon as some substitution of the null parameters gives a match. With all four
      // arguments null, it is true when the pattern has any match.
      return rawHasMatch(new Object[]{pCompinst, pTrace, pFeatinst2add, pComptype});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst2add the fixed value of pattern parameter featinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      return rawCountMatches(new Object[]{pCompinst, pTrace, pFeatinst2add, pComptype});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst2add the fixed value of pattern parameter featinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @param processor a function that is executed on the matches of the pattern, 
     *            if there exists at least one that conforms to the bound parameters.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype, final Consumer<? super Find_FeatureAttach2Component.Match> processor) {
      // The processor runs at most once. The return value tells whether it ran.
      return rawForOneArbitraryMatch(new Object[]{pCompinst, pTrace, pFeatinst2add, pComptype}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pFeatinst2add the fixed value of pattern parameter featinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Find_FeatureAttach2Component.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      return Find_FeatureAttach2Component.Match.newMatch(pCompinst, pTrace, pFeatinst2add, pComptype);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      // Each value at position 0 is cast to ComponentInstance. Entries of parameters that are
      // non-null restrict which matches contribute values.
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
      // emptyArray() binds no parameter, so every compinst that occurs in any match is collected.
      // Duplicates collapse in the Set.
      return rawStreamAllValuesOfcompinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst() {
      return rawStreamAllValuesOfcompinst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Find_FeatureAttach2Component.Match partialMatch) {
      // A null partialMatch throws NullPointerException from toArray(). Its non-null fields act as
      // bound values.
      return rawStreamAllValuesOfcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      // Position 0 is passed as null so compinst stays free and is the value collected. The other
      // three arguments restrict the matches considered.
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pFeatinst2add, pComptype});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Find_FeatureAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pFeatinst2add, pComptype}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<Aaxl2AaxlTrace> rawStreamAllValuesOftrace(final Object[] parameters) {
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
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Find_FeatureAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final ComponentInstance pCompinst, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      // Position 1 is null so trace is the value collected. The other arguments act as filters
      // when non-null.
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pFeatinst2add, pComptype});
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Find_FeatureAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final ComponentInstance pCompinst, final FeatureInstance pFeatinst2add, final ComponentType pComptype) {
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pFeatinst2add, pComptype}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst2add.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<FeatureInstance> rawStreamAllValuesOffeatinst2add(final Object[] parameters) {
      return rawStreamAllValues(POSITION_FEATINST2ADD, parameters).map(FeatureInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst2add.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatinst2add() {
      return rawStreamAllValuesOffeatinst2add(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst2add.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatinst2add() {
      return rawStreamAllValuesOffeatinst2add(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst2add.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatinst2add(final Find_FeatureAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOffeatinst2add(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst2add.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatinst2add(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentType pComptype) {
      // Position 2 is null so featinst2add is the value collected. The other arguments act as
      // filters when non-null.
      return rawStreamAllValuesOffeatinst2add(new Object[]{pCompinst, pTrace, null, pComptype});
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst2add.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatinst2add(final Find_FeatureAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOffeatinst2add(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featinst2add.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatinst2add(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentType pComptype) {
      return rawStreamAllValuesOffeatinst2add(new Object[]{pCompinst, pTrace, null, pComptype}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ComponentType> rawStreamAllValuesOfcomptype(final Object[] parameters) {
      return rawStreamAllValues(POSITION_COMPTYPE, parameters).map(ComponentType.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentType> getAllValuesOfcomptype() {
      return rawStreamAllValuesOfcomptype(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentType> streamAllValuesOfcomptype() {
      return rawStreamAllValuesOfcomptype(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentType> streamAllValuesOfcomptype(final Find_FeatureAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfcomptype(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @return the stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentType> streamAllValuesOfcomptype(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add) {
      // Position 3 is null so comptype is the value collected. The other arguments act as filters
      // when non-null.
      return rawStreamAllValuesOfcomptype(new Object[]{pCompinst, pTrace, pFeatinst2add, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentType> getAllValuesOfcomptype(final Find_FeatureAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfcomptype(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentType> getAllValuesOfcomptype(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pFeatinst2add) {
      return rawStreamAllValuesOfcomptype(new Object[]{pCompinst, pTrace, pFeatinst2add, null}).collect(Collectors.toSet());
    }
    
    /**
     * A mistyped tuple element is logged and null is returned in place of a match. The
     * ClassCastException does not reach the caller.
     */
    @Override
    protected Find_FeatureAttach2Component.Match tupleToMatch(final Tuple t) {
      try {
          return Find_FeatureAttach2Component.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) t.get(POSITION_COMPINST), (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) t.get(POSITION_TRACE), (org.osate.aadl2.instance.FeatureInstance) t.get(POSITION_FEATINST2ADD), (org.osate.aadl2.ComponentType) t.get(POSITION_COMPTYPE));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_FeatureAttach2Component.Match arrayToMatch(final Object[] match) {
      try {
          return Find_FeatureAttach2Component.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE], (org.osate.aadl2.instance.FeatureInstance) match[POSITION_FEATINST2ADD], (org.osate.aadl2.ComponentType) match[POSITION_COMPTYPE]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * Same conversion as arrayToMatch, but the result is a Mutable match whose fields may be
     * changed afterwards.
     */
    @Override
    protected Find_FeatureAttach2Component.Match arrayToMatchMutable(final Object[] match) {
      try {
          return Find_FeatureAttach2Component.Match.newMutableMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE], (org.osate.aadl2.instance.FeatureInstance) match[POSITION_FEATINST2ADD], (org.osate.aadl2.ComponentType) match[POSITION_COMPTYPE]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<Find_FeatureAttach2Component.Matcher> querySpecification() {
      // The same singleton as instance(), so matchers and matches share one specification.
      return Find_FeatureAttach2Component.instance();
    }
  }
  
  /**
   * Only LazyHolder calls this, so one specification exists per class loader. It is always backed
   * by the shared GeneratedPQuery.INSTANCE.
   */
  private Find_FeatureAttach2Component() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static Find_FeatureAttach2Component instance() {
    // Only the first failed initialization surfaces as ExceptionInInitializerError and goes
    // through processInitializerError. Once the JVM has marked LazyHolder as failed, later calls
    // get NoClassDefFoundError, which is not caught here.
    try{
        return Find_FeatureAttach2Component.LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Find_FeatureAttach2Component.Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through Matcher.on, so the engine's already registered matcher is reused when one
    // exists.
    return Find_FeatureAttach2Component.Matcher.on(engine);
  }
  
  @Override
  public Find_FeatureAttach2Component.Matcher instantiate() {
    // Builds a matcher not attached to any engine, meant for the framework's own initialization.
    return Find_FeatureAttach2Component.Matcher.create();
  }
  
  @Override
  public Find_FeatureAttach2Component.Match newEmptyMatch() {
    return Find_FeatureAttach2Component.Match.newEmptyMatch();
  }
  
  @Override
  public Find_FeatureAttach2Component.Match newMatch(final Object... parameters) {
    // Arguments are cast by position: 0 compinst, 1 trace, 2 featinst2add, 3 comptype. A wrong
    // type throws ClassCastException, and fewer than four arguments throw
    // ArrayIndexOutOfBoundsException. Null entries pass the casts and mean unbound.
    return Find_FeatureAttach2Component.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) parameters[1], (org.osate.aadl2.instance.FeatureInstance) parameters[2], (org.osate.aadl2.ComponentType) parameters[3]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link Find_FeatureAttach2Component} to be created 
   *     not at the class load time of the outer class, 
   *     but rather at the first call to {@link Find_FeatureAttach2Component#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * Static fields initialize in textual order, so INSTANCE is built before the
     * STATIC_INITIALIZER field below calls ensureInitialized(). If the two are swapped,
     * ensureInitialized() reads a null INSTANCE and class initialization fails with a
     * NullPointerException.
     */
    private final static Find_FeatureAttach2Component INSTANCE = new Find_FeatureAttach2Component();
    
    /**
     * Runs the internal initialization of the singleton once it has been constructed.
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static Find_FeatureAttach2Component.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * The transitive-instances key admits subclasses of ComponentInstance too. INOUT means a
     * caller may either bind this parameter or leave it null to be enumerated.
     */
    private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", (EClassTransitiveInstancesKey) new EClassTransitiveInstancesKey((EClass) getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", (EClassTransitiveInstancesKey) new EClassTransitiveInstancesKey((EClass) getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);
    
    private final PParameter parameter_featinst2add = new PParameter("featinst2add", "org.osate.aadl2.instance.FeatureInstance", (EClassTransitiveInstancesKey) new EClassTransitiveInstancesKey((EClass) getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "FeatureInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_comptype = new PParameter("comptype", "org.osate.aadl2.ComponentType", (EClassTransitiveInstancesKey) new EClassTransitiveInstancesKey((EClass) getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "ComponentType")), PParameterDirection.INOUT);
    
    /**
     * This order defines parameter positions everywhere. It must stay in step with
     * getParameterNames(), Match.parameterNames, the POSITION_ constants and the casts in
     * newMatch(Object...).
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst, parameter_trace, parameter_featinst2add, parameter_comptype);
    
    private GeneratedPQuery() {
      // PUBLIC visibility lets other patterns call this one and lets matchers be requested for it
      // directly.
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.find_FeatureAttach2Component";
    }
    
    @Override
    public List<String> getParameterNames() {
      // Must list the same names in the same order as the parameters field and
      // Match.parameterNames.
      return Arrays.asList("compinst","trace","featinst2add","comptype");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend factory with UNSPECIFIED requirement leaves the choice of evaluation
      // backend to the engine's defaults.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // Only one body is added, so the pattern is a single conjunction: every constraint below
      // must hold together for a tuple to match.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        PBody body = new PBody(this);
        PVariable var_compinst = body.getOrCreateVariableByName("compinst");
        PVariable var_trace = body.getOrCreateVariableByName("trace");
        PVariable var_featinst2add = body.getOrCreateVariableByName("featinst2add");
        PVariable var_comptype = body.getOrCreateVariableByName("comptype");
        // The two '_' arguments of the Is_in_trace call get separate variables, so they are not
        // forced to be equal to each other. Neither is exported, so several Is_in_trace tuples
        // that differ only in these positions collapse into one match.
        PVariable var_anonymous0 = body.getOrCreateVariableByName("_<0>");
        PVariable var_anonymous1 = body.getOrCreateVariableByName("_<1>");
        // These constraints enforce the declared parameter types inside the body. Bound input
        // values of the wrong type produce no match instead of a failure.
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass) getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass) getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_featinst2add), new EClassTransitiveInstancesKey((EClass) getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_comptype), new EClassTransitiveInstancesKey((EClass) getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentType")));
        // Exported parameters must follow the order of the parameters list: compinst, trace,
        // featinst2add, comptype. That order fixes tuple positions 0 to 3 used by the POSITION_
        // constants, Match.get(int) and toArray().
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_compinst, parameter_compinst),
           new ExportedParameter(body, var_trace, parameter_trace),
           new ExportedParameter(body, var_featinst2add, parameter_featinst2add),
           new ExportedParameter(body, var_comptype, parameter_comptype)
        ));
        // 	find Is_in_trace(_, trace, compinst, _)
        new PositivePatternCall(body, Tuples.flatTupleOf(var_anonymous0, var_trace, var_compinst, var_anonymous1), Is_in_trace.instance().getInternalQueryRepresentation());
        // 	Aaxl2AaxlTrace.objectsToAttach(trace,featinst2add)
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass) getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        // Stands for each value reachable through objectsToAttach. With several values, the
        // feature constraint below yields one (trace, value) pair per value, and each pair is
        // tested separately.
        PVariable var_virtual0 = body.getOrCreateVariableByName(".virtual{0}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var_virtual0), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "objectsToAttach")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual0), new EClassTransitiveInstancesKey((EClass) getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
        // objectsToAttach values are only known to be Element instances, but featinst2add is also
        // constrained to FeatureInstance. Through this equality, only FeatureInstance entries of
        // the trace's objectsToAttach yield matches, and any other element in that list is
        // silently skipped.
        new Equality(body, var_virtual0, var_featinst2add);
        // 	ComponentInstance.classifier(compinst,comptype)
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass) getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        PVariable var_virtual1 = body.getOrCreateVariableByName(".virtual{1}");
        // Pairs each component instance with the value of its classifier feature. An instance
        // whose classifier is unset has no pair, so it never matches.
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var_virtual1), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "classifier")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual1), new EClassTransitiveInstancesKey((EClass) getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentClassifier")));
        // The classifier feature is typed ComponentClassifier, while comptype is constrained to
        // ComponentType. A component instance whose classifier is not a ComponentType therefore
        // produces no match at all, not a match with a null comptype.
        new Equality(body, var_virtual1, var_comptype);
        bodies.add(body);
      }
      return bodies;
    }
  }
}
