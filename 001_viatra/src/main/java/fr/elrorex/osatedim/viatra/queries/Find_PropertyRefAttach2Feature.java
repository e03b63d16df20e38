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
import org.osate.aadl2.instance.FeatureInstance;
import org.osate.aadl2.instance.InstanceReferenceValue;
import org.osate.aadl2.instance.PropertyAssociationInstance;

/**
 * A pattern-specific query specification that can instantiate Find_PropertyRefAttach2Feature.Matcher in a type-safe way.
 * 
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class Find_PropertyRefAttach2Feature extends BaseGeneratedEMFQuerySpecification<Find_PropertyRefAttach2Feature.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_PropertyRefAttach2Feature pattern,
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
     * A null field means the parameter is unbound, both in partial matches given as matcher input
     * and in empty matches.
     */
    private ComponentInstance fCompinst;
    
    private FeatureInstance fFeatureinst;
    
    private Aaxl2AaxlTrace fTrace;
    
    private PropertyAssociationInstance fPropinst;
    
    private InstanceReferenceValue fPropvalue;
    
    private ModalPropertyValue fModalprop;
    
    /**
     * This order must match get(int), toArray and the parameter order of the query.
     */
    private static List<String> parameterNames = makeImmutableList("compinst", "featureinst", "trace", "propinst", "propvalue", "modalprop");
    
    /**
     * The constructor is private, so the only instances are the Mutable and Immutable subclasses
     * below. Mutability depends solely on which of the two is created.
     */
    private Match(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      this.fCompinst = pCompinst;
      this.fFeatureinst = pFeatureinst;
      this.fTrace = pTrace;
      this.fPropinst = pPropinst;
      this.fPropvalue = pPropvalue;
      this.fModalprop = pModalprop;
    }
    
    @Override
    public Object get(final String parameterName) {
      // A switch on a null String throws NullPointerException. An unknown name returns null, which
      // looks the same as an unbound parameter.
      switch(parameterName) {
          case "compinst": return this.fCompinst;
          case "featureinst": return this.fFeatureinst;
          case "trace": return this.fTrace;
          case "propinst": return this.fPropinst;
          case "propvalue": return this.fPropvalue;
          case "modalprop": return this.fModalprop;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      // Indices outside 0 to 5 return null instead of throwing.
      switch(index) {
          case 0: return this.fCompinst;
          case 1: return this.fFeatureinst;
          case 2: return this.fTrace;
          case 3: return this.fPropinst;
          case 4: return this.fPropvalue;
          case 5: return this.fModalprop;
          default: return null;
      }
    }
    
    public ComponentInstance getCompinst() {
      return this.fCompinst;
    }
    
    public FeatureInstance getFeatureinst() {
      return this.fFeatureinst;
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
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // An immutable match throws before any field is touched. A value of the wrong type throws
      // ClassCastException from the cast and leaves the field unchanged. An unknown name returns
      // false.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("compinst".equals(parameterName) ) {
          this.fCompinst = (ComponentInstance) newValue;
          return true;
      }
      if ("featureinst".equals(parameterName) ) {
          this.fFeatureinst = (FeatureInstance) newValue;
          return true;
      }
      if ("trace".equals(parameterName) ) {
          this.fTrace = (Aaxl2AaxlTrace) newValue;
          return true;
      }
      if ("propinst".equals(parameterName) ) {
          this.fPropinst = (PropertyAssociationInstance) newValue;
          return true;
      }
      if ("propvalue".equals(parameterName) ) {
          this.fPropvalue = (InstanceReferenceValue) newValue;
          return true;
      }
      if ("modalprop".equals(parameterName) ) {
          this.fModalprop = (ModalPropertyValue) newValue;
          return true;
      }
      return false;
    }
    
    public void setCompinst(final ComponentInstance pCompinst) {
      // Each typed setter uses the same guard, so immutable matches reject every change.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fCompinst = pCompinst;
    }
    
    public void setFeatureinst(final FeatureInstance pFeatureinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fFeatureinst = pFeatureinst;
    }
    
    public void setTrace(final Aaxl2AaxlTrace pTrace) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fTrace = pTrace;
    }
    
    public void setPropinst(final PropertyAssociationInstance pPropinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fPropinst = pPropinst;
    }
    
    public void setPropvalue(final InstanceReferenceValue pPropvalue) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fPropvalue = pPropvalue;
    }
    
    public void setModalprop(final ModalPropertyValue pModalprop) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fModalprop = pModalprop;
    }
    
    @Override
    public String patternName() {
      // This name must equal GeneratedPQuery.getFullyQualifiedName.
      return "fr.elrorex.osatedim.viatra.queries.find_PropertyRefAttach2Feature";
    }
    
    @Override
    public List<String> parameterNames() {
      return Find_PropertyRefAttach2Feature.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      // The order here is positions 0 to 5. Matcher methods pass this array straight through as
      // the bound input.
      return new Object[]{fCompinst, fFeatureinst, fTrace, fPropinst, fPropvalue, fModalprop};
    }
    
    @Override
    public Find_PropertyRefAttach2Feature.Match toImmutable() {
      // An immutable match is returned as it is. A mutable one is copied into a new immutable
      // match, so later setter calls on the original do not reach the copy.
      return isMutable() ? newMatch(fCompinst, fFeatureinst, fTrace, fPropinst, fPropvalue, fModalprop) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"compinst\"=" + prettyPrintValue(fCompinst) + ", ");
      result.append("\"featureinst\"=" + prettyPrintValue(fFeatureinst) + ", ");
      result.append("\"trace\"=" + prettyPrintValue(fTrace) + ", ");
      result.append("\"propinst\"=" + prettyPrintValue(fPropinst) + ", ");
      result.append("\"propvalue\"=" + prettyPrintValue(fPropvalue) + ", ");
      result.append("\"modalprop\"=" + prettyPrintValue(fModalprop));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // The hash covers all six fields and changes when a mutable match is edited. A mutable match
      // stored in a hash set, or used as a map key, cannot be found again after one of its fields
      // changes.
      return Objects.hash(fCompinst, fFeatureinst, fTrace, fPropinst, fPropvalue, fModalprop);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if (obj == null) {
        return false;
      }
      // A Mutable and an Immutable match holding the same six values are equal, because both
      // extend this class.
      if ((obj instanceof Find_PropertyRefAttach2Feature.Match)) {
        Find_PropertyRefAttach2Feature.Match other = (Find_PropertyRefAttach2Feature.Match) obj;
        return Objects.equals(fCompinst, other.fCompinst) && Objects.equals(fFeatureinst, other.fFeatureinst) && Objects.equals(fTrace, other.fTrace) && Objects.equals(fPropinst, other.fPropinst) && Objects.equals(fPropvalue, other.fPropvalue) && Objects.equals(fModalprop, other.fModalprop);
      } else {
        // Any other IPatternMatch is equal only when it has the same specification and an
        // element-wise equal value array.
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Find_PropertyRefAttach2Feature specification() {
      return Find_PropertyRefAttach2Feature.instance();
    }
    
    /**
     * @return an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     */
    public static Find_PropertyRefAttach2Feature.Match newEmptyMatch() {
      // All six parameters are unbound. Used as matcher input, this places no restriction on any
      // parameter.
      return new Mutable(null, null, null, null, null, null);
    }
    
    /**
     * @return a mutable match with the given parameter values. 
     * If the given parameter set is sufficiently large, this is an exact match object.
     * Otherwise, some fields are unassigned (null), resulting in a partial match that can be used as matcher input.
     * 
     */
    public static Find_PropertyRefAttach2Feature.Match newMutableMatch(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      // Any null argument stays unbound, so this can build a partial match.
      return new Mutable(pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop);
    }
    
    /**
     * @return a new (partial) match object with the given parameter values. 
     * 
     */
    public static Find_PropertyRefAttach2Feature.Match newMatch(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      // The result rejects all setters. Use newMutableMatch to get a match that can be filled in
      // afterwards.
      return new Immutable(pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop);
    }
    
    private static final class Mutable extends Find_PropertyRefAttach2Feature.Match {
      Mutable(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
        super(pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Find_PropertyRefAttach2Feature.Match {
      Immutable(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
        super(pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_PropertyRefAttach2Feature pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <code><pre>
   * pattern find_PropertyRefAttach2Feature(compinst : ComponentInstance, 
   *             featureinst : FeatureInstance, 
   *             trace : Aaxl2AaxlTrace, 
   *             propinst : PropertyAssociationInstance,
   *             propvalue : InstanceReferenceValue, modalprop : ModalPropertyValue) {
   *             
   *     ComponentInstance.featureInstance(compinst, featureinst);
   *     find Is_in_trace(_, trace, featureinst, _);     
   *     Aaxl2AaxlTrace.objectsToAttach(trace, propinst) = propinst;
   *     PropertyAssociationInstance.ownedValue(propinst, modalprop) = modalprop;
   *     ModalPropertyValue.ownedValue(modalprop, propvalue) = propvalue;
   * 
   * }
   * </pre></code>
   * 
   * @see Match
   * @see Find_PropertyRefAttach2Feature
   * 
   */
  public static class Matcher extends BaseMatcher<Find_PropertyRefAttach2Feature.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates from this engine.
     * 
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * @throws ViatraQueryException if an error occurs during pattern matcher creation
     * 
     */
    public static Find_PropertyRefAttach2Feature.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Matcher matcher = engine.getExistingMatcher(querySpecification());
      // getExistingMatcher returns null when this engine has no matcher for the query yet.
      // getMatcher then creates one and registers it, so later calls on the same engine reuse the
      // same matcher. The cast relies on the engine returning the matcher type built by this
      // specification.
      if (matcher == null) {
        matcher = (Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @throws ViatraQueryException if an error occurs during pattern matcher creation
     * 
     */
    public static Find_PropertyRefAttach2Feature.Matcher create() {
      // The matcher returned here is not attached to any engine.
      return new Matcher();
    }
    
    /**
     * Each POSITION constant must equal the index of its parameter in GeneratedPQuery.parameters
     * and in Match.toArray.
     */
    private static final int POSITION_COMPINST = 0;
    
    private static final int POSITION_FEATUREINST = 1;
    
    private static final int POSITION_TRACE = 2;
    
    private static final int POSITION_PROPINST = 3;
    
    private static final int POSITION_PROPVALUE = 4;
    
    private static final int POSITION_MODALPROP = 5;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_PropertyRefAttach2Feature.Matcher.class);
    
    /**
     * Creates a matcher not yet attached to an engine; use {@link #on(ViatraQueryEngine)} or {@link #create()}.
     * 
     */
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns all matches of the pattern conforming to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_PropertyRefAttach2Feature.Match> getAllMatches(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      // Null arguments are unbound. The result is a Set, so equal matches merge, but Match
      // equality covers all six values, so only fully identical matches collapse.
      return rawStreamAllMatches(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern conforming to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Find_PropertyRefAttach2Feature.Match> streamAllMatches(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      return rawStreamAllMatches(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern conforming to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_PropertyRefAttach2Feature.Match> getOneArbitraryMatch(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      // An empty Optional means no match fits the bound values. Which match is picked when several
      // fit is not fixed.
      return rawGetOneArbitraryMatch(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      // Null arguments leave their parameters free. Binding all six checks one exact combination.
      return rawHasMatch(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop});
    }
    
    /**
     * Returns the number of all matches of the pattern conforming to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      // The count uses the same binding rules as getAllMatches, with null meaning unbound.
      return rawCountMatches(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern conforming to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop, final Consumer<? super Find_PropertyRefAttach2Feature.Match> processor) {
      // The processor runs at most once, and only when the result is true.
      return rawForOneArbitraryMatch(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Find_PropertyRefAttach2Feature.Match newMatch(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      // The returned match is immutable. Match.newMutableMatch gives one that can still be
      // changed.
      return Find_PropertyRefAttach2Feature.Match.newMatch(pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      // rawStreamAllValues yields the value at POSITION_COMPINST for each match fitting
      // parameters. Each value is then cast, which is valid because the type constraint on
      // compinst holds for every match.
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
      // emptyArray() leaves every parameter unbound, so this returns every compinst that occurs in
      // any match. The Set removes repeats, so a component with three matching feature instances
      // appears once.
      return rawStreamAllValuesOfcompinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst() {
      return rawStreamAllValuesOfcompinst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @param partialMatch a partial match to restrict the result set
     * @return the Set of all values
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Find_PropertyRefAttach2Feature.Match partialMatch) {
      // partialMatch.toArray() also carries the compinst slot. If that slot is set, the result
      // holds at most that one value.
      return rawStreamAllValuesOfcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the Set of all values
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      // The array needs all six slots. The compinst slot stays null, so it is the one reported;
      // any other null slot is also unbound.
      Object[] parArray = new Object[6];
      parArray[POSITION_FEATUREINST] = pFeatureinst;
      parArray[POSITION_TRACE] = pTrace;
      parArray[POSITION_PROPINST] = pPropinst;
      parArray[POSITION_PROPVALUE] = pPropvalue;
      parArray[POSITION_MODALPROP] = pModalprop;
      return rawStreamAllValuesOfcompinst(parArray);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @param partialMatch a partial match to restrict the result set
     * @return the Set of all values
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Find_PropertyRefAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the Set of all values
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      Object[] parArray = new Object[6];
      parArray[POSITION_FEATUREINST] = pFeatureinst;
      parArray[POSITION_TRACE] = pTrace;
      parArray[POSITION_PROPINST] = pPropinst;
      parArray[POSITION_PROPVALUE] = pPropvalue;
      parArray[POSITION_MODALPROP] = pModalprop;
      return rawStreamAllValuesOfcompinst(parArray).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featureinst.
     * @return the Set of all values
     * 
     */
    protected Stream<FeatureInstance> rawStreamAllValuesOffeatureinst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_FEATUREINST, parameters).map(FeatureInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for featureinst.
     * @return the Set of all values
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatureinst() {
      return rawStreamAllValuesOffeatureinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featureinst.
     * @return the Set of all values
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatureinst() {
      return rawStreamAllValuesOffeatureinst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featureinst.
     * @param partialMatch a partial match to restrict the result set
     * @return the Set of all values
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatureinst(final Find_PropertyRefAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOffeatureinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featureinst.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the Set of all values
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatureinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      // The featureinst slot stays null and is the reported parameter; the other slots bind only
      // when non-null.
      Object[] parArray = new Object[6];
      parArray[POSITION_COMPINST] = pCompinst;
      parArray[POSITION_TRACE] = pTrace;
      parArray[POSITION_PROPINST] = pPropinst;
      parArray[POSITION_PROPVALUE] = pPropvalue;
      parArray[POSITION_MODALPROP] = pModalprop;
      return rawStreamAllValuesOffeatureinst(parArray);
    }
    
    /**
     * Retrieve the set of values that occur in matches for featureinst.
     * @param partialMatch a partial match to restrict the result set
     * @return the Set of all values
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatureinst(final Find_PropertyRefAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOffeatureinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featureinst.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the Set of all values
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatureinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      Object[] parArray = new Object[6];
      parArray[POSITION_COMPINST] = pCompinst;
      parArray[POSITION_TRACE] = pTrace;
      parArray[POSITION_PROPINST] = pPropinst;
      parArray[POSITION_PROPVALUE] = pPropvalue;
      parArray[POSITION_MODALPROP] = pModalprop;
      return rawStreamAllValuesOffeatureinst(parArray).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values
     * 
     */
    protected Stream<Aaxl2AaxlTrace> rawStreamAllValuesOftrace(final Object[] parameters) {
      return rawStreamAllValues(POSITION_TRACE, parameters).map(Aaxl2AaxlTrace.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @param partialMatch a partial match to restrict the result set
     * @return the Set of all values
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Find_PropertyRefAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the Set of all values
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      // The trace slot stays null and is reported; every non-null argument restricts the result.
      Object[] parArray = new Object[6];
      parArray[POSITION_COMPINST] = pCompinst;
      parArray[POSITION_FEATUREINST] = pFeatureinst;
      parArray[POSITION_PROPINST] = pPropinst;
      parArray[POSITION_PROPVALUE] = pPropvalue;
      parArray[POSITION_MODALPROP] = pModalprop;
      return rawStreamAllValuesOftrace(parArray);
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @param partialMatch a partial match to restrict the result set
     * @return the Set of all values
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Find_PropertyRefAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the Set of all values
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      Object[] parArray = new Object[6];
      parArray[POSITION_COMPINST] = pCompinst;
      parArray[POSITION_FEATUREINST] = pFeatureinst;
      parArray[POSITION_PROPINST] = pPropinst;
      parArray[POSITION_PROPVALUE] = pPropvalue;
      parArray[POSITION_MODALPROP] = pModalprop;
      return rawStreamAllValuesOftrace(parArray).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values
     * 
     */
    protected Stream<PropertyAssociationInstance> rawStreamAllValuesOfpropinst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_PROPINST, parameters).map(PropertyAssociationInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst() {
      return rawStreamAllValuesOfpropinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst() {
      return rawStreamAllValuesOfpropinst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @param partialMatch a partial match to restrict the result set
     * @return the Set of all values
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst(final Find_PropertyRefAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfpropinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the Set of all values
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      // The propinst slot stays null and is reported.
      Object[] parArray = new Object[6];
      parArray[POSITION_COMPINST] = pCompinst;
      parArray[POSITION_FEATUREINST] = pFeatureinst;
      parArray[POSITION_TRACE] = pTrace;
      parArray[POSITION_PROPVALUE] = pPropvalue;
      parArray[POSITION_MODALPROP] = pModalprop;
      return rawStreamAllValuesOfpropinst(parArray);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @param partialMatch a partial match to restrict the result set
     * @return the Set of all values
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst(final Find_PropertyRefAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfpropinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the Set of all values
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final InstanceReferenceValue pPropvalue, final ModalPropertyValue pModalprop) {
      Object[] parArray = new Object[6];
      parArray[POSITION_COMPINST] = pCompinst;
      parArray[POSITION_FEATUREINST] = pFeatureinst;
      parArray[POSITION_TRACE] = pTrace;
      parArray[POSITION_PROPVALUE] = pPropvalue;
      parArray[POSITION_MODALPROP] = pModalprop;
      return rawStreamAllValuesOfpropinst(parArray).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values
     * 
     */
    protected Stream<InstanceReferenceValue> rawStreamAllValuesOfpropvalue(final Object[] parameters) {
      return rawStreamAllValues(POSITION_PROPVALUE, parameters).map(InstanceReferenceValue.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values
     * 
     */
    public Set<InstanceReferenceValue> getAllValuesOfpropvalue() {
      return rawStreamAllValuesOfpropvalue(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values
     * 
     */
    public Stream<InstanceReferenceValue> streamAllValuesOfpropvalue() {
      return rawStreamAllValuesOfpropvalue(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @param partialMatch a partial match to restrict the result set
     * @return the Set of all values
     * 
     */
    public Stream<InstanceReferenceValue> streamAllValuesOfpropvalue(final Find_PropertyRefAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfpropvalue(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the Set of all values
     * 
     */
    public Stream<InstanceReferenceValue> streamAllValuesOfpropvalue(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final ModalPropertyValue pModalprop) {
      // The propvalue slot stays null and is reported.
      Object[] parArray = new Object[6];
      parArray[POSITION_COMPINST] = pCompinst;
      parArray[POSITION_FEATUREINST] = pFeatureinst;
      parArray[POSITION_TRACE] = pTrace;
      parArray[POSITION_PROPINST] = pPropinst;
      parArray[POSITION_MODALPROP] = pModalprop;
      return rawStreamAllValuesOfpropvalue(parArray);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @param partialMatch a partial match to restrict the result set
     * @return the Set of all values
     * 
     */
    public Set<InstanceReferenceValue> getAllValuesOfpropvalue(final Find_PropertyRefAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfpropvalue(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the Set of all values
     * 
     */
    public Set<InstanceReferenceValue> getAllValuesOfpropvalue(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final ModalPropertyValue pModalprop) {
      Object[] parArray = new Object[6];
      parArray[POSITION_COMPINST] = pCompinst;
      parArray[POSITION_FEATUREINST] = pFeatureinst;
      parArray[POSITION_TRACE] = pTrace;
      parArray[POSITION_PROPINST] = pPropinst;
      parArray[POSITION_MODALPROP] = pModalprop;
      return rawStreamAllValuesOfpropvalue(parArray).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values
     * 
     */
    protected Stream<ModalPropertyValue> rawStreamAllValuesOfmodalprop(final Object[] parameters) {
      return rawStreamAllValues(POSITION_MODALPROP, parameters).map(ModalPropertyValue.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodalprop() {
      return rawStreamAllValuesOfmodalprop(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodalprop() {
      return rawStreamAllValuesOfmodalprop(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @param partialMatch a partial match to restrict the result set
     * @return the Set of all values
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodalprop(final Find_PropertyRefAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfmodalprop(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @return the Set of all values
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodalprop(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue) {
      // The modalprop slot stays null and is reported.
      Object[] parArray = new Object[6];
      parArray[POSITION_COMPINST] = pCompinst;
      parArray[POSITION_FEATUREINST] = pFeatureinst;
      parArray[POSITION_TRACE] = pTrace;
      parArray[POSITION_PROPINST] = pPropinst;
      parArray[POSITION_PROPVALUE] = pPropvalue;
      return rawStreamAllValuesOfmodalprop(parArray);
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @param partialMatch a partial match to restrict the result set
     * @return the Set of all values
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodalprop(final Find_PropertyRefAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfmodalprop(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @return the Set of all values
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodalprop(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final InstanceReferenceValue pPropvalue) {
      Object[] parArray = new Object[6];
      parArray[POSITION_COMPINST] = pCompinst;
      parArray[POSITION_FEATUREINST] = pFeatureinst;
      parArray[POSITION_TRACE] = pTrace;
      parArray[POSITION_PROPINST] = pPropinst;
      parArray[POSITION_PROPVALUE] = pPropvalue;
      return rawStreamAllValuesOfmodalprop(parArray).collect(Collectors.toSet());
    }
    
    @Override
    protected Find_PropertyRefAttach2Feature.Match tupleToMatch(final Tuple t) {
      // A ClassCastException is logged and becomes a null result. Callers see null, not an
      // exception, for a tuple whose values do not fit the parameter types.
      try {
          return Find_PropertyRefAttach2Feature.Match.newMatch((ComponentInstance) t.get(POSITION_COMPINST), (FeatureInstance) t.get(POSITION_FEATUREINST), (Aaxl2AaxlTrace) t.get(POSITION_TRACE), (PropertyAssociationInstance) t.get(POSITION_PROPINST), (InstanceReferenceValue) t.get(POSITION_PROPVALUE), (ModalPropertyValue) t.get(POSITION_MODALPROP));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_PropertyRefAttach2Feature.Match arrayToMatch(final Object[] match) {
      // A wrongly typed element is logged and gives null. An array shorter than six elements
      // throws ArrayIndexOutOfBoundsException, which is not caught.
      try {
          return Find_PropertyRefAttach2Feature.Match.newMatch((ComponentInstance) match[POSITION_COMPINST], (FeatureInstance) match[POSITION_FEATUREINST], (Aaxl2AaxlTrace) match[POSITION_TRACE], (PropertyAssociationInstance) match[POSITION_PROPINST], (InstanceReferenceValue) match[POSITION_PROPVALUE], (ModalPropertyValue) match[POSITION_MODALPROP]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_PropertyRefAttach2Feature.Match arrayToMatchMutable(final Object[] match) {
      // This behaves like arrayToMatch, but the result is mutable, so its fields can still be
      // changed through the setters.
      try {
          return Find_PropertyRefAttach2Feature.Match.newMutableMatch((ComponentInstance) match[POSITION_COMPINST], (FeatureInstance) match[POSITION_FEATUREINST], (Aaxl2AaxlTrace) match[POSITION_TRACE], (PropertyAssociationInstance) match[POSITION_PROPINST], (InstanceReferenceValue) match[POSITION_PROPVALUE], (ModalPropertyValue) match[POSITION_MODALPROP]);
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
    public static IQuerySpecification<Find_PropertyRefAttach2Feature.Matcher> querySpecification() {
      return Find_PropertyRefAttach2Feature.instance();
    }
  }
  
  private Find_PropertyRefAttach2Feature() {
    // All specification instances share the single GeneratedPQuery.INSTANCE, which holds the
    // parameters and bodies.
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * @throws ViatraQueryException if the pattern definition could not be loaded
   * 
   */
  public static Find_PropertyRefAttach2Feature instance() {
    // Any exception thrown while LazyHolder initializes arrives here wrapped in
    // ExceptionInInitializerError and is converted by processInitializerError. Under the JVM's
    // class initialization rules, a later access after such a failure raises NoClassDefFoundError
    // instead, which this catch does not intercept.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Find_PropertyRefAttach2Feature.Matcher instantiate(final ViatraQueryEngine engine) {
    return Find_PropertyRefAttach2Feature.Matcher.on(engine);
  }
  
  @Override
  public Find_PropertyRefAttach2Feature.Matcher instantiate() {
    return Find_PropertyRefAttach2Feature.Matcher.create();
  }
  
  @Override
  public Find_PropertyRefAttach2Feature.Match newEmptyMatch() {
    return Find_PropertyRefAttach2Feature.Match.newEmptyMatch();
  }
  
  @Override
  public Find_PropertyRefAttach2Feature.Match newMatch(final Object... parameters) {
    // Values are read by fixed index in parameter order, so parameters needs at least six
    // elements. Fewer elements throw ArrayIndexOutOfBoundsException, and a wrongly typed element
    // throws ClassCastException. Unlike arrayToMatch, neither exception is caught here. Null
    // elements are accepted and mean unbound.
    return Find_PropertyRefAttach2Feature.Match.newMatch((ComponentInstance) parameters[0], (FeatureInstance) parameters[1], (Aaxl2AaxlTrace) parameters[2], (PropertyAssociationInstance) parameters[3], (InstanceReferenceValue) parameters[4], (ModalPropertyValue) parameters[5]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link Find_PropertyRefAttach2Feature} to be created lazily.
   */
  private static class LazyHolder {
    /**
     * Static fields initialize in textual order, so INSTANCE is assigned before STATIC_INITIALIZER
     * calls ensureInitialized. If the two fields were swapped, ensureInitialized would read a null
     * INSTANCE and the holder's initialization would fail. The holder is loaded only on the first
     * call to instance(), so the query is built then and not when the outer class loads.
     */
    private final static Find_PropertyRefAttach2Feature INSTANCE = new Find_PropertyRefAttach2Feature();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * This always returns null. The value exists only so the call can be written as a static field
     * initializer that runs after INSTANCE is set.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static Find_PropertyRefAttach2Feature.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets each parameter be passed in bound or left null and filled in by the matcher.
     */
    private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_featureinst = new PParameter("featureinst", "org.osate.aadl2.instance.FeatureInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "FeatureInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);
    
    private final PParameter parameter_propinst = new PParameter("propinst", "org.osate.aadl2.instance.PropertyAssociationInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_propvalue = new PParameter("propvalue", "org.osate.aadl2.instance.InstanceReferenceValue", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "InstanceReferenceValue")), PParameterDirection.INOUT);
    
    private final PParameter parameter_modalprop = new PParameter("modalprop", "org.osate.aadl2.ModalPropertyValue", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "ModalPropertyValue")), PParameterDirection.INOUT);
    
    /**
     * This list fixes parameter positions 0 to 5. It must keep the same order as
     * Match.parameterNames, getParameterNames, the Matcher POSITION constants, Match.toArray and
     * the index casts in newMatch(Object...). Reordering only one of them makes the casts in
     * tupleToMatch hit the wrong types, which logs an error and returns null.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst, parameter_featureinst, parameter_trace, parameter_propinst, parameter_propvalue, parameter_modalprop);
    
    private GeneratedPQuery() {
      // PUBLIC visibility makes this query callable from other patterns and from client code.
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      // This name must equal Match.patternName, because both identify the same pattern.
      return "fr.elrorex.osatedim.viatra.queries.find_PropertyRefAttach2Feature";
    }
    
    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("compinst","featureinst","trace","propinst","propvalue","modalprop");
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
      // LinkedHashSet keeps bodies in insertion order. This pattern adds a single body, so a match
      // must satisfy every constraint added below at the same time.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        PBody body = new PBody(this);
        PVariable var_compinst = body.getOrCreateVariableByName("compinst");
        PVariable var_featureinst = body.getOrCreateVariableByName("featureinst");
        PVariable var_trace = body.getOrCreateVariableByName("trace");
        PVariable var_propinst = body.getOrCreateVariableByName("propinst");
        PVariable var_propvalue = body.getOrCreateVariableByName("propvalue");
        PVariable var_modalprop = body.getOrCreateVariableByName("modalprop");
        // These two variables stand for the two anonymous underscores in the Is_in_trace call
        // below. Each underscore gets its own variable, so the two are free and independent of
        // each other. They are not exported, so their values never appear in a match. Note the
        // double underscore in var__virtual_0_ and var__virtual_1_: they are different variables
        // from var_virtual_0_ and var_virtual_1_, which are created further down for feature
        // navigation. Using one in place of the other would silently tie the trace lookup to a
        // navigated element and change the results.
        PVariable var__virtual_0_ = body.getOrCreateVariableByName("_<0>");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName("_<1>");
        // Each parameter's type is constrained here. The navigation blocks below repeat some of
        // these checks, and a repeated constraint does not change the result set.
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_featureinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_propvalue), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "InstanceReferenceValue")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_modalprop), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
        // The exported variables must follow the same order as the parameters list, because the
        // engine builds result tuples in this order and the matcher reads them back by the
        // POSITION constants.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_compinst, parameter_compinst),
           new ExportedParameter(body, var_featureinst, parameter_featureinst),
           new ExportedParameter(body, var_trace, parameter_trace),
           new ExportedParameter(body, var_propinst, parameter_propinst),
           new ExportedParameter(body, var_propvalue, parameter_propvalue),
           new ExportedParameter(body, var_modalprop, parameter_modalprop)
        ));
        // 	ComponentInstance.featureInstance(compinst, featureinst)
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // This hidden variable takes each element reached from compinst through
        // ComponentInstance.featureInstance. The Equality below makes it the same object as
        // featureinst, so a match needs featureinst to be one of compinst's own feature instances.
        // Right after this block, Is_in_trace is called with trace in its second slot and
        // featureinst in its third, which joins the trace to that feature.
        PVariable var_virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var_virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "featureInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
        // This Equality merges the navigated element with the exported featureinst. Without it,
        // featureinst would be bound only by its type and by Is_in_trace, not by containment in
        // compinst.
        new Equality(body, var_virtual_0_, var_featureinst);
        //      find Is_in_trace(_, trace, featureinst, _)
        new PositivePatternCall(body, Tuples.flatTupleOf(var__virtual_0_, var_trace, var_featureinst, var__virtual_1_), Is_in_trace.instance().getInternalQueryRepresentation());
        // 	Aaxl2AaxlTrace.objectsToAttach(trace, propinst) = propinst
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        PVariable var_virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var_virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "objectsToAttach")));
        // The objectsToAttach values are only typed as Element here. The earlier
        // PropertyAssociationInstance constraint on propinst is what narrows them, so an element
        // of objectsToAttach that is not a property association instance produces no match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
        new Equality(body, var_virtual_1_, var_propinst);
        // 	PropertyAssociationInstance.ownedValue(propinst, modalprop) = modalprop
        new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
        PVariable var_virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        // ownedValue is looked up on PropertyAssociation in the core AADL package, not on
        // PropertyAssociationInstance. propinst must still satisfy its own
        // PropertyAssociationInstance type constraint. Each ModalPropertyValue owned by propinst
        // yields a separate match, so an association with three modal values can give three
        // matches.
        new TypeConstraint(body, Tuples.flatTupleOf(var_propinst, var_virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "PropertyAssociation", "ownedValue")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
        // This Equality makes modalprop the very value owned by propinst. The next block then
        // reads propvalue from that same modalprop.
        new Equality(body, var_virtual_2_, var_modalprop);
        // 	ModalPropertyValue.ownedValue(modalprop, propvalue) = propvalue
        new TypeConstraint(body, Tuples.flatTupleOf(var_modalprop), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
        PVariable var_virtual_3_ = body.getOrCreateVariableByName(".virtual{3}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_modalprop, var_virtual_3_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue", "ownedValue")));
        // The feature only guarantees a PropertyExpression. The InstanceReferenceValue constraint
        // on propvalue at the top of the body filters out every other kind of expression, so a
        // modal value holding any other value kind produces no match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_virtual_3_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyExpression")));
        new Equality(body, var_virtual_3_, var_propvalue);
        // This is the only body, so the pattern has no alternative branches.
        bodies.add(body);
      }
      return bodies;
    }
  }
}
