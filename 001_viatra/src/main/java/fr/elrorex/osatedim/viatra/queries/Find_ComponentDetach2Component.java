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
import org.osate.aadl2.ComponentImplementation;
import org.osate.aadl2.Subcomponent;
import org.osate.aadl2.instance.ComponentInstance;

/**
 * Query specification for the find_ComponentDetach2Component pattern. A match is a parent instance
 * compinst that is in the trace, a direct child subcompinst that the trace lists in
 * objectsToDetach, the ComponentImplementation comp classifying the parent, and the Subcomponent
 * subcomp the child was made from. Only one instance exists, reached through instance() or
 * querySpecification().
 */
@SuppressWarnings("all")
public final class Find_ComponentDetach2Component extends BaseGeneratedEMFQuerySpecification<Find_ComponentDetach2Component.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_ComponentDetach2Component pattern,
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
    /**
     * A null field means the parameter is unbound when the match is used as matcher input.
     */
    private ComponentInstance fCompinst;
    
    private Aaxl2AaxlTrace fTrace;
    
    private ComponentInstance fSubcompinst;
    
    private Subcomponent fSubcomp;
    
    private ComponentImplementation fComp;
    
    /**
     * Order here must match get(int), toArray and the matcher's POSITION_* constants. Index 2 is
     * always subcompinst, for example.
     */
    private static List<String> parameterNames = makeImmutableList("compinst", "trace", "subcompinst", "subcomp", "comp");
    
    /**
     * Private, so the Mutable and Immutable subclasses are the only ways to create a match.
     */
    private Match(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      this.fCompinst = pCompinst;
      this.fTrace = pTrace;
      this.fSubcompinst = pSubcompinst;
      this.fSubcomp = pSubcomp;
      this.fComp = pComp;
    }
    
    @Override
    public Object get(final String parameterName) {
      // Unknown names return null, the same value an unbound parameter gives, so a misspelled name
      // cannot be told apart from an empty slot.
      switch(parameterName) {
          case "compinst": return this.fCompinst;
          case "trace": return this.fTrace;
          case "subcompinst": return this.fSubcompinst;
          case "subcomp": return this.fSubcomp;
          case "comp": return this.fComp;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      // Indices outside 0..4 return null rather than throwing.
      switch(index) {
          case 0: return this.fCompinst;
          case 1: return this.fTrace;
          case 2: return this.fSubcompinst;
          case 3: return this.fSubcomp;
          case 4: return this.fComp;
          default: return null;
      }
    }
    
    public ComponentInstance getCompinst() {
      return this.fCompinst;
    }
    
    public Aaxl2AaxlTrace getTrace() {
      return this.fTrace;
    }
    
    public ComponentInstance getSubcompinst() {
      return this.fSubcompinst;
    }
    
    public Subcomponent getSubcomp() {
      return this.fSubcomp;
    }
    
    public ComponentImplementation getComp() {
      return this.fComp;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every change. Use newMutableMatch or newEmptyMatch to get a match
      // that can be filled in.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("compinst".equals(parameterName) ) {
          // The unchecked cast throws ClassCastException when the value has the wrong type. null
          // is accepted and leaves the parameter unbound.
          this.fCompinst = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("trace".equals(parameterName) ) {
          this.fTrace = (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) newValue;
          return true;
      }
      if ("subcompinst".equals(parameterName) ) {
          this.fSubcompinst = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("subcomp".equals(parameterName) ) {
          this.fSubcomp = (org.osate.aadl2.Subcomponent) newValue;
          return true;
      }
      if ("comp".equals(parameterName) ) {
          this.fComp = (org.osate.aadl2.ComponentImplementation) newValue;
          return true;
      }
      // An unknown name leaves the match unchanged and reports false instead of throwing.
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
    
    public void setSubcompinst(final ComponentInstance pSubcompinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fSubcompinst = pSubcompinst;
    }
    
    public void setSubcomp(final Subcomponent pSubcomp) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fSubcomp = pSubcomp;
    }
    
    public void setComp(final ComponentImplementation pComp) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fComp = pComp;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.find_ComponentDetach2Component";
    }
    
    @Override
    public List<String> parameterNames() {
      return Find_ComponentDetach2Component.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fCompinst, fTrace, fSubcompinst, fSubcomp, fComp};
    }
    
    @Override
    public Find_ComponentDetach2Component.Match toImmutable() {
      // A mutable match is copied into a new immutable one. An immutable match is returned as it
      // is, not copied.
      return isMutable() ? newMatch(fCompinst, fTrace, fSubcompinst, fSubcomp, fComp) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"compinst\"=" + prettyPrintValue(fCompinst) + ", ");
      result.append("\"trace\"=" + prettyPrintValue(fTrace) + ", ");
      result.append("\"subcompinst\"=" + prettyPrintValue(fSubcompinst) + ", ");
      result.append("\"subcomp\"=" + prettyPrintValue(fSubcomp) + ", ");
      result.append("\"comp\"=" + prettyPrintValue(fComp));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // The hash covers all five fields. A mutable match held in a hash set or map is lost to
      // lookup once a setter changes it.
      return Objects.hash(fCompinst, fTrace, fSubcompinst, fSubcomp, fComp);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if (obj == null) {
        return false;
      }
      // Mutable and Immutable are both Match subclasses, so two matches with the same field values
      // are equal whatever their mutability.
      if ((obj instanceof Find_ComponentDetach2Component.Match)) {
        Find_ComponentDetach2Component.Match other = (Find_ComponentDetach2Component.Match) obj;
        return Objects.equals(fCompinst, other.fCompinst) && Objects.equals(fTrace, other.fTrace) && Objects.equals(fSubcompinst, other.fSubcompinst) && Objects.equals(fSubcomp, other.fSubcomp) && Objects.equals(fComp, other.fComp);
      } else {
        // this should be infrequent
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        // Any other IPatternMatch implementation is equal only if it belongs to the same
        // specification and its values, taken in parameter order, are deeply equal.
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Find_ComponentDetach2Component specification() {
      return Find_ComponentDetach2Component.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Find_ComponentDetach2Component.Match newEmptyMatch() {
      // All five fields are null, so every parameter starts unbound.
      return new Find_ComponentDetach2Component.Match.Mutable(null, null, null, null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @param pSubcomp the fixed value of pattern parameter subcomp, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Find_ComponentDetach2Component.Match newMutableMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      return new Find_ComponentDetach2Component.Match.Mutable(pCompinst, pTrace, pSubcompinst, pSubcomp, pComp);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @param pSubcomp the fixed value of pattern parameter subcomp, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Find_ComponentDetach2Component.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      // Passing null for any argument leaves that parameter unbound when the match is given to the
      // matcher.
      return new Find_ComponentDetach2Component.Match.Immutable(pCompinst, pTrace, pSubcompinst, pSubcomp, pComp);
    }
    
    /**
     * Setters work on this subclass. It is returned by newEmptyMatch, newMutableMatch and
     * arrayToMatchMutable.
     */
    private static final class Mutable extends Find_ComponentDetach2Component.Match {
      Mutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
        super(pCompinst, pTrace, pSubcompinst, pSubcomp, pComp);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    /**
     * Setters throw on this subclass. Matches built from engine results through tupleToMatch and
     * arrayToMatch are of this kind.
     */
    private static final class Immutable extends Find_ComponentDetach2Component.Match {
      Immutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
        super(pCompinst, pTrace, pSubcompinst, pSubcomp, pComp);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_ComponentDetach2Component pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * @see Match
   * @see Find_ComponentDetach2Component
   * 
   */
  public static class Matcher extends BaseMatcher<Find_ComponentDetach2Component.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * @throws ViatraQueryException if an error occurs during pattern matcher creation
     * 
     */
    public static Find_ComponentDetach2Component.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Find_ComponentDetach2Component.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // Reuses the matcher the engine already holds for this specification. Only when none exists
      // does it ask the engine to build one.
      if (matcher == null) {
        matcher = (Find_ComponentDetach2Component.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework, do not call it manually.
     * 
     */
    public static Find_ComponentDetach2Component.Matcher create() {
      // Builds a matcher without an engine. The framework supplies one when it initializes the
      // matcher.
      return new Find_ComponentDetach2Component.Matcher();
    }
    
    /**
     * Tuple positions, fixed by the parameter order in GeneratedPQuery (868).
     */
    private static final int POSITION_COMPINST = 0;
    
    private static final int POSITION_TRACE = 1;
    
    private static final int POSITION_SUBCOMPINST = 2;
    
    private static final int POSITION_SUBCOMP = 3;
    
    private static final int POSITION_COMP = 4;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_ComponentDetach2Component.Matcher.class);
    
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns all matches of the pattern conforming to the given fixed values of some parameters.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pSubcomp the fixed value of pattern parameter subcomp, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_ComponentDetach2Component.Match> getAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      // Matches are collected into a Set, so duplicates collapse under Match.equals. Pass null for
      // any parameter to leave it free.
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pSubcompinst, pSubcomp, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern conforming to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pSubcomp the fixed value of pattern parameter subcomp, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_ComponentDetach2Component.Match> getOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      // Returns Optional.empty() when nothing matches. Which match comes back when several do is
      // not fixed.
      return rawGetOneArbitraryMatch(new Object[]{pCompinst, pTrace, pSubcompinst, pSubcomp, pComp});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pSubcomp the fixed value of pattern parameter subcomp, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      return rawHasMatch(new Object[]{pCompinst, pTrace, pSubcompinst, pSubcomp, pComp});
    }
    
    /**
     * Returns the number of all matches of the pattern conforming to the given fixed values of some parameters.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pSubcomp the fixed value of pattern parameter subcomp, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      // Counts matches consistent with the bound (non-null) arguments. With all arguments null it
      // counts every match.
      return rawCountMatches(new Object[]{pCompinst, pTrace, pSubcompinst, pSubcomp, pComp});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern conforming to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pSubcomp the fixed value of pattern parameter subcomp, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param processor a function that is to be executed on an arbitrary match
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp, final Consumer<? super Find_ComponentDetach2Component.Match> processor) {
      // Returns false and never calls processor when nothing matches.
      return rawForOneArbitraryMatch(new Object[]{pCompinst, pTrace, pSubcompinst, pSubcomp, pComp}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pSubcompinst the fixed value of pattern parameter subcompinst, or null if not bound.
     * @param pSubcomp the fixed value of pattern parameter subcomp, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Find_ComponentDetach2Component.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      return Find_ComponentDetach2Component.Match.newMatch(pCompinst, pTrace, pSubcompinst, pSubcomp, pComp);
    }
    
    /**
     * Retrieve the values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      // Every raw value stream reads its own position of each match tuple, and parameters holds
      // the bound values in tuple order.
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
      // With no parameter fixed, this gives the distinct compinst values across all matches.
      return rawStreamAllValuesOfcompinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst() {
      return rawStreamAllValuesOfcompinst(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Find_ComponentDetach2Component.Match partialMatch) {
      // The partial match's null fields are unbound. A null partialMatch throws
      // NullPointerException when toArray is called.
      return rawStreamAllValuesOfcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      // The compinst slot is passed as null so it stays free. The other four arguments filter, and
      // null leaves any of them unbound.
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pSubcompinst, pSubcomp, pComp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Find_ComponentDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pSubcompinst, pSubcomp, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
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
     * Retrieve the values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Find_ComponentDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final ComponentInstance pCompinst, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      // The trace slot is null so trace is enumerated. The rest filter, and null means unbound.
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pSubcompinst, pSubcomp, pComp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Find_ComponentDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final ComponentInstance pCompinst, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pSubcompinst, pSubcomp, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for subcompinst.
     * @return the Stream of all values or empty stream if there are no matches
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
      return rawStreamAllValuesOfsubcompinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for subcompinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfsubcompinst() {
      return rawStreamAllValuesOfsubcompinst(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for subcompinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfsubcompinst(final Find_ComponentDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfsubcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for subcompinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfsubcompinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      // The subcompinst slot is null so it is enumerated.
      return rawStreamAllValuesOfsubcompinst(new Object[]{pCompinst, pTrace, null, pSubcomp, pComp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for subcompinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfsubcompinst(final Find_ComponentDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfsubcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for subcompinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfsubcompinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final Subcomponent pSubcomp, final ComponentImplementation pComp) {
      return rawStreamAllValuesOfsubcompinst(new Object[]{pCompinst, pTrace, null, pSubcomp, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for subcomp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<Subcomponent> rawStreamAllValuesOfsubcomp(final Object[] parameters) {
      return rawStreamAllValues(POSITION_SUBCOMP, parameters).map(Subcomponent.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for subcomp.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Subcomponent> getAllValuesOfsubcomp() {
      return rawStreamAllValuesOfsubcomp(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for subcomp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Subcomponent> streamAllValuesOfsubcomp() {
      return rawStreamAllValuesOfsubcomp(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for subcomp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Subcomponent> streamAllValuesOfsubcomp(final Find_ComponentDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfsubcomp(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for subcomp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Subcomponent> streamAllValuesOfsubcomp(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final ComponentImplementation pComp) {
      // The subcomp slot is null so it is enumerated.
      return rawStreamAllValuesOfsubcomp(new Object[]{pCompinst, pTrace, pSubcompinst, null, pComp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for subcomp.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Subcomponent> getAllValuesOfsubcomp(final Find_ComponentDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfsubcomp(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for subcomp.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Subcomponent> getAllValuesOfsubcomp(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final ComponentImplementation pComp) {
      return rawStreamAllValuesOfsubcomp(new Object[]{pCompinst, pTrace, pSubcompinst, null, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for comp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ComponentImplementation> rawStreamAllValuesOfcomp(final Object[] parameters) {
      return rawStreamAllValues(POSITION_COMP, parameters).map(ComponentImplementation.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentImplementation> getAllValuesOfcomp() {
      return rawStreamAllValuesOfcomp(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for comp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentImplementation> streamAllValuesOfcomp() {
      return rawStreamAllValuesOfcomp(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for comp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentImplementation> streamAllValuesOfcomp(final Find_ComponentDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfcomp(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for comp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentImplementation> streamAllValuesOfcomp(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp) {
      // The comp slot is null so it is enumerated.
      return rawStreamAllValuesOfcomp(new Object[]{pCompinst, pTrace, pSubcompinst, pSubcomp, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentImplementation> getAllValuesOfcomp(final Find_ComponentDetach2Component.Match partialMatch) {
      return rawStreamAllValuesOfcomp(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentImplementation> getAllValuesOfcomp(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pSubcompinst, final Subcomponent pSubcomp) {
      return rawStreamAllValuesOfcomp(new Object[]{pCompinst, pTrace, pSubcompinst, pSubcomp, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected Find_ComponentDetach2Component.Match tupleToMatch(final Tuple t) {
      // A ClassCastException is logged and null is returned in place of a match, so callers of
      // this conversion can receive null.
      try {
          return Find_ComponentDetach2Component.Match.newMatch((ComponentInstance) t.get(POSITION_COMPINST), (Aaxl2AaxlTrace) t.get(POSITION_TRACE), (ComponentInstance) t.get(POSITION_SUBCOMPINST), (Subcomponent) t.get(POSITION_SUBCOMP), (ComponentImplementation) t.get(POSITION_COMP));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_ComponentDetach2Component.Match arrayToMatch(final Object[] match) {
      try {
          // Builds an immutable match. A wrongly typed element is logged and gives null rather
          // than an exception.
          return Find_ComponentDetach2Component.Match.newMatch((ComponentInstance) match[POSITION_COMPINST], (Aaxl2AaxlTrace) match[POSITION_TRACE], (ComponentInstance) match[POSITION_SUBCOMPINST], (Subcomponent) match[POSITION_SUBCOMP], (ComponentImplementation) match[POSITION_COMP]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_ComponentDetach2Component.Match arrayToMatchMutable(final Object[] match) {
      try {
          // Same conversion as arrayToMatch, but returns a match whose setters work.
          return Find_ComponentDetach2Component.Match.newMutableMatch((ComponentInstance) match[POSITION_COMPINST], (Aaxl2AaxlTrace) match[POSITION_TRACE], (ComponentInstance) match[POSITION_SUBCOMPINST], (Subcomponent) match[POSITION_SUBCOMP], (ComponentImplementation) match[POSITION_COMP]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * @throws ViatraQueryException if the pattern definition could not be loaded
     * 
     */
    public static IQuerySpecification<Find_ComponentDetach2Component.Matcher> querySpecification() {
      return Find_ComponentDetach2Component.instance();
    }
  }
  
  /**
   * Private, so the only instance is the one the holder creates.
   */
  private Find_ComponentDetach2Component() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * @throws ViatraQueryException if the pattern definition could not be loaded
   * 
   */
  public static Find_ComponentDetach2Component instance() {
    // When the holder's static setup fails, Java throws ExceptionInInitializerError on first
    // access. Here it is passed through processInitializerError, and the result is thrown in its
    // place.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Find_ComponentDetach2Component.Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through Matcher.on, so an engine that already has this matcher gets that one back.
    return Find_ComponentDetach2Component.Matcher.on(engine);
  }
  
  @Override
  public Find_ComponentDetach2Component.Matcher instantiate() {
    // Returns a fresh matcher not yet tied to any engine.
    return Find_ComponentDetach2Component.Matcher.create();
  }
  
  @Override
  public Find_ComponentDetach2Component.Match newEmptyMatch() {
    return Find_ComponentDetach2Component.Match.newEmptyMatch();
  }
  
  @Override
  public Find_ComponentDetach2Component.Match newMatch(final Object... parameters) {
    // Needs at least five values in parameter order. Fewer throw ArrayIndexOutOfBoundsException,
    // and a wrongly typed value throws ClassCastException here, since this path does not catch it.
    return Find_ComponentDetach2Component.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) parameters[1], (org.osate.aadl2.instance.ComponentInstance) parameters[2], (org.osate.aadl2.Subcomponent) parameters[3], (org.osate.aadl2.ComponentImplementation) parameters[4]);
  }
  
  /**
   * Holder idiom: the JVM builds INSTANCE only on the first call to instance(), and class loading
   * makes that step thread-safe. INSTANCE must be declared before STATIC_INITIALIZER, because
   * ensureInitialized reads INSTANCE and would see null if the order were swapped.
   */
  private static class LazyHolder {
    private static final Find_ComponentDetach2Component INSTANCE = new Find_ComponentDetach2Component();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Returns null only so it can serve as the initializer of STATIC_INITIALIZER. The value is
     * never used.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    /**
     * One shared internal representation that the single specification instance hands to its
     * superclass.
     */
    private static final GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT allows each parameter to be bound by the caller or left free for the engine to
     * enumerate. The EClass key is the one the matcher uses to type values in this position.
     */
    private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);
    
    private final PParameter parameter_subcompinst = new PParameter("subcompinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_subcomp = new PParameter("subcomp", "org.osate.aadl2.Subcomponent", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "Subcomponent")), PParameterDirection.INOUT);
    
    private final PParameter parameter_comp = new PParameter("comp", "org.osate.aadl2.ComponentImplementation", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "ComponentImplementation")), PParameterDirection.INOUT);
    
    /**
     * This order (compinst, trace, subcompinst, subcomp, comp) is the tuple order for the whole
     * class. It must agree with Match.parameterNames, toArray, get(int) and the POSITION_*
     * constants.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst,
    parameter_trace,
    parameter_subcompinst,
    parameter_subcomp,
    parameter_comp);
    
    private GeneratedPQuery() {
      // PUBLIC visibility lets other patterns call this one as well as client code.
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.find_ComponentDetach2Component";
    }
    
    @Override
    public List<String> getParameterNames() {
      // A new list is built on each call, in the same order as parameters.
      return Arrays.asList("compinst","trace","subcompinst","subcomp","comp");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend with UNSPECIFIED leaves the choice of evaluation backend to the engine's
      // default.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // LinkedHashSet keeps the bodies in insertion order. There is a single body, so the pattern
      // is one conjunction with no alternatives.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        PBody body = new PBody(this);
        PVariable var_compinst = body.getOrCreateVariableByName("compinst");
        PVariable var_trace = body.getOrCreateVariableByName("trace");
        PVariable var_subcompinst = body.getOrCreateVariableByName("subcompinst");
        PVariable var_subcomp = body.getOrCreateVariableByName("subcomp");
        PVariable var_comp = body.getOrCreateVariableByName("comp");
        // Fresh variables that appear nowhere else. The call to Is_in_trace (the first and fourth
        // argument positions) therefore accepts any value there, and only trace and compinst are
        // joined.
        PVariable unnamed0 = body.getOrCreateVariableByName("_<0>");
        PVariable unnamed1 = body.getOrCreateVariableByName("_<1>");
        // These type constraints repeat the parameter types, so values the caller binds are also
        // checked inside the body. A caller-supplied object of the wrong EClass gives no match and
        // raises no error.
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_subcompinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_subcomp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Subcomponent")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_comp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation")));
        // The order of these exported parameters must match the parameters list (868) and the
        // POSITION_* constants of the matcher. If they disagree, values land in the wrong fields.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_compinst, parameter_compinst),
           new ExportedParameter(body, var_trace, parameter_trace),
           new ExportedParameter(body, var_subcompinst, parameter_subcompinst),
           new ExportedParameter(body, var_subcomp, parameter_subcomp),
           new ExportedParameter(body, var_comp, parameter_comp)
        ));
        // 	is_in_trace(_, trace, compinst, _)
        new PositivePatternCall(body, Tuples.flatTupleOf(unnamed0, var_trace, var_compinst, unnamed1), Is_in_trace.instance().getInternalQueryRepresentation());
        // 	Aaxl2AaxlTrace(trace)
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        // 	Aaxl2AaxlTrace.objectsToDetach(trace, subcompinst)
        PVariable var_virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        // Each value in the trace's objectsToDetach is taken through .virtual{0}. The Equality at
        // 926 then joins it to subcompinst, so the pattern holds only for entries the trace lists
        // as objects to detach.
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var_virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "objectsToDetach")));
        // Entries here need only be an AADL Element. subcompinst is also held to
        // ComponentInstance, so any other kind of element in objectsToDetach gives no match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
        new Equality(body, var_virtual_0_, var_subcompinst);
        // 	ComponentInstance(compinst)
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // 	ComponentInstance.componentInstance(compinst, subcompinst)
        PVariable var_virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        // componentInstance is read from compinst itself, so subcompinst must be a direct child of
        // compinst. A grandchild that the trace lists for detaching does not match this parent.
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var_virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "componentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new Equality(body, var_virtual_1_, var_subcompinst);
        // 	ComponentInstance(compinst)
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // 	ComponentInstance.classifier(compinst, comp)
        PVariable var_virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        // The classifier may be any ComponentClassifier. comp is held to ComponentImplementation
        // at 910, so a compinst whose classifier is a component type or is unset gives no match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var_virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "classifier")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentClassifier")));
        new Equality(body, var_virtual_2_, var_comp);
        // 	ComponentInstance(subcompinst)
        new TypeConstraint(body, Tuples.flatTupleOf(var_subcompinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // 	ComponentInstance.subcomponent(subcompinst, subcomp)
        PVariable var_virtual_3_ = body.getOrCreateVariableByName(".virtual{3}");
        // Links the child to the Subcomponent it was made from. An instance whose subcomponent is
        // unset gives no match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_subcompinst, var_virtual_3_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "subcomponent")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual_3_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Subcomponent")));
        new Equality(body, var_virtual_3_, var_subcomp);
        bodies.add(body);
      }
      return bodies;
    }
  }
}
