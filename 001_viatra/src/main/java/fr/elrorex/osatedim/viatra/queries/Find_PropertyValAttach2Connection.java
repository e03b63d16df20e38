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
import org.osate.aadl2.instance.ConnectionInstance;
import org.osate.aadl2.instance.ConnectionReference;
import org.osate.aadl2.instance.PropertyAssociationInstance;

/**
 * A pattern-specific query specification that can instantiate Matcher in a type-safe way.
 * 
 *         <p>
 *         Original source:
 * 
 *         <pre>
 * Pattern find_PropertyValAttach2Connection (compinst: ComponentInstance, conninst: ConnectionInstance, trace: Aaxl2AaxlTrace, propinst: PropertyAssociationInstance,
 * propvalue: PropertyValue, modalprop: ModalPropertyValue, connref: ConnectionReference) {
 * 
 * ComponentInstance.connectionInstance(compinst, conninst);
 * ConnectionInstance(conninst);
 * find is_in_trace(_, trace, conninst, _);
 *
 * Aaxl2AaxlTrace.objectsToAttach(trace, propinst);
 * PropertyAssociationInstance(propinst);
 * PropertyAssociation.ownedValue(propinst, modalValue);
 * ModalPropertyValue(modalValue);
 * ModalPropertyValue(modalprop);
 * ModalPropertyValue.ownedValue(modalprop, modalPropertyValue);
 * PropertyExpression(modalPropertyValue); // Abstract??
 * modalPropertyValue == propvalue;
 *  neg find find_PropertyRefAttach2Connection(compinst, conninst, trace, propinst, propvalue, modalprop, connref); // Abstract??
 * 
 *  
 * ConnectionInstance(conninst);
 * ConnectionInstance.connectionReference(conninst, connref);
 * ConnectionReference(connref);
 *
 </pre>
 * 
 */
