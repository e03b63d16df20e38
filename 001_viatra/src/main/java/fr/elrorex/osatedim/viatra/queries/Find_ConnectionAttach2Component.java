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
import org.osate.aadl2.instance.FeatureInstance;

/**
 * A pattern-specific query specification that can instantiate Matcher in a type-safe way.
 * 
 */
@SuppressWarnings("all")
public final class Find_ConnectionAttach2Component extends BaseGeneratedEMFQuerySpecification<Find_ConnectionAttach2Component.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_ConnectionAttach2Component pattern,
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
     * Fields follow the parameter order of the pattern. A null field means that the parameter is
     * unbound.
     */
    private ComponentInstance fCompinst;
    
    private Aaxl2AaxlTrace fTrace;
    
    private ConnectionInstance fConninst2add;
    
    private FeatureInstance fSrcfeatinst;
    
    private FeatureInstance fDesfeatinst;
    
    private ComponentInstance fSrcfeatcomp;
    
    private ComponentInstance fDesfeatcomp;
    
    /**
     * The names are in POSITION_ order and are shared by every match of this pattern.
     */
    private static List<String> parameterNames = makeImmutableList("compinst", "trace", "conninst2add", "srcfeatinst", "desfeatinst", "srcfeatcomp", "desfeatcomp");
    
    private Match(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      this.fCompinst = pCompinst;
      this.fTrace = pTrace;
      this.fConninst2add = pConninst2add;
      this.fSrcfeatinst = pSrcfeatinst;
      this.fDesfeatinst = pDesfeatinst;
      this.fSrcfeatcomp = pSrcfeatcomp;
      this.fDesfeatcomp = pDesfeatcomp;
    }
    
    @Override
    public Object get(final String parameterName) {
      // An unknown name returns null, which looks the same as an unbound parameter. Check
      // parameterNames() first if the two cases must be told apart.
      switch(parameterName) {
          case "compinst": return this.fCompinst;
          case "trace": return this.fTrace;
          case "conninst2add": return this.fConninst2add;
          case "srcfeatinst": return this.fSrcfeatinst;
          case "desfeatinst": return this.fDesfeatinst;
          case "srcfeatcomp": return this.fSrcfeatcomp;
          case "desfeatcomp": return this.fDesfeatcomp;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      // An index outside 0 to 6 returns null instead of throwing.
      switch(index) {
          case Find_ConnectionAttach2Component.Matcher.POSITION_COMPINST:
          return this.fCompinst;
          case Find_ConnectionAttach2Component.Matcher.POSITION_TRACE:
          return this.fTrace;
          case Find_ConnectionAttach2Component.Matcher.POSITION_CONNINST2ADD:
          return this.fConninst2add;
          case Find_ConnectionAttach2Component.Matcher.POSITION_SRCFEATINST:
          return this.fSrcfeatinst;
          case Find_ConnectionAttach2Component.Matcher.POSITION_DESFEATINST:
          return this.fDesfeatinst;
          case Find_ConnectionAttach2Component.Matcher.POSITION_SRCFEATCOMP:
          return this.fSrcfeatcomp;
          case Find_ConnectionAttach2Component.Matcher.POSITION_DESFEATCOMP:
          return this.fDesfeatcomp;
          default: return null;
      }
    }
    
    public ComponentInstance getCompinst() {
      return this.fCompinst;
    }
    
    public Aaxl2AaxlTrace getTrace() {
      return this.fTrace;
    }
    
    public ConnectionInstance getConninst2add() {
      return this.fConninst2add;
    }
    
    public FeatureInstance getSrcfeatinst() {
      return this.fSrcfeatinst;
    }
    
    public FeatureInstance getDesfeatinst() {
      return this.fDesfeatinst;
    }
    
    public ComponentInstance getSrcfeatcomp() {
      return this.fSrcfeatcomp;
    }
    
    public ComponentInstance getDesfeatcomp() {
      return this.fDesfeatcomp;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // An immutable match throws before any cast is attempted. An unknown name returns false and
      // leaves every field unchanged. A value of the wrong type makes the cast throw
      // ClassCastException, and the field keeps its old value.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("compinst".equals(parameterName) ) {
          this.fCompinst = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("trace".equals(parameterName) ) {
          this.fTrace = (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) newValue;
          return true;
      }
      if ("conninst2add".equals(parameterName) ) {
          this.fConninst2add = (org.osate.aadl2.instance.ConnectionInstance) newValue;
          return true;
      }
      if ("srcfeatinst".equals(parameterName) ) {
          this.fSrcfeatinst = (org.osate.aadl2.instance.FeatureInstance) newValue;
          return true;
      }
      if ("desfeatinst".equals(parameterName) ) {
          this.fDesfeatinst = (org.osate.aadl2.instance.FeatureInstance) newValue;
          return true;
      }
      if ("srcfeatcomp".equals(parameterName) ) {
          this.fSrcfeatcomp = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("desfeatcomp".equals(parameterName) ) {
          this.fDesfeatcomp = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      return false;
    }
    
    /**
     * Every typed setter has the same guard, so only Mutable instances can change their fields.
     */
    public void setCompinst(final ComponentInstance pCompinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fCompinst = pCompinst;
    }
    
    public void setTrace(final Aaxl2AaxlTrace pTrace) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fTrace = pTrace;
    }
    
    public void setConninst2add(final ConnectionInstance pConninst2add) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fConninst2add = pConninst2add;
    }
    
    public void setSrcfeatinst(final FeatureInstance pSrcfeatinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fSrcfeatinst = pSrcfeatinst;
    }
    
    public void setDesfeatinst(final FeatureInstance pDesfeatinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fDesfeatinst = pDesfeatinst;
    }
    
    public void setSrcfeatcomp(final ComponentInstance pSrcfeatcomp) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fSrcfeatcomp = pSrcfeatcomp;
    }
    
    public void setDesfeatcomp(final ComponentInstance pDesfeatcomp) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fDesfeatcomp = pDesfeatcomp;
    }
    
    @Override
    public String patternName() {
      // This must stay identical to GeneratedPQuery.getFullyQualifiedName().
      return "fr.elrorex.osatedim.viatra.queries.find_ConnectionAttach2Component";
    }
    
    @Override
    public List<String> parameterNames() {
      return Find_ConnectionAttach2Component.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fCompinst, fTrace, fConninst2add, fSrcfeatinst, fDesfeatinst, fSrcfeatcomp, fDesfeatcomp};
    }
    
    @Override
    public Find_ConnectionAttach2Component.Match toImmutable() {
      // A mutable match is copied into a new immutable snapshot, and later setter calls do not
      // affect that copy. An immutable match is returned as it is.
      return isMutable() ? newMatch(fCompinst, fTrace, fConninst2add, fSrcfeatinst, fDesfeatinst, fSrcfeatcomp, fDesfeatcomp) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      // Entries are separated by ", ". The last entry has no trailing separator.
      result.append("\"compinst\"=" + prettyPrintValue(fCompinst) + ", ");
      
      result.append("\"trace\"=" + prettyPrintValue(fTrace) + ", ");
      
      result.append("\"conninst2add\"=" + prettyPrintValue(fConninst2add) + ", ");
      
      result.append("\"srcfeatinst\"=" + prettyPrintValue(fSrcfeatinst) + ", ");
      
      result.append("\"desfeatinst\"=" + prettyPrintValue(fDesfeatinst) + ", ");
      
      result.append("\"srcfeatcomp\"=" + prettyPrintValue(fSrcfeatcomp) + ", ");
      
      result.append("\"desfeatcomp\"=" + prettyPrintValue(fDesfeatcomp) + "");
      
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // The hash covers all seven fields, and null fields are allowed. Setters change the hash of
      // a mutable match, so do not modify one while it sits in a hash set or serves as a map key.
      return Objects.hash(fCompinst, fTrace, fConninst2add, fSrcfeatinst, fDesfeatinst, fSrcfeatcomp, fDesfeatcomp);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      // Mutable and Immutable are both Match, so a mutable match and an immutable one compare
      // equal when all seven fields are equal.
      if ((obj instanceof Find_ConnectionAttach2Component.Match)) {
          Find_ConnectionAttach2Component.Match other = (Find_ConnectionAttach2Component.Match) obj;
          return Objects.equals(fCompinst, other.fCompinst) && Objects.equals(fTrace, other.fTrace) && Objects.equals(fConninst2add, other.fConninst2add) && Objects.equals(fSrcfeatinst, other.fSrcfeatinst) && Objects.equals(fDesfeatinst, other.fDesfeatinst) && Objects.equals(fSrcfeatcomp, other.fSrcfeatcomp) && Objects.equals(fDesfeatcomp, other.fDesfeatcomp);
      } else {
          // this should be infrequent
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          // A match of some other IPatternMatch class is equal only when it belongs to the same
          // specification and its values are equal slot by slot.
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Find_ConnectionAttach2Component specification() {
      return Find_ConnectionAttach2Component.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Find_ConnectionAttach2Component.Match newEmptyMatch() {
      // All seven fields start null, which means that no parameter is bound. The match is mutable,
      // so it can be filled in before being used as matcher input.
      return new Find_ConnectionAttach2Component.Match.Mutable(null, null, null, null, null, null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst2add the fixed value of pattern parameter conninst2add, or null if not bound.
     * @param pSrcfeatinst the fixed value of pattern parameter srcfeatinst, or null if not bound.
     * @param pDesfeatinst the fixed value of pattern parameter desfeatinst, or null if not bound.
     * @param pSrcfeatcomp the fixed value of pattern parameter srcfeatcomp, or null if not bound.
     * @param pDesfeatcomp the fixed value of pattern parameter desfeatcomp, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Find_ConnectionAttach2Component.Match newMutableMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      // The match stays mutable, so it can be changed after construction through the set methods.
      return new Find_ConnectionAttach2Component.Match.Mutable(pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst2add the fixed value of pattern parameter conninst2add, or null if not bound.
     * @param pSrcfeatinst the fixed value of pattern parameter srcfeatinst, or null if not bound.
     * @param pDesfeatinst the fixed value of pattern parameter desfeatinst, or null if not bound.
     * @param pSrcfeatcomp the fixed value of pattern parameter srcfeatcomp, or null if not bound.
     * @param pDesfeatcomp the fixed value of pattern parameter desfeatcomp, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Find_ConnectionAttach2Component.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      // The returned match is immutable: every setter and set(String, Object) throws
      // UnsupportedOperationException on it.
      return new Find_ConnectionAttach2Component.Match.Immutable(pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp);
    }
    
    /**
     * This subclass only turns the setters on through isMutable; its storage and equality are
     * those of Match.
     */
    private static final class Mutable extends Find_ConnectionAttach2Component.Match {
      Mutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
        super(pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    /**
     * This subclass only turns the setters off through isMutable, which makes it the form returned
     * by the engine and by toImmutable.
     */
    private static final class Immutable extends Find_ConnectionAttach2Component.Match {
      Immutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
        super(pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_ConnectionAttach2Component pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <code><pre>
   * pattern find_ConnectionAttach2Component(compinst, trace, conninst2add, srcfeatinst, desfeatinst, srcfeatcomp, desfeatcomp) {
   *  is_in_trace(_,trace,compinst,_);
   *  Aaxl2AaxlTrace.objectsToAttach(trace, conninst2add);
   *  ConnectionInstance.source(conninst2add, srcfeatinst);
   *  ConnectionInstance.destination(conninst2add, desfeatinst);
   *  ComponentInstance.featureInstance(srcfeatcomp, srcfeatinst);
   *  ComponentInstance.featureInstance(desfeatcomp, desfeatinst);
   * }
   * </pre></code>
   * 
   * @see Match
   * @see Find_ConnectionAttach2Component
   * 
   */
  public static class Matcher extends BaseMatcher<Find_ConnectionAttach2Component.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is copied.
     * 
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static Find_ConnectionAttach2Component.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Find_ConnectionAttach2Component.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // getExistingMatcher returns null when the engine has no matcher for this query yet.
      // getMatcher then creates one and registers it, so later calls take the first path.
      if (matcher == null) {
          matcher = (Find_ConnectionAttach2Component.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework, do not call it manually.
     * 
     */
    public static Find_ConnectionAttach2Component.Matcher create() {
      // Each call builds a new matcher that is not registered with any engine.
      return new Find_ConnectionAttach2Component.Matcher();
    }
    
    /**
     * These indexes address the match tuple and every Object[] handed to the raw methods. They
     * must equal the parameter order declared in GeneratedPQuery, for example trace at 1 and
     * desfeatcomp at 6.
     */
    private static final int POSITION_COMPINST = 0;
    
    private static final int POSITION_TRACE = 1;
    
    private static final int POSITION_CONNINST2ADD = 2;
    
    private static final int POSITION_SRCFEATINST = 3;
    
    private static final int POSITION_DESFEATINST = 4;
    
    private static final int POSITION_SRCFEATCOMP = 5;
    
    private static final int POSITION_DESFEATCOMP = 6;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_ConnectionAttach2Component.Matcher.class);
    
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst2add the fixed value of pattern parameter conninst2add, or null if not bound.
     * @param pSrcfeatinst the fixed value of pattern parameter srcfeatinst, or null if not bound.
     * @param pDesfeatinst the fixed value of pattern parameter desfeatinst, or null if not bound.
     * @param pSrcfeatcomp the fixed value of pattern parameter srcfeatcomp, or null if not bound.
     * @param pDesfeatcomp the fixed value of pattern parameter desfeatcomp, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_ConnectionAttach2Component.Match> getAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      // Collecting into a Set merges matches that are equal under Match.equals, and the order of
      // the stream is not kept.
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp}).collect(Collectors.toSet());
    }
    
    /**
     * Returns matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst2add the fixed value of pattern parameter conninst2add, or null if not bound.
     * @param pSrcfeatinst the fixed value of pattern parameter srcfeatinst, or null if not bound.
     * @param pDesfeatinst the fixed value of pattern parameter desfeatinst, or null if not bound.
     * @param pSrcfeatcomp the fixed value of pattern parameter srcfeatcomp, or null if not bound.
     * @param pDesfeatcomp the fixed value of pattern parameter desfeatcomp, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Find_ConnectionAttach2Component.Match> streamAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst2add the fixed value of pattern parameter conninst2add, or null if not bound.
     * @param pSrcfeatinst the fixed value of pattern parameter srcfeatinst, or null if not bound.
     * @param pDesfeatinst the fixed value of pattern parameter desfeatinst, or null if not bound.
     * @param pSrcfeatcomp the fixed value of pattern parameter srcfeatcomp, or null if not bound.
     * @param pDesfeatcomp the fixed value of pattern parameter desfeatcomp, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_ConnectionAttach2Component.Match> getOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      // The result is empty when nothing matches the bound values. Which match comes back when
      // several qualify is not fixed.
      return rawGetOneArbitraryMatch(new Object[]{pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst2add the fixed value of pattern parameter conninst2add, or null if not bound.
     * @param pSrcfeatinst the fixed value of pattern parameter srcfeatinst, or null if not bound.
     * @param pDesfeatinst the fixed value of pattern parameter desfeatinst, or null if not bound.
     * @param pSrcfeatcomp the fixed value of pattern parameter srcfeatcomp, or null if not bound.
     * @param pDesfeatcomp the fixed value of pattern parameter desfeatcomp, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      // Parameters left null may take any value, so the result is true as soon as one full match
      // agrees with the bound ones.
      return rawHasMatch(new Object[]{pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst2add the fixed value of pattern parameter conninst2add, or null if not bound.
     * @param pSrcfeatinst the fixed value of pattern parameter srcfeatinst, or null if not bound.
     * @param pDesfeatinst the fixed value of pattern parameter desfeatinst, or null if not bound.
     * @param pSrcfeatcomp the fixed value of pattern parameter srcfeatcomp, or null if not bound.
     * @param pDesfeatcomp the fixed value of pattern parameter desfeatcomp, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      // The count follows the same binding rules as hasMatch: null arguments are free, and
      // non-null arguments must match exactly.
      return rawCountMatches(new Object[]{pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst2add the fixed value of pattern parameter conninst2add, or null if not bound.
     * @param pSrcfeatinst the fixed value of pattern parameter srcfeatinst, or null if not bound.
     * @param pDesfeatinst the fixed value of pattern parameter desfeatinst, or null if not bound.
     * @param pSrcfeatcomp the fixed value of pattern parameter srcfeatcomp, or null if not bound.
     * @param pDesfeatcomp the fixed value of pattern parameter desfeatcomp, or null if not bound.
     * @param processor a function that will be applied to the arbitrarily chosen match, if any
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp, final Consumer<? super Find_ConnectionAttach2Component.Match> processor) {
      // The processor is called at most once. It is not called at all when the method returns
      // false.
      return rawForOneArbitraryMatch(new Object[]{pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pConninst2add the fixed value of pattern parameter conninst2add, or null if not bound.
     * @param pSrcfeatinst the fixed value of pattern parameter srcfeatinst, or null if not bound.
     * @param pDesfeatinst the fixed value of pattern parameter desfeatinst, or null if not bound.
     * @param pSrcfeatcomp the fixed value of pattern parameter srcfeatcomp, or null if not bound.
     * @param pDesfeatcomp the fixed value of pattern parameter desfeatcomp, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Find_ConnectionAttach2Component.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      return Find_ConnectionAttach2Component.Match.newMatch(pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp);
    }
    
    /**
     * Retrieve the stream of values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      // Reads the compinst slot of each match. The cast cannot fail for engine results, because
      // the body types compinst as ComponentInstance.
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
      // emptyArray leaves every parameter unbound, so every match of the pattern contributes its
      // compinst value.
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
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Find_ConnectionAttach2Component.Match partialMatch) {
      // A null partialMatch throws NullPointerException when toArray is called on it.
      return rawStreamAllValuesOfcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for compinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      // The compinst slot is passed as null so that it stays free and its values can be collected.
      // The other six arguments restrict the matches when they are non-null.
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      // The Set keeps each component instance once, even when it occurs in several matches.
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<Aaxl2AaxlTrace> rawStreamAllValuesOftrace(final Object[] parameters) {
      // Reads the trace slot of each match and casts it to Aaxl2AaxlTrace, which the body type
      // guarantees for engine results.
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
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for trace.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final ComponentInstance pCompinst, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final ComponentInstance pCompinst, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for conninst2add.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ConnectionInstance> rawStreamAllValuesOfconninst2add(final Object[] parameters) {
      // Reads the conninst2add slot of each match. Only ConnectionInstance values can appear
      // there, because the body types conninst2add that way.
      return rawStreamAllValues(POSITION_CONNINST2ADD, parameters).map(ConnectionInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst2add.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst2add() {
      return rawStreamAllValuesOfconninst2add(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for conninst2add.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst2add() {
      return rawStreamAllValuesOfconninst2add(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for conninst2add.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst2add(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfconninst2add(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for conninst2add.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ConnectionInstance> streamAllValuesOfconninst2add(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      return rawStreamAllValuesOfconninst2add(new Object[]{pCompinst, pTrace, null, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst2add.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst2add(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfconninst2add(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for conninst2add.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ConnectionInstance> getAllValuesOfconninst2add(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      return rawStreamAllValuesOfconninst2add(new Object[]{pCompinst, pTrace, null, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for srcfeatinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<FeatureInstance> rawStreamAllValuesOfsrcfeatinst(final Object[] parameters) {
      // Reads the srcfeatinst slot of each match. Values are always FeatureInstance, because only
      // source ends of that type survive the body.
      return rawStreamAllValues(POSITION_SRCFEATINST, parameters).map(FeatureInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for srcfeatinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOfsrcfeatinst() {
      return rawStreamAllValuesOfsrcfeatinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for srcfeatinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOfsrcfeatinst() {
      return rawStreamAllValuesOfsrcfeatinst(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for srcfeatinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOfsrcfeatinst(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfsrcfeatinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for srcfeatinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOfsrcfeatinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      return rawStreamAllValuesOfsrcfeatinst(new Object[]{pCompinst, pTrace, pConninst2add, null, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for srcfeatinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOfsrcfeatinst(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfsrcfeatinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for srcfeatinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOfsrcfeatinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      return rawStreamAllValuesOfsrcfeatinst(new Object[]{pCompinst, pTrace, pConninst2add, null, pDesfeatinst, pSrcfeatcomp, pDesfeatcomp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for desfeatinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<FeatureInstance> rawStreamAllValuesOfdesfeatinst(final Object[] parameters) {
      // Reads the desfeatinst slot of each match. Values are always FeatureInstance, because only
      // destination ends of that type survive the body.
      return rawStreamAllValues(POSITION_DESFEATINST, parameters).map(FeatureInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for desfeatinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOfdesfeatinst() {
      return rawStreamAllValuesOfdesfeatinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for desfeatinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOfdesfeatinst() {
      return rawStreamAllValuesOfdesfeatinst(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for desfeatinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOfdesfeatinst(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfdesfeatinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for desfeatinst.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<FeatureInstance> streamAllValuesOfdesfeatinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      return rawStreamAllValuesOfdesfeatinst(new Object[]{pCompinst, pTrace, pConninst2add, pSrcfeatinst, null, pSrcfeatcomp, pDesfeatcomp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for desfeatinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOfdesfeatinst(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfdesfeatinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for desfeatinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<FeatureInstance> getAllValuesOfdesfeatinst(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final ComponentInstance pSrcfeatcomp, final ComponentInstance pDesfeatcomp) {
      return rawStreamAllValuesOfdesfeatinst(new Object[]{pCompinst, pTrace, pConninst2add, pSrcfeatinst, null, pSrcfeatcomp, pDesfeatcomp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for srcfeatcomp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfsrcfeatcomp(final Object[] parameters) {
      // Reads the srcfeatcomp slot of each match, which holds the component that owns the source
      // end directly.
      return rawStreamAllValues(POSITION_SRCFEATCOMP, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for srcfeatcomp.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfsrcfeatcomp() {
      return rawStreamAllValuesOfsrcfeatcomp(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for srcfeatcomp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfsrcfeatcomp() {
      return rawStreamAllValuesOfsrcfeatcomp(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for srcfeatcomp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfsrcfeatcomp(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfsrcfeatcomp(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for srcfeatcomp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfsrcfeatcomp(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pDesfeatcomp) {
      return rawStreamAllValuesOfsrcfeatcomp(new Object[]{pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, null, pDesfeatcomp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for srcfeatcomp.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfsrcfeatcomp(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfsrcfeatcomp(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for srcfeatcomp.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfsrcfeatcomp(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pDesfeatcomp) {
      return rawStreamAllValuesOfsrcfeatcomp(new Object[]{pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, null, pDesfeatcomp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for desfeatcomp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfdesfeatcomp(final Object[] parameters) {
      // Reads the desfeatcomp slot of each match, which holds the component that owns the
      // destination end directly.
      return rawStreamAllValues(POSITION_DESFEATCOMP, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for desfeatcomp.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfdesfeatcomp() {
      return rawStreamAllValuesOfdesfeatcomp(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for desfeatcomp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfdesfeatcomp() {
      return rawStreamAllValuesOfdesfeatcomp(emptyArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for desfeatcomp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfdesfeatcomp(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfdesfeatcomp(partialMatch.toArray());
    }
    
    /**
     * Retrieve the stream of values that occur in matches for desfeatcomp.
     * @return the Stream of all values or empty stream if there are no matches
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfdesfeatcomp(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp) {
      return rawStreamAllValuesOfdesfeatcomp(new Object[]{pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for desfeatcomp.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfdesfeatcomp(final Find_ConnectionAttach2Component.Match partialMatch) {
      return rawStreamAllValuesOfdesfeatcomp(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for desfeatcomp.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfdesfeatcomp(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ConnectionInstance pConninst2add, final FeatureInstance pSrcfeatinst, final FeatureInstance pDesfeatinst, final ComponentInstance pSrcfeatcomp) {
      return rawStreamAllValuesOfdesfeatcomp(new Object[]{pCompinst, pTrace, pConninst2add, pSrcfeatinst, pDesfeatinst, pSrcfeatcomp, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected Find_ConnectionAttach2Component.Match tupleToMatch(final Tuple t) {
      try {
          // Tuple slots are read by POSITION_ index. A ClassCastException is logged and turned
          // into a null result, so callers of this method must be ready for null instead of an
          // exception.
          return Find_ConnectionAttach2Component.Match.newMatch((ComponentInstance) t.get(POSITION_COMPINST), (Aaxl2AaxlTrace) t.get(POSITION_TRACE), (ConnectionInstance) t.get(POSITION_CONNINST2ADD), (FeatureInstance) t.get(POSITION_SRCFEATINST), (FeatureInstance) t.get(POSITION_DESFEATINST), (ComponentInstance) t.get(POSITION_SRCFEATCOMP), (ComponentInstance) t.get(POSITION_DESFEATCOMP));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_ConnectionAttach2Component.Match arrayToMatch(final Object[] match) {
      try {
          // A wrongly typed element gives a logged null result, as in tupleToMatch. An array with
          // fewer than seven elements throws ArrayIndexOutOfBoundsException, which is not caught
          // here.
          return Find_ConnectionAttach2Component.Match.newMatch((ComponentInstance) match[POSITION_COMPINST], (Aaxl2AaxlTrace) match[POSITION_TRACE], (ConnectionInstance) match[POSITION_CONNINST2ADD], (FeatureInstance) match[POSITION_SRCFEATINST], (FeatureInstance) match[POSITION_DESFEATINST], (ComponentInstance) match[POSITION_SRCFEATCOMP], (ComponentInstance) match[POSITION_DESFEATCOMP]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_ConnectionAttach2Component.Match arrayToMatchMutable(final Object[] match) {
      try {
          // This is the same conversion as arrayToMatch but yields a Mutable match, whose fields
          // can still be changed afterwards.
          return Find_ConnectionAttach2Component.Match.newMutableMatch((ComponentInstance) match[POSITION_COMPINST], (Aaxl2AaxlTrace) match[POSITION_TRACE], (ConnectionInstance) match[POSITION_CONNINST2ADD], (FeatureInstance) match[POSITION_SRCFEATINST], (FeatureInstance) match[POSITION_DESFEATINST], (ComponentInstance) match[POSITION_SRCFEATCOMP], (ComponentInstance) match[POSITION_DESFEATCOMP]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<Find_ConnectionAttach2Component.Matcher> querySpecification() {
      return Find_ConnectionAttach2Component.instance();
    }
  }
  
  /**
   * Pattern details for find_ConnectionAttach2Component. Original source:
   * <code><pre>
   * pattern find_ConnectionAttach2Component(compinst, trace, conninst2add, srcfeatinst, desfeatinst, srcfeatcomp, desfeatcomp) {
   *  is_in_trace(_,trace,compinst,_);
   *  Aaxl2AaxlTrace.objectsToAttach(trace, conninst2add);
   *  ConnectionInstance.source(conninst2add, srcfeatinst);
   *  ConnectionInstance.destination(conninst2add, desfeatinst);
   *  ComponentInstance.featureInstance(srcfeatcomp, srcfeatinst);
   *  ComponentInstance.featureInstance(desfeatcomp, desfeatinst);
   * }
   * </pre></code>
   * 
   * @see Matcher
   * @see Match
   * 
   */
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    /**
     * Built when GeneratedPQuery is initialized and handed to the constructor below, so every
     * specification object shares this one query representation.
     */
    private static final Find_ConnectionAttach2Component.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets each parameter be either fixed by the caller or left free and filled in by the
     * match.
     */
    private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);
    
    private final PParameter parameter_conninst2add = new PParameter("conninst2add", "org.osate.aadl2.instance.ConnectionInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_srcfeatinst = new PParameter("srcfeatinst", "org.osate.aadl2.instance.FeatureInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "FeatureInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_desfeatinst = new PParameter("desfeatinst", "org.osate.aadl2.instance.FeatureInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "FeatureInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_srcfeatcomp = new PParameter("srcfeatcomp", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_desfeatcomp = new PParameter("desfeatcomp", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    /**
     * This order defines parameter positions 0 to 6 and must match the POSITION_ constants in
     * Matcher and the names in Match.parameterNames.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst, parameter_trace, parameter_conninst2add, parameter_srcfeatinst, parameter_desfeatinst, parameter_srcfeatcomp, parameter_desfeatcomp);
    
    private GeneratedPQuery() {
      // PUBLIC visibility lets other patterns call this one, in the same way this body calls
      // is_in_trace.
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      // This name must equal the string returned by Match.patternName(); otherwise matches report
      // a name that differs from their query.
      return "fr.elrorex.osatedim.viatra.queries.find_ConnectionAttach2Component";
    }
    
    @Override
    public List<String> getParameterNames() {
      // A new list is built on every call. Its order must match the parameters list and
      // Match.parameterNames.
      return Arrays.asList("compinst","trace","conninst2add","srcfeatinst","desfeatinst","srcfeatcomp","desfeatcomp");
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
      // There is only one body, so a match must satisfy every constraint added to it. Each
      // additional body would act as an alternative, and its matches would be added to these.
      Set<PBody> bodies = new LinkedHashSet<>();
      PBody body = new PBody(this);
      PVariable var_compinst = body.getOrCreateVariableByName("compinst");
      PVariable var_trace = body.getOrCreateVariableByName("trace");
      PVariable var_conninst2add = body.getOrCreateVariableByName("conninst2add");
      PVariable var_srcfeatinst = body.getOrCreateVariableByName("srcfeatinst");
      PVariable var_desfeatinst = body.getOrCreateVariableByName("desfeatinst");
      PVariable var_srcfeatcomp = body.getOrCreateVariableByName("srcfeatcomp");
      PVariable var_desfeatcomp = body.getOrCreateVariableByName("desfeatcomp");
      // The two wildcards get separate names so they stay independent. Reusing one variable would
      // force the first and fourth is_in_trace arguments to be equal. Neither variable is
      // exported, so neither value appears in a match.
      PVariable var___0_ = body.getOrCreateVariableByName("_<0>");
      PVariable var___1_ = body.getOrCreateVariableByName("_<1>");
      // Every parameter is typed up front. Transitive instance keys also accept subclasses of the
      // named class, so matches hold instances of these types or their subtypes.
      new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
      new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
      new TypeConstraint(body, Tuples.flatTupleOf(var_conninst2add), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
      new TypeConstraint(body, Tuples.flatTupleOf(var_srcfeatinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
      new TypeConstraint(body, Tuples.flatTupleOf(var_desfeatinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
      new TypeConstraint(body, Tuples.flatTupleOf(var_srcfeatcomp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
      new TypeConstraint(body, Tuples.flatTupleOf(var_desfeatcomp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
      // The order of the exported parameters fixes the tuple positions of every match. It must
      // stay in step with the parameters list, the POSITION_ constants, Match.parameterNames,
      // Match.toArray and getParameterNames. If any one of these is reordered alone, values are
      // read from the wrong slot.
      body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
         new ExportedParameter(body, var_compinst, parameter_compinst),
         new ExportedParameter(body, var_trace, parameter_trace),
         new ExportedParameter(body, var_conninst2add, parameter_conninst2add),
         new ExportedParameter(body, var_srcfeatinst, parameter_srcfeatinst),
         new ExportedParameter(body, var_desfeatinst, parameter_desfeatinst),
         new ExportedParameter(body, var_srcfeatcomp, parameter_srcfeatcomp),
         new ExportedParameter(body, var_desfeatcomp, parameter_desfeatcomp)
      ));
      // Calls is_in_trace with trace as its second argument and compinst as its third. The tuple
      // order must follow that pattern's parameter order. The first and fourth slots are the two
      // wildcards. compinst is tied to the rest of this body only through trace, so one trace
      // yields every pairing of its compinst values with every connection it holds to attach.
      new PositivePatternCall(body, Tuples.flatTupleOf(var___0_, var_trace, var_compinst, var___1_), Is_in_trace.instance().getInternalQueryRepresentation());
      // Each navigation step begins by typing its source variable. This restates the type already
      // given to trace above, so it narrows nothing further.
      new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
      // The objectsToAttach value goes into a helper variable typed only as an AADL Element and is
      // then equated with conninst2add. Because conninst2add also carries the ConnectionInstance
      // type, entries of objectsToAttach that are not connection instances produce no match rather
      // than an error.
      PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "objectsToAttach")));
      new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
      new Equality(body, var__virtual_0_, var_conninst2add);
      new TypeConstraint(body, Tuples.flatTupleOf(var_conninst2add), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
      PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      // ConnectionInstance.source is only known to be a ConnectionInstanceEnd. Equating it with
      // srcfeatinst, which is typed FeatureInstance, drops every connection whose source end is of
      // another kind.
      new TypeConstraint(body, Tuples.flatTupleOf(var_conninst2add, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "source")));
      new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
      new Equality(body, var__virtual_1_, var_srcfeatinst);
      new TypeConstraint(body, Tuples.flatTupleOf(var_conninst2add), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
      PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
      // The same filtering applies to the destination end: a connection matches only if its
      // destination is a FeatureInstance.
      new TypeConstraint(body, Tuples.flatTupleOf(var_conninst2add, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "destination")));
      new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstanceEnd")));
      new Equality(body, var__virtual_2_, var_desfeatinst);
      new TypeConstraint(body, Tuples.flatTupleOf(var_srcfeatcomp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
      PVariable var__virtual_3_ = body.getOrCreateVariableByName(".virtual{3}");
      // srcfeatcomp must hold srcfeatinst directly in its featureInstance reference. An end that
      // is held only by another FeatureInstance finds no srcfeatcomp, so its connection yields no
      // match.
      new TypeConstraint(body, Tuples.flatTupleOf(var_srcfeatcomp, var__virtual_3_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "featureInstance")));
      new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_3_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
      new Equality(body, var__virtual_3_, var_srcfeatinst);
      new TypeConstraint(body, Tuples.flatTupleOf(var_desfeatcomp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
      PVariable var__virtual_4_ = body.getOrCreateVariableByName(".virtual{4}");
      // The same direct-membership rule applies to desfeatcomp. When both ends sit on one
      // component, srcfeatcomp and desfeatcomp bind to the same instance, because nothing here
      // requires them to differ.
      new TypeConstraint(body, Tuples.flatTupleOf(var_desfeatcomp, var__virtual_4_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "featureInstance")));
      new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_4_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "FeatureInstance")));
      new Equality(body, var__virtual_4_, var_desfeatinst);
      bodies.add(body);
      return bodies;
    }
  }
  
  /**
   * The constructor is private; only LazyHolder creates an instance, which keeps the specification
   * a singleton.
   */
  private Find_ConnectionAttach2Component() {
    // The one shared GeneratedPQuery instance backs this specification.
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static Find_ConnectionAttach2Component instance() {
    try{
        return Find_ConnectionAttach2Component.LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        // Only the first failing call sees ExceptionInInitializerError. Once a class initializer
        // has failed, the JVM throws NoClassDefFoundError on later reads of the holder, and that
        // error is not caught here.
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Find_ConnectionAttach2Component.Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through Matcher.on, so an engine that already holds a matcher for this query gets that
    // same matcher back.
    return Find_ConnectionAttach2Component.Matcher.on(engine);
  }
  
  @Override
  public Find_ConnectionAttach2Component.Matcher instantiate() {
    // Returns a matcher that is not attached to any engine.
    return Find_ConnectionAttach2Component.Matcher.create();
  }
  
  @Override
  public Find_ConnectionAttach2Component.Match newEmptyMatch() {
    return Find_ConnectionAttach2Component.Match.newEmptyMatch();
  }
  
  @Override
  public Find_ConnectionAttach2Component.Match newMatch(final Object... parameters) {
    // Arguments are positional, in the POSITION_ order. Passing fewer than seven elements throws
    // ArrayIndexOutOfBoundsException. An element of the wrong type throws ClassCastException to
    // the caller, whereas arrayToMatch logs such a failure and returns null. A null element leaves
    // that parameter unbound.
    return Find_ConnectionAttach2Component.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) parameters[1], (org.osate.aadl2.instance.ConnectionInstance) parameters[2], (org.osate.aadl2.instance.FeatureInstance) parameters[3], (org.osate.aadl2.instance.FeatureInstance) parameters[4], (org.osate.aadl2.instance.ComponentInstance) parameters[5], (org.osate.aadl2.instance.ComponentInstance) parameters[6]);
  }
  
  private static class LazyHolder {
    /**
     * The holder class is loaded only on the first read of INSTANCE in instance(), so the
     * specification is built lazily and exactly once per class loader. INSTANCE must stay declared
     * above STATIC_INITIALIZER. Static fields initialize in text order, and ensureInitialized
     * dereferences INSTANCE, so swapping the two would call ensureInitializedInternal on null.
     */
    private final static Find_ConnectionAttach2Component INSTANCE = new Find_ConnectionAttach2Component();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * This runs as the initializer of STATIC_INITIALIZER. It returns null only because a field
     * initializer needs a value. Anything thrown by ensureInitializedInternal escapes the holder's
     * class initialization as an ExceptionInInitializerError, which instance() catches.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
}
