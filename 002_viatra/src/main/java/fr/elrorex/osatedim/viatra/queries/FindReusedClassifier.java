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
import org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred.Inequality;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameterDirection;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PVisibility;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuples;
import org.eclipse.viatra.query.runtime.util.ViatraQueryLoggingUtil;
import org.osate.aadl2.ComponentClassifier;
import org.osate.aadl2.instance.ComponentInstance;

/**
 * Query specification of the fr.elrorex.osatedim.viatra.queries.findReusedClassifier pattern,
 * which matches two distinct component instances sharing the same component classifier.
 * 
 * @see Match
 * @see Matcher
 * 
 */
@SuppressWarnings("all")
public final class FindReusedClassifier extends BaseGeneratedEMFQuerySpecification<FindReusedClassifier.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findReusedClassifier pattern,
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
     * A null field means the parameter is unbound when the match is used as query input.
     */
    private ComponentInstance fCompinst1;
    
    private ComponentClassifier fCompclass;
    
    private ComponentInstance fCompinst2;
    
    /**
     * Same order as toArray and get(int); shared by every match of this pattern.
     */
    private static List<String> parameterNames = makeImmutableList("compinst1", "compclass", "compinst2");
    
    private Match(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
      this.fCompinst1 = pCompinst1;
      this.fCompclass = pCompclass;
      this.fCompinst2 = pCompinst2;
    }
    
    @Override
    public Object get(final String parameterName) {
      switch(parameterName) {
          case "compinst1": return this.fCompinst1;
          case "compclass": return this.fCompclass;
          case "compinst2": return this.fCompinst2;
          // An unknown name returns null, which cannot be told apart from an unbound parameter.
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fCompinst1;
          case 1: return this.fCompclass;
          case 2: return this.fCompinst2;
          // Indices outside 0..2 return null, like an unbound parameter.
          default: return null;
      }
    }
    
    public ComponentInstance getCompinst1() {
      return this.fCompinst1;
    }
    
    public ComponentClassifier getCompclass() {
      return this.fCompclass;
    }
    
    public ComponentInstance getCompinst2() {
      return this.fCompinst2;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every setter, including setting an unknown name.
      if (!isMutable()) throw new UnsupportedOperationException();
      if ("compinst1".equals(parameterName) ) {
          this.fCompinst1 = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      if ("compclass".equals(parameterName) ) {
          this.fCompclass = (org.osate.aadl2.ComponentClassifier) newValue;
          return true;
      }
      if ("compinst2".equals(parameterName) ) {
          this.fCompinst2 = (org.osate.aadl2.instance.ComponentInstance) newValue;
          return true;
      }
      // An unknown parameter name leaves the match unchanged. A value of the wrong type fails the
      // cast above with ClassCastException.
      return false;
    }
    
    public void setCompinst1(final ComponentInstance pCompinst1) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fCompinst1 = pCompinst1;
    }
    
    public void setCompclass(final ComponentClassifier pCompclass) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fCompclass = pCompclass;
    }
    
    public void setCompinst2(final ComponentInstance pCompinst2) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fCompinst2 = pCompinst2;
    }
    
    @Override
    public String patternName() {
      // Must stay identical to the fully qualified name returned by GeneratedPQuery.
      return "fr.elrorex.osatedim.viatra.queries.findReusedClassifier";
    }
    
    @Override
    public List<String> parameterNames() {
      return Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fCompinst1, fCompclass, fCompinst2};
    }
    
    @Override
    public Match toImmutable() {
      // A mutable match is copied into a new immutable one. An immutable match is returned as is,
      // since it cannot change.
      return isMutable() ? newMatch(fCompinst1, fCompclass, fCompinst2) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"compinst1\"=" + prettyPrintValue(fCompinst1) + ", ");
      result.append("\"compclass\"=" + prettyPrintValue(fCompclass) + ", ");
      result.append("\"compinst2\"=" + prettyPrintValue(fCompinst2));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // Hash and equality cover all three fields and ignore mutability. A Mutable and an Immutable
      // match holding the same values are equal. A mutable match must not be changed while it sits
      // in a hash-based collection.
      return Objects.hash(fCompinst1, fCompclass, fCompinst2);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      // Mutable and Immutable both extend Match, so they are compared field by field whatever
      // their mutability.
      if ((obj instanceof Match)) {
          Match other = (Match) obj;
          return Objects.equals(fCompinst1, other.fCompinst1) && Objects.equals(fCompclass, other.fCompclass) && Objects.equals(fCompinst2, other.fCompinst2);
      } else {
        // this should be infrequent
        if (!(obj instanceof IPatternMatch)) {
            return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        // Other IPatternMatch implementations are equal only if they belong to this same
        // specification and hold the same values in the same positions.
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindReusedClassifier specification() {
      // Every match refers back to the one lazily created specification.
      return FindReusedClassifier.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Match newEmptyMatch() {
      // All three parameters unbound; as matcher input this matches every pair.
      return new Mutable(null, null, null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Match newMutableMatch(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
      return new Mutable(pCompinst1, pCompclass, pCompinst2);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Match newMatch(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
      return new Immutable(pCompinst1, pCompclass, pCompinst2);
    }
    
    /**
     * Match whose fields can be changed by the setters; used as query input.
     */
    private static final class Mutable extends Match {
      Mutable(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
        super(pCompinst1, pCompclass, pCompinst2);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    /**
     * Match whose setters throw; matches returned by the matcher are built this way.
     */
    private static final class Immutable extends Match {
      Immutable(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
        super(pCompinst1, pCompclass, pCompinst2);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findReusedClassifier pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Pattern:
   * 		<code><pre>
   * 		pattern findReusedClassifier (compinst1 : ComponentInstance, compclass : ComponentClassifier, compinst2 : ComponentInstance){
   * 			ComponentInstance.classifier(compinst1, compclass);
   * 			ComponentInstance.classifier(compinst2, compclass);
   * 			compinst1 != compinst2;
   * 		}
   * 		</pre></code>
   * 
   * @see Match
   * 
   */
  public static class Matcher extends BaseMatcher<Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * 
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Matcher matcher = engine.getExistingMatcher(querySpecification());
      // getMatcher creates and registers the matcher in the engine, so later calls to on reuse it.
      if (matcher == null) {
          matcher = (Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @return an initialized matcher
     * 
     */
    public static Matcher create() {
      // Builds a fresh matcher on each call and does not look up any engine's existing matcher.
      return new Matcher();
    }
    
    /**
     * Index of each parameter in tuples and arrays. Must follow the order of the parameters list
     * in GeneratedPQuery.
     */
    private static final int POSITION_COMPINST1 = 0;
    
    private static final int POSITION_COMPCLASS = 1;
    
    private static final int POSITION_COMPINST2 = 2;
    
    /**
     * Receives the typing errors reported by the conversion methods below.
     */
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    /**
     * Creates a matcher for the query specification of this pattern.
     * 
     */
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns all matches of the pattern when specifying the value of some parameters.
     * Neither determinism nor randomness of ordering is guaranteed.
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Match> getAllMatches(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
      // Collecting into a set merges equal matches. Because the pattern is symmetric, the result
      // still holds both orderings of each pair.
      return rawStreamAllMatches(new Object[]{pCompinst1, pCompclass, pCompinst2}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern when specifying the value of some parameters.
     * Neither determinism nor randomness of ordering is guaranteed.
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Match> streamAllMatches(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
      return rawStreamAllMatches(new Object[]{pCompinst1, pCompclass, pCompinst2});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern when specifying the value of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Match> getOneArbitraryMatch(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
      // Returns an empty Optional rather than null when nothing matches.
      return rawGetOneArbitraryMatch(new Object[]{pCompinst1, pCompclass, pCompinst2});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
      // With all arguments null this is true as soon as any two distinct instances share a
      // classifier.
      return rawHasMatch(new Object[]{pCompinst1, pCompclass, pCompinst2});
    }
    
    /**
     * Returns the number of all matches of the pattern when specifying the value of some parameters.
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
      // Counts ordered pairs: with all parameters null and n instances sharing one classifier, the
      // result is n * (n - 1).
      return rawCountMatches(new Object[]{pCompinst1, pCompclass, pCompinst2});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern when specifying the value of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass, final ComponentInstance pCompinst2, final Consumer<? super Match> processor) {
      // The processor runs at most once, and not at all when there is no match.
      return rawForOneArbitraryMatch(new Object[]{pCompinst1, pCompclass, pCompinst2}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link Match#newEmptyMatch()} to obtain a mutable match object.
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Match newMatch(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
      return Match.newMatch(pCompinst1, pCompclass, pCompinst2);
    }
    
    /**
     * Retrieve the values that occur in matches for compinst1.
     * @return a stream of all values
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst1(final Object[] parameters) {
      // Values at position 0 of matching tuples, cast back to the parameter type.
      return rawStreamAllValues(POSITION_COMPINST1, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst1.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst1() {
      // An empty array leaves every parameter unbound.
      return rawStreamAllValuesOfcompinst1(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst1.
     * @return a stream of all values
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst1() {
      return rawStreamAllValuesOfcompinst1(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst1.
     * @param partialMatch the partial match of the pattern to be used as fixed values for the other input parameters.
     * @return a stream of all values
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst1(final Match partialMatch) {
      // The whole partial match, including its compinst1 field, is passed as the parameter array.
      return rawStreamAllValuesOfcompinst1(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst1.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @return a stream of all values
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst1(final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
      // The queried position is passed as null so that it stays unbound.
      return rawStreamAllValuesOfcompinst1(new Object[]{null, pCompclass, pCompinst2});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst1.
     * @param partialMatch the partial match of the pattern to be used as fixed values for the other input parameters.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst1(final Match partialMatch) {
      return rawStreamAllValuesOfcompinst1(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst1.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst1(final ComponentClassifier pCompclass, final ComponentInstance pCompinst2) {
      return rawStreamAllValuesOfcompinst1(new Object[]{null, pCompclass, pCompinst2}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for compclass.
     * @return a stream of all values
     * 
     */
    protected Stream<ComponentClassifier> rawStreamAllValuesOfcompclass(final Object[] parameters) {
      // Values at position 1, cast to ComponentClassifier.
      return rawStreamAllValues(POSITION_COMPCLASS, parameters).map(ComponentClassifier.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compclass.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentClassifier> getAllValuesOfcompclass() {
      return rawStreamAllValuesOfcompclass(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for compclass.
     * @return a stream of all values
     * 
     */
    public Stream<ComponentClassifier> streamAllValuesOfcompclass() {
      return rawStreamAllValuesOfcompclass(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compclass.
     * @param partialMatch the partial match of the pattern to be used as fixed values for the other input parameters.
     * @return a stream of all values
     * 
     */
    public Stream<ComponentClassifier> streamAllValuesOfcompclass(final Match partialMatch) {
      return rawStreamAllValuesOfcompclass(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compclass.
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @return a stream of all values
     * 
     */
    public Stream<ComponentClassifier> streamAllValuesOfcompclass(final ComponentInstance pCompinst1, final ComponentInstance pCompinst2) {
      // The classifier slot stays null so it is the value being collected.
      return rawStreamAllValuesOfcompclass(new Object[]{pCompinst1, null, pCompinst2});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compclass.
     * @param partialMatch the partial match of the pattern to be used as fixed values for the other input parameters.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentClassifier> getAllValuesOfcompclass(final Match partialMatch) {
      return rawStreamAllValuesOfcompclass(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compclass.
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompinst2 the fixed value of pattern parameter compinst2, or null if not bound.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentClassifier> getAllValuesOfcompclass(final ComponentInstance pCompinst1, final ComponentInstance pCompinst2) {
      return rawStreamAllValuesOfcompclass(new Object[]{pCompinst1, null, pCompinst2}).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst2.
     * @return a stream of all values
     * 
     */
    protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst2(final Object[] parameters) {
      // Values at position 2, cast to ComponentInstance.
      return rawStreamAllValues(POSITION_COMPINST2, parameters).map(ComponentInstance.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst2() {
      return rawStreamAllValuesOfcompinst2(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst2.
     * @return a stream of all values
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst2() {
      return rawStreamAllValuesOfcompinst2(emptyArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst2.
     * @param partialMatch the partial match of the pattern to be used as fixed values for the other input parameters.
     * @return a stream of all values
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst2(final Match partialMatch) {
      return rawStreamAllValuesOfcompinst2(partialMatch.toArray());
    }
    
    /**
     * Retrieve the values that occur in matches for compinst2.
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @return a stream of all values
     * 
     */
    public Stream<ComponentInstance> streamAllValuesOfcompinst2(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass) {
      // The compinst2 slot stays null so it is the value being collected.
      return rawStreamAllValuesOfcompinst2(new Object[]{pCompinst1, pCompclass, null});
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2.
     * @param partialMatch the partial match of the pattern to be used as fixed values for the other input parameters.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst2(final Match partialMatch) {
      return rawStreamAllValuesOfcompinst2(partialMatch.toArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for compinst2.
     * @param pCompinst1 the fixed value of pattern parameter compinst1, or null if not bound.
     * @param pCompclass the fixed value of pattern parameter compclass, or null if not bound.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<ComponentInstance> getAllValuesOfcompinst2(final ComponentInstance pCompinst1, final ComponentClassifier pCompclass) {
      return rawStreamAllValuesOfcompinst2(new Object[]{pCompinst1, pCompclass, null}).collect(Collectors.toSet());
    }
    
    @Override
    protected Match tupleToMatch(final Tuple t) {
      try {
          // A tuple with mistyped elements is logged and turned into a null match rather than an
          // exception.
          return Match.newMatch((org.osate.aadl2.instance.ComponentInstance) t.get(POSITION_COMPINST1), (org.osate.aadl2.ComponentClassifier) t.get(POSITION_COMPCLASS), (org.osate.aadl2.instance.ComponentInstance) t.get(POSITION_COMPINST2));
          } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatch(final Object[] match) {
      try {
          // Same conversion as tupleToMatch, but from an array, and it yields an immutable match.
          return Match.newMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST1], (org.osate.aadl2.ComponentClassifier) match[POSITION_COMPCLASS], (org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST2]);
          } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatchMutable(final Object[] match) {
      try {
          // Mutable variant; a mistyped element again yields null after logging.
          return Match.newMutableMatch((org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST1], (org.osate.aadl2.ComponentClassifier) match[POSITION_COMPCLASS], (org.osate.aadl2.instance.ComponentInstance) match[POSITION_COMPINST2]);
          } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<Matcher> querySpecification() {
      return FindReusedClassifier.instance();
    }
  }
  
  private FindReusedClassifier() {
    // Loading GeneratedPQuery here creates its singleton before this specification exists.
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindReusedClassifier instance() {
    // Touching LazyHolder triggers the first creation and initialization of the singleton. A
    // failure there surfaces as ExceptionInInitializerError and is rethrown in processed form.
    // Later calls then fail with NoClassDefFoundError, which is not caught here.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Matcher instantiate(final ViatraQueryEngine engine) {
    // Goes through on, so an engine holds at most one matcher for this pattern.
    return Matcher.on(engine);
  }
  
  @Override
  public Matcher instantiate() {
    return Matcher.create();
  }
  
  @Override
  public Match newEmptyMatch() {
    return Match.newEmptyMatch();
  }
  
  @Override
  public Match newMatch(final Object... parameters) {
    // Expects at least three elements in parameter order. Fewer elements throw
    // ArrayIndexOutOfBoundsException, and wrong types throw ClassCastException, neither of which
    // is caught here.
    return Match.newMatch((org.osate.aadl2.instance.ComponentInstance) parameters[0], (org.osate.aadl2.ComponentClassifier) parameters[1], (org.osate.aadl2.instance.ComponentInstance) parameters[2]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindReusedClassifier} to be created
   *     <b>not</b> at the classloading of the outer class, but rather at the first call to {@link FindReusedClassifier#instance()}.
   * 
   */
  private static class LazyHolder {
    private final static FindReusedClassifier INSTANCE = new FindReusedClassifier();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Runs while LazyHolder is being initialized, after INSTANCE is assigned, because static
     * initializers execute in textual order. Placing STATIC_INITIALIZER above INSTANCE would call
     * this on a null field.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    /**
     * Single shared query definition; all parameter objects below are built once with it.
     */
    private final static FindReusedClassifier.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    private final PParameter parameter_compinst1 = new PParameter("compinst1", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    private final PParameter parameter_compclass = new PParameter("compclass", "org.osate.aadl2.ComponentClassifier", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "ComponentClassifier")), PParameterDirection.INOUT);
    
    private final PParameter parameter_compinst2 = new PParameter("compinst2", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
    
    /**
     * This order is the positional contract of the whole class. It must agree with
     * getParameterNames, setSymbolicParameters, Match.parameterNames, Match.toArray,
     * Match.get(int) and the POSITION_ constants. Reordering any one of them silently swaps values
     * between parameters.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_compinst1, parameter_compclass, parameter_compinst2);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      // Must stay identical to the name returned by Match.patternName.
      return "fr.elrorex.osatedim.viatra.queries.findReusedClassifier";
    }
    
    @Override
    public List<String> getParameterNames() {
      // A new list on each call, in the same order as the parameters list.
      return Arrays.asList("compinst1","compclass","compinst2");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // No backend is named and the requirement is UNSPECIFIED, so the engine picks its default
      // evaluation backend.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // The query has exactly one body, so it is a single conjunction of the constraints below.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        PBody body = new PBody(this);
        PVariable var_compinst1 = body.getOrCreateVariableByName("compinst1");
        PVariable var_compclass = body.getOrCreateVariableByName("compclass");
        PVariable var_compinst2 = body.getOrCreateVariableByName("compinst2");
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst1), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_compclass), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentClassifier")));
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst2), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // Binds each body variable to its declared parameter in the same order as the parameters
        // list.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_compinst1, parameter_compinst1),
           new ExportedParameter(body, var_compclass, parameter_compclass),
           new ExportedParameter(body, var_compinst2, parameter_compinst2)
        ));
        // 	ComponentInstance.classifier(compinst1, compclass)
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst1), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // Helper variable for the classifier value of compinst1; the name must differ from the one
        // used for compinst2.
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        // Reads the classifier feature of compinst1 into a helper variable. An instance whose
        // classifier is unset has no feature pair, so it never appears in any match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst1, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "classifier")));
        // Limits the feature value to ComponentClassifier instances before it is equated with
        // compclass.
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentClassifier")));
        // Both classifier references are tied to compclass through equalities, so the two
        // instances must point at the very same classifier object, not merely an equal one.
        new Equality(body, var__virtual_0_, var_compclass);
        // 	ComponentInstance.classifier(compinst2, compclass)
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst2), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
        // Second helper variable, kept separate so each instance's classifier is read
        // independently before both are equated with compclass.
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        new TypeConstraint(body, Tuples.flatTupleOf(var_compinst2, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "classifier")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentClassifier")));
        // Same rule as for compinst1: compinst2's classifier must be the object bound to
        // compclass.
        new Equality(body, var__virtual_1_, var_compclass);
        // 	compinst1 != compinst2
        new Inequality(body, var_compinst1, var_compinst2);
        bodies.add(body);
      }
      return bodies;
    }
  }
}
