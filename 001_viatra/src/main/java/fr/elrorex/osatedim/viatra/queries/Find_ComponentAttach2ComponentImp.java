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
import org.osate.aadl2.instance.ComponentInstance;

/**
 * A pattern-specific query specification that can instantiate Matcher in a type-safe way.
 * 
 */
@SuppressWarnings("all")
public final class Find_ComponentAttach2ComponentImp extends BaseGeneratedEMFQuerySpecification<Find_ComponentAttach2ComponentImp.Matcher> {
  /**
   * Pattern-specific match representation of the Find_ComponentAttach2ComponentImp pattern,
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
    /**
     * A null field means the parameter is unbound when the match is used as matcher input.
     */
    private ComponentInstance fCompinst;
    
    private Aaxl2AaxlTrace fTrace;
    
    private ComponentInstance fCompinst2add;
    
    private ComponentImplementation fComp;
    
    /**
     * Names are listed in tuple order, matching get(int) and toArray.
     */
    private static List<String> parameterNames = makeImmutableList("compinst", "trace", "compinst2add", "comp");
    
    private Match(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      this.fCompinst = pCompinst;
      this.fTrace = pTrace;
      this.fCompinst2add = pCompinst2add;
      this.fComp = pComp;
    }
    
    @Override
    public Object get(final String parameterName) {
      // A null parameterName throws NullPointerException from the string switch. An unknown name
      // returns null, which cannot be told apart from an unbound parameter.
      switch(parameterName) {
          case "compinst": return this.fCompinst;
          case "trace": return this.fTrace;
          case "compinst2add": return this.fCompinst2add;
          case "comp": return this.fComp;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fCompinst;
          case 1: return this.fTrace;
          case 2: return this.fCompinst2add;
          case 3: return this.fComp;
          default: return null;
      }
    }
    
    public ComponentInstance getCompinst() {
      return this.fCompinst;
    }
    
    public Aaxl2AaxlTrace getTrace() {
      return this.fTrace;
    }
    
    public ComponentInstance getCompinst2add() {
      return this.fCompinst2add;
    }
    
    public ComponentImplementation getComp() {
      return this.fComp;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every change. An unknown name returns false and leaves the match
      // untouched. A value of the wrong type fails with ClassCastException, and null unbinds the
      // parameter.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("compinst".equals(parameterName) ) {
          this.fCompinst = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("trace".equals(parameterName) ) {
          this.fTrace = (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) newValue;
          return true;
      }
      if ("compinst2add".equals(parameterName) ) {
          this.fCompinst2add = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("comp".equals(parameterName) ) {
          this.fComp = (org.osate.aadl2.ComponentImplementation) newValue;
          return true;
      }
      return false;
    }
    
    public void setCompinst(final ComponentInstance pCompinst) {
      // Same mutability rule as set(String, Object); passing null unbinds compinst.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fCompinst = pCompinst;
    }
    
    public void setTrace(final Aaxl2AaxlTrace pTrace) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fTrace = pTrace;
    }
    
