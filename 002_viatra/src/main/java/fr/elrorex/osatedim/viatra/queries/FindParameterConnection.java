/*
 * Defines a VIATRA query that pairs each AADL parameter connection with the features at its ends,
 * together with the typed match and matcher types used to run it on an EMF model. GeneratedPQuery
 * builds the pattern as 28 alternative bodies. For each of 14 component-implementation kinds, one
 * body follows the connection's source and one its destination, through a ConnectedElement to its
 * connectionEnd, which must be a Feature. Callers get the singleton specification from instance()
 * or Matcher.querySpecification(), obtain a Matcher for an engine with Matcher.on, and query it
 * with Match objects or positional arguments, where null leaves a parameter unbound. Results come
 * back as immutable Match objects built by tupleToMatch, and every positional array uses the order
 * parconn, feat.
 */
package fr.elrorex.osatedim.viatra.queries;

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
import org.eclipse.emf.ecore.EStructuralFeature;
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
import org.osate.aadl2.Feature;
import org.osate.aadl2.ParameterConnection;

/**
 * Query specification for the parconn/feat pattern. Only LazyHolder calls the private constructor,
 * so there is one instance. It ties the Matcher and Match types to the pattern structure held in
 * GeneratedPQuery, and it is the factory through which the engine builds matchers and matches for
 * this pattern.
 */
