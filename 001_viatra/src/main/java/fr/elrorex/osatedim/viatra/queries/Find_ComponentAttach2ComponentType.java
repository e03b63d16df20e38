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
import org.osate.aadl2.PublicPackageSection;
import org.osate.aadl2.Subcomponent;
import org.osate.aadl2.instance.ComponentInstance;

/**
 * A pattern-specific query specification that can instantiate Find_ComponentAttach2ComponentType pattern matchers.
 * <p>
 * From package fr.elrorex.osatedim.viatra.queries.
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class Find_ComponentAttach2ComponentType extends BaseGeneratedEMFQuerySpecification<Find_ComponentAttach2ComponentType.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_ComponentAttach2ComponentType pattern,
   * to be used in conjunction with {@link Matcher}.
   * <p>
   * Class fields correspond to parameters of the pattern. Fields with value null are considered unassigned.
   * Each instance is a (possibly partial) substitution of pattern parameters,
   * usable to represent a match of the pattern in the result of a query,
   * or to specify the bound (fixed) input parameters when issuing a query.
   * 
   * @see Matcher
   * 
   */
  public abstract static class Match extends BasePatternMatch {
    /**
     * A null field means the parameter is unbound in a partial match.
     */
    private ComponentInstance fCompinst;
    
    private Aaxl2AaxlTrace fTrace;
    
    private ComponentInstance fCompinst2add;
    
    private ComponentType fComptype;
    
    private PublicPackageSection fPack;
    
    private Subcomponent fComp;
    
    /**
     * The order mirrors the get(int) indices and toArray. It is shared by all Match instances.
     */
    private static List<String> parameterNames = makeImmutableList("compinst", "trace", "compinst2add", "comptype", "pack", "comp");
    
    /**
     * Private, so only the Mutable and Immutable subclasses below can create matches, and each
     * instance's isMutable is fixed by its class.
     */
    private Match(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      this.fCompinst = pCompinst;
      this.fTrace = pTrace;
      this.fCompinst2add = pCompinst2add;
      this.fComptype = pComptype;
      this.fPack = pPack;
      this.fComp = pComp;
    }
    
    @Override
    public Object get(final String parameterName) {
      switch (parameterName) {
          case "compinst": return this.fCompinst;
          case "trace": return this.fTrace;
          case "compinst2add": return this.fCompinst2add;
          case "comptype": return this.fComptype;
          case "pack": return this.fPack;
          case "comp": return this.fComp;
          // Unknown names return null, which cannot be told apart from an unbound parameter.
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fCompinst;
          case 1: return this.fTrace;
          case 2: return this.fCompinst2add;
          case 3: return this.fComptype;
          case 4: return this.fPack;
          case 5: return this.fComp;
          // Indices outside 0..5 return null rather than throwing.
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
    
    public ComponentType getComptype() {
      return this.fComptype;
    }
    
    public PublicPackageSection getPack() {
      return this.fPack;
    }
    
    public Subcomponent getComp() {
      return this.fComp;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // The mutability check comes first. An immutable match therefore throws even for an unknown
      // parameter name instead of returning false.
      if (!isMutable()) throw new UnsupportedOperationException();
      if ("compinst".equals(parameterName) ) {
          // A value of the wrong type throws ClassCastException before assignment, so the field
          // keeps its old value.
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
      if ("comptype".equals(parameterName) ) {
          this.fComptype = (org.osate.aadl2.ComponentType) newValue;
          return true;
      }
      if ("pack".equals(parameterName) ) {
          this.fPack = (org.osate.aadl2.PublicPackageSection) newValue;
          return true;
      }
      if ("comp".equals(parameterName) ) {
          this.fComp = (org.osate.aadl2.Subcomponent) newValue;
          return true;
      }
      // An unknown name changes nothing and reports false.
      return false;
    }
    
    public void setCompinst(final ComponentInstance pCompinst) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fCompinst = pCompinst;
    }
    
    public void setTrace(final Aaxl2AaxlTrace pTrace) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fTrace = pTrace;
    }
    
    public void setCompinst2add(final ComponentInstance pCompinst2add) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fCompinst2add = pCompinst2add;
    }
    
    public void setComptype(final ComponentType pComptype) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fComptype = pComptype;
    }
    
    public void setPack(final PublicPackageSection pPack) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fPack = pPack;
    }
    
    public void setComp(final Subcomponent pComp) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fComp = pComp;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.find_ComponentAttach2ComponentType";
    }
    
    @Override
    public List<String> parameterNames() {
      return Find_ComponentAttach2ComponentType.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      // The element order must follow the Matcher's POSITION_ constants, because matchers read
      // this array by index.
      return new Object[]{fCompinst, fTrace, fCompinst2add, fComptype, fPack, fComp};
    }
    
    @Override
    public Match toImmutable() {
      // An immutable match returns itself. A mutable one is copied, so later setter calls on it
      // leave the snapshot unchanged; the referenced model objects are shared, not copied.
      return isMutable() ? newMatch(fCompinst, fTrace, fCompinst2add, fComptype, fPack, fComp) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      // Produces output like "compinst"=value, with ", " after each field except the last.
      result.append("\"compinst\"=" + prettyPrintValue(fCompinst) + ", ");
      result.append("\"trace\"=" + prettyPrintValue(fTrace) + ", ");
      result.append("\"compinst2add\"=" + prettyPrintValue(fCompinst2add) + ", ");
      result.append("\"comptype\"=" + prettyPrintValue(fComptype) + ", ");
      result.append("\"pack\"=" + prettyPrintValue(fPack) + ", ");
      result.append("\"comp\"=" + prettyPrintValue(fComp) + "");
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // The hash depends on all six fields. A Mutable match changed after it was put into a
      // hash-based collection can no longer be found there.
      return Objects.hash(fCompinst, fTrace, fCompinst2add, fComptype, fPack, fComp);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      // Only the common Match type is checked, so a Mutable and an Immutable instance with the
      // same field values are equal.
      if ((obj instanceof Find_ComponentAttach2ComponentType.Match)) {
          Find_ComponentAttach2ComponentType.Match other = (Find_ComponentAttach2ComponentType.Match) obj;
          return Objects.equals(fCompinst, other.fCompinst) && Objects.equals(fTrace, other.fTrace) && Objects.equals(fCompinst2add, other.fCompinst2add) && Objects.equals(fComptype, other.fComptype) && Objects.equals(fPack, other.fPack) && Objects.equals(fComp, other.fComp);
      } else {
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          // Other IPatternMatch implementations count as equal only if they report this same
          // specification and hold deeply equal parameter arrays.
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public Find_ComponentAttach2ComponentType specification() {
      return Find_ComponentAttach2ComponentType.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable for matcher queries.
     * 
     * @return the empty match.
     * 
     */
    public static Find_ComponentAttach2ComponentType.Match newEmptyMatch() {
      // With every field null, querying with this match binds nothing and covers all matches.
      return new Mutable(null, null, null, null, null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable for matcher queries.
     * 
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pCompinst2add the fixed value of pattern parameter compinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @param pPack the fixed value of pattern parameter pack, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Find_ComponentAttach2ComponentType.Match newMutableMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      return new Mutable(pCompinst, pTrace, pCompinst2add, pComptype, pPack, pComp);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pCompinst2add the fixed value of pattern parameter compinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @param pPack the fixed value of pattern parameter pack, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Find_ComponentAttach2ComponentType.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      // Setters on the returned match throw UnsupportedOperationException. Use newMutableMatch or
      // newEmptyMatch to fill fields later.
      return new Immutable(pCompinst, pTrace, pCompinst2add, pComptype, pPack, pComp);
    }
    
    private static final class Mutable extends Find_ComponentAttach2ComponentType.Match {
      Mutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
        super(pCompinst, pTrace, pCompinst2add, pComptype, pPack, pComp);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Find_ComponentAttach2ComponentType.Match {
      Immutable(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
        super(pCompinst, pTrace, pCompinst2add, pComptype, pPack, pComp);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_ComponentAttach2ComponentType pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <pre>
   * pattern find_ComponentAttach2ComponentType(compinst, trace, compinst2add, comptype, pack, comp) {
   *     find is_in_trace(_, trace, compinst, _);
   *     Aaxl2AaxlTrace.objectsToAttach(trace, compinst2add);
   *     ComponentInstance.classifier(compinst, comptype);
   *     ComponentInstance.subcomponent(compinst, comp);
   *     PackageSection.ownedClassifier(pack, comptype);
   * }
   * </pre>
   * 
   * @see Match
   * @see Find_ComponentAttach2ComponentType
   * 
   */
  public static class Matcher extends BaseMatcher<Find_ComponentAttach2ComponentType.Match> {
    /**
     * These indices must match Match.toArray, Match.get(int) and the query's parameter list. Every
     * value lookup and conversion in this class reads by them.
     */
    private static final int POSITION_COMPINST = 0;
    
    private static final int POSITION_TRACE = 1;
    
    private static final int POSITION_COMPINST2ADD = 2;
    
    private static final int POSITION_COMPTYPE = 3;
    
    private static final int POSITION_PACK = 4;
    
    private static final int POSITION_COMP = 5;
    
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates from this scope.
     * 
     * @param engine the pattern matcher will be backed by this engine in all returned instances.
     * @return the matcher of this pattern in the given engine
     * 
     */
    public static Find_ComponentAttach2ComponentType.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Find_ComponentAttach2ComponentType.Matcher matcher = (Find_ComponentAttach2ComponentType.Matcher) engine.getExistingMatcher(querySpecification());
      // getExistingMatcher returns null when the engine has no matcher for this query yet.
      // getMatcher then builds one, so repeated on() calls with the same engine share one matcher.
      if (matcher == null) {
          matcher = (Find_ComponentAttach2ComponentType.Matcher) engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * Creates a new matcher instance of this pattern.
     * @return a new matcher
     * 
     */
    public static Find_ComponentAttach2ComponentType.Matcher create() {
      // This matcher does not come from any engine's matcher lookup, unlike the one from
      // on(ViatraQueryEngine).
      return new Matcher();
    }
    
    /**
     * Used only by the three conversion methods below to report elements of the wrong type.
     */
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_ComponentAttach2ComponentType.Matcher.class);
    
    /**
     * Initializes the pattern matcher for the query specification of this pattern.
     * 
     */
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns matches of the query that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pCompinst2add the fixed value of pattern parameter compinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @param pPack the fixed value of pattern parameter pack, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return matches represented as a find_ComponentAttach2ComponentType.Match object.
     * 
     */
    public Collection<Find_ComponentAttach2ComponentType.Match> getAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      // Collecting to a Set merges matches that are equal under Match.equals and hashCode, and
      // drops any order.
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pCompinst2add, pComptype, pPack, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of  matches of the query that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pCompinst2add the fixed value of pattern parameter compinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @param pPack the fixed value of pattern parameter pack, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return a stream of matches represented as a find_ComponentAttach2ComponentType.Match object.
     * 
     */
    public Stream<Find_ComponentAttach2ComponentType.Match> streamAllMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      // Unlike getAllMatches, this stream is passed through without collecting into a Set.
      return rawStreamAllMatches(new Object[]{pCompinst, pTrace, pCompinst2add, pComptype, pPack, pComp});
    }
    
    /**
     * Returns an arbitrarily chosen match of the query that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pCompinst2add the fixed value of pattern parameter compinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @param pPack the fixed value of pattern parameter pack, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return a match represented as a find_ComponentAttach2ComponentType.Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_ComponentAttach2ComponentType.Match> getOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      // Returns an empty Optional when no match conforms to the bound values.
      return rawGetOneArbitraryMatch(new Object[]{pCompinst, pTrace, pCompinst2add, pComptype, pPack, pComp});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pCompinst2add the fixed value of pattern parameter compinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @param pPack the fixed value of pattern parameter pack, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      // Null arguments are unbound, so calling this with all six null reports whether the pattern
      // has any match at all.
      return rawHasMatch(new Object[]{pCompinst, pTrace, pCompinst2add, pComptype, pPack, pComp});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pCompinst2add the fixed value of pattern parameter compinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @param pPack the fixed value of pattern parameter pack, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      // Counts over the same array of bound and unbound values as getAllMatches.
      return rawCountMatches(new Object[]{pCompinst, pTrace, pCompinst2add, pComptype, pPack, pComp});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pCompinst2add the fixed value of pattern parameter compinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @param pPack the fixed value of pattern parameter pack, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @param processor a function that will be submitted the match of the pattern that conforms to the given fixed values of some parameters, if a match is found.
     * @return true if a match was found and processed.
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp, final Consumer<? super Find_ComponentAttach2ComponentType.Match> processor) {
      // The processor is not called when no match exists; the false result is the only sign of
      // that.
      return rawForOneArbitraryMatch(new Object[]{pCompinst, pTrace, pCompinst2add, pComptype, pPack, pComp}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
     * @param pTrace the fixed value of pattern parameter trace, or null if not bound.
     * @param pCompinst2add the fixed value of pattern parameter compinst2add, or null if not bound.
     * @param pComptype the fixed value of pattern parameter comptype, or null if not bound.
     * @param pPack the fixed value of pattern parameter pack, or null if not bound.
     * @param pComp the fixed value of pattern parameter comp, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Find_ComponentAttach2ComponentType.Match newMatch(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      // Delegates to the static factory, so the result is immutable.
      return Find_ComponentAttach2ComponentType.Match.newMatch(pCompinst, pTrace, pCompinst2add, pComptype, pPack, pComp);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values found by the matcher.
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
      // The cast holds because the compinst parameter is typed ComponentInstance in the query.
      return rawStreamAllValues(POSITION_COMPINST, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst() {
      // emptyArray() fixes no parameter, so every compinst that occurs in any match is returned.
      return rawStreamAllValuesOfcompinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst() {
      return rawStreamAllValuesOfcompinst(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @param partialMatch the match to extend.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Find_ComponentAttach2ComponentType.Match partialMatch) {
      // A compinst already set in partialMatch also constrains the result, so the stream is either
      // empty or yields only that value.
      return rawStreamAllValuesOfcompinst(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      // Position 0 is passed as null so compinst stays unbound while the other five arguments
      // restrict it. The overloads for the other parameters follow the same scheme, with the null
      // at that parameter's position.
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pCompinst2add, pComptype, pPack, pComp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @param partialMatch the match to extend.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Find_ComponentAttach2ComponentType.Match partialMatch) {
      return rawStreamAllValuesOfcompinst(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst(final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      return rawStreamAllValuesOfcompinst(new Object[]{null, pTrace, pCompinst2add, pComptype, pPack, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values found by the matcher.
     * 
     */
    protected Stream<Aaxl2AaxlTrace> rawStreamAllValuesOftrace(final Object[] parameters) {
      // The cast holds because the trace parameter is typed Aaxl2AaxlTrace in the query.
      return rawStreamAllValues(POSITION_TRACE, parameters).map(Aaxl2AaxlTrace.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace() {
      return rawStreamAllValuesOftrace(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @param partialMatch the match to extend.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final Find_ComponentAttach2ComponentType.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<Aaxl2AaxlTrace> streamAllValuesOftrace(final ComponentInstance pCompinst, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      // Position 1 is passed as null, so trace is the value being enumerated.
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pCompinst2add, pComptype, pPack, pComp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @param partialMatch the match to extend.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final Find_ComponentAttach2ComponentType.Match partialMatch) {
      return rawStreamAllValuesOftrace(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for trace.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<Aaxl2AaxlTrace> getAllValuesOftrace(final ComponentInstance pCompinst, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      return rawStreamAllValuesOftrace(new Object[]{pCompinst, null, pCompinst2add, pComptype, pPack, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2add.
     * @return the Set of all values found by the matcher.
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst2add(final Object[] parameters) {
      return rawStreamAllValues(POSITION_COMPINST2ADD, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2add.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst2add() {
      return rawStreamAllValuesOfcompinst2add(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2add.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst2add() {
      return rawStreamAllValuesOfcompinst2add(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2add.
     * @param partialMatch the match to extend.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst2add(final Find_ComponentAttach2ComponentType.Match partialMatch) {
      return rawStreamAllValuesOfcompinst2add(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2add.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst2add(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      // Position 2 is passed as null, so compinst2add is the value being enumerated.
      return rawStreamAllValuesOfcompinst2add(new Object[]{pCompinst, pTrace, null, pComptype, pPack, pComp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2add.
     * @param partialMatch the match to extend.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst2add(final Find_ComponentAttach2ComponentType.Match partialMatch) {
      return rawStreamAllValuesOfcompinst2add(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2add.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst2add(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentType pComptype, final PublicPackageSection pPack, final Subcomponent pComp) {
      return rawStreamAllValuesOfcompinst2add(new Object[]{pCompinst, pTrace, null, pComptype, pPack, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @return the Set of all values found by the matcher.
     * 
     */
    protected Stream<ComponentType> rawStreamAllValuesOfcomptype(final Object[] parameters) {
      return rawStreamAllValues(POSITION_COMPTYPE, parameters).map(ComponentType.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<ComponentType> getAllValuesOfcomptype() {
      return rawStreamAllValuesOfcomptype(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<ComponentType> streamAllValuesOfcomptype() {
      return rawStreamAllValuesOfcomptype(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @param partialMatch the match to extend.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<ComponentType> streamAllValuesOfcomptype(final Find_ComponentAttach2ComponentType.Match partialMatch) {
      return rawStreamAllValuesOfcomptype(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<ComponentType> streamAllValuesOfcomptype(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final PublicPackageSection pPack, final Subcomponent pComp) {
      // Position 3 is passed as null, so comptype is the value being enumerated.
      return rawStreamAllValuesOfcomptype(new Object[]{pCompinst, pTrace, pCompinst2add, null, pPack, pComp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @param partialMatch the match to extend.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<ComponentType> getAllValuesOfcomptype(final Find_ComponentAttach2ComponentType.Match partialMatch) {
      return rawStreamAllValuesOfcomptype(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comptype.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<ComponentType> getAllValuesOfcomptype(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final PublicPackageSection pPack, final Subcomponent pComp) {
      return rawStreamAllValuesOfcomptype(new Object[]{pCompinst, pTrace, pCompinst2add, null, pPack, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for pack.
     * @return the Set of all values found by the matcher.
     * 
     */
    protected Stream<PublicPackageSection> rawStreamAllValuesOfpack(final Object[] parameters) {
      return rawStreamAllValues(POSITION_PACK, parameters).map(PublicPackageSection.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for pack.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<PublicPackageSection> getAllValuesOfpack() {
      return rawStreamAllValuesOfpack(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for pack.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<PublicPackageSection> streamAllValuesOfpack() {
      return rawStreamAllValuesOfpack(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for pack.
     * @param partialMatch the match to extend.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<PublicPackageSection> streamAllValuesOfpack(final Find_ComponentAttach2ComponentType.Match partialMatch) {
      return rawStreamAllValuesOfpack(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for pack.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<PublicPackageSection> streamAllValuesOfpack(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final Subcomponent pComp) {
      // Position 4 is passed as null, so pack is the value being enumerated.
      return rawStreamAllValuesOfpack(new Object[]{pCompinst, pTrace, pCompinst2add, pComptype, null, pComp});
    }
    
    /**
     * Retrieve the set of values that occur in matches for pack.
     * @param partialMatch the match to extend.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<PublicPackageSection> getAllValuesOfpack(final Find_ComponentAttach2ComponentType.Match partialMatch) {
      return rawStreamAllValuesOfpack(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for pack.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<PublicPackageSection> getAllValuesOfpack(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final Subcomponent pComp) {
      return rawStreamAllValuesOfpack(new Object[]{pCompinst, pTrace, pCompinst2add, pComptype, null, pComp}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @return the Set of all values found by the matcher.
     * 
     */
    protected Stream<Subcomponent> rawStreamAllValuesOfcomp(final Object[] parameters) {
      return rawStreamAllValues(POSITION_COMP, parameters).map(Subcomponent.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<Subcomponent> getAllValuesOfcomp() {
      return rawStreamAllValuesOfcomp(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<Subcomponent> streamAllValuesOfcomp() {
      return rawStreamAllValuesOfcomp(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @param partialMatch the match to extend.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<Subcomponent> streamAllValuesOfcomp(final Find_ComponentAttach2ComponentType.Match partialMatch) {
      return rawStreamAllValuesOfcomp(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Stream<Subcomponent> streamAllValuesOfcomp(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack) {
      // Position 5 is passed as null, so comp is the value being enumerated.
      return rawStreamAllValuesOfcomp(new Object[]{pCompinst, pTrace, pCompinst2add, pComptype, pPack, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @param partialMatch the match to extend.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<Subcomponent> getAllValuesOfcomp(final Find_ComponentAttach2ComponentType.Match partialMatch) {
      return rawStreamAllValuesOfcomp(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for comp.
     * @return the Set of all values found by the matcher.
     * 
     */
    public Set<Subcomponent> getAllValuesOfcomp(final ComponentInstance pCompinst, final Aaxl2AaxlTrace pTrace, final ComponentInstance pCompinst2add, final ComponentType pComptype, final PublicPackageSection pPack) {
      return rawStreamAllValuesOfcomp(new Object[]{pCompinst, pTrace, pCompinst2add, pComptype, pPack, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected Find_ComponentAttach2ComponentType.Match tupleToMatch(final Tuple t) {
      try {
          return Find_ComponentAttach2ComponentType.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) t.get(POSITION_COMPINST), (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) t.get(POSITION_TRACE), (org.osate.aadl2.instance.ComponentInstance) t.get(POSITION_COMPINST2ADD), (org.osate.aadl2.ComponentType) t.get(POSITION_COMPTYPE), (org.osate.aadl2.PublicPackageSection) t.get(POSITION_PACK), (org.osate.aadl2.Subcomponent) t.get(POSITION_COMP));
      } catch(ClassCastException e) {
          // A mistyped element is logged and null is returned instead of a match, so callers of
          // this conversion can receive null.
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_ComponentAttach2ComponentType.Match arrayToMatch(final Object[] match) {
      try {
          return Find_ComponentAttach2ComponentType.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE], (org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST2ADD], (org.osate.aadl2.ComponentType) match[POSITION_COMPTYPE], (org.osate.aadl2.PublicPackageSection) match[POSITION_PACK], (org.osate.aadl2.Subcomponent) match[POSITION_COMP]);
      } catch(ClassCastException e) {
          // A mistyped element is handled as in tupleToMatch: it is logged and null is returned.
          // An array with fewer than six elements throws ArrayIndexOutOfBoundsException, which is
          // not caught.
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Find_ComponentAttach2ComponentType.Match arrayToMatchMutable(final Object[] match) {
      try {
          // Same conversion as arrayToMatch, but the resulting match stays mutable so its fields
          // can still be set.
          return Find_ComponentAttach2ComponentType.Match.newMutableMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) match[POSITION_TRACE], (org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST2ADD], (org.osate.aadl2.ComponentType) match[POSITION_COMPTYPE], (org.osate.aadl2.PublicPackageSection) match[POSITION_PACK], (org.osate.aadl2.Subcomponent) match[POSITION_COMP]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<Find_ComponentAttach2ComponentType.Matcher> querySpecification() {
      // Returns the same singleton as Find_ComponentAttach2ComponentType.instance().
      return Find_ComponentAttach2ComponentType.instance();
    }
  }
  
  private Find_ComponentAttach2ComponentType() {
    // Every specification built here wraps the single GeneratedPQuery.INSTANCE, so the pattern's
    // bodies are defined in exactly one object.
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static Find_ComponentAttach2ComponentType instance() {
    try{
        // The first read of LazyHolder.INSTANCE triggers the holder's static initialization,
        // including ensureInitialized. A failure there surfaces here as
        // ExceptionInInitializerError.
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        // The initializer error goes to processInitializerError, and whatever that returns is
        // thrown. By JVM rules, a later call after such a failure gets NoClassDefFoundError for
        // the holder instead, and this catch does not convert it.
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Find_ComponentAttach2ComponentType.Matcher instantiate(final ViatraQueryEngine engine) {
    // Delegates to Matcher.on, so an engine reuses its existing matcher for this query.
    return Find_ComponentAttach2ComponentType.Matcher.on(engine);
  }
  
  @Override
  public Find_ComponentAttach2ComponentType.Matcher instantiate() {
    // Returns a matcher obtained without any engine, through Matcher.create.
    return Find_ComponentAttach2ComponentType.Matcher.create();
  }
  
  @Override
  public Find_ComponentAttach2ComponentType.Match newEmptyMatch() {
    // Returns a mutable match with every parameter unbound.
    return Find_ComponentAttach2ComponentType.Match.newEmptyMatch();
  }
  
  @Override
  public Find_ComponentAttach2ComponentType.Match newMatch(final Object... parameters) {
    // Arguments are taken by position: at least six entries, in the order compinst, trace,
    // compinst2add, comptype, pack, comp. A wrong type throws ClassCastException here, uncaught,
    // unlike arrayToMatch. The result is immutable.
    return Find_ComponentAttach2ComponentType.Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0], (fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace) parameters[1], (org.osate.aadl2.instance.ComponentInstance) parameters[2], (org.osate.aadl2.ComponentType) parameters[3], (org.osate.aadl2.PublicPackageSection) parameters[4], (org.osate.aadl2.Subcomponent) parameters[5]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link Find_ComponentAttach2ComponentType} to be created
   *     <b>not</b> at the class load time of the outer class,
   *     but rather at the first call to {@link Find_ComponentAttach2ComponentType#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * Static initializers run in textual order, so INSTANCE is assigned before STATIC_INITIALIZER
     * calls ensureInitialized below. If the two fields were swapped, ensureInitialized would
     * dereference a null INSTANCE. Only instance() refers to this holder, so none of this work
     * runs when the outer class loads.
     */
    private static final Find_ComponentAttach2ComponentType INSTANCE = new Find_ComponentAttach2ComponentType();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * The null result exists only to be stored in STATIC_INITIALIZER. The call is made for its
     * side effect: it finishes setting up the specification while the holder class initializes.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    /**
     * The one internal query representation; the specification constructor wraps this instance.
     */
    private static final Find_ComponentAttach2ComponentType.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets each parameter either be fixed by the caller or left null and enumerated by the
     * matcher. The type key limits values to ComponentInstance and its subtypes.
     */
    private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_trace = new PParameter("trace", "fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")), PParameterDirection.INOUT);
    
    private final PParameter parameter_compinst2add = new PParameter("compinst2add", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_comptype = new PParameter("comptype", "org.osate.aadl2.ComponentType", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "ComponentType")), PParameterDirection.INOUT);
    
    private final PParameter parameter_pack = new PParameter("pack", "org.osate.aadl2.PublicPackageSection", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "PublicPackageSection")), PParameterDirection.INOUT);
    
    private final PParameter parameter_comp = new PParameter("comp", "org.osate.aadl2.Subcomponent", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "Subcomponent")), PParameterDirection.INOUT);
    
    /**
     * This order defines tuple positions. It must agree with the POSITION_ constants,
     * Match.get(int), Match.toArray and getParameterNames, or values end up in the wrong
     * parameter.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst, parameter_trace, parameter_compinst2add, parameter_comptype, parameter_pack, parameter_comp);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      // Must equal Match.patternName(). Note that the pattern name starts with a lowercase
      // "find_", while the class name starts with "Find_".
      return "fr.elrorex.osatedim.viatra.queries.find_ComponentAttach2ComponentType";
    }
    
    @Override
    public List<String> getParameterNames() {
      // Must list the same names in the same order as Match.parameterNames and the parameters
      // field.
      return Arrays.asList("compinst","trace","compinst2add","comptype","pack","comp");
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
      // LinkedHashSet keeps bodies in insertion order. It holds exactly one body here, so a match
      // must satisfy every constraint added below.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        // Every constraint added below belongs to this single body.
        PBody body = new PBody(this);
        // getOrCreateVariableByName returns the same variable for the same name. These names must
        // equal the parameter names so that the constraints and exported parameters below all
        // refer to one variable per parameter.
        PVariable var_compinst = body.getOrCreateVariableByName("compinst");
        PVariable var_trace = body.getOrCreateVariableByName("trace");
        PVariable var_compinst2add = body.getOrCreateVariableByName("compinst2add");
        PVariable var_comptype = body.getOrCreateVariableByName("comptype");
        PVariable var_pack = body.getOrCreateVariableByName("pack");
        PVariable var_comp = body.getOrCreateVariableByName("comp");
        // Each "_" in the is_in_trace call gets its own variable, "_<0>" and "_<1>". The two
        // ignored positions therefore need not hold the same value. Reusing one name for both
        // would silently add that equality.
        PVariable var___0_ = body.getOrCreateVariableByName("_<0>");
        PVariable var___1_ = body.getOrCreateVariableByName("_<1>");
        // These type constraints repeat the parameter types, so each variable is restricted to its
        // declared type even where no feature constraint mentions it.
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst2add), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_comptype), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentType")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_pack), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PublicPackageSection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_comp), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Subcomponent")));
        // Exported parameters must follow the order of the parameters list and the Matcher's
        // POSITION_ constants. Result tuples from this body are read back purely by position in
        // tupleToMatch.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_compinst, parameter_compinst),
           new ExportedParameter(body, var_trace, parameter_trace),
           new ExportedParameter(body, var_compinst2add, parameter_compinst2add),
           new ExportedParameter(body, var_comptype, parameter_comptype),
           new ExportedParameter(body, var_pack, parameter_pack),
           new ExportedParameter(body, var_comp, parameter_comp)
        ));
        // 	find is_in_trace(_, trace, compinst, _)
        new PositivePatternCall(body, Tuples.flatTupleOf(var___0_, var_trace, var_compinst, var___1_), Is_in_trace.instance().getInternalQueryRepresentation());
        // 	Aaxl2AaxlTrace.objectsToAttach(trace, compinst2add)
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace")));
        // Each feature navigation gets its own virtual variable, which an Equality then binds to
        // the named parameter. The four navigations stay independent except through the parameters
        // they share.
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_trace, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://fr.elrorex.osatedim.deltatrace/aaxl2aaxl", "Aaxl2AaxlTrace", "objectsToAttach")));
        // The objectsToAttach value only has to be an Element. compinst2add is constrained to
        // ComponentInstance and equated with this value below, so attach objects of any other
        // Element kind produce no match.
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
        new Equality(body, var__virtual_0_, var_compinst2add);
        // 	ComponentInstance.classifier(compinst, comptype)
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "classifier")));
        // The classifier feature yields a ComponentClassifier. The equality below ties it to
        // comptype, which is constrained to ComponentType, so an instance whose classifier is not
        // a ComponentType produces no match.
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentClassifier")));
        new Equality(body, var__virtual_1_, var_comptype);
        // 	ComponentInstance.subcomponent(compinst, comp)
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "subcomponent")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Subcomponent")));
        new Equality(body, var__virtual_2_, var_comp);
        // 	PackageSection.ownedClassifier(pack, comptype)
        new TypeConstraint(body, Tuples.flatTupleOf(var_pack), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PublicPackageSection")));
        PVariable var__virtual_3_ = body.getOrCreateVariableByName(".virtual{3}");
        // The feature is declared on PackageSection, but pack is constrained to
        // PublicPackageSection. Classifiers owned by any other kind of package section are
        // therefore not found. Because comptype is shared with the classifier constraint above,
        // pack must own exactly the instance's classifier.
        new TypeConstraint(body, Tuples.flatTupleOf(var_pack, var__virtual_3_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "PackageSection", "ownedClassifier")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_3_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Classifier")));
        new Equality(body, var__virtual_3_, var_comptype);
        // From this point the body is part of the query's only disjunct.
        bodies.add(body);
      }
      return bodies;
    }
  }
}