    public void setCompinst2add(final ComponentInstance pCompinst2add) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fCompinst2add = pCompinst2add;
    }
    
    public void setComp(final ComponentImplementation pComp) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fComp = pComp;
    }
    
    @Override
    public String patternName() {
      // Must equal GeneratedPQuery.getFullyQualifiedName. The lowercase find_ follows the pattern
      // name, not the class name.
      return "fr.elrorex.osatedim.viatra.queries.find_ComponentAttach2ComponentImp";
    }
    
    @Override
    public List<String> parameterNames() {
      return Find_ComponentAttach2ComponentImp.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fCompinst, fTrace, fCompinst2add, fComp};
    }
    
    @Override
    public Find_ComponentAttach2ComponentImp.Match toImmutable() {
      // A mutable match is copied into a new immutable one, so later setter calls on the original
      // leave the copy unchanged. An immutable match is returned as is.
      return isMutable() ? newMatch(fCompinst, fTrace, fCompinst2add, fComp) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"compinst\"=" + prettyPrintValue(fCompinst) + ", ");
      
      result.append("\"trace\"=" + prettyPrintValue(fTrace) + ", ");
      
      result.append("\"compinst2add\"=" + prettyPrintValue(fCompinst2add) + ", ");
      
      result.append("\"comp\"=" + prettyPrintValue(fComp)  );
      
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // The hash covers all four fields. A mutable match stored in a hash set, or used as a map
      // key, must not be changed afterwards, or it can no longer be found.
      return Objects.hash(fCompinst, fTrace, fCompinst2add, fComp);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      // Mutable and Immutable matches holding the same four values are equal, because both are
      // instances of Match.
      if ((obj instanceof Find_ComponentAttach2ComponentImp.Match)) {
          Find_ComponentAttach2ComponentImp.Match other = (Find_ComponentAttach2ComponentImp.Match) obj;
          return Objects.equals(fCompinst, other.fCompinst) && Objects.equals(fTrace, other.fTrace) && Objects.equals(fCompinst2add, other.fCompinst2add) && Objects.equals(fComp, other.fComp);
      } else {
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          // Any other match type is equal only when it belongs to this same query specification
          // and carries the same values in the same order.
          IPatternMatch otherSig  = (IPatternMatch) obj;
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Find_ComponentAttach2ComponentImp specification() {
      return Find_ComponentAttach2ComponentImp.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Find_ComponentAttach2ComponentImp.Match newEmptyMatch() {
      // All four parameters are unbound, so as matcher input this places no restriction on the
      // results.
      return new Mutable(null, null, null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pCompinst2add the fixed value of pattern parameter compinst2add, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Find_ComponentAttach2ComponentImp.Match newMutableMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      return new Mutable(pCompinst, pTrace, pCompinst2add, pComp);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pCompinst2add the fixed value of pattern parameter compinst2add, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Find_ComponentAttach2ComponentImp.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      return new Immutable(pCompinst, pTrace, pCompinst2add, pComp);
    }
    
    /**
     * Returned by newEmptyMatch and newMutableMatch; its fields can be changed through the
     * setters.
     */
    private static final class Mutable extends Find_ComponentAttach2ComponentImp.Match {
      Mutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
        super(pCompinst, pTrace, pCompinst2add, pComp);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    /**
     * Returned by newMatch and by the matcher's conversions of results. Every setter on it throws
     * UnsupportedOperationException.
     */
    private static final class Immutable extends Find_ComponentAttach2ComponentImp.Match {
      Immutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
        super(pCompinst, pTrace, pCompinst2add, pComp);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_ComponentAttach2ComponentImp pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <code><pre>
   * //Find the compinst to add a child
   * pattern find_ComponentAttach2ComponentImp(compinst: ComponentInstance, trace: Aaxl2AaxlTrace, compinst2add: ComponentInstance, comp: ComponentImplementation){
   * 	find is_in_trace(_,trace,compinst,_);
   * 	Aaxl2AaxlTrace.objectsToAttach(trace,compinst2add);
   * 	ComponentInstance.classifier(compinst, comp);
   * }
   * </pre></code>
   * 
   * @see Match
   * @see Find_ComponentAttach2ComponentImp
   * 
   */
  public static class Matcher extends BaseMatcher<Find_ComponentAttach2ComponentImp.Match> {
    /**
     * These indices must match the parameter order in GeneratedPQuery.parameters and in
     * Match.toArray.
     */
    private static final int POSITION_COMPINST = 0;
    
    private static final int POSITION_TRACE = 1;
    
    private static final int POSITION_COMPINST2ADD = 2;
    
    private static final int POSITION_COMP = 3;
    
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static Find_ComponentAttach2ComponentImp.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Find_ComponentAttach2ComponentImp.Matcher matcher = (Find_ComponentAttach2ComponentImp.Matcher) engine.getExistingMatcher(querySpecification());
      // Reuses the matcher the engine already holds for this query, and falls back to getMatcher
      // only when none exists yet.
      if (matcher == null) {
          matcher = (Find_ComponentAttach2ComponentImp.Matcher) engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * Creates a new matcher instance that is not attached to an engine.
     * 
     */
    public static Find_ComponentAttach2ComponentImp.Matcher create() {
      // Unlike on(engine), the result is attached to no engine.
      return new Find_ComponentAttach2ComponentImp.Matcher();
    }
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_ComponentAttach2ComponentImp.Matcher.class);
    
    private Matcher() {
      // Matchers always use the singleton specification, so matchers built on an engine and those
      // built without one refer to the same query.
      super(Find_ComponentAttach2ComponentImp.instance());
    }
    
    /**
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_ComponentAttach2ComponentImp.Match> getAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      // Collecting into a Set merges matches that are equal by value, as defined by Match.equals.
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pCompinst2add, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * @return matches represented as a Match object.
     * 
     */
    public Stream<Find_ComponentAttach2ComponentImp.Match> streamAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pCompinst2add, pComp});
    }
    
    /**
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_ComponentAttach2ComponentImp.Match> getOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      // Null arguments leave the corresponding parameter free. An empty Optional means there is no
      // match under the given bindings.
      return rawGetOneArbitraryMatch(new Object[]{pCompinst, pTrace, pCompinst2add, pComp});
    }
    
    /**
     * @return whether the pattern has at least one match in the current model.
     * 
     */
    public boolean hasMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      return rawHasMatch(new Object[]{pCompinst, pTrace, pCompinst2add, pComp});
    }
    
    /**
     * @return the number of elements in the match set.
     * 
     */
    public int countMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      return rawCountMatches(new Object[]{pCompinst, pTrace, pCompinst2add, pComp});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match, if any.
     * 
     * @return true if the processor was invoked (i.e. there was a match), false otherwise.
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp, final Consumer<? super Find_ComponentAttach2ComponentImp.Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pCompinst, pTrace, pCompinst2add, pComp}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @return the (partial) match object.
     * 
     */
    public Find_ComponentAttach2ComponentImp.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      return Find_ComponentAttach2ComponentImp.Match.newMatch(pCompinst, pTrace, pCompinst2add, pComp);
    }
    
    /**
     * Retrieve the values that occur in matches for compinst.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      // The body type-constrains compinst to ComponentInstance, so every value that reaches this
      // cast has that type.
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
      // emptyArray binds nothing, so values come from every match in the model.
      return rawStreamAllValuesOfcompinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst() {
      return rawStreamAllValuesOfcompinst(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Find_ComponentAttach2ComponentImp.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      // The null slot leaves compinst free, while the three given values, where non-null, restrict
      // the matches.
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pCompinst2add, pComp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Find_ComponentAttach2ComponentImp.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pCompinst2add, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for trace.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    protected Stream<Aaxl2AaxlTrace> rawStreamAllValuesOftrace(final Object[] parameters) {
      return rawStreamAllValues(POSITION_TRACE, parameters).map(Aaxl2AaxlTrace.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for trace.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for trace.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Find_ComponentAttach2ComponentImp.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for trace.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final ComponentInstance pCompinst, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      // The null slot leaves trace free; the other given values, where non-null, restrict the
      // matches.
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pCompinst2add, pComp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Find_ComponentAttach2ComponentImp.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final ComponentInstance pCompinst, final ComponentInstance pCompinst2add, final ComponentImplementation pComp) {
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pCompinst2add, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst2add.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst2add(final Object[] parameters) {
      return rawStreamAllValues(POSITION_COMPINST2ADD, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2add.
     * @return the Set of all values, empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst2add() {
      return rawStreamAllValuesOfcompinst2add(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst2add.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst2add() {
      return rawStreamAllValuesOfcompinst2add(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst2add.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst2add(final Find_ComponentAttach2ComponentImp.Match partialMatch) {
      return rawStreamAllValuesOfcompinst2add(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst2add.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst2add(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentImplementation pComp) {
      // The null slot leaves compinst2add free; the other given values, where non-null, restrict
      // the matches.
      return rawStreamAllValuesOfcompinst2add(new Object[]{pCompinst, pTrace, null, pComp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2add.
     * @return the Set of all values, empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst2add(final Find_ComponentAttach2ComponentImp.Match partialMatch) {
      return rawStreamAllValuesOfcompinst2add(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2add.
     * @return the Set of all values, empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst2add(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentImplementation pComp) {
      return rawStreamAllValuesOfcompinst2add(new Object[]{pCompinst, pTrace, null, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for comp.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    protected Stream<ComponentImplementation> rawStreamAllValuesOfcomp(final Object[] parameters) {
      return rawStreamAllValues(POSITION_COMP, parameters).map(ComponentImplementation.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @return the Set of all values, empty set if there are no matches
     * 
     */
    public Set<ComponentImplementation> getAllValuesOfcomp() {
      return rawStreamAllValuesOfcomp(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for comp.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    public Stream<ComponentImplementation> streamAllValuesOfcomp() {
      return rawStreamAllValuesOfcomp(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for comp.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    public Stream<ComponentImplementation> streamAllValuesOfcomp(final Find_ComponentAttach2ComponentImp.Match partialMatch) {
      return rawStreamAllValuesOfcomp(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for comp.
     * @return the Stream of all values, empty if there are no matches
     * 
     */
    public Stream<ComponentImplementation> streamAllValuesOfcomp(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add) {
      // The null slot leaves comp free; the other given values, where non-null, restrict the
      // matches.
      return rawStreamAllValuesOfcomp(new Object[]{pCompinst, pTrace, pCompinst2add, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @return the Set of all values, empty set if there are no matches
     * 
     */
    public Set<ComponentImplementation> getAllValuesOfcomp(final Find_ComponentAttach2ComponentImp.Match partialMatch) {
      return rawStreamAllValuesOfcomp(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @return the Set of all values, empty set if there are no matches
     * 
     */
    public Set<ComponentImplementation> getAllValuesOfcomp(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add) {
      return rawStreamAllValuesOfcomp(new Object[]{pCompinst, pTrace, pCompinst2add, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected Find_ComponentAttach2ComponentImp.Match tupleToMatch(final Tuple t) {
      try {
          // A tuple with wrongly typed elements is logged and turned into null instead of an
          // exception, so callers must handle a null match.
          return Find_ComponentAttach2ComponentImp.Match.newMatch((ComponentInstance) t.get(POSITION_COMPINST), (Aaxl2AaxlTrace) t.get(POSITION_TRACE), (ComponentInstance) t.get(POSITION_COMPINST2ADD), (ComponentImplementation) t.get(POSITION_COMP));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_ComponentAttach2ComponentImp.Match arrayToMatch(final Object[] match) {
      try {
          // Same rule as tupleToMatch: a wrongly typed array element is logged and null is
          // returned.
          return Find_ComponentAttach2ComponentImp.Match.newMatch((ComponentInstance) match[POSITION_COMPINST], (Aaxl2AaxlTrace) match[POSITION_TRACE], (ComponentInstance) match[POSITION_COMPINST2ADD], (ComponentImplementation) match[POSITION_COMP]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_ComponentAttach2ComponentImp.Match arrayToMatchMutable(final Object[] match) {
      try {
          // Same as arrayToMatch, except that the result is mutable.
          return Find_ComponentAttach2ComponentImp.Match.newMutableMatch((ComponentInstance) match[POSITION_COMPINST], (Aaxl2AaxlTrace) match[POSITION_TRACE], (ComponentInstance) match[POSITION_COMPINST2ADD], (ComponentImplementation) match[POSITION_COMP]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<Find_ComponentAttach2ComponentImp.Matcher> querySpecification() {
      return Find_ComponentAttach2ComponentImp.instance();
    }
  }
  
  /**
   * Private, so LazyHolder's INSTANCE is the only specification object created for this pattern.
   */
  private Find_ComponentAttach2ComponentImp() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static Find_ComponentAttach2ComponentImp instance() {
    // A failure in LazyHolder's static initialization reaches here as ExceptionInInitializerError
    // on the first call and is rethrown through processInitializerError. Later calls get
    // NoClassDefFoundError from the JVM, which this catch does not cover.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  /**
   * Initializes the pattern matcher within an existing VIATRA Query engine.
   * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
   * The match set will be incrementally refreshed upon updates.
   * @param engine the VIATRA Query engine on which this matcher will be created.
   * 
   */
  @Override
  protected Find_ComponentAttach2ComponentImp.Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through on(engine), so an engine that already holds a matcher for this query returns
    // that one.
    return Find_ComponentAttach2ComponentImp.Matcher.on(engine);
  }
  
  /**
   * Creates a new matcher instance that is not attached to an engine.
   * 
   */
  @Override
  public Find_ComponentAttach2ComponentImp.Matcher instantiate() {
    return Find_ComponentAttach2ComponentImp.Matcher.create();
  }
  
  /**
   * @return an empty Find_ComponentAttach2ComponentImp.Match. Fields can be filled to then be used in a matcher, filtering its result
   * 
   */
  @Override
  public Find_ComponentAttach2ComponentImp.Match newEmptyMatch() {
    return Find_ComponentAttach2ComponentImp.Match.newEmptyMatch();
  }
  
  /**
   * @return a new immutable Match built from the given parameter values, in parameter order.
   * 
   */
  @Override
  public Find_ComponentAttach2ComponentImp.Match newMatch(final Object... parameters) {
    // Expects at least four arguments, in parameter order. A shorter array throws
    // ArrayIndexOutOfBoundsException, and a wrongly typed value throws ClassCastException, because
    // nothing here catches them as arrayToMatch does.
    return Find_ComponentAttach2ComponentImp.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) parameters[1], (org.osate.aadl2.instance.ComponentInstance) parameters[2], (org.osate.aadl2.ComponentImplementation) parameters[3]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link Find_ComponentAttach2ComponentImp} to be created 
   * 	<b>not</b> at the class load time of the outer class, 
   * but rather at the first call to {@link Find_ComponentAttach2ComponentImp#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * This field must stay above STATIC_INITIALIZER. Static initializers run in textual order, so
     * ensureInitialized reads INSTANCE only after it has been assigned; swapping the two would
     * make INSTANCE.ensureInitializedInternal() throw NullPointerException.
     */
    private static final Find_ComponentAttach2ComponentImp INSTANCE = new Find_ComponentAttach2ComponentImp();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Runs once, during LazyHolder class initialization, which the first instance() call triggers.
     * It returns null because its only use is to give STATIC_INITIALIZER a value.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static Find_ComponentAttach2ComponentImp.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets each parameter be either bound by the caller or left free and enumerated. The
     * transitive key also admits instances of subclasses of ComponentInstance.
     */
    private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);
    
    private final PParameter parameter_compinst2add = new PParameter("compinst2add", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_comp = new PParameter("comp", "org.osate.aadl2.ComponentImplementation", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "ComponentImplementation")), PParameterDirection.INOUT);
    
    /**
     * This order fixes tuple positions 0 to 3, which Matcher's POSITION_ constants,
     * Match.get(int), Match.toArray and parameterNames all rely on. Reordering one without the
     * others would hand values to the wrong fields.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst, parameter_trace, parameter_compinst2add, parameter_comp);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      // Must stay identical to Match.patternName, since both identify the same pattern.
      return "fr.elrorex.osatedim.viatra.queries.find_ComponentAttach2ComponentImp";
    }
    
    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("compinst","trace","compinst2add","comp");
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
      // The pattern has a single body, so the match set is exactly the tuples that satisfy every
      // constraint in it. Each additional body would be an alternative whose matches are united
      // with these.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        PBody body = new PBody(this);
        PVariable var_compinst = body.getOrCreateVariableByName("compinst");
        PVariable var_trace = body.getOrCreateVariableByName("trace");
        PVariable var_compinst2add = body.getOrCreateVariableByName("compinst2add");
        PVariable var_comp = body.getOrCreateVariableByName("comp");
        // Each underscore in the pattern call gets its own anonymous variable. The first and
        // fourth positions of is_in_trace therefore stay unconstrained, and independent of each
        // other and of the exported parameters.
        PVariable var_anon0 = body.getOrCreateVariableByName("_<0>");
        PVariable var_anon1 = body.getOrCreateVariableByName("_<1>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst2add), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_comp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation")));
        // The exported parameters must be listed in the same order as the parameters list and the
        // POSITION_ constants, because match tuples are read by index.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_compinst, parameter_compinst),
           new ExportedParameter(body, var_trace, parameter_trace),
           new ExportedParameter(body, var_compinst2add, parameter_compinst2add),
           new ExportedParameter(body, var_comp, parameter_comp)
        ));
        // 	find is_in_trace(_,trace,compinst,_)
        new PositivePatternCall(body, Tuples.flatTupleOf(var_anon0, var_trace, var_compinst, var_anon1), Is_in_trace.instance().getInternalQueryRepresentation());
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        // The feature value is bound to its own variable first. This lets both the feature's
        // declared type and the parameter's type constrain it before the Equality joins them.
        PVariable var_virtual0 = body.getOrCreateVariableByName(".virtual{0}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var_virtual0), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "objectsToAttach")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual0), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
        // objectsToAttach values are only known to be Element. Equating them with compinst2add,
        // which is typed ComponentInstance, keeps just the attach entries that are component
        // instances; other elements in the list yield no match.
        new Equality(body, var_virtual0, var_compinst2add);
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        PVariable var_virtual1 = body.getOrCreateVariableByName(".virtual{1}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var_virtual1), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "classifier")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual1), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentClassifier")));
        // The classifier feature is typed ComponentClassifier while comp must be a
        // ComponentImplementation. So an instance whose classifier is a component type, or is
        // unset, produces no match.
        new Equality(body, var_virtual1, var_comp);
        bodies.add(body);
      }
      return bodies;
    }
  }
}
