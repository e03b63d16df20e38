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
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameterDirection;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PVisibility;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuples;
import org.eclipse.viatra.query.runtime.util.ViatraQueryLoggingUtil;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.PropertyAssociationInstance;

/**
 * This is the query specification for find_PropertyAttach2Component. A match is a trace whose
 * leftInstance is compinst and whose objectsToAttach values include propinst. Use instance() to
 * obtain the single specification object.
 */
@SuppressWarnings("all")
public final class Find_PropertyAttach2Component extends BaseGeneratedEMFQuerySpecification<Find_PropertyAttach2Component.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_PropertyAttach2Component pattern,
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
    private PropertyAssociationInstance fPropinst;
    
    private ComponentInstance fCompinst;
    
    private Aaxl2AaxlTrace fTrace;
    
    /**
     * The order must match get(int) and toArray: propinst, compinst, trace.
     */
    private static List<String> parameterNames = makeImmutableList("propinst", "compinst", "trace");
    
    private Match(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
      this.fPropinst = pPropinst;
      this.fCompinst = pCompinst;
      this.fTrace = pTrace;
    }
    
    @Override
    public Object get(final String parameterName) {
      // An unknown name returns null, the same as an unbound parameter, so the two cannot be told
      // apart here.
      switch(parameterName) {
          case "propinst": return this.fPropinst;
          case "compinst": return this.fCompinst;
          case "trace": return this.fTrace;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      // Indices 0 to 2 follow POSITION_PROPINST, POSITION_COMPINST and POSITION_TRACE; any other
      // index returns null.
      switch(index) {
          case 0: return this.fPropinst;
          case 1: return this.fCompinst;
          case 2: return this.fTrace;
          default: return null;
      }
    }
    
    public PropertyAssociationInstance getPropinst() {
      return this.fPropinst;
    }
    
    public ComponentInstance getCompinst() {
      return this.fCompinst;
    }
    
    public Aaxl2AaxlTrace getTrace() {
      return this.fTrace;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every setter. Obtain a fillable match from newMutableMatch or
      // newEmptyMatch.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("propinst".equals(parameterName) ) {
          // A null value unbinds the parameter. A value of another type throws ClassCastException
          // before the field is assigned.
          this.fPropinst = (org.osate.aadl2.instance.PropertyAssociationInstance) newValue;
          return true;
      }
      if ("compinst".equals(parameterName) ) {
          this.fCompinst = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("trace".equals(parameterName) ) {
          this.fTrace = (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) newValue;
          return true;
      }
      // An unknown name changes nothing and reports false.
      return false;
    }
    
    public void setPropinst(final PropertyAssociationInstance pPropinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fPropinst = pPropinst;
    }
    
    public void setCompinst(final ComponentInstance pCompinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fCompinst = pCompinst;
    }
    
    public void setTrace(final Aaxl2AaxlTrace pTrace) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fTrace = pTrace;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.find_PropertyAttach2Component";
    }
    
    @Override
    public List<String> parameterNames() {
      return Find_PropertyAttach2Component.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      // The array follows parameter order. The matcher reads partial matches from it by position,
      // with null marking a free parameter.
      return new Object[]{fPropinst, fCompinst, fTrace};
    }
    
    @Override
    public Find_PropertyAttach2Component.Match toImmutable() {
      // A mutable match is copied into a new immutable one, so later setter calls on the original
      // do not reach the copy. An immutable match is returned as is.
      return isMutable() ? newMatch(fPropinst, fCompinst, fTrace) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"propinst\"=" + prettyPrintValue(fPropinst) + ", ");
      
      result.append("\"compinst\"=" + prettyPrintValue(fCompinst) + ", ");
      
      result.append("\"trace\"=" + prettyPrintValue(fTrace));
      
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // The hash covers all three fields. Changing a mutable match after adding it to a hash-based
      // collection leaves it under its old hash.
      return Objects.hash(fPropinst, fCompinst, fTrace);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      if ((obj instanceof Find_PropertyAttach2Component.Match)) {
          Find_PropertyAttach2Component.Match other = (Find_PropertyAttach2Component.Match) obj;
          return Objects.equals(fPropinst, other.fPropinst) && Objects.equals(fCompinst, other.fCompinst) && Objects.equals(fTrace, other.fTrace);
      } else {
          // A match of another IPatternMatch class counts as equal when it belongs to the same
          // specification and holds the same values in the same order.
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Find_PropertyAttach2Component specification() {
      return Find_PropertyAttach2Component.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Find_PropertyAttach2Component.Match newEmptyMatch() {
      // All fields null means every parameter is unbound.
      return new Mutable(null, null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Find_PropertyAttach2Component.Match newMutableMatch(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
      return new Mutable(pPropinst, pCompinst, pTrace);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Find_PropertyAttach2Component.Match newMatch(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
      // Setters on the returned match throw UnsupportedOperationException.
      return new Immutable(pPropinst, pCompinst, pTrace);
    }
    
    private static final class Mutable extends Find_PropertyAttach2Component.Match {
      Mutable(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
        super(pPropinst, pCompinst, pTrace);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Find_PropertyAttach2Component.Match {
      Immutable(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
        super(pPropinst, pCompinst, pTrace);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_PropertyAttach2Component pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <code><pre>
   * pattern find_PropertyAttach2Component {
   * 
   * 	PropertyAssociationInstance(propinst);
   * 	
   * 	ComponentInstance(compinst);
   * 	Aaxl2AaxlTrace(trace);
   * 	Aaxl2AaxlTrace.leftInstance(trace, compinst);
   * 	Aaxl2AaxlTrace.objectsToAttach(trace, propinst);
   * }
   * </pre></code>
   * 
   * @see Match
   * @see Find_PropertyAttach2Component
   * 
   */
  public static class Matcher extends BaseMatcher<Find_PropertyAttach2Component.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * @throws ViatraQueryException if an error occurs during pattern matcher creation
     * 
     */
    public static Find_PropertyAttach2Component.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Find_PropertyAttach2Component.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // A matcher already registered in the engine is reused. getMatcher builds and registers one
      // only when none exists, so repeated calls share one match set.
      if (matcher == null) {
          matcher = engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @throws ViatraQueryException if the pattern matcher could not be constructed
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework, do not call it manually.
     * 
     */
    public static Find_PropertyAttach2Component.Matcher create() {
      // This builds a matcher without consulting any engine. on(engine) is the path that shares
      // the engine's matcher.
      return new Find_PropertyAttach2Component.Matcher();
    }
    
    /**
     * This logger only reports values of the wrong type in the conversion methods below.
     */
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_PropertyAttach2Component.Matcher.class);
    
    /**
     * The constructor is private so that matchers come only from create() or on(engine).
     */
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_PropertyAttach2Component.Match> getAllMatches(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
      // Collecting into a set drops any ordering. Matches are compared by all three fields, so
      // equal ones appear once.
      return rawStreamAllMatches(new Object[]{pPropinst, pCompinst, pTrace}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Find_PropertyAttach2Component.Match> streamAllMatches(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
      return rawStreamAllMatches(new Object[]{pPropinst, pCompinst, pTrace});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_PropertyAttach2Component.Match> getOneArbitraryMatch(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
      return rawGetOneArbitraryMatch(new Object[]{pPropinst, pCompinst, pTrace});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
      return rawHasMatch(new Object[]{pPropinst, pCompinst, pTrace});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
      return rawCountMatches(new Object[]{pPropinst, pCompinst, pTrace});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param processor a function that is executed on an arbitrary match, null can be passed to indicate that no match is needed or available
     * @return true if the process was executed on a match
     * 
     */
    public boolean forOneArbitraryMatch(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final Consumer<? super Find_PropertyAttach2Component.Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pPropinst, pCompinst, pTrace}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link Match#newEmptyMatch()} to obtain a mutable match object.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Find_PropertyAttach2Component.Match newMatch(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
      return Find_PropertyAttach2Component.Match.newMatch(pPropinst, pCompinst, pTrace);
    }
    
    /**
     * Retrieve the values that occur in matches for propinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<PropertyAssociationInstance> rawStreamAllValuesOfpropinst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_PROPINST, parameters).map(PropertyAssociationInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst() {
      // No parameter is fixed, so every propinst occurring in any match is returned, each once.
      return rawStreamAllValuesOfpropinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for propinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst() {
      return rawStreamAllValuesOfpropinst(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for propinst.
     * @param partialMatch a partial match of the pattern for the free (unbound) parameters.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst(final Find_PropertyAttach2Component.Match partialMatch) {
      // Every slot of partialMatch is passed, including propinst. If propinst is set, the result
      // holds at most that one value.
      return rawStreamAllValuesOfpropinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for propinst.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
      // A null in slot 0 leaves propinst free. A null compinst or trace leaves that parameter free
      // too, so passing two nulls enumerates every propinst in any match.
      return rawStreamAllValuesOfpropinst(new Object[]{null, pCompinst, pTrace});
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @param partialMatch a partial match of the pattern for the free (unbound) parameters.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst(final Find_PropertyAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfpropinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace) {
      return rawStreamAllValuesOfpropinst(new Object[]{null, pCompinst, pTrace}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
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
     * @param partialMatch a partial match of the pattern for the free (unbound) parameters.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Find_PropertyAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final PropertyAssociationInstance pPropinst, final Aaxl2AaxlTrace pTrace) {
      return rawStreamAllValuesOfcompinst(new Object[]{pPropinst, null, pTrace});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @param partialMatch a partial match of the pattern for the free (unbound) parameters.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Find_PropertyAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final PropertyAssociationInstance pPropinst, final Aaxl2AaxlTrace pTrace) {
      return rawStreamAllValuesOfcompinst(new Object[]{pPropinst, null, pTrace}).collect(Collectors.toSet());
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
     * @param partialMatch a partial match of the pattern for the free (unbound) parameters.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Find_PropertyAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for trace.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst) {
      return rawStreamAllValuesOftrace(new Object[]{pPropinst, pCompinst, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @param partialMatch a partial match of the pattern for the free (unbound) parameters.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Find_PropertyAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final PropertyAssociationInstance pPropinst, final ComponentInstance pCompinst) {
      return rawStreamAllValuesOftrace(new Object[]{pPropinst, pCompinst, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected Find_PropertyAttach2Component.Match tupleToMatch(final Tuple t) {
      try {
          // A tuple of the wrong types is logged and turned into null rather than thrown, so
          // callers of match-producing methods must tolerate a null entry.
          return Find_PropertyAttach2Component.Match.newMatch((org.osate.aadl2.instance.PropertyAssociationInstance) t.get(POSITION_PROPINST), (org.osate.aadl2.instance.ComponentInstance) t.get(POSITION_COMPINST), (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) t.get(POSITION_TRACE));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_PropertyAttach2Component.Match arrayToMatch(final Object[] match) {
      try {
          // Wrong types are handled as in tupleToMatch: the error is logged and null is returned.
          // The array must hold at least three entries, or an ArrayIndexOutOfBoundsException
          // escapes uncaught.
          return Find_PropertyAttach2Component.Match.newMatch((org.osate.aadl2.instance.PropertyAssociationInstance) match[POSITION_PROPINST], (org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_PropertyAttach2Component.Match arrayToMatchMutable(final Object[] match) {
      try {
          // This is handled like arrayToMatch, but the result is a mutable match whose fields the
          // caller can still set.
          return Find_PropertyAttach2Component.Match.newMutableMatch((org.osate.aadl2.instance.PropertyAssociationInstance) match[POSITION_PROPINST], (org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE]);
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
    public static IQuerySpecification<Find_PropertyAttach2Component.Matcher> querySpecification() {
      return Find_PropertyAttach2Component.instance();
    }
    
    /**
     * These positions must agree with the parameter order declared in GeneratedPQuery and used by
     * Match.toArray.
     */
    private static final int POSITION_PROPINST = 0;
    
    private static final int POSITION_COMPINST = 1;
    
    private static final int POSITION_TRACE = 2;
  }
  
  private Find_PropertyAttach2Component() {
    // The specification wraps the single GeneratedPQuery instance.
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * @throws ViatraQueryException if the pattern definition could not be loaded
   * 
   */
  public static Find_PropertyAttach2Component instance() {
    // The first read of LazyHolder.INSTANCE triggers class initialization, which the JVM runs once
    // and makes visible to every thread. A failure there arrives as ExceptionInInitializerError
    // and is rethrown in processed form instead of the raw error.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Find_PropertyAttach2Component.Matcher instantiate(final ViatraQueryEngine engine) {
    // This goes through on(engine), so the engine's existing matcher is returned when there is
    // one.
    return Find_PropertyAttach2Component.Matcher.on(engine);
  }
  
  @Override
  public Find_PropertyAttach2Component.Matcher instantiate() {
    // Each call yields a fresh matcher; nothing is cached here.
    return Find_PropertyAttach2Component.Matcher.create();
  }
  
  @Override
  public Find_PropertyAttach2Component.Match newEmptyMatch() {
    return Find_PropertyAttach2Component.Match.newEmptyMatch();
  }
  
  @Override
  public Find_PropertyAttach2Component.Match newMatch(final Object... parameters) {
    // Positions 0 to 2 must hold propinst, compinst and trace. A wrong type here is not caught and
    // a ClassCastException reaches the caller. Fewer than three entries throws
    // ArrayIndexOutOfBoundsException.
    return Find_PropertyAttach2Component.Match.newMatch((org.osate.aadl2.instance.PropertyAssociationInstance) parameters[0], (org.osate.aadl2.instance.ComponentInstance) parameters[1], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) parameters[2]);
  }
  
  private static class LazyHolder {
    /**
     * INSTANCE must stay declared above STATIC_INITIALIZER. Static fields initialize in source
     * order, so ensureInitialized would otherwise see a null INSTANCE and fail with a
     * NullPointerException while LazyHolder is loading.
     */
    private final static Find_PropertyAttach2Component INSTANCE = new Find_PropertyAttach2Component();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * This runs during LazyHolder's class initialization, so the specification is fully set up
     * before any caller can read INSTANCE through instance(). The returned null only fills the
     * STATIC_INITIALIZER field.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static Find_PropertyAttach2Component.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets each parameter be either fixed by the caller or left free to be enumerated. A
     * bound value of the wrong class simply yields no match.
     */
    private final PParameter parameter_propinst = new PParameter("propinst", "org.osate.aadl2.instance.PropertyAssociationInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);
    
    /**
     * The index in this list is the position used by tuples, by the POSITION constants and by
     * Match.get(int).
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_propinst, parameter_compinst, parameter_trace);
    
    private GeneratedPQuery() {
      // Public visibility makes the pattern usable outside its own definition scope, including
      // from other patterns.
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.find_PropertyAttach2Component";
    }
    
    @Override
    public List<String> getParameterNames() {
      // The names must follow the same order as the parameters list and Match.parameterNames.
      return Arrays.asList("propinst","compinst","trace");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend with an UNSPECIFIED requirement leaves the choice of evaluation backend to
      // the engine's defaults.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // A LinkedHashSet keeps bodies in insertion order; there is only one here.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        // There is a single body, so a match must satisfy every constraint added to it; the
        // pattern is a plain conjunction.
        PBody body = new PBody(this);
        PVariable var_propinst = body.getOrCreateVariableByName("propinst");
        PVariable var_compinst = body.getOrCreateVariableByName("compinst");
        PVariable var_trace = body.getOrCreateVariableByName("trace");
        // Transitive-instance keys also accept instances of subclasses, so each parameter may hold
        // any subtype of its named class.
        new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        // The exported parameters must follow the same order as the parameters list,
        // getParameterNames, Match.parameterNames, Match.toArray and the POSITION constants.
        // Tuples and match arrays are read by position, so reordering only one of them makes the
        // casts in tupleToMatch and arrayToMatch fail.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_propinst, parameter_propinst),
           new ExportedParameter(body, var_compinst, parameter_compinst),
           new ExportedParameter(body, var_trace, parameter_trace)
        ));
        
        // This restates the type of trace ahead of the leftInstance navigation. The same
        // constraint is already present above, so it narrows nothing further.
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        
        // The leftInstance value is held in a separate variable typed only as Element. The
        // equality below ties it to compinst, and the ComponentInstance constraint on compinst
        // then rejects traces whose left instance is another kind of Element.
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "leftInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
        new Equality(body, var__virtual_0_, var_compinst);
        // This is the same restatement ahead of the objectsToAttach navigation and adds no
        // restriction beyond the earlier one.
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        
        // Each (trace, value) pair of objectsToAttach is its own tuple, so one trace gives one
        // match per such value that is a PropertyAssociationInstance. Values of other Element
        // kinds fail the type of propinst and produce no match.
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "objectsToAttach")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
        new Equality(body, var__virtual_1_, var_propinst);
        bodies.add(body);
      }
      return bodies;
    }
  }
}
