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
import org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred.NegativePatternCall;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.PositivePatternCall;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameterDirection;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PVisibility;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuples;
import org.eclipse.viatra.query.runtime.util.ViatraQueryLoggingUtil;
import org.osate.aadl2.ModalPropertyValue;
import org.osate.aadl2.PropertyValue;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.FeatureInstance;
import org.osate.aadl2.instance.PropertyAssociationInstance;

public final class Find_PropertyValAttach2Feature extends BaseGeneratedEMFQuerySpecification<Find_PropertyValAttach2Feature.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_PropertyValAttach2Feature pattern,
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
    private ComponentInstance fCompinst;
    
    private FeatureInstance fFeatureinst;
    
    private Aaxl2AaxlTrace fTrace;
    
    private PropertyAssociationInstance fPropinst;
    
    private PropertyValue fPropvalue;
    
    private ModalPropertyValue fModalprop;
    
    /**
     * This is the single shared list for all matches, in the same order as toArray and the
     * POSITION_ constants of the matcher.
     */
    private static List<String> parameterNames = makeImmutableList("compinst", "featureinst", "trace", "propinst", "propvalue", "modalprop");
    
    private Match(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      this.fCompinst = pCompinst;
      this.fFeatureinst = pFeatureinst;
      this.fTrace = pTrace;
      this.fPropinst = pPropinst;
      this.fPropvalue = pPropvalue;
      this.fModalprop = pModalprop;
    }
    
    @Override
    public Object get(final String parameterName) {
      // An unknown name yields null, the same value an unbound parameter has. So null here does
      // not show whether the name was valid.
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
    public Object get(final int position) {
      // Any position outside 0 to 5 yields null instead of throwing.
      switch(position) {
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
    
    public PropertyValue getPropvalue() {
      return this.fPropvalue;
    }
    
    public ModalPropertyValue getModalprop() {
      return this.fModalprop;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // An immutable match rejects every write with UnsupportedOperationException, even for an
      // unknown name. On a mutable match an unknown name returns false and changes nothing. A
      // value of the wrong type throws ClassCastException from the cast.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("compinst".equals(parameterName) ) {
          this.fCompinst = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("featureinst".equals(parameterName) ) {
          this.fFeatureinst = (org.osate.aadl2.instance.FeatureInstance) newValue;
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
          this.fPropvalue = (org.osate.aadl2.PropertyValue) newValue;
          return true;
      }
      if ("modalprop".equals(parameterName) ) {
          this.fModalprop = (org.osate.aadl2.ModalPropertyValue) newValue;
          return true;
      }
      return false;
    }
    
    public void setCompinst(final ComponentInstance pCompinst) {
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
    
    public void setPropvalue(final PropertyValue pPropvalue) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fPropvalue = pPropvalue;
    }
    
    public void setModalprop(final ModalPropertyValue pModalprop) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fModalprop = pModalprop;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.find_PropertyValAttach2Feature";
    }
    
    @Override
    public List<String> parameterNames() {
      return Find_PropertyValAttach2Feature.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fCompinst, fFeatureinst, fTrace, fPropinst, fPropvalue, fModalprop};
    }
    
    @Override
    public Find_PropertyValAttach2Feature.Match toImmutable() {
      // A mutable match is copied into a new immutable one with the same six values. An immutable
      // match is returned as itself, since it cannot change.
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
      // The hash is built from the same six fields as equals, so equal matches hash alike. A
      // mutable match's hash changes whenever a setter changes a field, so it should not be
      // modified while stored in a hash-based set.
      return Objects.hash(fCompinst, fFeatureinst, fTrace, fPropinst, fPropvalue, fModalprop);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      // Two matches of this class are equal when all six fields are equal, with null equal to
      // null. A mutable and an immutable match with the same values are therefore equal.
      if ((obj instanceof Find_PropertyValAttach2Feature.Match)) {
          Find_PropertyValAttach2Feature.Match other = (Find_PropertyValAttach2Feature.Match) obj;
          return Objects.equals(fCompinst, other.fCompinst) && Objects.equals(fFeatureinst, other.fFeatureinst) && Objects.equals(fTrace, other.fTrace) && Objects.equals(fPropinst, other.fPropinst) && Objects.equals(fPropvalue, other.fPropvalue) && Objects.equals(fModalprop, other.fModalprop);
      } else {
          // this should be infrequent
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Find_PropertyValAttach2Feature specification() {
      return Find_PropertyValAttach2Feature.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable for matcher queries.
     * 
     * @return the empty match.
     * 
     */
    public static Find_PropertyValAttach2Feature.Match newEmptyMatch() {
      // All six values are null, which leaves every parameter unbound. Used as a filter, this
      // selects every match.
      return new Mutable(null, null, null, null, null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable for matcher queries.
     * 
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Find_PropertyValAttach2Feature.Match newMutableMatch(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      return new Mutable(pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop);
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
    public static Find_PropertyValAttach2Feature.Match newMatch(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      return new Immutable(pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop);
    }
    
    /**
     * Differs from Immutable only in isMutable. That flag alone lets the setters write and makes
     * toImmutable copy.
     */
    private static final class Mutable extends Find_PropertyValAttach2Feature.Match {
      Mutable(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
        super(pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    /**
     * The setters of this subclass always throw, and toImmutable returns the object itself.
     */
    private static final class Immutable extends Find_PropertyValAttach2Feature.Match {
      Immutable(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
        super(pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_PropertyValAttach2Feature pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(Notifier)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Pattern definition:
   * <code><pre>
   * pattern find_PropertyValAttach2Feature(compinst: ComponentInstance, featureinst: FeatureInstance, trace: Aaxl2AaxlTrace, propinst : PropertyAssociationInstance, propvalue: PropertyValue, modalprop: ModalPropertyValue) {
   * 	ComponentInstance.featureInstance(compinst, featureinst);
   * 	find is_in_trace(_, trace, featureinst, _);
   * 	Aaxl2AaxlTrace.objectsToAttach(trace, propinst);
   * 	PropertyAssociation.ownedValue(propinst, modalprop);
   * 	ModalPropertyValue.ownedValue(modalprop, propvalue);
   * 	neg find find_PropertyRefAttach2Feature(compinst, featureinst, trace, propinst, propvalue, modalprop);
   * }
   * </pre></code>
   * 
   * @see Match
   * @see Find_PropertyValAttach2Feature
   * 
   */
  public static class Matcher extends BaseMatcher<Find_PropertyValAttach2Feature.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates from this scope.
     * 
     * <p>The match set of the pattern matcher will be incrementally refreshed upon updates.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * @throws ViatraQueryException if an error occurs during pattern matcher creation
     * 
     */
    public static Find_PropertyValAttach2Feature.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Find_PropertyValAttach2Feature.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // An existing matcher for this specification is reused. Otherwise the engine creates and
      // registers one, so repeated calls on the same engine share a single matcher.
      if (matcher == null) {
        matcher = (Find_PropertyValAttach2Feature.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework, do not call it manually.
     * 
     */
    public static Find_PropertyValAttach2Feature.Matcher create() {
      // Returns a fresh matcher on every call, without looking up or registering one in an engine.
      return new Find_PropertyValAttach2Feature.Matcher();
    }
    
    /**
     * Positions must follow the parameter order of GeneratedPQuery and Match.toArray. Position 2,
     * for example, is read as an Aaxl2AaxlTrace in tupleToMatch.
     */
    private static final int POSITION_COMPINST = 0;
    
    private static final int POSITION_FEATUREINST = 1;
    
    private static final int POSITION_TRACE = 2;
    
    private static final int POSITION_PROPINST = 3;
    
    private static final int POSITION_PROPVALUE = 4;
    
    private static final int POSITION_MODALPROP = 5;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_PropertyValAttach2Feature.Matcher.class);
    
    /**
     * The matcher is always bound to the singleton specification from querySpecification().
     */
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns all matches of the pattern conforming to the given input parameters.
     * Multiple matches may share the same values for certain parameters.
     * 
     * 
     * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
     * e.g. in conjunction with {@link ViatraQueryEngine#on(Notifier)}.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_PropertyValAttach2Feature.Match> getAllMatches(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      // Results are collected into a Set, so matches equal under Match.equals appear once.
      // streamAllMatches below does not collect them.
      return rawStreamAllMatches(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop}).collect(Collectors.toSet());
    }
    
    /**
     * Streams all matches of the pattern conforming to the given input parameters.
     * Multiple matches may share the same values for certain parameters.
     * 
     * 
     * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
     * e.g. in conjunction with {@link ViatraQueryEngine#on(Notifier)}.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Find_PropertyValAttach2Feature.Match> streamAllMatches(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      return rawStreamAllMatches(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern conforming to the given input parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * 
     * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
     * e.g. in conjunction with {@link ViatraQueryEngine#on(Notifier)}.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_PropertyValAttach2Feature.Match> getOneArbitraryMatch(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      return rawGetOneArbitraryMatch(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * 
     * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
     * e.g. in conjunction with {@link ViatraQueryEngine#on(Notifier)}.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      return rawHasMatch(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop});
    }
    
    /**
     * Returns the number of all matches of the pattern conforming to the given input parameters.
     * Multiple matches may share the same values for certain parameters.
     * 
     * 
     * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
     * e.g. in conjunction with {@link ViatraQueryEngine#on(Notifier)}.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the number of matches found.
     * 
     */
    public int countMatches(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      return rawCountMatches(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern conforming to the given input parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * 
     * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
     * e.g. in conjunction with {@link ViatraQueryEngine#on(Notifier)}.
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
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final Consumer<? super Find_PropertyValAttach2Feature.Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link Match#newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pFeatureinst the fixed value of pattern parameter featureinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Find_PropertyValAttach2Feature.Match newMatch(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      return Find_PropertyValAttach2Feature.Match.newMatch(pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop);
    }
    
    /**
     * Retrieve the stream of values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      // Each value is cast to ComponentInstance. The parameter type constraint in the query body
      // guarantees that type for every match.
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
      // emptyArray() leaves every parameter unbound, so this returns every distinct compinst
      // across all matches.
      return rawStreamAllValuesOfcompinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst() {
      return rawStreamAllValuesOfcompinst(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Find_PropertyValAttach2Feature.Match partialMatch) {
      // partialMatch.toArray() is used in full, so a non-null compinst in partialMatch also
      // restricts the enumerated values to itself.
      return rawStreamAllValuesOfcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      // The slot for compinst is null, so it is the parameter being enumerated, while the other
      // five arguments act as filters. A null argument among those five also leaves that parameter
      // unbound.
      return rawStreamAllValuesOfcompinst(new Object[]{null, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Find_PropertyValAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      return rawStreamAllValuesOfcompinst(new Object[]{null, pFeatureinst, pTrace, pPropinst, pPropvalue, pModalprop}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for featureinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<FeatureInstance> rawStreamAllValuesOffeatureinst(final Object[] parameters) {
      return rawStreamAllValues(POSITION_FEATUREINST, parameters).map(FeatureInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for featureinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatureinst() {
      return rawStreamAllValuesOffeatureinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for featureinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatureinst() {
      return rawStreamAllValuesOffeatureinst(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for featureinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatureinst(final Find_PropertyValAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOffeatureinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for featureinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOffeatureinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      // The slot for featureinst is null, so featureinst is enumerated and the remaining arguments
      // filter.
      return rawStreamAllValuesOffeatureinst(new Object[]{pCompinst, null, pTrace, pPropinst, pPropvalue, pModalprop});
    }
    
    /**
     * Retrieve the set of values that occur in matches for featureinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatureinst(final Find_PropertyValAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOffeatureinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for featureinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOffeatureinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      return rawStreamAllValuesOffeatureinst(new Object[]{pCompinst, null, pTrace, pPropinst, pPropvalue, pModalprop}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for trace.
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
     * Retrieve the stream of values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Find_PropertyValAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      // The slot for trace is null, so trace is enumerated and the remaining arguments filter.
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, pFeatureinst, null, pPropinst, pPropvalue, pModalprop});
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Find_PropertyValAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, pFeatureinst, null, pPropinst, pPropvalue, pModalprop}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for propinst.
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
      return rawStreamAllValuesOfpropinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for propinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst() {
      return rawStreamAllValuesOfpropinst(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for propinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst(final Find_PropertyValAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfpropinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for propinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      // The slot for propinst is null, so propinst is enumerated and the remaining arguments
      // filter.
      return rawStreamAllValuesOfpropinst(new Object[]{pCompinst, pFeatureinst, pTrace, null, pPropvalue, pModalprop});
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst(final Find_PropertyValAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfpropinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      return rawStreamAllValuesOfpropinst(new Object[]{pCompinst, pFeatureinst, pTrace, null, pPropvalue, pModalprop}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for propvalue.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<PropertyValue> rawStreamAllValuesOfpropvalue(final Object[] parameters) {
      return rawStreamAllValues(POSITION_PROPVALUE, parameters).map(PropertyValue.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<PropertyValue> getAllValuesOfpropvalue() {
      return rawStreamAllValuesOfpropvalue(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for propvalue.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<PropertyValue> streamAllValuesOfpropvalue() {
      return rawStreamAllValuesOfpropvalue(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for propvalue.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<PropertyValue> streamAllValuesOfpropvalue(final Find_PropertyValAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfpropvalue(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for propvalue.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<PropertyValue> streamAllValuesOfpropvalue(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final ModalPropertyValue pModalprop) {
      // The slot for propvalue is null, so propvalue is enumerated and the remaining arguments
      // filter.
      return rawStreamAllValuesOfpropvalue(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, null, pModalprop});
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<PropertyValue> getAllValuesOfpropvalue(final Find_PropertyValAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfpropvalue(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<PropertyValue> getAllValuesOfpropvalue(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final ModalPropertyValue pModalprop) {
      return rawStreamAllValuesOfpropvalue(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, null, pModalprop}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for modalprop.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ModalPropertyValue> rawStreamAllValuesOfmodalprop(final Object[] parameters) {
      return rawStreamAllValues(POSITION_MODALPROP, parameters).map(ModalPropertyValue.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodalprop() {
      return rawStreamAllValuesOfmodalprop(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for modalprop.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodalprop() {
      return rawStreamAllValuesOfmodalprop(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for modalprop.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodalprop(final Find_PropertyValAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfmodalprop(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for modalprop.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodalprop(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue) {
      // The slot for modalprop is null, so modalprop is enumerated and the remaining arguments
      // filter.
      return rawStreamAllValuesOfmodalprop(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodalprop(final Find_PropertyValAttach2Feature.Match partialMatch) {
      return rawStreamAllValuesOfmodalprop(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodalprop(final ComponentInstance pCompinst, final FeatureInstance pFeatureinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue) {
      return rawStreamAllValuesOfmodalprop(new Object[]{pCompinst, pFeatureinst, pTrace, pPropinst, pPropvalue, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected Find_PropertyValAttach2Feature.Match tupleToMatch(final Tuple t) {
      try {
          // If a tuple element has an unexpected type, the ClassCastException is logged and null
          // is returned instead of a match. Callers of this conversion can therefore receive null
          // rather than an exception.
          return Find_PropertyValAttach2Feature.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) t.get(POSITION_COMPINST), (org.osate.aadl2.instance.FeatureInstance) t.get(POSITION_FEATUREINST), (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) t.get(POSITION_TRACE), (org.osate.aadl2.instance.PropertyAssociationInstance) t.get(POSITION_PROPINST), (org.osate.aadl2.PropertyValue) t.get(POSITION_PROPVALUE), (org.osate.aadl2.ModalPropertyValue) t.get(POSITION_MODALPROP));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_PropertyValAttach2Feature.Match arrayToMatch(final Object[] match) {
      try {
          return Find_PropertyValAttach2Feature.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (org.osate.aadl2.instance.FeatureInstance) match[POSITION_FEATUREINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE], (org.osate.aadl2.instance.PropertyAssociationInstance) match[POSITION_PROPINST], (org.osate.aadl2.PropertyValue) match[POSITION_PROPVALUE], (org.osate.aadl2.ModalPropertyValue) match[POSITION_MODALPROP]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_PropertyValAttach2Feature.Match arrayToMatchMutable(final Object[] match) {
      try {
          // This builds a mutable match from the raw array, unlike arrayToMatch, which builds an
          // immutable one. Wrong element types produce a log entry and a null result.
          return Find_PropertyValAttach2Feature.Match.newMutableMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (org.osate.aadl2.instance.FeatureInstance) match[POSITION_FEATUREINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE], (org.osate.aadl2.instance.PropertyAssociationInstance) match[POSITION_PROPINST], (org.osate.aadl2.PropertyValue) match[POSITION_PROPVALUE], (org.osate.aadl2.ModalPropertyValue) match[POSITION_MODALPROP]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification
     * @throws ViatraQueryRuntimeException if the pattern definition could not be loaded
     * 
     */
    public static IQuerySpecification<Find_PropertyValAttach2Feature.Matcher> querySpecification() {
      return Find_PropertyValAttach2Feature.instance();
    }
  }
  
  /**
   * The constructor is private, and the only instance is LazyHolder.INSTANCE, so equality of
   * specifications in Match.equals holds by identity.
   */
  private Find_PropertyValAttach2Feature() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification of this pattern
   * @throws ViatraQueryRuntimeException if the pattern definition could not be loaded
   * 
   */
  public static Find_PropertyValAttach2Feature instance() {
    // A failure inside LazyHolder's static initialization reaches the caller as
    // ExceptionInInitializerError. It is turned into the exception returned by
    // processInitializerError so callers never see a raw class-loading error.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Find_PropertyValAttach2Feature.Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through Matcher.on, so the engine's existing matcher is reused when there is one.
    return Find_PropertyValAttach2Feature.Matcher.on(engine);
  }
  
  @Override
  public Find_PropertyValAttach2Feature.Matcher instantiate() {
    // Creates an unregistered matcher, the same as Matcher.create().
    return Find_PropertyValAttach2Feature.Matcher.create();
  }
  
  @Override
  public Find_PropertyValAttach2Feature.Match newEmptyMatch() {
    return Find_PropertyValAttach2Feature.Match.newEmptyMatch();
  }
  
  @Override
  public Find_PropertyValAttach2Feature.Match newMatch(final Object... parameters) {
    // parameters must hold at least six elements in parameter order. A shorter array throws
    // ArrayIndexOutOfBoundsException, and a wrongly typed element throws ClassCastException, since
    // nothing catches either here.
    return Find_PropertyValAttach2Feature.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0], (org.osate.aadl2.instance.FeatureInstance) parameters[1], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) parameters[2], (org.osate.aadl2.instance.PropertyAssociationInstance) parameters[3], (org.osate.aadl2.PropertyValue) parameters[4], (org.osate.aadl2.ModalPropertyValue) parameters[5]);
  }
  
  private static class LazyHolder {
    /**
     * The singleton is created the first time instance() touches LazyHolder, not when the outer
     * class loads. The JVM's class-initialization lock makes that creation happen once, even when
     * several threads call instance() at the same time.
     */
    private static final Find_PropertyValAttach2Feature INSTANCE = new Find_PropertyValAttach2Feature();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Static fields initialize in textual order, so INSTANCE is already assigned when
     * STATIC_INITIALIZER calls this method. If the two fields were swapped, INSTANCE would still
     * be null here and class loading would fail with an NullPointerException wrapped in
     * ExceptionInInitializerError.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    /**
     * Created while GeneratedPQuery loads. The specification constructor passes it to the
     * superclass, so every specification shares this one query representation.
     */
    private static final Find_PropertyValAttach2Feature.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * Every parameter is declared INOUT, so each one may be either bound by the caller or left
     * null and enumerated by the matcher.
     */
    private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_featureinst = new PParameter("featureinst", "org.osate.aadl2.instance.FeatureInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "FeatureInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);
    
    private final PParameter parameter_propinst = new PParameter("propinst", "org.osate.aadl2.instance.PropertyAssociationInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_propvalue = new PParameter("propvalue", "org.osate.aadl2.PropertyValue", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "PropertyValue")), PParameterDirection.INOUT);
    
    private final PParameter parameter_modalprop = new PParameter("modalprop", "org.osate.aadl2.ModalPropertyValue", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "ModalPropertyValue")), PParameterDirection.INOUT);
    
    /**
     * This list order fixes positions 0 to 5 of every match tuple and parameter array. Changing it
     * without changing the POSITION_ constants, toArray, get(int) and newMatch(Object...) would
     * cast values into the wrong fields.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst,
    			 parameter_featureinst,
    			 parameter_trace,
    			 parameter_propinst,
    			 parameter_propvalue,
    			 parameter_modalprop);
    
    /**
     * The pattern is declared PUBLIC, so other patterns and clients can call it.
     */
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.find_PropertyValAttach2Feature";
    }
    
    @Override
    public List<String> getParameterNames() {
      // These names and their order must equal both the PParameter names above and
      // Match.parameterNames. Matches are read and written by these names.
      return Arrays.asList("compinst","featureinst","trace","propinst","propvalue","modalprop");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // No backend is forced here, so evaluation uses whatever default backend the engine is
      // configured with.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // LinkedHashSet keeps bodies in insertion order. There is only one body, so each match comes
      // from that single conjunction of constraints.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          // The pattern has a single body. A match needs featureinst in compinst's
          // featureInstance, an is_in_trace match linking trace and featureinst, propinst in
          // trace's objectsToAttach, modalprop as propinst's ownedValue, and propvalue as
          // modalprop's ownedValue. A six-tuple is then dropped if Find_PropertyRefAttach2Feature
          // matches the same six values.
          PBody body = new PBody(this);
          PVariable var_compinst = body.getOrCreateVariableByName("compinst");
          PVariable var_featureinst = body.getOrCreateVariableByName("featureinst");
          PVariable var_trace = body.getOrCreateVariableByName("trace");
          PVariable var_propinst = body.getOrCreateVariableByName("propinst");
          PVariable var_propvalue = body.getOrCreateVariableByName("propvalue");
          PVariable var_modalprop = body.getOrCreateVariableByName("modalprop");
          // The two unnamed variables fill the wildcard positions of the is_in_trace call below.
          // They are separate variables, so the two positions are not forced to be equal to each
          // other. Both stay local and are not exported parameters.
          PVariable var_unnamed0 = body.getOrCreateVariableByName("_<0>");
          PVariable var_unnamed1 = body.getOrCreateVariableByName("_<1>");
          // These type constraints come from the declared parameter types. They keep each variable
          // restricted to its class even when it is bound only through a feature navigation.
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_featureinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_propvalue), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyValue")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_modalprop), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
          // The body is added before its symbolic parameters are set. It is the same object, so
          // the later setSymbolicParameters call still applies to it.
          bodies.add(body);
          // The order of the exported parameters defines the tuple layout the engine produces. It
          // must stay compin, featureinst, trace, propinst, propvalue, modalprop, matching the
          // parameters list, parameterNames, toArray, get(int) and the POSITION_ constants.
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
          // Each path step reads the feature into a fresh virtual variable, types that value, and
          // then unifies it with the named variable through Equality. The names ".virtual{n}" must
          // stay distinct, because getOrCreateVariableByName returns the same variable for a
          // repeated name and would silently join two steps.
          PVariable var_virtual0 = body.getOrCreateVariableByName(".virtual{0}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var_virtual0), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "featureInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_virtual0), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
          // Equality merges the navigated feature value with featureinst, so featureinst must be
          // one of compinst's feature instances.
          new Equality(body, var_virtual0, var_featureinst);
          // 	find is_in_trace(_<0>, trace, featureinst, _<1>)
          new PositivePatternCall(body, Tuples.flatTupleOf(var_unnamed0, var_trace, var_featureinst, var_unnamed1), Is_in_trace.instance().getInternalQueryRepresentation());
          // 	Aaxl2AaxlTrace.objectsToAttach(trace, propinst)
          new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
          PVariable var_virtual1 = body.getOrCreateVariableByName(".virtual{1}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var_virtual1), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "objectsToAttach")));
          // Targets of objectsToAttach are typed only as Element here. The
          // PropertyAssociationInstance constraint on propinst above narrows them, so other kinds
          // of attached objects never produce a match.
          new TypeConstraint(body, Tuples.flatTupleOf(var_virtual1), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
          // propinst must be one of the objects reached through trace's objectsToAttach.
          new Equality(body, var_virtual1, var_propinst);
          // 	PropertyAssociation.ownedValue(propinst, modalprop)
          new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
          PVariable var_virtual2 = body.getOrCreateVariableByName(".virtual{2}");
          // ownedValue is looked up on PropertyAssociation but applied to propinst, which is typed
          // PropertyAssociationInstance. The feature therefore has to stay reachable through that
          // type.
          new TypeConstraint(body, Tuples.flatTupleOf(var_propinst, var_virtual2), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "PropertyAssociation", "ownedValue")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_virtual2), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
          // modalprop must be a value of propinst's ownedValue.
          new Equality(body, var_virtual2, var_modalprop);
          // 	ModalPropertyValue.ownedValue(modalprop, propvalue)
          new TypeConstraint(body, Tuples.flatTupleOf(var_modalprop), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
          PVariable var_virtual3 = body.getOrCreateVariableByName(".virtual{3}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_modalprop, var_virtual3), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue", "ownedValue")));
          // Targets of ModalPropertyValue.ownedValue are typed as PropertyExpression here. The
          // PropertyValue constraint on propvalue narrows them, so other property expressions
          // never produce a match.
          new TypeConstraint(body, Tuples.flatTupleOf(var_virtual3), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyExpression")));
          // propvalue must be the ownedValue of modalprop.
          new Equality(body, var_virtual3, var_propvalue);
          // 	neg find find_PropertyRefAttach2Feature(compinst, featureinst, trace, propinst, propvalue, modalprop)
          new NegativePatternCall(body, Tuples.flatTupleOf(var_compinst, var_featureinst, var_trace, var_propinst, var_propvalue, var_modalprop), Find_PropertyRefAttach2Feature.instance().getInternalQueryRepresentation());
      }
      // The negative call on Find_PropertyRefAttach2Feature takes all six variables, and each is
      // already bound by the positive constraints above. So it removes exactly those tuples the
      // other pattern also matches and never enumerates extra values. Reordering its arguments
      // would compare the wrong parameters.
      return bodies;
    }
  }
}
