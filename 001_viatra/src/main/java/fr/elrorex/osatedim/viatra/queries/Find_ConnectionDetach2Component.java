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
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.ConnectionInstance;
import org.osate.aadl2.instance.ConnectionReference;

/**
 * A pattern-specific query specification that can instantiate Matcher in a type-safe way.
 * 
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class Find_ConnectionDetach2Component extends BaseGeneratedEMFQuerySpecification<Find_ConnectionDetach2Component.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_ConnectionDetach2Component pattern,
   * to be used in conjunction with {@link Matcher}.
   * 
   * <p>
   * Class fields correspond to parameters of the pattern. Fields with value null are considered unassigned.
   * Each instance is a (possibly partial) substitution of pattern parameters,
   * usable to represent a match of the pattern in the result of a query,
   * or to specify the bound (fixed) input parameters when issuing a query.
   * </p>
   * 
   * @see Matcher
   * 
   */
  public abstract static class Match extends BasePatternMatch {
    private ComponentInstance fCompinst;
    
    private Aaxl2AaxlTrace fTrace;
    
    private ConnectionInstance fConninst;
    
    private ConnectionReference fConnref;
    
    /**
     * The order must match get(int), toArray and the query's parameter list. Tuple positions are
     * read by index.
     */
    private static List<String> parameterNames = makeImmutableList("compinst", "trace", "conninst", "connref");
    
    private Match(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      this.fCompinst = pCompinst;
      this.fTrace = pTrace;
      this.fConninst = pConninst;
      this.fConnref = pConnref;
    }
    
    @Override
    public Object get(final String parameterName) {
      switch(parameterName) {
          case "compinst": return this.fCompinst;
          case "trace": return this.fTrace;
          case "conninst": return this.fConninst;
          case "connref": return this.fConnref;
          // Unknown names return null, which cannot be told apart from an unbound parameter.
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fCompinst;
          case 1: return this.fTrace;
          case 2: return this.fConninst;
          case 3: return this.fConnref;
          // Indexes outside 0 to 3 return null, which cannot be told apart from an unbound
          // parameter.
          default: return null;
      }
    }
    
    public ComponentInstance getCompinst() {
      return this.fCompinst;
    }
    
    public Aaxl2AaxlTrace getTrace() {
      return this.fTrace;
    }
    
    public ConnectionInstance getConninst() {
      return this.fConninst;
    }
    
    public ConnectionReference getConnref() {
      return this.fConnref;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every call, including calls with names that are not parameters,
      // because the name check comes after this.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("compinst".equals(parameterName) ) {
          // A value of the wrong type throws ClassCastException here, before the field changes.
          this.fCompinst = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("trace".equals(parameterName) ) {
          this.fTrace = (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) newValue;
          return true;
      }
      if ("conninst".equals(parameterName) ) {
          this.fConninst = (org.osate.aadl2.instance.ConnectionInstance) newValue;
          return true;
      }
      if ("connref".equals(parameterName) ) {
          this.fConnref = (org.osate.aadl2.instance.ConnectionReference) newValue;
          return true;
      }
      // Unknown parameter names leave the match unchanged and report false.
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
    
    public void setConninst(final ConnectionInstance pConninst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fConninst = pConninst;
    }
    
    public void setConnref(final ConnectionReference pConnref) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fConnref = pConnref;
    }
    
    @Override
    public String patternName() {
      // This must equal the fully qualified name returned by GeneratedPQuery, which equals relies
      // on through the specification.
      return "fr.elrorex.osatedim.viatra.queries.find_ConnectionDetach2Component";
    }
    
    @Override
    public List<String> parameterNames() {
      return Find_ConnectionDetach2Component.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      // A fresh array is returned on each call, with values at the POSITION_* indexes. Null
      // entries stand for unbound parameters.
      return new Object[]{fCompinst, fTrace, fConninst, fConnref};
    }
    
    @Override
    public Match toImmutable() {
      // A mutable match is copied into a new immutable one. An immutable match is returned as it
      // is.
      return isMutable() ? newMatch(fCompinst, fTrace, fConninst, fConnref) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"compinst\"=" + prettyPrintValue(fCompinst) + ", ");
      
      result.append("\"trace\"=" + prettyPrintValue(fTrace) + ", ");
      
      result.append("\"conninst\"=" + prettyPrintValue(fConninst) + ", ");
      
      result.append("\"connref\"=" + prettyPrintValue(fConnref));
      
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // The hash depends on fields that setters can change. Mutating a mutable match while it is
      // held in a hash set or used as a map key breaks lookup.
      return Objects.hash(fCompinst, fTrace, fConninst, fConnref);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      if ((obj instanceof Find_ConnectionDetach2Component.Match)) {
          Find_ConnectionDetach2Component.Match other = (Find_ConnectionDetach2Component.Match) obj;
          return Objects.equals(fCompinst, other.fCompinst) && Objects.equals(fTrace, other.fTrace) && Objects.equals(fConninst, other.fConninst) && Objects.equals(fConnref, other.fConnref);
      } else {
          // A match of another class is equal when it belongs to the same specification and
          // carries equal values in the same order. Arrays.deepEquals also compares nested arrays
          // element by element.
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Find_ConnectionDetach2Component specification() {
      return Find_ConnectionDetach2Component.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Find_ConnectionDetach2Component.Match newEmptyMatch() {
      // All four parameters start unbound, so passing this match unchanged to the matcher leaves
      // every parameter free.
      return new Mutable(null, null, null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Find_ConnectionDetach2Component.Match newMutableMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      return new Mutable(pCompinst, pTrace, pConninst, pConnref);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Find_ConnectionDetach2Component.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      // Immutable matches throw UnsupportedOperationException from every setter.
      return new Immutable(pCompinst, pTrace, pConninst, pConnref);
    }
    
    private static final class Mutable extends Find_ConnectionDetach2Component.Match {
      Mutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
        super(pCompinst, pTrace, pConninst, pConnref);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Find_ConnectionDetach2Component.Match {
      Immutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
        super(pCompinst, pTrace, pConninst, pConnref);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_ConnectionDetach2Component pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * @see Match
   * @see Find_ConnectionDetach2Component
   * 
   */
  public static class Matcher extends BaseMatcher<Find_ConnectionDetach2Component.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * @throws ViatraQueryException if an error occurs during pattern matcher creation
     * 
     */
    public static Find_ConnectionDetach2Component.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Matcher matcher = engine.getExistingMatcher(querySpecification());
      // Reuses the matcher already registered in this engine. Only otherwise is the engine asked
      // for one, and the cast relies on this specification producing Matcher instances.
      if (matcher == null) {
          matcher = (Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @throws ViatraQueryException if an error occurs during pattern matcher creation
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework, do not call it manually.
     * 
     */
    public static Find_ConnectionDetach2Component.Matcher create() {
      // Each call builds a new matcher that is not registered with any engine.
      return new Matcher();
    }
    
    /**
     * These are indexes into match tuples and parameter arrays. They must follow the order of the
     * parameters list in GeneratedPQuery.
     */
    private static final int POSITION_COMPINST = 0;
    
    private static final int POSITION_TRACE = 1;
    
    private static final int POSITION_CONNINST = 2;
    
    private static final int POSITION_CONNREF = 3;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_ConnectionDetach2Component.Matcher.class);
    
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_ConnectionDetach2Component.Match> getAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      // Null arguments leave the corresponding parameter unbound. Collecting into a Set makes the
      // result unordered and merges equal matches.
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pConninst, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Find_ConnectionDetach2Component.Match> streamAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      // Same filtering as getAllMatches, but results are produced lazily and duplicates are not
      // merged here.
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pConninst, pConnref});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_ConnectionDetach2Component.Match> getOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      // Returns an empty Optional when nothing matches the bound values. Which match is chosen is
      // not specified.
      return rawGetOneArbitraryMatch(new Object[]{pCompinst, pTrace, pConninst, pConnref});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      return rawHasMatch(new Object[]{pCompinst, pTrace, pConninst, pConnref});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      // With all four arguments null, a single connection instance that has three connection
      // references and is linked to one compinst and one trace counts as 3.
      return rawCountMatches(new Object[]{pCompinst, pTrace, pConninst, pConnref});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref, final Consumer<? super Find_ConnectionDetach2Component.Match> processor) {
      // The processor runs at most once. A false return means it was never called.
      return rawForOneArbitraryMatch(new Object[]{pCompinst, pTrace, pConninst, pConnref}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Find_ConnectionDetach2Component.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      return Find_ConnectionDetach2Component.Match.newMatch(pCompinst, pTrace, pConninst, pConnref);
    }
    
    /**
     * Retrieve a stream of values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(org.osate.aadl2.instance.ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
      // emptyArray leaves every parameter unbound, so this collects compinst values across all
      // matches.
      return rawStreamAllValuesOfcompinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst() {
      return rawStreamAllValuesOfcompinst(emptyArray());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Find_ConnectionDetach2Component.Match partialMatch) {
      // The whole partial match is passed, including its compinst slot. A compinst already set
      // there restricts the result to that value, or to nothing.
      return rawStreamAllValuesOfcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      // The null in the compinst slot leaves that parameter free so its values are enumerated,
      // while the other three arguments act as filters.
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pConninst, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Find_ConnectionDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pConninst, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<Aaxl2AaxlTrace> rawStreamAllValuesOftrace(final Object[] parameters) {
      return rawStreamAllValues(POSITION_TRACE, parameters).map(fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace.class::cast);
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
     * Retrieve a stream of values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Find_ConnectionDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      // As for compinst, the null in the trace slot is the enumerated position.
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pConninst, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Find_ConnectionDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final ConnectionReference pConnref) {
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pConninst, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for conninst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ConnectionInstance> rawStreamAllValuesOfconninst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_CONNINST, parameters).map(org.osate.aadl2.instance.ConnectionInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst() {
      return rawStreamAllValuesOfconninst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for conninst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst() {
      return rawStreamAllValuesOfconninst(emptyArray());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for conninst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst(final Find_ConnectionDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfconninst(partialMatch.toArray());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for conninst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionReference pConnref) {
      // The null in the conninst slot is the enumerated position. The other arguments filter.
      return rawStreamAllValuesOfconninst(new Object[]{pCompinst, pTrace, null, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst(final Find_ConnectionDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfconninst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfconninst(new Object[]{pCompinst, pTrace, null, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for connref.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ConnectionReference> rawStreamAllValuesOfconnref(final Object[] parameters) {
      return rawStreamAllValues(POSITION_CONNREF, parameters).map(org.osate.aadl2.instance.ConnectionReference.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ConnectionReference> getAllValuesOfconnref() {
      return rawStreamAllValuesOfconnref(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for connref.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ConnectionReference> streamAllValuesOfconnref() {
      return rawStreamAllValuesOfconnref(emptyArray());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for connref.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ConnectionReference> streamAllValuesOfconnref(final Find_ConnectionDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfconnref(partialMatch.toArray());
    }
    
    /**
     * Retrieve a stream of values that occur in matches for connref.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ConnectionReference> streamAllValuesOfconnref(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst) {
      // The null in the connref slot is the enumerated position. The other arguments filter.
      return rawStreamAllValuesOfconnref(new Object[]{pCompinst, pTrace, pConninst, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ConnectionReference> getAllValuesOfconnref(final Find_ConnectionDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfconnref(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ConnectionReference> getAllValuesOfconnref(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst) {
      return rawStreamAllValuesOfconnref(new Object[]{pCompinst, pTrace, pConninst, null}).collect(Collectors.toSet());
    }
    
    /**
     * A tuple whose elements have unexpected classes is logged and turned into null rather than
     * thrown, so callers can receive a null match.
     */
    @Override
    protected Find_ConnectionDetach2Component.Match tupleToMatch(final Tuple t) {
      try {
          return Find_ConnectionDetach2Component.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) t.get(POSITION_COMPINST), (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) t.get(POSITION_TRACE), (org.osate.aadl2.instance.ConnectionInstance) t.get(POSITION_CONNINST), (org.osate.aadl2.instance.ConnectionReference) t.get(POSITION_CONNREF));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    /**
     * As in tupleToMatch, a wrongly typed array element gives a logged error and a null result. An
     * array shorter than four entries still throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Find_ConnectionDetach2Component.Match arrayToMatch(final Object[] match) {
      try {
          return Find_ConnectionDetach2Component.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE], (org.osate.aadl2.instance.ConnectionInstance) match[POSITION_CONNINST], (org.osate.aadl2.instance.ConnectionReference) match[POSITION_CONNREF]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * Same handling as arrayToMatch, but the result accepts setters, so it can serve as a partial
     * match to be filled in later.
     */
    @Override
    protected Find_ConnectionDetach2Component.Match arrayToMatchMutable(final Object[] match) {
      try {
          return Find_ConnectionDetach2Component.Match.newMutableMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE], (org.osate.aadl2.instance.ConnectionInstance) match[POSITION_CONNINST], (org.osate.aadl2.instance.ConnectionReference) match[POSITION_CONNREF]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification
     * @throws ViatraQueryException if the pattern definition could not be loaded
     * 
     */
    public static IQuerySpecification<Find_ConnectionDetach2Component.Matcher> querySpecification() {
      return Find_ConnectionDetach2Component.instance();
    }
  }
  
  /**
   * Private, so the single instance held by LazyHolder is the only one.
   */
  private Find_ConnectionDetach2Component() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * @throws ViatraQueryException if the pattern definition could not be loaded
   * 
   */
  public static Find_ConnectionDetach2Component instance() {
    // The first call loads LazyHolder and builds the query. A failure there arrives as
    // ExceptionInInitializerError and is converted here. A later call after such a failure gets
    // NoClassDefFoundError from the JVM, which this catch does not convert.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Find_ConnectionDetach2Component.Matcher instantiate(final ViatraQueryEngine engine) {
    // Going through Matcher.on means an engine that already has this matcher gets the same object
    // back.
    return Find_ConnectionDetach2Component.Matcher.on(engine);
  }
  
  @Override
  public Find_ConnectionDetach2Component.Matcher instantiate() {
    return Find_ConnectionDetach2Component.Matcher.create();
  }
  
  @Override
  public Find_ConnectionDetach2Component.Match newEmptyMatch() {
    return Find_ConnectionDetach2Component.Match.newEmptyMatch();
  }
  
  /**
   * Unlike arrayToMatch, a wrongly typed entry throws ClassCastException here. Fewer than four
   * entries throw ArrayIndexOutOfBoundsException, and extra entries are ignored.
   */
  @Override
  public Find_ConnectionDetach2Component.Match newMatch(final Object... parameters) {
    return Find_ConnectionDetach2Component.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) parameters[1], (org.osate.aadl2.instance.ConnectionInstance) parameters[2], (org.osate.aadl2.instance.ConnectionReference) parameters[3]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link Find_ConnectionDetach2Component} to be created
   *     <b>not</b> at the class load time of the outer class,
   * but rather at the first call to {@link Find_ConnectionDetach2Component#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * Static fields initialize in textual order, so INSTANCE is assigned before the
     * STATIC_INITIALIZER field below calls ensureInitialized on it. Moving that field above this
     * line would call ensureInitializedInternal on a null INSTANCE.
     */
    private static final Find_ConnectionDetach2Component INSTANCE = new Find_ConnectionDetach2Component();
    
    /**
     * Statically initializes the query specification <b>after</b> the singleton instance is assigned.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Returns null only so that it can serve as a static field initializer.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private static final Find_ConnectionDetach2Component.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets each parameter either be bound by the caller or be left null and enumerated by
     * the matcher.
     */
    private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);;
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);;
    
    private final PParameter parameter_conninst = new PParameter("conninst", "org.osate.aadl2.instance.ConnectionInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")), PParameterDirection.INOUT);;
    
    private final PParameter parameter_connref = new PParameter("connref", "org.osate.aadl2.instance.ConnectionReference", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ConnectionReference")), PParameterDirection.INOUT);;
    
    /**
     * The order of this list fixes the tuple positions. It must agree with the POSITION_*
     * constants, Match.parameterNames, get(int), toArray, getParameterNames and the
     * ExportedParameter order in the body.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst,parameter_trace,parameter_conninst,parameter_connref);;
    
    private GeneratedPQuery() {
      // PUBLIC visibility lets this query be instantiated directly and called from other patterns.
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.find_ConnectionDetach2Component";
    }
    
    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("compinst","trace","conninst","connref");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend with an UNSPECIFIED requirement leaves the choice of evaluation backend to
      // the engine.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          // Constraints register themselves with the body when constructed, which is why the new
          // expressions below are not assigned to anything.
          PBody body = new PBody(this);
          PVariable var_compinst = body.getOrCreateVariableByName("compinst");
          PVariable var_trace = body.getOrCreateVariableByName("trace");
          PVariable var_conninst = body.getOrCreateVariableByName("conninst");
          PVariable var_connref = body.getOrCreateVariableByName("connref");
          // Each unnamed variable is used once, in the Is_in_trace call, so it only fills a
          // position this pattern does not constrain. Giving both the same name would force those
          // two positions to be equal.
          PVariable var_unnamed0 = body.getOrCreateVariableByName("_<0>");
          PVariable var_unnamed1 = body.getOrCreateVariableByName("_<1>");
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_connref), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionReference")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_compinst, parameter_compinst),
             new ExportedParameter(body, var_trace, parameter_trace),
             new ExportedParameter(body, var_conninst, parameter_conninst),
             new ExportedParameter(body, var_connref, parameter_connref)
          ));
          // Requires the pair (trace, compinst) to appear in a match of Is_in_trace, with trace in
          // its second position and compinst in its third. The positions follow that pattern's
          // parameter order, so swapping the two variables would join on different columns.
          new PositivePatternCall(body, Tuples.flatTupleOf(var_unnamed0, var_trace, var_compinst, var_unnamed1), Is_in_trace.instance().getInternalQueryRepresentation());
          new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
          // Helper variables get names distinct from the four exported parameters, so they stay
          // internal to the body and never appear in a match.
          PVariable var_virtual0 = body.getOrCreateVariableByName(".virtual{0}");
          // Walks trace.objectsToDetach. Each value of that reference gives a separate binding of
          // the virtual variable, and so a separate candidate match.
          new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var_virtual0), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "objectsToDetach")));
          // objectsToDetach is typed by the AADL Element class, so this constraint alone admits
          // any element. Only the equality with conninst and conninst's ConnectionInstance type
          // narrow it to connection instances.
          new TypeConstraint(body, Tuples.flatTupleOf(var_virtual0), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
          // The equality joins the detached element to conninst, so conninst must be the very
          // object held in trace.objectsToDetach, not merely an element of the same type.
          new Equality(body, var_virtual0, var_conninst);
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          PVariable var_virtual1 = body.getOrCreateVariableByName(".virtual{1}");
          // connref ranges over conninst.connectionReference. A connection instance with three
          // references gives three matches that differ only in connref. One with no references
          // gives no match at all, even if it is listed for detaching.
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var_virtual1), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "connectionReference")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_virtual1), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionReference")));
          new Equality(body, var_virtual1, var_connref);
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          PVariable var_virtual2 = body.getOrCreateVariableByName(".virtual{2}");
          // Also requires compinst to hold conninst in its connectionInstance feature. A
          // connection instance listed for detaching but held by a different component instance is
          // not matched with this compinst.
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var_virtual2), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "connectionInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_virtual2), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          new Equality(body, var_virtual2, var_conninst);
          // Only one body is added, so the pattern has no alternatives: every constraint above
          // must hold together for a match.
          bodies.add(body);
      }
      return bodies;
    }
  }
}