@SuppressWarnings("all")
public final class Find_PropertyValAttach2Connection extends BaseGeneratedEMFQuerySpecification<Find_PropertyValAttach2Connection.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_PropertyValAttach2Connection pattern,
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
     * A null field means the parameter is unbound when the match is used as a query input.
     */
    private ComponentInstance fCompinst;
    
    private ConnectionInstance fConninst;
    
    private Aaxl2AaxlTrace fTrace;
    
    private PropertyAssociationInstance fPropinst;
    
    private PropertyValue fPropvalue;
    
    private ModalPropertyValue fModalprop;
    
    private ConnectionReference fConnref;
    
    /**
     * This order must match get(int), toArray and the matcher's POSITION_* constants.
     */
    private static List<String> parameterNames = makeImmutableList("compinst", "conninst", "trace", "propinst", "propvalue", "modalprop", "connref");
    
    /**
     * Private, so only Mutable and Immutable create matches, and each subclass fixes whether the
     * match can change.
     */
    private Match(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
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
      // An unknown name returns null, which cannot be told apart from an unbound parameter.
      switch(parameterName) {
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
      // Indices outside 0..6 return null rather than throwing.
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
    
    public PropertyValue getPropvalue() {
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
      // Mutability is checked before the name, so an immutable match throws even for an unknown
      // name. A mutable match returns false for an unknown name and changes nothing. A value of
      // the wrong type throws ClassCastException and leaves the field unchanged.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("compinst".equals(parameterName) ) {
          this.fCompinst = (ComponentInstance) newValue;
          return true;
      }
      if ("conninst".equals(parameterName) ) {
          this.fConninst = (ConnectionInstance) newValue;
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
          this.fPropvalue = (PropertyValue) newValue;
          return true;
      }
      if ("modalprop".equals(parameterName) ) {
          this.fModalprop = (ModalPropertyValue) newValue;
          return true;
      }
      if ("connref".equals(parameterName) ) {
          this.fConnref = (ConnectionReference) newValue;
          return true;
      }
      return false;
    }
    
    public void setCompinst(final ComponentInstance pCompinst) {
      // Immutable matches reject every setter. The same check guards the other setters below.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fCompinst = pCompinst;
    }
    
    public void setConninst(final ConnectionInstance pConninst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fConninst = pConninst;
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
    
    public void setConnref(final ConnectionReference pConnref) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fConnref = pConnref;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.find_PropertyValAttach2Connection";
    }
    
    @Override
    public List<String> parameterNames() {
      return Find_PropertyValAttach2Connection.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      // Fixed order 0..6, the layout the matcher expects when a match is passed as bound input.
      return new Object[]{fCompinst, fConninst, fTrace, fPropinst, fPropvalue, fModalprop, fConnref};
    }
    
    @Override
    public Find_PropertyValAttach2Connection.Match toImmutable() {
      // An immutable match is returned as is. A mutable one is copied into a new Immutable that
      // holds the same object references, so later setter calls on the original do not reach the
      // copy.
      return isMutable() ? newMatch(fCompinst, fConninst, fTrace, fPropinst, fPropvalue, fModalprop, fConnref) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      // Produces "compinst"=<value>, and so on for each parameter, with no separator after
      // connref.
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
      // Hashes the same seven fields that equals compares. A Mutable match changed after being
      // placed in a hash-based collection stays filed under its old hash.
      return Objects.hash(fCompinst, fConninst, fTrace, fPropinst, fPropvalue, fModalprop, fConnref);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      // Mutable and Immutable matches with the same field values are equal, since both pass this
      // check.
      if (obj instanceof Find_PropertyValAttach2Connection.Match) {
          Find_PropertyValAttach2Connection.Match other = (Find_PropertyValAttach2Connection.Match) obj;
          return Objects.equals(fCompinst, other.fCompinst) && Objects.equals(fConninst, other.fConninst) && Objects.equals(fTrace, other.fTrace) && Objects.equals(fPropinst, other.fPropinst) && Objects.equals(fPropvalue, other.fPropvalue) && Objects.equals(fModalprop, other.fModalprop) && Objects.equals(fConnref, other.fConnref);
      } else {
          // this should be infrequent
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          // Another IPatternMatch implementation counts as equal when it belongs to the same
          // specification and holds equal values in the same order.
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Find_PropertyValAttach2Connection specification() {
      // Returns the shared singleton, so all matches of this pattern report the same specification
      // object.
      return Find_PropertyValAttach2Connection.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Find_PropertyValAttach2Connection.Match newEmptyMatch() {
      // All seven parameters are null, so used as input it binds nothing and selects every match.
      return new Mutable(null, null, null, null, null, null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pConninst the fixed value of pattern parameter conninst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param pPropvalue the fixed value of pattern parameter propvalue, or null if not bound.
     * @param pModalprop the fixed value of pattern parameter modalprop, or null if not bound.
     * @param pConnref the fixed value of pattern parameter connref, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Find_PropertyValAttach2Connection.Match newMutableMatch(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Any argument may be null to leave that parameter unbound. Setters may fill it later.
      return new Mutable(pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref);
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
    public static Find_PropertyValAttach2Connection.Match newMatch(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // The result rejects every setter with UnsupportedOperationException.
      return new Immutable(pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref);
    }
    
    /**
     * Its only difference from Immutable is that isMutable returns true, which enables the
     * setters.
     */
    private static final class Mutable extends Find_PropertyValAttach2Connection.Match {
      Mutable(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
        super(pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    /**
     * isMutable returns false, so set and every setter throw.
     */
    private static final class Immutable extends Find_PropertyValAttach2Connection.Match {
      Immutable(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
        super(pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_PropertyValAttach2Connection pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(Notifier)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <pre>
   * Pattern find_PropertyValAttach2Connection (compinst: ComponentInstance, conninst: ConnectionInstance, trace: Aaxl2AaxlTrace, propinst: PropertyAssociationInstance,
   * propvalue: PropertyValue, modalprop: ModalPropertyValue, connref: ConnectionReference) {
   * 
   * ComponentInstance.connectionInstance(compinst, conninst);
   * ConnectionInstance(conninst);
   * find is_in_trace(_, trace, conninst, _);
   *
   * Aaxl2AaxlTrace.objectsToAttach(trace, propinst);
   * PropertyAssociationInstance(propinst);
   * PropertyAssociation.ownedValue(propinst, modalValue);
   * ModalPropertyValue(modalValue);
   * ModalPropertyValue(modalprop);
   * ModalPropertyValue.ownedValue(modalprop, modalPropertyValue);
   * PropertyExpression(modalPropertyValue); // Abstract??
   * modalPropertyValue == propvalue;
   *  neg find find_PropertyRefAttach2Connection(compinst, conninst, trace, propinst, propvalue, modalprop, connref); // Abstract??
   * 
   *  
   * ConnectionInstance(conninst);
   * ConnectionInstance.connectionReference(conninst, connref);
   * ConnectionReference(connref);
   * 
   * </pre>
   * </p>
   * 
   * @see Match
   * @see Find_PropertyValAttach2Connection
   * 
   */
  public static class Matcher extends BaseMatcher<Find_PropertyValAttach2Connection.Match> {
    /**
     * The positional index of the parameter 'compinst' in the parameter list of the pattern.
     */
    private final static int POSITION_COMPINST = 0;
    
    /**
     * The positional index of the parameter 'conninst' in the parameter list of the pattern.
     */
    private final static int POSITION_CONNINST = 1;
    
    /**
     * The positional index of the parameter 'trace' in the parameter list of the pattern.
     */
    private final static int POSITION_TRACE = 2;
    
    /**
     * The positional index of the parameter 'propinst' in the parameter list of the pattern.
     */
    private final static int POSITION_PROPINST = 3;
    
    /**
     * The positional index of the parameter 'propvalue' in the parameter list of the pattern.
     */
    private final static int POSITION_PROPVALUE = 4;
    
    /**
     * The positional index of the parameter 'modalprop' in the parameter list of the pattern.
     */
    private final static int POSITION_MODALPROP = 5;
    
    /**
     * The positional index of the parameter 'connref' in the parameter list of the pattern.
     */
    private final static int POSITION_CONNREF = 6;
    
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * @throws ViatraQueryException if the pattern matcher could not be constructed.
     */
    public static Find_PropertyValAttach2Connection.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Find_PropertyValAttach2Connection.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // getExistingMatcher returns null when this engine has no matcher for the pattern yet, and
      // only then is one created. Repeated calls on one engine therefore share a single matcher
      // and its incrementally refreshed match set.
      if (matcher == null) {
          matcher = (Find_PropertyValAttach2Connection.Matcher) engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework, do not call it manually.
     * 
     */
    public static Find_PropertyValAttach2Connection.Matcher create() {
      return new Find_PropertyValAttach2Connection.Matcher();
    }
    
    /**
     * Used only to record typing failures in tupleToMatch, arrayToMatch and arrayToMatchMutable,
     * which return null instead of throwing.
     */
    private final static Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_PropertyValAttach2Connection.Matcher.class);
    
    /**
     * Initializes the matcher according to the given initializer.
     * @noreference This constructor is not intended to be used directly by clients.
     */
    private Matcher() {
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
    public Collection<Find_PropertyValAttach2Connection.Match> getAllMatches(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Collecting into a set removes duplicate matches. Because Match equality covers all seven
      // fields, distinct combinations stay separate. Null arguments leave parameters free, and all
      // nulls return every match.
      return rawStreamAllMatches(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref}).collect(Collectors.<Find_PropertyValAttach2Connection.Match>toSet());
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
    public Stream<Find_PropertyValAttach2Connection.Match> streamAllMatches(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Unlike getAllMatches, the results are not gathered into a set.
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
    public Optional<Find_PropertyValAttach2Connection.Match> getOneArbitraryMatch(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Returns an empty Optional when no match fits the bound values. Which match is returned is
      // not specified.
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
    public boolean hasMatch(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // True when at least one substitution of the null parameters yields a match.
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
    public int countMatches(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Counts complete matches. With only conninst bound, each connection reference of that
      // conninst adds a separate match to the count.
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
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref, final Consumer<? super Find_PropertyValAttach2Connection.Match> processor) {
      // The processor runs at most once. A false result means it was never called.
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
    public Find_PropertyValAttach2Connection.Match newMatch(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Delegates to Match.newMatch, so the result is immutable.
      return Find_PropertyValAttach2Connection.Match.newMatch(pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      // Takes column 0 of every match consistent with the given parameters. The array must be in
      // POSITION_* order, with null in free slots.
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
      // emptyArray binds nothing, so each compinst that appears in any match is returned once.
      return rawStreamAllValuesOfcompinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst() {
      return rawStreamAllValuesOfcompinst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Find_PropertyValAttach2Connection.Match partialMatch) {
      // Every slot of partialMatch is used as a binding, including compinst itself. A set compinst
      // limits the result to that value or to nothing.
      return rawStreamAllValuesOfcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Slot 0 is forced to null so compinst stays free while the other six arguments bind.
      return rawStreamAllValuesOfcompinst(new Object[]{null, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Find_PropertyValAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfcompinst(new Object[]{null, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    protected Stream<ConnectionInstance> rawStreamAllValuesOfconninst(final Object[] parameters) {
      // Takes column 1; the array layout is the same as for compinst.
      return rawStreamAllValues(POSITION_CONNINST, parameters).map(ConnectionInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst() {
      return rawStreamAllValuesOfconninst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst() {
      return rawStreamAllValuesOfconninst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst(final Find_PropertyValAttach2Connection.Match partialMatch) {
      // A compinst or other field set in partialMatch restricts which conninst values appear.
      return rawStreamAllValuesOfconninst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Slot 1 is forced to null so conninst stays free.
      return rawStreamAllValuesOfconninst(new Object[]{pCompinst, null, pTrace, pPropinst, pPropvalue, pModalprop, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst(final Find_PropertyValAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfconninst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfconninst(new Object[]{pCompinst, null, pTrace, pPropinst, pPropvalue, pModalprop, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    protected Stream<Aaxl2AaxlTrace> rawStreamAllValuesOftrace(final Object[] parameters) {
      // Takes column 2, the trace position.
      return rawStreamAllValues(POSITION_TRACE, parameters).map(Aaxl2AaxlTrace.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Find_PropertyValAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Slot 2 is null so trace stays free while the others bind.
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, pConninst, null, pPropinst, pPropvalue, pModalprop, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Find_PropertyValAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, pConninst, null, pPropinst, pPropvalue, pModalprop, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    protected Stream<PropertyAssociationInstance> rawStreamAllValuesOfpropinst(final Object[] parameters) {
      // Takes column 3; each value is an element of some trace's objectsToAttach.
      return rawStreamAllValues(POSITION_PROPINST, parameters).map(PropertyAssociationInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst() {
      return rawStreamAllValuesOfpropinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst() {
      return rawStreamAllValuesOfpropinst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst(final Find_PropertyValAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfpropinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Slot 3 is null so propinst stays free.
      return rawStreamAllValuesOfpropinst(new Object[]{pCompinst, pConninst, pTrace, null, pPropvalue, pModalprop, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst(final Find_PropertyValAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfpropinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propinst.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<PropertyAssociationInstance> getAllValuesOfpropinst(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfpropinst(new Object[]{pCompinst, pConninst, pTrace, null, pPropvalue, pModalprop, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    protected Stream<PropertyValue> rawStreamAllValuesOfpropvalue(final Object[] parameters) {
      // Takes column 4; each value is owned by the modalprop of the same match.
      return rawStreamAllValues(POSITION_PROPVALUE, parameters).map(PropertyValue.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<PropertyValue> getAllValuesOfpropvalue() {
      return rawStreamAllValuesOfpropvalue(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<PropertyValue> streamAllValuesOfpropvalue() {
      return rawStreamAllValuesOfpropvalue(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<PropertyValue> streamAllValuesOfpropvalue(final Find_PropertyValAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfpropvalue(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<PropertyValue> streamAllValuesOfpropvalue(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      // Slot 4 is null so propvalue stays free.
      return rawStreamAllValuesOfpropvalue(new Object[]{pCompinst, pConninst, pTrace, pPropinst, null, pModalprop, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<PropertyValue> getAllValuesOfpropvalue(final Find_PropertyValAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfpropvalue(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalue.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<PropertyValue> getAllValuesOfpropvalue(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final ModalPropertyValue pModalprop, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfpropvalue(new Object[]{pCompinst, pConninst, pTrace, pPropinst, null, pModalprop, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    protected Stream<ModalPropertyValue> rawStreamAllValuesOfmodalprop(final Object[] parameters) {
      // Takes column 5; each value is the owned value of the propinst in the same match.
      return rawStreamAllValues(POSITION_MODALPROP, parameters).map(ModalPropertyValue.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodalprop() {
      return rawStreamAllValuesOfmodalprop(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodalprop() {
      return rawStreamAllValuesOfmodalprop(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodalprop(final Find_PropertyValAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfmodalprop(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodalprop(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ConnectionReference pConnref) {
      // Slot 5 is null so modalprop stays free.
      return rawStreamAllValuesOfmodalprop(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, null, pConnref});
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodalprop(final Find_PropertyValAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfmodalprop(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for modalprop.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodalprop(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ConnectionReference pConnref) {
      return rawStreamAllValuesOfmodalprop(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, null, pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    protected Stream<ConnectionReference> rawStreamAllValuesOfconnref(final Object[] parameters) {
      // Takes column 6; each value is a connection reference of the conninst in the same match.
      return rawStreamAllValues(POSITION_CONNREF, parameters).map(ConnectionReference.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<ConnectionReference> getAllValuesOfconnref() {
      return rawStreamAllValuesOfconnref(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<ConnectionReference> streamAllValuesOfconnref() {
      return rawStreamAllValuesOfconnref(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<ConnectionReference> streamAllValuesOfconnref(final Find_PropertyValAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfconnref(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Stream<ConnectionReference> streamAllValuesOfconnref(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      // Slot 6 is null so connref stays free.
      return rawStreamAllValuesOfconnref(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<ConnectionReference> getAllValuesOfconnref(final Find_PropertyValAttach2Connection.Match partialMatch) {
      return rawStreamAllValuesOfconnref(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * @return the Set of all values, null if no parameter with the given name exists.
     * @throws ViatraQueryRuntimeException if the evaluation of the pattern fails.
     * 
     */
    public Set<ConnectionReference> getAllValuesOfconnref(final ComponentInstance pCompinst, final ConnectionInstance pConninst, final Aaxl2AaxlTrace pTrace, final PropertyAssociationInstance pPropinst, final PropertyValue pPropvalue, final ModalPropertyValue pModalprop) {
      return rawStreamAllValuesOfconnref(new Object[]{pCompinst, pConninst, pTrace, pPropinst, pPropvalue, pModalprop, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected Find_PropertyValAttach2Connection.Match tupleToMatch(final Tuple t) {
      try {
          // Casts follow the POSITION_* order. A tuple element of the wrong type is logged and the
          // method returns null instead of a match.
          return Find_PropertyValAttach2Connection.Match.newMatch((ComponentInstance) t.get(POSITION_COMPINST), (ConnectionInstance) t.get(POSITION_CONNINST), (Aaxl2AaxlTrace) t.get(POSITION_TRACE), (PropertyAssociationInstance) t.get(POSITION_PROPINST), (PropertyValue) t.get(POSITION_PROPVALUE), (ModalPropertyValue) t.get(POSITION_MODALPROP), (ConnectionReference) t.get(POSITION_CONNREF));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_PropertyValAttach2Connection.Match arrayToMatch(final Object[] match) {
      try {
          // The array must hold seven entries in POSITION_* order. A wrong type is logged and
          // yields null.
          return Find_PropertyValAttach2Connection.Match.newMatch((ComponentInstance) match[POSITION_COMPINST], (ConnectionInstance) match[POSITION_CONNINST], (Aaxl2AaxlTrace) match[POSITION_TRACE], (PropertyAssociationInstance) match[POSITION_PROPINST], (PropertyValue) match[POSITION_PROPVALUE], (ModalPropertyValue) match[POSITION_MODALPROP], (ConnectionReference) match[POSITION_CONNREF]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_PropertyValAttach2Connection.Match arrayToMatchMutable(final Object[] match) {
      try {
          // Same conversion as arrayToMatch, but the result is a Mutable match that callers may
          // fill further.
          return Find_PropertyValAttach2Connection.Match.newMutableMatch((ComponentInstance) match[POSITION_COMPINST], (ConnectionInstance) match[POSITION_CONNINST], (Aaxl2AaxlTrace) match[POSITION_TRACE], (PropertyAssociationInstance) match[POSITION_PROPINST], (PropertyValue) match[POSITION_PROPVALUE], (ModalPropertyValue) match[POSITION_MODALPROP], (ConnectionReference) match[POSITION_CONNREF]);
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
    public static IQuerySpecification<Find_PropertyValAttach2Connection.Matcher> querySpecification() {
      return Find_PropertyValAttach2Connection.instance();
    }
  }
  
  /**
   * Private, so instance() is the only way to obtain the specification.
   */
  private Find_PropertyValAttach2Connection() {
    // The query representation is GeneratedPQuery.INSTANCE, one object shared by every use of this
    // specification.
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * @throws ViatraQueryException if the pattern definition could not be loaded
   * 
   */
  public static Find_PropertyValAttach2Connection instance() {
    // LazyHolder is first loaded on this access. A failure while building the specification
    // therefore arrives as ExceptionInInitializerError, and whatever processInitializerError
    // returns for it is thrown instead.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Find_PropertyValAttach2Connection.Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through Matcher.on, so a matcher already registered in the engine is reused.
    return Find_PropertyValAttach2Connection.Matcher.on(engine);
  }
  
  @Override
  public Find_PropertyValAttach2Connection.Matcher instantiate() {
    // Builds a fresh matcher without consulting any engine. Per the Matcher.create doc, this is
    // for the engine's own initialization.
    return Find_PropertyValAttach2Connection.Matcher.create();
  }
  
  @Override
  public Find_PropertyValAttach2Connection.Match newEmptyMatch() {
    // Returns a mutable match with all seven parameters null.
    return Find_PropertyValAttach2Connection.Match.newEmptyMatch();
  }
  
  @Override
  public Find_PropertyValAttach2Connection.Match newMatch(final Object... parameters) {
    // Arguments are read by position, 0 for compinst through 6 for connref. Fewer than seven
    // entries raise ArrayIndexOutOfBoundsException, and a value of the wrong type raises
    // ClassCastException. Entries beyond the seventh are ignored, and null leaves a parameter
    // unbound. The result is immutable.
    return Find_PropertyValAttach2Connection.Match.newMatch((ComponentInstance) parameters[0], (ConnectionInstance) parameters[1], (Aaxl2AaxlTrace) parameters[2], (PropertyAssociationInstance) parameters[3], (PropertyValue) parameters[4], (ModalPropertyValue) parameters[5], (ConnectionReference) parameters[6]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link Find_PropertyValAttach2Connection} to be created 
   *     <b>not</b> at the class load time of the outer class,
   *     but rather at the first call to {@link Find_PropertyValAttach2Connection#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * INSTANCE must be declared before STATIC_INITIALIZER. Static fields initialize in textual
     * order, and ensureInitialized reads INSTANCE, so swapping them would call
     * ensureInitializedInternal on null.
     */
    private final static Find_PropertyValAttach2Connection INSTANCE = new Find_PropertyValAttach2Connection();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Called for its side effect during class initialization. The null return only gives
     * STATIC_INITIALIZER a value to hold.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static Find_PropertyValAttach2Connection.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * With INOUT, each parameter may be bound or left null when querying. The type key admits
     * ComponentInstance and its subtypes.
     */
    private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_conninst = new PParameter("conninst", "org.osate.aadl2.instance.ConnectionInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);
    
    private final PParameter parameter_propinst = new PParameter("propinst", "org.osate.aadl2.instance.PropertyAssociationInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_propvalue = new PParameter("propvalue", "org.osate.aadl2.PropertyValue", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "PropertyValue")), PParameterDirection.INOUT);
    
    private final PParameter parameter_modalprop = new PParameter("modalprop", "org.osate.aadl2.ModalPropertyValue", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "ModalPropertyValue")), PParameterDirection.INOUT);
    
    private final PParameter parameter_connref = new PParameter("connref", "org.osate.aadl2.instance.ConnectionReference", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ConnectionReference")), PParameterDirection.INOUT);
    
    /**
     * This order must agree with setSymbolicParameters in doGetContainedBodies and with the
     * POSITION_* constants.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst, parameter_conninst, parameter_trace, parameter_propinst, parameter_propvalue, parameter_modalprop, parameter_connref);
    
    private GeneratedPQuery() {
      // PUBLIC lets other patterns call this one.
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      // Must equal the name returned by Match.patternName.
      return "fr.elrorex.osatedim.viatra.queries.find_PropertyValAttach2Connection";
    }
    
    @Override
    public List<String> getParameterNames() {
      // Same names in the same order as Match.parameterNames.
      return Arrays.asList("compinst","conninst","trace","propinst","propvalue","modalprop","connref");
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
      // LinkedHashSet keeps bodies in insertion order. With the single body below, the pattern has
      // no alternative branches.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          PBody body = new PBody(this);
          // getOrCreateVariableByName returns the same variable for the same name, and these names
          // are what join the constraints below. The ".virtual{n}" names must stay distinct from
          // each other and from the parameter names, or unrelated values would be forced equal.
          PVariable var_compinst = body.getOrCreateVariableByName("compinst");
          PVariable var_conninst = body.getOrCreateVariableByName("conninst");
          PVariable var_trace = body.getOrCreateVariableByName("trace");
          PVariable var_propinst = body.getOrCreateVariableByName("propinst");
          PVariable var_propvalue = body.getOrCreateVariableByName("propvalue");
          PVariable var_modalprop = body.getOrCreateVariableByName("modalprop");
          PVariable var_connref = body.getOrCreateVariableByName("connref");
          // Each underscore in the pattern gets its own variable. Sharing one variable for both
          // would force the first and fourth arguments of is_in_trace to be equal.
          PVariable var_unnamed0 = body.getOrCreateVariableByName("_<0>");
          PVariable var_unnamed1 = body.getOrCreateVariableByName("_<1>");
          // Gives every exported variable its declared type, so no match holds a value outside the
          // parameter type.
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_propvalue), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyValue")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_modalprop), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_connref), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionReference")));
          // The order of the exported parameters defines tuple positions, from compinst at 0 to
          // connref at 6. It must agree with the POSITION_* constants in Matcher, with
          // Match.toArray and with Match.get(int). Reordering one of them without the others puts
          // match values under the wrong names.
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_compinst, parameter_compinst),
             new ExportedParameter(body, var_conninst, parameter_conninst),
             new ExportedParameter(body, var_trace, parameter_trace),
             new ExportedParameter(body, var_propinst, parameter_propinst),
             new ExportedParameter(body, var_propvalue, parameter_propvalue),
             new ExportedParameter(body, var_modalprop, parameter_modalprop),
             new ExportedParameter(body, var_connref, parameter_connref)
          ));
          // 	compinst: ComponentInstance
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          // 	ComponentInstance.connectionInstance(compinst, conninst)
          PVariable var_conninstOfComp = body.getOrCreateVariableByName(".virtual{0}");
          // Follows connectionInstance from compinst into a separate variable, which the equality
          // below ties to conninst.
          new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var_conninstOfComp), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "connectionInstance")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninstOfComp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          // conninst must be reachable from compinst through connectionInstance. A connection
          // instance held by another component does not match, even when it appears in the trace.
          new Equality(body, var_conninstOfComp, var_conninst);
          // 	find is_in_trace(_, trace, conninst, _)
          new PositivePatternCall(body, Tuples.flatTupleOf(var_unnamed0, var_trace, var_conninst, var_unnamed1), Is_in_trace.instance().getInternalQueryRepresentation());
          // 	Aaxl2AaxlTrace.objectsToAttach(trace, propinst)
          // 	trace: Aaxl2AaxlTrace
          new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
          PVariable var_attachedElement = body.getOrCreateVariableByName(".virtual{1}");
          // Follows objectsToAttach from trace. A trace with an empty list contributes no matches.
          new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var_attachedElement), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "objectsToAttach")));
          new TypeConstraint(body, Tuples.flatTupleOf(var_attachedElement), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
          // propinst must be one of the trace's objectsToAttach. The attached element is typed
          // only as Element here and is narrowed to PropertyAssociationInstance by the next type
          // constraint, so attached objects of other kinds drop out without error.
          new Equality(body, var_attachedElement, var_propinst);
          // 	propinst: PropertyAssociationInstance
          new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
          // 	PropertyAssociation.ownedValue(propinst, modalValue)
          PVariable var_modalValue = body.getOrCreateVariableByName(".virtual{2}");
          // The ownedValue feature used here belongs to PropertyAssociation and is followed from
          // propinst.
          new TypeConstraint(body, Tuples.flatTupleOf(var_propinst, var_modalValue), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "PropertyAssociation", "ownedValue")));
          // 	modalValue == modalprop:ModalPropertyValue
          new TypeConstraint(body, Tuples.flatTupleOf(var_modalValue), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
          // Ties modalprop to the value owned by propinst rather than to any ModalPropertyValue in
          // the model. Without this, modalprop and propvalue would range over every modal value.
          new Equality(body, var_modalValue, var_modalprop);
          new TypeConstraint(body, Tuples.flatTupleOf(var_modalprop), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
          // 	ModalPropertyValue.ownedValue(modalprop, modalPropertyValue)
          PVariable var_modalPropertyValue = body.getOrCreateVariableByName(".virtual{3}");
          // Follows the ownedValue of modalprop. The value found is then required to be a
          // PropertyExpression and equal to propvalue.
          new TypeConstraint(body, Tuples.flatTupleOf(var_modalprop, var_modalPropertyValue), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue", "ownedValue")));
          // 	PropertyExpression(modalPropertyValue) // Abstract??
          new TypeConstraint(body, Tuples.flatTupleOf(var_modalPropertyValue), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyExpression")));
          // propvalue is not a free variable. It must be exactly the value owned by modalprop, so
          // every match pairs a property value with the modal value that holds it.
          new Equality(body, var_modalPropertyValue, var_propvalue);
          // 	neg find find_PropertyRefAttach2Connection(compinst, conninst, trace, propinst, propvalue, modalprop, connref) // Abstract??
          new NegativePatternCall(body, Tuples.flatTupleOf(var_compinst, var_conninst, var_trace, var_propinst, var_propvalue, var_modalprop, var_connref), Find_PropertyRefAttach2Connection.instance().getInternalQueryRepresentation());
          // 	conninst: ConnectionInstance
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          // 	ConnectionInstance.connectionReference(conninst, connref)
          PVariable var_connRefOfConninst = body.getOrCreateVariableByName(".virtual{4}");
          // There is one match per connection reference of conninst. A conninst with three
          // references and one qualifying property value gives three matches that differ only in
          // connref. A conninst with no reference gives no match at all.
          new TypeConstraint(body, Tuples.flatTupleOf(var_conninst, var_connRefOfConninst), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "connectionReference")));
          // 	ConnectionReference(connref)
          new TypeConstraint(body, Tuples.flatTupleOf(var_connRefOfConninst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionReference")));
          // The constraints of this body form one conjunction. So the negative call above already
          // sees connref tied to a reference of conninst, even though this equality is built after
          // it. Moving constraints within the body does not change the result set.
          new Equality(body, var_connRefOfConninst, var_connref);
          // The only body, so every constraint above must hold at once for a match.
          bodies.add(body);
      }
      // Returns the single-body set built above.
      return bodies;
    }
  }
}