@SuppressWarnings("all")
public final class FindParameterConnection extends BaseGeneratedEMFQuerySpecification<FindParameterConnection.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findParameterConnection pattern,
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
     * First pattern parameter, at position 0. A null value marks it unbound, which in a query
     * argument means any parameter connection may match.
     */
    private ParameterConnection fParconn;
    
    /**
     * Second pattern parameter, at position 1: a feature reached from one end of the connection.
     * Null marks it unbound, so a match with only fParconn set asks for every feature at either
     * end of that connection.
     */
    private Feature fFeat;
    
    /**
     * Parameter names in positional order. This order must agree with get(int), toArray, the
     * POSITION constants in Matcher and the PParameter list in GeneratedPQuery, because every one
     * of them reads arrays by index.
     */
    private static List<String> parameterNames = makeImmutableList("parconn", "feat");
    
    /**
     * Private so that only the nested Mutable and Immutable subclasses can create instances, which
     * fixes isMutable for the life of each object. Callers go through newEmptyMatch,
     * newMutableMatch or newMatch instead.
     */
    private Match(final ParameterConnection pParconn, final Feature pFeat) {
      this.fParconn = pParconn;
      this.fFeat = pFeat;
    }
    
    @Override
    public Object get(final String parameterName) {
      // Looks the value up by name. An unknown name returns null rather than throwing, and that
      // result cannot be told apart from an unbound parameter; for example, get("Parconn") with
      // the wrong case also yields null.
      switch(parameterName) {
          case "parconn": return this.fParconn;
          case "feat": return this.fFeat;
          default: return null;
      }
    }
    
    /**
     * Index form of get, using the same order as parameterNames: 0 gives fParconn and 1 gives
     * fFeat. Any other index, such as 2 or -1, returns null instead of throwing.
     */
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fParconn;
          case 1: return this.fFeat;
          default: return null;
      }
    }
    
    /**
     * Returns the bound connection, or null when this match leaves parconn unbound.
     */
    public ParameterConnection getParconn() {
      return this.fParconn;
    }
    
    /**
     * Returns the bound feature, or null when feat is left free.
     */
    public Feature getFeat() {
      return this.fFeat;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // On an immutable match every change is rejected with UnsupportedOperationException before
      // the name is examined, so even an unknown name throws there instead of returning false.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("parconn".equals(parameterName) ) {
          // The cast throws ClassCastException when newValue is not a ParameterConnection, and the
          // field is then left unchanged. A null newValue passes the cast and unbinds the
          // parameter.
          this.fParconn = (ParameterConnection) newValue;
          return true;
      }
      if ("feat".equals(parameterName) ) {
          // The same rule applies to feat: a non-Feature value fails the cast, and null clears the
          // binding.
          this.fFeat = (Feature) newValue;
          return true;
      }
      // An unknown name changes nothing and reports false, so a caller can detect a misspelt
      // parameter name on a mutable match.
      return false;
    }
    
    public void setParconn(final ParameterConnection pParconn) {
      // Same mutability guard as set(String, Object). Passing null clears the binding, so this
      // parameter no longer restricts a query.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fParconn = pParconn;
    }
    
    public void setFeat(final Feature pFeat) {
      // Same guard. Null unbinds feat, so a later query returns every feature of the bound
      // connection.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fFeat = pFeat;
    }
    
    @Override
    public String patternName() {
      // Kept identical to the name returned by GeneratedPQuery.getFullyQualifiedName, so the match
      // and the query structure report one pattern name.
      return "fr.elrorex.osatedim.viatra.queries.findParameterConnection";
    }
    
    @Override
    public List<String> parameterNames() {
      // Returns the shared static list created by makeImmutableList, so every match of this
      // pattern exposes the same list object.
      return FindParameterConnection.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      // Builds a fresh two-element array in positional order on each call. Matcher passes this
      // array straight into the raw query methods, so reordering it would swap which value
      // constrains which parameter.
      return new Object[]{fParconn, fFeat};
    }
    
    @Override
    public FindParameterConnection.Match toImmutable() {
      // A mutable match is copied into a new Immutable holding the same two references; an
      // immutable match is returned as it is. The model objects themselves are shared between the
      // two matches.
      return isMutable() ? newMatch(fParconn, fFeat) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      // The output has the form "parconn"=<value>, "feat"=<value>, and each value is formatted by
      // prettyPrintValue from the base class.
      result.append("\"parconn\"=" + prettyPrintValue(fParconn) + ", ");
      result.append("\"feat\"=" + prettyPrintValue(fFeat));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // Combines both references through Objects.hash, which accepts null, so partial matches hash
      // consistently with equals. Mutability is not part of the hash.
      return Objects.hash(fParconn, fFeat);
    }
    
    @Override
    public boolean equals(final Object obj) {
      // Identity shortcut before any field comparison.
      if (this == obj)
        return true;
      if (obj == null) {
        return false;
      }
      // Two matches of this type are equal when both references are equal. A Mutable and an
      // Immutable holding the same values therefore compare equal and hash alike.
      if ((obj instanceof FindParameterConnection.Match)) {
        FindParameterConnection.Match other = (FindParameterConnection.Match) obj;
        return Objects.equals(fParconn, other.fParconn) && Objects.equals(fFeat, other.fFeat);
      } else {
        // A match of another IPatternMatch type is equal only when it shares this specification
        // and its positional array is deeply equal. A match of a different pattern that holds the
        // same two values is not equal.
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindParameterConnection specification() {
      // Every match points to the single specification instance, which LazyHolder creates on first
      // use.
      return FindParameterConnection.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static FindParameterConnection.Match newEmptyMatch() {
      // Both parameters are null, giving a fully unbound, mutable match that a caller fills with
      // setParconn or setFeat before passing it to a matcher.
      return new Mutable(null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pParconn the fixed value of pattern parameter parconn, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static FindParameterConnection.Match newMutableMatch(final ParameterConnection pParconn, final Feature pFeat) {
      // Mutable copy of the given bindings; either argument may be null to leave that parameter
      // free.
      return new Mutable(pParconn, pFeat);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pParconn the fixed value of pattern parameter parconn, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static FindParameterConnection.Match newMatch(final ParameterConnection pParconn, final Feature pFeat) {
      // Immutable form. Matcher.tupleToMatch and arrayToMatch use it, so matches returned by
      // queries reject every setter.
      return new Immutable(pParconn, pFeat);
    }
    
    /**
     * Subclass whose only difference is that isMutable returns true, which lets the setters in
     * Match run.
     */
    private static final class Mutable extends FindParameterConnection.Match {
      Mutable(final ParameterConnection pParconn, final Feature pFeat) {
        super(pParconn, pFeat);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    /**
     * Subclass whose isMutable returns false, so every setter in Match throws
     * UnsupportedOperationException.
     */
    private static final class Immutable extends FindParameterConnection.Match {
      Immutable(final ParameterConnection pParconn, final Feature pFeat) {
        super(pParconn, pFeat);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findParameterConnection pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * @see Match
   * @see FindParameterConnection
   * 
   */
  public static class Matcher extends BaseMatcher<FindParameterConnection.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * Avoid stopping the engine and keeping the matcher referenced by your code forever.
     * 
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static FindParameterConnection.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      FindParameterConnection.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // getExistingMatcher returns the matcher the engine already holds for this specification, if
      // there is one. Only when it returns null is getMatcher asked to build and register a
      // matcher, and its result is cast because the engine returns a general matcher type.
      if (matcher == null) {
        matcher = (FindParameterConnection.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * Creates a new pattern matcher instance that will not be cached in any engine.
     * Consider creating the matcher with {@link #on} instead.
     * 
     */
    public static FindParameterConnection.Matcher create() {
      // Builds a matcher bound to no engine. The outer instantiate() uses this method, while
      // instantiate(engine) goes through on.
      return new FindParameterConnection.Matcher();
    }
    
    /**
     * Logger for the ClassCastException cases in tupleToMatch, arrayToMatch and
     * arrayToMatchMutable.
     */
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(FindParameterConnection.Matcher.class);
    
    /**
     * Index of parconn in tuples and parameter arrays; it agrees with Match.get(int) and toArray.
     */
    private static final int POSITION_PARCONN = 0;
    
    /**
     * Index of feat, so positional arrays always look like {parconn, feat}.
     */
    private static final int POSITION_FEAT = 1;
    
    /**
     * Creates a matcher for this pattern's query specification.
     * Use {@link #on} or {@link #create} instead of calling this constructor directly.
     * 
     */
    private Matcher() {
      // Private so that matchers come only from on or create. It hands the singleton specification
      // to BaseMatcher.
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pParconn the fixed value of pattern parameter parconn, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<FindParameterConnection.Match> getAllMatches(final ParameterConnection pParconn, final Feature pFeat) {
      // Packs the arguments positionally, with null meaning unbound, and collects the stream into
      // a Set, so results that are equal as Match objects appear once. For example, the arguments
      // (c, null) yield one match per distinct feature at either end of connection c.
      return rawStreamAllMatches(new Object[]{pParconn, pFeat}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pParconn the fixed value of pattern parameter parconn, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<FindParameterConnection.Match> streamAllMatches(final ParameterConnection pParconn, final Feature pFeat) {
      // Same argument packing as getAllMatches, but returns the stream from rawStreamAllMatches
      // without gathering it into a Set.
      return rawStreamAllMatches(new Object[]{pParconn, pFeat});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pParconn the fixed value of pattern parameter parconn, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<FindParameterConnection.Match> getOneArbitraryMatch(final ParameterConnection pParconn, final Feature pFeat) {
      // Returns an empty Optional when no match fits the bound values. When several matches fit,
      // the engine decides which one is returned.
      return rawGetOneArbitraryMatch(new Object[]{pParconn, pFeat});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pParconn the fixed value of pattern parameter parconn, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ParameterConnection pParconn, final Feature pFeat) {
      // True when at least one match agrees with the bound arguments. With both arguments null, it
      // reports whether the pattern has any match at all.
      return rawHasMatch(new Object[]{pParconn, pFeat});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pParconn the fixed value of pattern parameter parconn, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ParameterConnection pParconn, final Feature pFeat) {
      // Number of matches that agree with the bound arguments. For a connection c whose source and
      // destination reach different features P and Q, countMatches(c, null) gives 2; if both ends
      // reach the same feature, it gives 1.
      return rawCountMatches(new Object[]{pParconn, pFeat});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pParconn the fixed value of pattern parameter parconn, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final ParameterConnection pParconn, final Feature pFeat, final Consumer<? super FindParameterConnection.Match> processor) {
      // Runs processor on at most one match and reports whether it ran. False means no match
      // agreed with the arguments.
      return rawForOneArbitraryMatch(new Object[]{pParconn, pFeat}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pParconn the fixed value of pattern parameter parconn, or null if not bound.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public FindParameterConnection.Match newMatch(final ParameterConnection pParconn, final Feature pFeat) {
      // Delegates to Match.newMatch, so the result is immutable.
      return FindParameterConnection.Match.newMatch(pParconn, pFeat);
    }
    
    /**
     * Retrieve the set of values that occur in matches for parconn.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    protected Stream<ParameterConnection> rawStreamAllValuesOfparconn(final Object[] parameters) {
      // Asks the base matcher for the values in the parconn slot of matches that agree with
      // parameters, then casts each value to ParameterConnection.
      return rawStreamAllValues(POSITION_PARCONN, parameters).map(ParameterConnection.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for parconn.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ParameterConnection> getAllValuesOfparconn() {
      // emptyArray leaves both slots free. The result is every connection that has at least one
      // end reaching a Feature inside one of the listed component implementations, gathered into a
      // Set.
      return rawStreamAllValuesOfparconn(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for parconn.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Stream<ParameterConnection> streamAllValuesOfparconn() {
      // Stream form of the unrestricted call above, without gathering into a Set.
      return rawStreamAllValuesOfparconn(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for parconn,
     * under the condition that the rest of the pattern parameters conform to the given partial match.
     * @return the Set of all parconn values or empty set if there are no matches
     * 
     */
    public Stream<ParameterConnection> streamAllValuesOfparconn(final FindParameterConnection.Match partialMatch) {
      // toArray supplies both slots in {parconn, feat} order, so a feature set in partialMatch
      // restricts which connections are returned.
      return rawStreamAllValuesOfparconn(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for parconn,
     * under the condition that the rest of the pattern parameters conform to the given values.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the Set of all parconn values or empty set if there are no matches
     * 
     */
    public Stream<ParameterConnection> streamAllValuesOfparconn(final Feature pFeat) {
      // Slot 0 is null, so parconn stays free and only the feature constrains the result. With
      // pFeat = P, the stream gives every connection that has P at its source or destination end.
      return rawStreamAllValuesOfparconn(new Object[]{null, pFeat});
    }
    
    /**
     * Retrieve the set of values that occur in matches for parconn,
     * under the condition that the rest of the pattern parameters conform to the given partial match.
     * @return the Set of all parconn values or empty set if there are no matches
     * 
     */
    public Set<ParameterConnection> getAllValuesOfparconn(final FindParameterConnection.Match partialMatch) {
      // Set form of the partial-match variant; equal connections are merged.
      return rawStreamAllValuesOfparconn(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for parconn,
     * under the condition that the rest of the pattern parameters conform to the given values.
     * @param pFeat the fixed value of pattern parameter feat, or null if not bound.
     * @return the Set of all parconn values or empty set if there are no matches
     * 
     */
    public Set<ParameterConnection> getAllValuesOfparconn(final Feature pFeat) {
      // Set form of the feature-restricted query, collected with Collectors.toSet.
      return rawStreamAllValuesOfparconn(new Object[]{null, pFeat}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    protected Stream<Feature> rawStreamAllValuesOffeat(final Object[] parameters) {
      // Reads the feat slot of agreeing matches and casts each value to Feature. The cast holds
      // because every body constrains feat to Feature instances.
      return rawStreamAllValues(POSITION_FEAT, parameters).map(Feature.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<Feature> getAllValuesOffeat() {
      // Both slots are free. The result is every feature that is the connectionEnd of a source or
      // destination of some parameter connection owned by one of the listed component
      // implementations.
      return rawStreamAllValuesOffeat(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Stream<Feature> streamAllValuesOffeat() {
      // Stream form without gathering into a Set.
      return rawStreamAllValuesOffeat(emptyArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat,
     * under the condition that the rest of the pattern parameters conform to the given partial match.
     * @return the Set of all feat values or empty set if there are no matches
     * 
     */
    public Stream<Feature> streamAllValuesOffeat(final FindParameterConnection.Match partialMatch) {
      // toArray gives both slots, so the connection set in partialMatch limits the features
      // returned.
      return rawStreamAllValuesOffeat(partialMatch.toArray());
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat,
     * under the condition that the rest of the pattern parameters conform to the given values.
     * @param pParconn the fixed value of pattern parameter parconn, or null if not bound.
     * @return the Set of all feat values or empty set if there are no matches
     * 
     */
    public Stream<Feature> streamAllValuesOffeat(final ParameterConnection pParconn) {
      // Slot 1 is null, so feat stays free. For a connection c with source end P and destination
      // end Q, this streams P and Q.
      return rawStreamAllValuesOffeat(new Object[]{pParconn, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat,
     * under the condition that the rest of the pattern parameters conform to the given partial match.
     * @return the Set of all feat values or empty set if there are no matches
     * 
     */
    public Set<Feature> getAllValuesOffeat(final FindParameterConnection.Match partialMatch) {
      // Set form of the partial-match variant.
      return rawStreamAllValuesOffeat(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for feat,
     * under the condition that the rest of the pattern parameters conform to the given values.
     * @param pParconn the fixed value of pattern parameter parconn, or null if not bound.
     * @return the Set of all feat values or empty set if there are no matches
     * 
     */
    public Set<Feature> getAllValuesOffeat(final ParameterConnection pParconn) {
      // Set form. For a connection c whose two ends reach the same feature P, the result is the
      // single-element set {P}.
      return rawStreamAllValuesOffeat(new Object[]{pParconn, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected FindParameterConnection.Match tupleToMatch(final Tuple t) {
      try {
          // Builds an immutable match from a result tuple by position. A wrongly typed element is
          // logged, and null is returned instead of letting the ClassCastException propagate.
          return FindParameterConnection.Match.newMatch((ParameterConnection) t.get(POSITION_PARCONN), (Feature) t.get(POSITION_FEAT));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected FindParameterConnection.Match arrayToMatch(final Object[] match) {
      try {
          // Same conversion from a positional array. The array needs at least two elements; a
          // shorter array fails on indexing with an exception that this catch does not handle.
          return FindParameterConnection.Match.newMatch((ParameterConnection) match[POSITION_PARCONN], (Feature) match[POSITION_FEAT]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected FindParameterConnection.Match arrayToMatchMutable(final Object[] match) {
      try {
          // Mutable variant for callers that need a match they can edit. Cast failures are handled
          // the same way: the error is logged and null is returned.
          return FindParameterConnection.Match.newMutableMatch((ParameterConnection) match[POSITION_PARCONN], (Feature) match[POSITION_FEAT]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<FindParameterConnection.Matcher> querySpecification() {
      // Same singleton as FindParameterConnection.instance(), typed for matcher creation.
      return FindParameterConnection.instance();
    }
  }
  
  private FindParameterConnection() {
    // Only LazyHolder calls this constructor. The specification wraps the single GeneratedPQuery
    // instance, which holds the pattern structure.
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindParameterConnection instance() {
    try{
        // The first read of LazyHolder.INSTANCE triggers that class's initialization. If the
        // initialization fails, the JVM throws ExceptionInInitializerError, which
        // processInitializerError turns into the exception thrown here.
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected FindParameterConnection.Matcher instantiate(final ViatraQueryEngine engine) {
    // Engine-bound creation reuses any existing matcher through Matcher.on.
    return FindParameterConnection.Matcher.on(engine);
  }
  
  @Override
  public FindParameterConnection.Matcher instantiate() {
    // Engine-free creation through Matcher.create; the resulting matcher is not cached anywhere.
    return FindParameterConnection.Matcher.create();
  }
  
  @Override
  public FindParameterConnection.Match newEmptyMatch() {
    // Delegates, so the engine receives a mutable match with both parameters unbound.
    return FindParameterConnection.Match.newEmptyMatch();
  }
  
  @Override
  public FindParameterConnection.Match newMatch(final Object... parameters) {
    // Expects parameters in {parconn, feat} order. Fewer than two elements raise
    // ArrayIndexOutOfBoundsException, and wrongly typed ones raise ClassCastException; here
    // neither is caught, unlike in arrayToMatch. The result is immutable.
    return FindParameterConnection.Match.newMatch((ParameterConnection) parameters[0], (Feature) parameters[1]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindParameterConnection} to be created
   *     <b>not</b> at the class load time of the outer class,
   *     but rather at the first call to {@link FindParameterConnection#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * Declared before STATIC_INITIALIZER because Java runs static initializers in textual order.
     * ensureInitialized dereferences INSTANCE, so swapping the two fields would leave INSTANCE
     * null during that call.
     */
    private static final FindParameterConnection INSTANCE = new FindParameterConnection();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Completes the specification's internal setup once the instance exists. It returns null only
     * so that its call can initialize a static field, and it runs once, during LazyHolder's class
     * initialization.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  /**
   * Holds the pattern's parameters and bodies; a single instance is shared by the specification.
   */
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    /**
     * Created when GeneratedPQuery is initialized, which happens when the outer constructor first
     * reads this field.
     */
    private static final FindParameterConnection.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * Parameter parconn, typed as instances of ParameterConnection from the AADL package,
     * subclasses included, and resolved by getClassifierLiteralSafe during field initialization.
     * INOUT lets callers either bind it or leave it free.
     */
    private final PParameter parameter_parconn = new PParameter("parconn", "org.osate.aadl2.ParameterConnection", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "ParameterConnection")), PParameterDirection.INOUT);
    
    /**
     * Parameter feat, typed as Feature instances including subclasses; it is also INOUT, so either
     * parameter can be bound on its own.
     */
    private final PParameter parameter_feat = new PParameter("feat", "org.osate.aadl2.Feature", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "Feature")), PParameterDirection.INOUT);
    
    /**
     * The order here fixes positions 0 and 1 used by Match and Matcher.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_parconn, parameter_feat);
    
    private GeneratedPQuery() {
      // Passes PUBLIC so the pattern is visible to clients rather than kept as a private helper of
      // other patterns.
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      // Fully qualified name, kept identical to Match.patternName.
      return "fr.elrorex.osatedim.viatra.queries.findParameterConnection";
    }
    
    @Override
    public List<String> getParameterNames() {
      // Builds a new list on each call, in the same order as the parameters field.
      return Arrays.asList("parconn","feat");
    }
    
    @Override
    public List<PParameter> getParameters() {
      // Returns the shared list built at field initialization.
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // A hint with no backend-specific setting and BackendRequirement UNSPECIFIED, which leaves
      // the choice of evaluation backend to the engine.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // LinkedHashSet keeps the 28 bodies in insertion order: 14 source bodies, then 14
      // destination bodies, each group in the kind order Abstract, Bus, Data, Device, Memory,
      // Process, Processor, Subprogram, SubprogramGroup, System, Thread, ThreadGroup, VirtualBus,
      // VirtualProcessor. A tuple is a match when any body accepts it.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        // Body 1 of 28: the owner is an AbstractImplementation, and the connection's source is
        // followed. Each body is an independent conjunction of constraints, and the pattern's
        // result is the union over all bodies.
        PBody body = new PBody(this);
        // Variables are looked up by name within this body only, so each body creates its own
        // parconn and feat. The ExportedParameter list below links them to the shared PParameters.
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        // The three .virtual variables name the intermediate values on the path: the owned
        // connection, the ConnectedElement at its end, and that element's connectionEnd.
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        // Variable for the owning component implementation. It is not exported, so it only has to
        // exist and is not part of the result.
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        // parconn must be a ParameterConnection instance, subclasses included.
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        // feat must be a Feature. This filters out ends that are ConnectionEnds but not Features.
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        // Exports parconn and feat as the body's parameters, in the same order as the PParameter
        // list, so every body's results line up with positions 0 and 1.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Chooses the owning component kind for this body. The other bodies repeat the same path
        // for the other 13 kinds.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "AbstractImplementation")));
        // The component's ownedParameterConnection feature, declared on ComponentImplementation,
        // must have .virtual{0} among its values.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        // The reached value must itself be a ParameterConnection.
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        // Equates the reached connection with the exported parconn, so only connections owned by
        // the component can match.
        new Equality(body, var__virtual_0_, var_parconn);
        // Repeats the type check on parconn made at the top of the body, so it adds no further
        // restriction.
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        // Follows the connection's source reference to a ConnectedElement; the later 14 bodies use
        // destination here instead. A connection with no source value yields nothing from this
        // body.
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        // The source value must be a ConnectedElement.
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        // Reads the connectionEnd of that ConnectedElement. No other reference of the
        // ConnectedElement is constrained.
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        // The end must be a ConnectionEnd.
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        // Binds the end to the exported feat. Together with the Feature check above, an end that
        // is not a Feature gives no match. For example, if this abstract implementation owns
        // connection C whose source end is feature P, the body yields (C, P).
        new Equality(body, var__virtual_2_, var_feat);
        // Registers the completed body as one alternative of the pattern.
        bodies.add(body);
      }
      {
        // Body 2: same source path as body 1, but the owner must be a BusImplementation.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // The owner kind is the only constraint that differs from body 1; transitive instances
        // mean subclasses of BusImplementation qualify too.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "BusImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 3: source path with a DataImplementation as the owner.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // A connection owned by a data implementation is accepted here and rejected by every other
        // source body, so it yields one source match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "DataImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 4: source path with a DeviceImplementation as the owner.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 4. The ownedParameterConnection step below stays the same because
        // that feature is declared on ComponentImplementation.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "DeviceImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 5: source path with a MemoryImplementation as the owner.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 5; subclasses of MemoryImplementation also satisfy this transitive
        // type constraint.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "MemoryImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 6: source path with a ProcessImplementation as the owner.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 6; for example, a process implementation owning connection C from
        // feature P yields (C, P) through this body.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ProcessImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 7: source path with a ProcessorImplementation as the owner.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 7; everything after this constraint matches body 1 line for line.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ProcessorImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 8: source path with a SubprogramImplementation as the owner.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 8; a connection inside a subprogram implementation whose source end
        // is not a Feature still yields nothing here.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "SubprogramImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 9: source path with a SubprogramGroupImplementation as the owner.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 9; subclasses also qualify through the transitive instances key.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "SubprogramGroupImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 10: source path with a SystemImplementation as the owner.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 10; the owner variable stays unexported, so results for the same
        // connection and feature are not split by owner.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "SystemImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 11: source path with a ThreadImplementation as the owner.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 11; for example, a thread implementation owning C with source end P
        // and destination end Q yields (C, P) here and (C, Q) from body 25.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ThreadImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 12: source path with a ThreadGroupImplementation as the owner.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 12; the rest of the path is shared with every other source body.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ThreadGroupImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 13: source path with a VirtualBusImplementation as the owner.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 13; subclasses of VirtualBusImplementation qualify as well.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "VirtualBusImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 14, the last source body: the owner is a VirtualProcessorImplementation.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 14. An owner of a kind outside these 14 produces no source match
        // from any body.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "VirtualProcessorImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "source")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 15, first of the destination bodies: same structure as body 1 with an
        // AbstractImplementation owner, but the ConnectedElement is reached through the
        // connection's destination. Together with body 1, a connection C from P to Q in an
        // abstract implementation yields (C, P) and (C, Q).
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 15, repeating the kind of body 1.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "AbstractImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        // destination replaces source; this is the only difference from body 1. A connection whose
        // destination is unset yields nothing from this body but may still match through its
        // source.
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 16: destination path with a BusImplementation as the owner, the counterpart of body
        // 2.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 16; subclasses of BusImplementation also qualify.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "BusImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        // Destination reference, so this body supplies the feature at the receiving end of each
        // owned connection.
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 17: destination path with a DataImplementation as the owner, the counterpart of
        // body 3.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 17; the steps that follow are the same as in body 15.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "DataImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 18: destination path with a DeviceImplementation as the owner, the counterpart of
        // body 4.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 18. If source and destination reach the same feature P, bodies 4 and
        // 18 both yield (C, P), and it counts as one match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "DeviceImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 19: destination path with a MemoryImplementation as the owner, the counterpart of
        // body 5.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 19; subclasses of MemoryImplementation qualify through the
        // transitive key.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "MemoryImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 20: destination path with a ProcessImplementation as the owner, the counterpart of
        // body 6.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 20; a destination end that is not a Feature fails the type check on
        // feat and gives no match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ProcessImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 21: destination path with a ProcessorImplementation as the owner, the counterpart
        // of body 7.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 21; the owner is constrained only by type and by owning parconn.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ProcessorImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 22: destination path with a SubprogramImplementation as the owner, the counterpart
        // of body 8.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 22; the rest of the body matches body 15 step for step.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "SubprogramImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 23: destination path with a SubprogramGroupImplementation as the owner, the
        // counterpart of body 9.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 23; subclasses qualify too.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "SubprogramGroupImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 24: destination path with a SystemImplementation as the owner, the counterpart of
        // body 10.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 24. For example, a system implementation owning C from P to Q yields
        // (C, Q) here, and body 10 yields (C, P).
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "SystemImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 25: destination path with a ThreadImplementation as the owner, the counterpart of
        // body 11.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 25; only this constraint and the destination step set the body apart
        // from body 1.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ThreadImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 26: destination path with a ThreadGroupImplementation as the owner, the counterpart
        // of body 12.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 26; subclasses also match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ThreadGroupImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 27: destination path with a VirtualBusImplementation as the owner, the counterpart
        // of body 13.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 27; the remaining constraints match every other destination body.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "VirtualBusImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      {
        // Body 28, the last destination body: the owner is a VirtualProcessorImplementation, the
        // counterpart of body 14.
        PBody body = new PBody(this);
        PVariable var_parconn = body.getOrCreateVariableByName("parconn");
        PVariable var_feat = body.getOrCreateVariableByName("feat");
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
        PVariable var_component = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_feat), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Feature")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_parconn, parameter_parconn),
           new ExportedParameter(body, var_feat, parameter_feat)
        ));
        // Owner kind for body 28. Adding a new owner kind means adding both a source body and a
        // destination body, so that both ends keep being reported.
        new TypeConstraint(body, Tuples.flatTupleOf(var_component), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "VirtualProcessorImplementation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_component, var__virtual_0_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ComponentImplementation", "ownedParameterConnection")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        new Equality(body, var__virtual_0_, var_parconn);
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ParameterConnection")));
        // Destination reference for the final body; like the other destination bodies, it checks
        // only the connectionEnd of the reached element.
        new TypeConstraint(body, Tuples.flatTupleOf(var_parconn, var__virtual_1_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "Connection", "destination")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectedElement")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_, var__virtual_2_), new EStructuralFeatureInstancesKey((EStructuralFeature)getFeatureLiteral("http://aadl.info/AADL/2.0", "ConnectedElement", "connectionEnd")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ConnectionEnd")));
        new Equality(body, var__virtual_2_, var_feat);
        bodies.add(body);
      }
      // Returns all 28 bodies; the pattern's match set is their union, with equal tuples from
      // different bodies counted once.
      return bodies;
    }
  }
}
