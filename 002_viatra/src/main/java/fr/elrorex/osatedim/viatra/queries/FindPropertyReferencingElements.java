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
import org.eclipse.viatra.query.runtime.matchers.backend.QueryEvaluationHint;
import org.eclipse.viatra.query.runtime.matchers.psystem.PBody;
import org.eclipse.viatra.query.runtime.matchers.psystem.PVariable;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred.ExportedParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameterDirection;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PVisibility;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuples;
import org.eclipse.viatra.query.runtime.util.ViatraQueryLoggingUtil;
import org.osate.aadl2.Element;

/**
 * Query specification of the fr.elrorex.osatedim.viatra.queries.findPropertyReferencingElements pattern,
 * able to instantiate a type-safe {@link Matcher}.
 * 
 * <p>Matches of the pattern will be represented as {@link Match}.
 * 
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class FindPropertyReferencingElements extends BaseGeneratedEMFQuerySpecification<FindPropertyReferencingElements.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findPropertyReferencingElements pattern,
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
     * Null means unbound. In matches the matcher returns, it holds the matched element.
     */
    private Element fElement;
    
    private static List<String> parameterNames = makeImmutableList("element");
    
    private Match(final Element pElement) {
      this.fElement = pElement;
    }
    
    @Override
    public Object get(final String parameterName) {
      // An unknown name returns null, the same as an unbound "element".
      switch(parameterName) {
          case "element": return this.fElement;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      // Index 0 is the only position, and other indexes return null instead of throwing.
      switch(index) {
          case 0: return this.fElement;
          default: return null;
      }
    }
    
    public Element getElement() {
      return this.fElement;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches throw for every write, before the parameter name is looked at.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("element".equals(parameterName) ) {
          // A value that is not an Element throws ClassCastException, and null unbinds the
          // parameter.
          this.fElement = (Element) newValue;
          return true;
      }
      // An unknown name changes nothing and returns false.
      return false;
    }
    
    public void setElement(final Element pElement) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fElement = pElement;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.findPropertyReferencingElements";
    }
    
    @Override
    public List<String> parameterNames() {
      return Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fElement};
    }
    
    @Override
    public Match toImmutable() {
      // A mutable match is copied into a fresh immutable one, so later edits do not reach the
      // copy. An immutable match returns itself.
      return isMutable() ? newMatch(fElement) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"element\"=" + prettyPrintValue(fElement));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // Only the value counts, not mutability: a Mutable and an Immutable holding the same element
      // are equal and hash alike. Changing a mutable match while it sits in a hash set changes its
      // hash.
      return Objects.hash(fElement);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      if ((obj instanceof Match)) {
          Match other = (Match) obj;
          return Objects.equals(fElement, other.fElement);
      } else {
        // other pattern match implementations are compared by specification and values
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        // A match of another class is equal only if it comes from the same specification and its
        // values are equal in order.
        if (!Objects.equals(specification(), otherSig.specification()))
            return false;
        return Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindPropertyReferencingElements specification() {
      return FindPropertyReferencingElements.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     */
    public static Match newEmptyMatch() {
      // Nothing is bound, so querying with this match returns every match.
      return new Mutable(null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pElement the fixed value of pattern parameter element, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Match newMutableMatch(final Element pElement) {
      return new Mutable(pElement);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pElement the fixed value of pattern parameter element, or null if not bound.
     * @return the new, immutable (partial) match object.
     * 
     */
    public static Match newMatch(final Element pElement) {
      return new Immutable(pElement);
    }
    
    private static final class Mutable extends Match {
      Mutable(final Element pElement) {
        super(pElement);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Match {
      Immutable(final Element pElement) {
        super(pElement);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findPropertyReferencingElements pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(Notifier)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * @see Match
   * 
   */
  public static class Matcher extends BaseMatcher<Match> {
    /**
     * Must equal the index of element in GeneratedPQuery.parameters.
     */
    private static final int POSITION_ELEMENT = 0;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates from this engine.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Matcher matcher = engine.getExistingMatcher(querySpecification());
      // A new matcher is requested only when the engine holds none. The cast holds because this
      // specification instantiates Matcher.
      if (matcher == null) {
          matcher = (Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * Creates a new pattern matcher instance that is not managed by an engine,
     * so its results need to manually be refreshed. If the same pattern is needed for multiple input models,
     * use the {@link #on(ViatraQueryEngine)} method to reuse partial query results.
     * @return a new, unmanaged matcher instance
     * 
     */
    public static Matcher create() {
      return new Matcher();
    }
    
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns all matches of the pattern when specifying the given parameters for search.
     * @param pElement the fixed value of pattern parameter element, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Match> getAllMatches(final Element pElement) {
      // A null argument leaves element unbound and returns all matches. The set keeps them all,
      // since matches are distinct.
      return rawStreamAllMatches(new Object[]{pElement}).collect(Collectors.toSet());
    }
    
    /**
     * Returns all matches of the pattern when specifying the given parameters for search.
     * @param pElement the fixed value of pattern parameter element, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Match> streamAllMatches(final Element pElement) {
      return rawStreamAllMatches(new Object[]{pElement});
    }
    
    /**
     * Returns an arbitrarily chosen match of the pattern when specifying the given parameters for search.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pElement the fixed value of pattern parameter element, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Match> getOneArbitraryMatch(final Element pElement) {
      return rawGetOneArbitraryMatch(new Object[]{pElement});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pElement the fixed value of pattern parameter element, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final Element pElement) {
      return rawHasMatch(new Object[]{pElement});
    }
    
    /**
     * Returns the number of all matches of the pattern when specifying the given parameters for search.
     * @param pElement the fixed value of pattern parameter element, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final Element pElement) {
      return rawCountMatches(new Object[]{pElement});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern when specifying the given parameters for search.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pElement the fixed value of pattern parameter element, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has a match with the given parameter(s), false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final Element pElement, final Consumer<? super Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pElement}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable.
     * @param pElement the fixed value of pattern parameter element, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Match newMatch(final Element pElement) {
      return Match.newMatch(pElement);
    }
    
    /**
     * Retrieve the values that occur in matches for element.
     * @return a stream of all values.
     * 
     */
    protected Stream<Element> rawStreamAllValuesOfelement(final Object[] parameters) {
      // Values are cast one by one, so a value of another type throws ClassCastException only when
      // the stream is consumed.
      return rawStreamAllValues(POSITION_ELEMENT, parameters).map(Element.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for element.
     * @return the Set of all values, empty if no match found.
     * 
     */
    public Set<Element> getAllValuesOfelement() {
      // With no parameters bound, this returns every element value that occurs in any match.
      return rawStreamAllValuesOfelement(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for element.
     * @return a stream of all values.
     * 
     */
    public Stream<Element> streamAllValuesOfelement() {
      return rawStreamAllValuesOfelement(emptyArray());
    }
    
    @Override
    protected Match tupleToMatch(final Tuple t) {
      try {
          // A typing failure is logged and turned into a null match instead of an exception.
          return Match.newMatch((Element) t.get(POSITION_ELEMENT));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatch(final Object[] match) {
      try {
          return Match.newMatch((Element) match[POSITION_ELEMENT]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatchMutable(final Object[] match) {
      try {
          // Like arrayToMatch, but the match returned is mutable.
          return Match.newMutableMatch((Element) match[POSITION_ELEMENT]);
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
      return FindPropertyReferencingElements.instance();
    }
  }
  
  /**
   * Private so that LazyHolder.INSTANCE remains the only instance.
   */
  private FindPropertyReferencingElements() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindPropertyReferencingElements instance() {
    // The first access to LazyHolder builds the specification, and an error thrown then is
    // converted here. Once the holder class has failed, later accesses raise NoClassDefFoundError,
    // which this catch does not cover.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Matcher instantiate(final ViatraQueryEngine engine) {
    // Delegates to Matcher.on, which hands back a matcher the engine already holds before creating
    // a new one.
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
    // Only parameters[0] is read. An empty array throws ArrayIndexOutOfBoundsException, and a
    // value that is not an Element throws ClassCastException, which is not caught here.
    return Match.newMatch((org.osate.aadl2.Element) parameters[0]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindPropertyReferencingElements} to be created 
   *     <b>not</b> at the class load time of the outer class, 
   *     but rather at the first call to {@link FindPropertyReferencingElements#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * Static fields initialize in textual order, so INSTANCE must come before STATIC_INITIALIZER.
     * Otherwise ensureInitialized would find INSTANCE still null and throw NullPointerException.
     */
    private final static FindPropertyReferencingElements INSTANCE = new FindPropertyReferencingElements();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * The null result only fills a static field. The call finishes setting up the specification
     * once INSTANCE is assigned.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  /**
   * Internal class representing the pattern definition of the fr.elrorex.osatedim.viatra.queries.findPropertyReferencingElements pattern.
   * 
   */
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static FindPropertyReferencingElements.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * Caches the parameter of the pattern for internal usage.
     */
    private final PParameter parameter_element = new PParameter("element", "org.osate.aadl2.Element", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "Element")), PParameterDirection.INOUT);
    
    /**
     * Position in this list is the tuple position: element is index 0, as POSITION_ELEMENT and
     * Match.get(0) assume.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_element);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.findPropertyReferencingElements";
    }
    
    @Override
    public List<String> getParameterNames() {
      // Names must appear in the same order as the parameters returned by getParameters().
      return Arrays.asList("element");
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
      // The two bodies form a disjunction: element matches when it is a
      // PropertyAssociationInstance or a BasicPropertyAssociation. Because matches are distinct
      // parameter tuples, an element satisfying both bodies still gives a single match, and
      // LinkedHashSet keeps the bodies in this order.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          // Variables belong to one body, so each body creates its own "element" variable. Both
          // are tied to the same pattern parameter through their ExportedParameter.
          PBody body = new PBody(this);
          PVariable var_element = body.getOrCreateVariableByName("element");
          // 	Element(element)
          new TypeConstraint(body, Tuples.flatTupleOf(var_element), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
          // Binds var_element to parameter_element. The list order must agree with getParameters()
          // and with POSITION_ELEMENT.
          body.setSymbolicParameters(Arrays.asList(
             new ExportedParameter(body, var_element, parameter_element)
          ));
          // 	PropertyAssociationInstance(element)
          new TypeConstraint(body, Tuples.flatTupleOf(var_element), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
          bodies.add(body);
      }
      {
          // Second alternative, with the same shape as the first but narrowed to
          // BasicPropertyAssociation instead of PropertyAssociationInstance.
          PBody body = new PBody(this);
          PVariable var_element = body.getOrCreateVariableByName("element");
          // 	Element(element)
          new TypeConstraint(body, Tuples.flatTupleOf(var_element), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "Element")));
          body.setSymbolicParameters(Arrays.asList(
             new ExportedParameter(body, var_element, parameter_element)
          ));
          // 	BasicPropertyAssociation(element)
          new TypeConstraint(body, Tuples.flatTupleOf(var_element), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "BasicPropertyAssociation")));
          bodies.add(body);
      }
      return bodies;
    }
  }
}
