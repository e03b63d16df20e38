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
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameterDirection;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PVisibility;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuples;
import org.eclipse.viatra.query.runtime.util.ViatraQueryLoggingUtil;
import org.osate.aadl2.ModalPropertyValue;

@SuppressWarnings("all")
public final class FindModalProperty extends BaseGeneratedEMFQuerySpecification<FindModalProperty.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findModalProperty pattern,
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
  public abstract static class Match extends BasePatternMatch {
    /**
     * A null value means the parameter is unbound, giving a partial match.
     */
    private ModalPropertyValue fModpropinst;

    /**
     * Order defines the index used by get(int) and toArray.
     */
    private static List<String> parameterNames = makeImmutableList("modpropinst");

    private Match(final ModalPropertyValue pModpropinst) {
      this.fModpropinst = pModpropinst;
    }

    @Override
    public Object get(final String parameterName) {
      switch(parameterName) {
          case "modpropinst": return this.fModpropinst;
          // Unknown names and out-of-range indices yield null instead of throwing.
          default: return null;
      }
    }

    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fModpropinst;
          default: return null;
      }
    }

    public ModalPropertyValue getModpropinst() {
      return this.fModpropinst;
    }

    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Only matches made by newEmptyMatch or newMutableMatch can be changed; others throw.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("modpropinst".equals(parameterName) ) {
          this.fModpropinst = (ModalPropertyValue) newValue;
          return true;
      }
      // An unknown parameter name leaves the match unchanged and reports false.
      return false;
    }

    public void setModpropinst(final ModalPropertyValue pModpropinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fModpropinst = pModpropinst;
    }

    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.findModalProperty";
    }

    @Override
    public List<String> parameterNames() {
      return parameterNames;
    }

    @Override
    public Object[] toArray() {
      return new Object[]{fModpropinst};
    }

    @Override
    public FindModalProperty.Match toImmutable() {
      // A mutable match is copied into a new immutable one; an immutable match is returned as it
      // is.
      return isMutable() ? newMatch(fModpropinst) : this;
    }

    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"modpropinst\"=" + prettyPrintValue(fModpropinst));
      return result.toString();
    }

    @Override
    public int hashCode() {
      return Objects.hash(fModpropinst);
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if (obj == null) {
        return false;
      }
      if ((obj instanceof FindModalProperty.Match)) {
        FindModalProperty.Match other = (FindModalProperty.Match) obj;
        return Objects.equals(fModpropinst, other.fModpropinst);
      } else {
        // Matches of other classes compare equal when they come from the same specification and
        // hold deep-equal parameter arrays.
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        return Objects.equals(specification(), otherSig.specification())
            && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }

    @Override
    public FindModalProperty specification() {
      return FindModalProperty.instance();
    }

    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static FindModalProperty.Match newEmptyMatch() {
      // Returns a Mutable with the only parameter unbound, ready to be filled before querying.
      return new Mutable(null);
    }

    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pModpropinst the fixed value of pattern parameter modpropinst, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static FindModalProperty.Match newMutableMatch(final ModalPropertyValue pModpropinst) {
      return new Mutable(pModpropinst);
    }

    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pModpropinst the fixed value of pattern parameter modpropinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static FindModalProperty.Match newMatch(final ModalPropertyValue pModpropinst) {
      return new Immutable(pModpropinst);
    }

    private static final class Mutable extends FindModalProperty.Match {
      Mutable(final ModalPropertyValue pModpropinst) {
        super(pModpropinst);
      }

      @Override
      public boolean isMutable() {
        return true;
      }
    }

    private static final class Immutable extends FindModalProperty.Match {
      Immutable(final ModalPropertyValue pModpropinst) {
        super(pModpropinst);
      }

      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }

  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findModalProperty pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Pattern:
   * <code><pre>
   * pattern findModalProperty(modpropinst:ModalPropertyValue ) {
   *      PropertyAssociationInstance.ownedValue(propinst, modpropinst);
   *      PropertyAssociationInstance.propertyAssociation(propinst, _);
   * }
   * </pre></code>
   * 
   * @see Match
   * @see FindModalProperty
   * 
   */
  public static class Matcher extends BaseMatcher<FindModalProperty.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates.
     * 
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static FindModalProperty.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      FindModalProperty.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // A matcher already built in this engine is reused; only otherwise does getMatcher create
      // one. The cast narrows the engine's generic matcher type.
      if (matcher == null) {
        matcher = (FindModalProperty.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }

    public static FindModalProperty.Matcher create() {
      return new Matcher();
    }

    /**
     * Must match the parameter's index in parameterNames, toArray and the query's parameter list;
     * all have exactly one entry, at 0.
     */
    private static final int POSITION_MODPROPINST = 0;

    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);

    /**
     * Initializes the pattern matcher for this query specification.
     * 
     */
    private Matcher() {
      super(querySpecification());
    }

    /**
     * Returns all matches of the pattern.
     * 
     * <p>Neither determinism nor randomness of selection is guaranteed.
     * 
     * @param pModpropinst the fixed value of pattern parameter modpropinst, or null if not bound.
     * @return Matches represented as a Match object.
     * 
     */
    public Collection<FindModalProperty.Match> getAllMatches(final ModalPropertyValue pModpropinst) {
      // Collecting into a set merges equal matches. Passing null leaves the parameter unbound and
      // returns every match.
      return rawStreamAllMatches(new Object[]{pModpropinst}).collect(Collectors.toSet());
    }

    /**
     * Returns a stream of all matches of the pattern.
     * 
     * <p>Neither determinism nor randomness of selection is guaranteed.
     * 
     * @param pModpropinst the fixed value of pattern parameter modpropinst, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<FindModalProperty.Match> streamAllMatches(final ModalPropertyValue pModpropinst) {
      return rawStreamAllMatches(new Object[]{pModpropinst});
    }

    /**
     * Returns an arbitrarily chosen match of the pattern, if any.
     * 
     * <p>Neither determinism nor randomness of selection is guaranteed.
     * 
     * @param pModpropinst the fixed value of pattern parameter modpropinst, or null if not bound.
     * @return a match represented as a Match object, or an empty optional if no match is found.
     * 
     */
    public Optional<FindModalProperty.Match> getOneArbitraryMatch(final ModalPropertyValue pModpropinst) {
      return rawGetOneArbitraryMatch(new Object[]{pModpropinst});
    }

    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * 
     * @param pModpropinst the fixed value of pattern parameter modpropinst, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final ModalPropertyValue pModpropinst) {
      return rawHasMatch(new Object[]{pModpropinst});
    }

    /**
     * Returns the number of all matches of the pattern.
     * 
     * @param pModpropinst the fixed value of pattern parameter modpropinst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final ModalPropertyValue pModpropinst) {
      return rawCountMatches(new Object[]{pModpropinst});
    }

    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern, if any.
     * 
     * <p>Neither determinism nor randomness of selection is guaranteed.
     * 
     * @param pModpropinst the fixed value of pattern parameter modpropinst, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final ModalPropertyValue pModpropinst, final Consumer<? super FindModalProperty.Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pModpropinst}, processor);
    }

    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable.
     * @param pModpropinst the fixed value of pattern parameter modpropinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public FindModalProperty.Match newMatch(final ModalPropertyValue pModpropinst) {
      return FindModalProperty.Match.newMatch(pModpropinst);
    }

    protected Stream<ModalPropertyValue> rawStreamAllValuesOfmodpropinst(final Object[] parameters) {
      // Each raw value is cast to the parameter type; a value of another type raises
      // ClassCastException in the stream.
      return rawStreamAllValues(POSITION_MODPROPINST, parameters).map(ModalPropertyValue.class::cast);
    }

    /**
     * Returns all match values of the pattern projected to the return parameter.
     * 
     * @return match values of the given parameter represented as a set.
     * 
     */
    public Set<ModalPropertyValue> getAllValuesOfmodpropinst() {
      // An empty array binds no parameter, so every value of modpropinst in the model is returned.
      return rawStreamAllValuesOfmodpropinst(emptyArray()).collect(Collectors.toSet());
    }

    /**
     * Returns a stream of match values of the pattern projected to the return parameter.
     * 
     * @return a stream of values of the return parameter.
     * 
     */
    public Stream<ModalPropertyValue> streamAllValuesOfmodpropinst() {
      return rawStreamAllValuesOfmodpropinst(emptyArray());
    }

    @Override
    protected FindModalProperty.Match tupleToMatch(final Tuple t) {
      // On a wrongly typed element the error is logged and null is returned, so callers may
      // receive a null match.
      try {
          return FindModalProperty.Match.newMatch((ModalPropertyValue) t.get(POSITION_MODPROPINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }

    @Override
    protected FindModalProperty.Match arrayToMatch(final Object[] match) {
      // As with tuples, a type mismatch is logged and yields null. An empty array is not caught
      // and throws ArrayIndexOutOfBoundsException.
      try {
          return FindModalProperty.Match.newMatch((ModalPropertyValue) match[POSITION_MODPROPINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }

    @Override
    protected FindModalProperty.Match arrayToMatchMutable(final Object[] match) {
      try {
          return FindModalProperty.Match.newMutableMatch((ModalPropertyValue) match[POSITION_MODPROPINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }

    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<FindModalProperty.Matcher> querySpecification() {
      return FindModalProperty.instance();
    }
  }

  private FindModalProperty() {
    super(GeneratedPQuery.INSTANCE);
  }

  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindModalProperty instance() {
    // The first call triggers LazyHolder's class initialization, so a failure building the query
    // surfaces here as ExceptionInInitializerError and is rethrown in the form
    // processInitializerError gives it.
    try{
        return FindModalProperty.LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }

  @Override
  protected FindModalProperty.Matcher instantiate(final ViatraQueryEngine engine) {
    return FindModalProperty.Matcher.on(engine);
  }

  @Override
  public FindModalProperty.Matcher instantiate() {
    return FindModalProperty.Matcher.create();
  }

  @Override
  public FindModalProperty.Match newEmptyMatch() {
    return FindModalProperty.Match.newEmptyMatch();
  }

  @Override
  public FindModalProperty.Match newMatch(final Object... parameters) {
    // Unlike arrayToMatch, a wrong type here is not caught and throws ClassCastException; an empty
    // argument list throws ArrayIndexOutOfBoundsException.
    return FindModalProperty.Match.newMatch((org.osate.aadl2.ModalPropertyValue) parameters[0]);
  }

  /**
   * Inner class allowing the singleton instance of {@link FindModalProperty} to be created 
   *     <b>not</b> at the class load time of the outer class,
   *     but rather at the first call to {@link FindModalProperty#instance()}.
   * 
   */
  private static class LazyHolder {
    private static final FindModalProperty INSTANCE = new FindModalProperty();

    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();

    /**
     * This runs as the initializer of STATIC_INITIALIZER, which is declared after INSTANCE, so
     * INSTANCE is already assigned when it runs. Moving the field above INSTANCE would call
     * ensureInitializedInternal on null and fail class initialization.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }

  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private static final FindModalProperty.GeneratedPQuery INSTANCE = new GeneratedPQuery();

    /**
     * INOUT lets callers either bind modpropinst or leave it null to enumerate all values.
     */
    private final PParameter parameter_modpropinst = new PParameter("modpropinst", "org.osate.aadl2.ModalPropertyValue", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "ModalPropertyValue")), PParameterDirection.INOUT);

    private final List<PParameter> parameters = Arrays.asList(parameter_modpropinst);

    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }

    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.findModalProperty";
    }

    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("modpropinst");
    }

    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }

    @Override
    public Set<PBody> doGetContainedBodies() {
      // A null backend with UNSPECIFIED requirement leaves the choice of evaluation backend to the
      // engine.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        PBody body = new PBody(this);
        PVariable var_modpropinst = body.getOrCreateVariableByName("modpropinst");
        PVariable var_propinst = body.getOrCreateVariableByName("propinst");
        PVariable var___0_ = body.getOrCreateVariableByName("_<0>");
        new TypeConstraint(body, Tuples.flatTupleOf(var_modpropinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_modpropinst, parameter_modpropinst)
        ));
        // Each path expression constrains its own source variable, so the constraint on propinst
        // is restated at 520.
        new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
        // Virtual variables hold intermediate path results and are never exported as parameters.
        PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
        // ownedValue is looked up on PropertyAssociation in the AADL 2.0 package and applied to a
        // PropertyAssociationInstance from the instance package, so it is navigated through the
        // instance type's inherited feature.
        new TypeConstraint(body, Tuples.flatTupleOf(var_propinst, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "PropertyAssociation", "ownedValue")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
        // The path target lands in a virtual variable first; this equality unifies it with the
        // exported parameter, so modpropinst must be exactly the owned value.
        new Equality(body, var__virtual_0_, var_modpropinst);
        new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
        PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
        // This second path expression only requires that propinst has some propertyAssociation
        // value. A ModalPropertyValue owned by an instance with no propertyAssociation set
        // produces no match.
        new TypeConstraint(body, Tuples.flatTupleOf(var_propinst, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance", "propertyAssociation")));
        new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyAssociation")));
        // The anonymous "_" of the pattern becomes its own variable, tied only to the
        // propertyAssociation value by this equality and never exported. Matches therefore differ
        // only by modpropinst.
        new Equality(body, var__virtual_1_, var___0_);
        bodies.add(body);
      }
      return bodies;
    }
  }
}
