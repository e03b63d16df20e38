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
import org.osate.aadl2.ModalPropertyValue;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.ConnectionInstance;
import org.osate.aadl2.instance.ConnectionReference;
import org.osate.aadl2.instance.InstanceReferenceValue;
import org.osate.aadl2.instance.PropertyAssociationInstance;

/**
 * Query specification of find_PropertyRefAttach2Connection. A match holds a component instance and
 * one of its connection instances that appears in Is_in_trace for a trace. It also holds a
 * property association instance in that trace's objectsToAttach, one of its modal values whose
 * expression is an InstanceReferenceValue, and one connection reference of the connection
 * instance. The singleton is obtained through instance().
 */
public final class Find_PropertyRefAttach2Connection
    extends BaseGeneratedEMFQuerySpecification<Find_PropertyRefAttach2Connection.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_PropertyRefAttach2Connection pattern,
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
     * Fields follow the pattern's parameter order. Null means unbound when the match is used as
     * query input.
     */
    private ComponentInstance fCompinst;
    
    private ConnectionInstance fConninst;
    
    private Aaxl2AaxlTrace fTrace;
    
    private PropertyAssociationInstance fPropinst;
    
    private InstanceReferenceValue fPropvalue;
    
    private ModalPropertyValue fModalprop;
    
    private ConnectionReference fConnref;
    
    /**
     * Shared by all matches of this pattern. The order must agree with get(int), toArray and the
     * query's parameter list.
     */
    private static List<String> parameterNames = makeImmutableList("compinst", "conninst", "trace", "propinst", "propvalue", "modalprop", "connref");
    
    /**
     * Private, so instances come only from newEmptyMatch, newMutableMatch or newMatch, which
     * choose the Mutable or Immutable subclass.
     */
    private Match(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      this.fCompinst = pCompinst;
      this.fConninst = pConninst;
      this.fTrace = pTrace;
      this.fPropinst = pPropinst;
      this.fPropvalue = pPropvalue;
      this.fModalprop = pModalprop;
      this.fConnref = pConnref;
    }
    
    @Override
    public Object get(final String parameterName) {
      // An unknown name returns null, the same as an unbound parameter, so a misspelt name cannot
      // be told apart from an unset one.
      switch (parameterName) {
          case "compinst": return this.fCompinst;
          case "conninst": return this.fConninst;
          case "trace": return this.fTrace;
          case "propinst": return this.fPropinst;
          case "propvalue": return this.fPropvalue;
          case "modalprop": return this.fModalprop;
          case "connref": return this.fConnref;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      // Indices 0 to 6 follow the parameter order. Any other index returns null rather than
      // throwing.
      switch(index) {
          case 0: return this.fCompinst;
          case 1: return this.fConninst;
          case 2: return this.fTrace;
          case 3: return this.fPropinst;
          case 4: return this.fPropvalue;
          case 5: return this.fModalprop;
          case 6: return this.fConnref;
          default: return null;
      }
    }
    
    public ComponentInstance getCompinst() {
      return this.fCompinst;
    }
    
    public ConnectionInstance getConninst() {
      return this.fConninst;
    }
    
    public Aaxl2AaxlTrace getTrace() {
      return this.fTrace;
    }
    
    public PropertyAssociationInstance getPropinst() {
      return this.fPropinst;
    }
    
    public InstanceReferenceValue getPropvalue() {
      return this.fPropvalue;
    }
    
    public ModalPropertyValue getModalprop() {
      return this.fModalprop;
    }
    
    public ConnectionReference getConnref() {
      return this.fConnref;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches, such as those built by the matcher, reject every setter with
      // UnsupportedOperationException.
      if (!isMutable()) throw new UnsupportedOperationException();
      if ("compinst".equals(parameterName) ) {
          // The cast throws ClassCastException if the value has another type. Null is accepted and
          // unbinds the parameter.
          this.fCompinst = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("conninst".equals(parameterName) ) {
          this.fConninst = (org.osate.aadl2.instance.ConnectionInstance) newValue;
          return true;
      }
      if ("trace".equals(parameterName) ) {
          this.fTrace = (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) newValue;
          return true;
      }
      if ("propinst".equals(parameterName) ) {
          this.fPropinst = (org.osate.aadl2.instance.PropertyAssociationInstance) newValue;
          return true;
      }
      if ("propvalue".equals(parameterName) ) {
          this.fPropvalue = (org.osate.aadl2.instance.InstanceReferenceValue) newValue;
          return true;
      }
      if ("modalprop".equals(parameterName) ) {
          this.fModalprop = (org.osate.aadl2.ModalPropertyValue) newValue;
          return true;
      }
      if ("connref".equals(parameterName) ) {
          this.fConnref = (org.osate.aadl2.instance.ConnectionReference) newValue;
          return true;
      }
      // An unknown name changes no field and reports false.
      return false;
    }
    
    public void setCompinst(final ComponentInstance pCompinst) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fCompinst = pCompinst;
    }
    
    public void setConninst(final ConnectionInstance pConninst) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fConninst = pConninst;
    }
    
    public void setTrace(final Aaxl2AaxlTrace pTrace) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fTrace = pTrace;
    }
    
    public void setPropinst(final PropertyAssociationInstance pPropinst) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fPropinst = pPropinst;
    }
    
    public void setPropvalue(final InstanceReferenceValue pPropvalue) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fPropvalue = pPropvalue;
    }
    
    public void setModalprop(final ModalPropertyValue pModalprop) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fModalprop = pModalprop;
    }
    
    public void setConnref(final ConnectionReference pConnref) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fConnref = pConnref;
    }
    
    @Override
    public String patternName() {
      // Must equal GeneratedPQuery.getFullyQualifiedName, so that a match and its specification
      // report the same pattern.
      return "fr.elrorex.osatedim.viatra.queries.find_PropertyRefAttach2Connection";
    }
    
    @Override
    public List<String> parameterNames() {
      return Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      // Positional array in parameter order. The matcher reads bound values from it, so its order
      // must agree with the POSITION_ constants.
      return new Object[]{fCompinst, fConninst, fTrace, fPropinst, fPropvalue, fModalprop, fConnref};
    }
    
    @Override
    public Match toImmutable() {
      // A mutable match is copied into a new immutable one with its current values. An immutable
      // match is returned as it is.
      return isMutable() ? newMatch(fCompinst, fConninst, fTrace, fPropinst, fPropvalue, fModalprop, fConnref) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"compinst\"=" + prettyPrintValue(fCompinst) + ", ");
      result.append("\"conninst\"=" + prettyPrintValue(fConninst) + ", ");
      result.append("\"trace\"=" + prettyPrintValue(fTrace) + ", ");
      result.append("\"propinst\"=" + prettyPrintValue(fPropinst) + ", ");
      result.append("\"propvalue\"=" + prettyPrintValue(fPropvalue) + ", ");
      result.append("\"modalprop\"=" + prettyPrintValue(fModalprop) + ", ");
      result.append("\"connref\"=" + prettyPrintValue(fConnref));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // Hashes all seven fields, nulls included. A mutable match whose fields change after it is
      // put into a hash-based collection will no longer be found there.
      return Objects.hash(fCompinst, fConninst, fTrace, fPropinst, fPropvalue, fModalprop, fConnref);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if (obj == null) {
        return false;
      }
      if (obj instanceof Find_PropertyRefAttach2Connection.Match) {
        Find_PropertyRefAttach2Connection.Match other = (Find_PropertyRefAttach2Connection.Match) obj;
        // Fields compare by equals, with null equal to null. Two partial matches with the same
        // bound values are equal whether they are mutable or not.
        return Objects.equals(fCompinst, other.fCompinst) && Objects.equals(fConninst, other.fConninst) && Objects.equals(fTrace, other.fTrace) && Objects.equals(fPropinst, other.fPropinst) && Objects.equals(fPropvalue, other.fPropvalue) && Objects.equals(fModalprop, other.fModalprop) && Objects.equals(fConnref, other.fConnref);
      } else {
        // this should be infrequent
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        // A match of another class is equal only if it belongs to the same specification and holds
        // equal values in the same positions.
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Find_PropertyRefAttach2Connection specification() {
      return Find_PropertyRefAttach2Connection.instance();
    }
    
    /**
     * @return an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     */
    public static Find_PropertyRefAttach2Connection.Match newEmptyMatch() {
      // All seven parameters are unbound. Used as matcher input, this restricts nothing.
      return new Mutable(null, null, null, null, null, null, null);
    }
    
    /**
     * @return a mutable match with the given parameter values.
     * 
     */
    public static Find_PropertyRefAttach2Connection.Match newMutableMatch(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Mutable, so the setters may bind or unbind parameters afterwards.
      return new Mutable(pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref);
    }
    
    /**
     * @return a new immutable match with the given parameter values.
     * 
     */
    public static Find_PropertyRefAttach2Connection.Match newMatch(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Immutable, so any setter on the result throws.
      return new Immutable(pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref);
    }
    
    /**
     * isMutable true lets the setters through and makes toImmutable return a copy.
     */
    private static final class Mutable extends Find_PropertyRefAttach2Connection.Match {
      Mutable(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
        super(pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    /**
     * isMutable false makes the setters throw and makes toImmutable return the same object.
     */
    private static final class Immutable extends Find_PropertyRefAttach2Connection.Match {
      Immutable(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
        super(pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_PropertyRefAttach2Connection pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(Notifier...)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * @see Match
   * @see Find_PropertyRefAttach2Connection
   * 
   */
  public static class Matcher extends BaseMatcher<Find_PropertyRefAttach2Connection.Match> {
    /**
     * Initializes the pattern matcher within an existing query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates from this engine.
     * 
     * @param engine the existing query engine in which this matcher will be created.
     * 
     */
    public static Find_PropertyRefAttach2Connection.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Find_PropertyRefAttach2Connection.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // Reuse a matcher already registered for this specification in the engine. Only when none
      // exists does getMatcher create one, so repeated calls with the same engine share one
      // matcher.
      if (matcher == null) {
        matcher = (Find_PropertyRefAttach2Connection.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @return an initializing matcher instance without a reference to a query engine.
     * 
     */
    public static Find_PropertyRefAttach2Connection.Matcher create() {
      return new Find_PropertyRefAttach2Connection.Matcher();
    }
    
    /**
     * Column of each parameter in result tuples and in input arrays, from 0 to 6. These must
     * follow the exported parameter order of the query body.
     */
    private static final int POSITION_COMPINST = 0;
    
    private static final int POSITION_CONNINST = 1;
    
    private static final int POSITION_TRACE = 2;
    
    private static final int POSITION_PROPINST = 3;
    
    private static final int POSITION_PROPVALUE = 4;
    
    private static final int POSITION_MODALPROP = 5;
    
    private static final int POSITION_CONNREF = 6;
    
    /**
     * Used only to report wrongly typed tuples or arrays in the conversion methods below.
     */
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_PropertyRefAttach2Connection.Matcher.class);
    
    /**
     * Creates a matcher instance that is not yet attached to a query engine.
     * 
     */
    private Matcher() {
      // Bound to the singleton specification but to no engine.
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_PropertyRefAttach2Connection.Match> getAllMatches(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Collecting into a set merges only matches that are equal in all seven fields. Two matches
      // differing only in connref, for example, both stay.
      return rawStreamAllMatches(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Find_PropertyRefAttach2Connection.Match> streamAllMatches(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Returns the stream without collecting it, so the caller decides whether to gather it into
      // a set.
      return rawStreamAllMatches(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_PropertyRefAttach2Connection.Match> getOneArbitraryMatch(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawGetOneArbitraryMatch(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Null arguments are left open, so a call with all nulls reports whether the pattern has any
      // match at all.
      return rawHasMatch(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Counts full seven-field matches. The count therefore includes one match per connection
      // reference and per qualifying modal value, not one per connection.
      return rawCountMatches(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @param processor a function that will be computed an the Match, if there is a match found.
     * @return true if the pattern has a valid match.
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref, final Consumer<? super Find_PropertyRefAttach2Connection.Match> processor) {
      // The processor runs at most once. When nothing matches, it is not called and false is
      // returned.
      return rawForOneArbitraryMatch(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Find_PropertyRefAttach2Connection.Match newMatch(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Delegates to Match.newMatch. The result is immutable, and null arguments mean unbound.
      return Find_PropertyRefAttach2Connection.Match.newMatch(pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Stream of all values
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      // Picks the compinst column from each match that fits the given array and casts it. A null
      // entry leaves that position unbound.
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
      // emptyArray binds no parameter, so every compinst occurring in any match is returned, each
      // once.
      return rawStreamAllValuesOfcompinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Stream of all values
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst() {
      return rawStreamAllValuesOfcompinst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Stream of all values
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      // The match's own compinst value is passed as well. If it is set, the result holds at most
      // that one value.
      return rawStreamAllValuesOfcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Stream of all values
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // compinst is always passed as null, so it is enumerated, while the other six arguments
      // restrict the matches. Null among them means unbound.
      return rawStreamAllValuesOfcompinst(new Object[]{null, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfcompinst(new Object[]{null, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Stream of all values
     * 
     */
    protected Stream<ConnectionInstance> rawStreamAllValuesOfconninst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_CONNINST, parameters).map(ConnectionInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst() {
      return rawStreamAllValuesOfconninst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Stream of all values
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst() {
      return rawStreamAllValuesOfconninst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Stream of all values
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfconninst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Stream of all values
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // conninst is always passed as null here, so it is enumerated, while the other arguments
      // restrict the matches.
      return rawStreamAllValuesOfconninst(new Object[]{pCompinst, null, pTrace, pPropinst, pPropvalue, pModalprop, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfconninst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfconninst(new Object[]{pCompinst, null, pTrace, pPropinst, pPropvalue, pModalprop, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Stream of all values
     * 
     */
    protected Stream<Aaxl2AaxlTrace> rawStreamAllValuesOftrace(final Object[] parameters) {
      return rawStreamAllValues(POSITION_TRACE, parameters).map(Aaxl2AaxlTrace.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Stream of all values
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Stream of all values
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Stream of all values
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // trace is always passed as null here, so it is enumerated, while the other arguments
      // restrict the matches.
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, pConninst, null, pPropinst, pPropvalue, pModalprop, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, pConninst, null, pPropinst, pPropvalue, pModalprop, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Stream of all values
     * 
     */
    protected Stream<PropertyAssociationInstance> rawStreamAllValuesOfpropinst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_PROPINST, parameters).map(PropertyAssociationInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst() {
      return rawStreamAllValuesOfpropinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Stream of all values
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst() {
      return rawStreamAllValuesOfpropinst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Stream of all values
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfpropinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Stream of all values
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfpropinst(new Object[]{pCompinst, pConninst, pTrace, null, pPropvalue, pModalprop, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfpropinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfpropinst(new Object[]{pCompinst, pConninst, pTrace, null, pPropvalue, pModalprop, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Stream of all values
     * 
     */
    protected Stream<InstanceReferenceValue> rawStreamAllValuesOfpropvalue(final Object[] parameters) {
      return rawStreamAllValues(POSITION_PROPVALUE, parameters).map(InstanceReferenceValue.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<InstanceReferenceValue> getAllValuesOfpropvalue() {
      return rawStreamAllValuesOfpropvalue(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Stream of all values
     * 
     */
    public Stream<InstanceReferenceValue> streamAllValuesOfpropvalue() {
      return rawStreamAllValuesOfpropvalue(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Stream of all values
     * 
     */
    public Stream<InstanceReferenceValue> streamAllValuesOfpropvalue(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfpropvalue(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Stream of all values
     * 
     */
    public Stream<InstanceReferenceValue> streamAllValuesOfpropvalue(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfpropvalue(new Object[]{pCompinst, pConninst, pTrace, pPropinst, null, pModalprop, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<InstanceReferenceValue> getAllValuesOfpropvalue(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfpropvalue(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<InstanceReferenceValue> getAllValuesOfpropvalue(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfpropvalue(new Object[]{pCompinst, pConninst, pTrace, pPropinst, null, pModalprop, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Stream of all values
     * 
     */
    protected Stream<ModalPropertyValue> rawStreamAllValuesOfmodalprop(final Object[] parameters) {
      return rawStreamAllValues(POSITION_MODALPROP, parameters).map(ModalPropertyValue.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodalprop() {
      return rawStreamAllValuesOfmodalprop(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Stream of all values
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodalprop() {
      return rawStreamAllValuesOfmodalprop(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Stream of all values
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodalprop(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfmodalprop(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Stream of all values
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodalprop(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfmodalprop(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, null, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodalprop(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfmodalprop(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodalprop(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfmodalprop(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, null, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Stream of all values
     * 
     */
    protected Stream<ConnectionReference> rawStreamAllValuesOfconnref(final Object[] parameters) {
      return rawStreamAllValues(POSITION_CONNREF, parameters).map(ConnectionReference.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<ConnectionReference> getAllValuesOfconnref() {
      return rawStreamAllValuesOfconnref(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Stream of all values
     * 
     */
    public Stream<ConnectionReference> streamAllValuesOfconnref() {
      return rawStreamAllValuesOfconnref(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Stream of all values
     * 
     */
    public Stream<ConnectionReference> streamAllValuesOfconnref(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfconnref(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Stream of all values
     * 
     */
    public Stream<ConnectionReference> streamAllValuesOfconnref(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      // connref is always passed as null here, so it is enumerated. Each connection reference of a
      // matching conninst can appear.
      return rawStreamAllValuesOfconnref(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<ConnectionReference> getAllValuesOfconnref(final Find_PropertyRefAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfconnref(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values, empty if no value is found
     * 
     */
    public Set<ConnectionReference> getAllValuesOfconnref(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      return rawStreamAllValuesOfconnref(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected Find_PropertyRefAttach2Connection.Match tupleToMatch(final Tuple t) {
      try {
          // A wrongly typed tuple element is logged and turned into a null match instead of an
          // exception, so code receiving matches from here must allow for null.
          return Find_PropertyRefAttach2Connection.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) t.get(POSITION_COMPINST), (org.osate.aadl2.instance.ConnectionInstance) t.get(POSITION_CONNINST), (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) t.get(POSITION_TRACE), (org.osate.aadl2.instance.PropertyAssociationInstance) t.get(POSITION_PROPINST), (org.osate.aadl2.instance.InstanceReferenceValue) t.get(POSITION_PROPVALUE), (org.osate.aadl2.ModalPropertyValue) t.get(POSITION_MODALPROP), (org.osate.aadl2.instance.ConnectionReference) t.get(POSITION_CONNREF));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_PropertyRefAttach2Connection.Match arrayToMatch(final Object[] match) {
      try {
          // Same positional casts as tupleToMatch, read from an array. A ClassCastException is
          // logged and null is returned. An array shorter than seven entries still throws.
          return Find_PropertyRefAttach2Connection.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (org.osate.aadl2.instance.ConnectionInstance) match[POSITION_CONNINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE], (org.osate.aadl2.instance.PropertyAssociationInstance) match[POSITION_PROPINST], (org.osate.aadl2.instance.InstanceReferenceValue) match[POSITION_PROPVALUE], (org.osate.aadl2.ModalPropertyValue) match[POSITION_MODALPROP], (org.osate.aadl2.instance.ConnectionReference) match[POSITION_CONNREF]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_PropertyRefAttach2Connection.Match arrayToMatchMutable(final Object[] match) {
      try {
          // Like arrayToMatch, but the result is mutable, so its fields may be filled in or
          // changed afterwards.
          return Find_PropertyRefAttach2Connection.Match.newMutableMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (org.osate.aadl2.instance.ConnectionInstance) match[POSITION_CONNINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE], (org.osate.aadl2.instance.PropertyAssociationInstance) match[POSITION_PROPINST], (org.osate.aadl2.instance.InstanceReferenceValue) match[POSITION_PROPVALUE], (org.osate.aadl2.ModalPropertyValue) match[POSITION_MODALPROP], (org.osate.aadl2.instance.ConnectionReference) match[POSITION_CONNREF]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<Find_PropertyRefAttach2Connection.Matcher> querySpecification() {
      // Returns the same object as instance(), so all matchers share one specification.
      return Find_PropertyRefAttach2Connection.instance();
    }
  }
  
  private Find_PropertyRefAttach2Connection() {
    // Every specification instance is built on the one shared GeneratedPQuery.INSTANCE.
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static Find_PropertyRefAttach2Connection instance() {
    try{
        // Reading the holder field triggers the holder's class initialization on the first call,
        // so the specification and its query body are built only when first needed. An
        // ExceptionInInitializerError raised there is converted by processInitializerError and
        // rethrown.
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Find_PropertyRefAttach2Connection.Matcher instantiate(final ViatraQueryEngine engine) {
    // The engine-bound variant goes through Matcher.on, so it reuses a matcher already present in
    // the engine.
    return Find_PropertyRefAttach2Connection.Matcher.on(engine);
  }
  
  @Override
  public Find_PropertyRefAttach2Connection.Matcher instantiate() {
    // Creates a matcher that is not attached to any engine.
    return Find_PropertyRefAttach2Connection.Matcher.create();
  }
  
  @Override
  public Find_PropertyRefAttach2Connection.Match newEmptyMatch() {
    return Find_PropertyRefAttach2Connection.Match.newEmptyMatch();
  }
  
  @Override
  public Find_PropertyRefAttach2Connection.Match newMatch(final Object... parameters) {
    // Casts by position with no guard. Fewer than seven arguments throw
    // ArrayIndexOutOfBoundsException, and a wrongly typed argument throws ClassCastException,
    // unlike arrayToMatch, which logs and returns null. Null entries are accepted and mean
    // unbound.
    return Find_PropertyRefAttach2Connection.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0], (org.osate.aadl2.instance.ConnectionInstance) parameters[1], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) parameters[2], (org.osate.aadl2.instance.PropertyAssociationInstance) parameters[3], (org.osate.aadl2.instance.InstanceReferenceValue) parameters[4], (org.osate.aadl2.ModalPropertyValue) parameters[5], (org.osate.aadl2.instance.ConnectionReference) parameters[6]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link Find_PropertyRefAttach2Connection} to be created
   *     <b>not</b> at the class load time of the outer class,
   *     but rather at the first call to {@link Find_PropertyRefAttach2Connection#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * Static fields initialize in textual order, so INSTANCE is assigned before STATIC_INITIALIZER
     * runs ensureInitialized. Swapping the two declarations would call ensureInitializedInternal
     * on a null INSTANCE.
     */
    private static final Find_PropertyRefAttach2Connection INSTANCE = new Find_PropertyRefAttach2Connection();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Returns null only so that the call can initialize a static field. The returned value is
     * never used.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  /**
   * Internal query representation holding the parameter declarations and the single pattern body.
   * All specification instances share the one INSTANCE.
   */
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private static final Find_PropertyRefAttach2Connection.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets each parameter be either bound by the caller or left null and enumerated. The
     * type key must name the same EClass as the type constraint on this variable in the body.
     */
    private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_conninst = new PParameter("conninst", "org.osate.aadl2.instance.ConnectionInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);
    
    private final PParameter parameter_propinst = new PParameter("propinst", "org.osate.aadl2.instance.PropertyAssociationInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_propvalue = new PParameter("propvalue", "org.osate.aadl2.instance.InstanceReferenceValue", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "InstanceReferenceValue")), PParameterDirection.INOUT);
    
    private final PParameter parameter_modalprop = new PParameter("modalprop", "org.osate.aadl2.ModalPropertyValue", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "ModalPropertyValue")), PParameterDirection.INOUT);
    
    private final PParameter parameter_connref = new PParameter("connref", "org.osate.aadl2.instance.ConnectionReference", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ConnectionReference")), PParameterDirection.INOUT);
    
    /**
     * This order is the tuple order used by every Match and Matcher method. Keep it in step with
     * getParameterNames and the exported parameters.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst, parameter_conninst, parameter_trace, parameter_propinst, parameter_propvalue, parameter_modalprop, parameter_connref);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      // Must equal the string returned by Match.patternName.
      return "fr.elrorex.osatedim.viatra.queries.find_PropertyRefAttach2Connection";
    }
    
    @Override
    public List<String> getParameterNames() {
      // Must list the same names in the same order as Match.parameterNames and the parameters
      // field.
      return Arrays.asList("compinst","conninst","trace","propinst","propvalue","modalprop","connref");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend with an UNSPECIFIED requirement leaves the choice of evaluation backend to
      // the engine's default.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // Insertion-ordered set holding the single body of this pattern.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        // This single body is the whole pattern. The connection side (compinst, conninst, connref)
        // and the property side (propinst, modalprop, propvalue) are tied together only through
        // the shared trace. So every qualifying connection of a trace pairs with every qualifying
        // property value in that trace's objectsToAttach. For example, two connections that pass
        // Is_in_trace for the same trace, each with one reference, and three qualifying modal
        // values attached to that trace give 6 matches.
        PBody body = new PBody(this);
        PVariable var_compinst = body.getOrCreateVariableByName("compinst");
        PVariable var_conninst = body.getOrCreateVariableByName("conninst");
        PVariable var_trace = body.getOrCreateVariableByName("trace");
        PVariable var_propinst = body.getOrCreateVariableByName("propinst");
        PVariable var_propvalue = body.getOrCreateVariableByName("propvalue");
        PVariable var_modalprop = body.getOrCreateVariableByName("modalprop");
        PVariable var_connref = body.getOrCreateVariableByName("connref");
        // Anonymous variables for the unused Is_in_trace positions. They are not exported, so they
        // never appear in a Match and cannot be bound by callers.
        PVariable var___0_ = body.getOrCreateVariableByName("_<0>");
        PVariable var___1_ = body.getOrCreateVariableByName("_<1>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_propvalue), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "InstanceReferenceValue")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_modalprop), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_connref), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionReference")));
        // The exported parameter order defines every tuple position. It must stay identical to the
        // parameters list, getParameterNames, Match.parameterNames, Match.get(int), Match.toArray
        // and the POSITION_ constants. If only some of them are reordered, the casts in
        // tupleToMatch fail, and matches come back as logged nulls.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_compinst, parameter_compinst),
           new ExportedParameter(body, var_conninst, parameter_conninst),
           new ExportedParameter(body, var_trace, parameter_trace),
           new ExportedParameter(body, var_propinst, parameter_propinst),
           new ExportedParameter(body, var_propvalue, parameter_propvalue),
           new ExportedParameter(body, var_modalprop, parameter_modalprop),
           new ExportedParameter(body, var_connref, parameter_connref)
        ));
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        // compinst must reach conninst through its connectionInstance feature. A connection
        // instance not listed there under any component instance never matches, whatever the trace
        // holds.
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "connectionInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
        new Equality(body, var__virtual_0_, var_conninst);
        // The connection instance must take part in a match of Is_in_trace, passed as (anonymous,
        // trace, conninst, anonymous). The first and fourth positions are fresh anonymous
        // variables that are neither exported nor used elsewhere, so they accept any value.
        // Several Is_in_trace matches that differ only in those positions still yield one single
        // match of this pattern.
        new PositivePatternCall(body, Tuples.flatTupleOf(var___0_, var_trace, var_conninst, var___1_), Is_in_trace.instance().getInternalQueryRepresentation());
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        // objectsToAttach is typed as Element, so this constraint alone admits any attached
        // element. The PropertyAssociationInstance constraint on propinst below narrows it, and
        // other attached objects are skipped without error.
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "objectsToAttach")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
        new Equality(body, var__virtual_1_, var_propinst);
        new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        // ownedValue is read through the PropertyAssociation feature, which a
        // PropertyAssociationInstance inherits. Each modal value of the association yields its own
        // match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_propinst, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "PropertyAssociation", "ownedValue")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
        new Equality(body, var__virtual_2_, var_modalprop);
        new TypeConstraint(body, Tuples.flatTupleOf(var_modalprop), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
        PVariable var__virtual_3_ = body.getOrCreateVariableByName(".virtual{3}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_modalprop, var__virtual_3_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue", "ownedValue")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_3_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyExpression")));
        // The modal value's expression is only known as a PropertyExpression here. Equating it
        // with propvalue, which is constrained to InstanceReferenceValue, drops modal values that
        // hold any other kind of expression.
        new Equality(body, var__virtual_3_, var_propvalue);
        new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
        PVariable var__virtual_4_ = body.getOrCreateVariableByName(".virtual{4}");
        // Each element of conninst.connectionReference gives its own match. With 2 references and
        // 3 qualifying modal values, the same conninst and propinst appear in 6 matches. A
        // connection instance with no reference gives no match at all, because connref must be
        // bound.
        new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var__virtual_4_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "connectionReference")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_4_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionReference")));
        new Equality(body, var__virtual_4_, var_connref);
        bodies.add(body);
      }
      return bodies;
    }
  }
}
