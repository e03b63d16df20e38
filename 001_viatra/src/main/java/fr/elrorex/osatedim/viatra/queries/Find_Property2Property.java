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
import org.osate.aadl2.instance.PropertyAssociationInstance;

/**
 * Results of with pattern body:
 * 
 * find_Property2Property(propinst : PropertyAssociationInstance) {
 * 	PropertyAssociationInstance(propinst);
 * }
 * 
 * @see Match
 * @see Matcher
 * 
 */
@SuppressWarnings("all")
public final class Find_Property2Property extends BaseGeneratedEMFQuerySpecification<Find_Property2Property.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.find_Property2Property pattern,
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
     * Holds the only pattern parameter. A null value means propinst is unbound, which is how a
     * partial match asks for every PropertyAssociationInstance.
     */
    private PropertyAssociationInstance fPropinst;

    /**
     * Shared by all matches of this pattern. Its single entry is the name at index 0, which
     * get(int) and toArray() also use.
     */
    private static List<String> parameterNames = makeImmutableList("propinst");

    /**
     * The constructor is private, so Mutable and Immutable are the only kinds of match.
     * isMutable() alone decides whether the setters work.
     */
    private Match(final PropertyAssociationInstance pPropinst) {
      this.fPropinst = pPropinst;
    }

    @Override
    public Object get(final String parameterName) {
      // Switching on a String throws NullPointerException for a null name. Any other unknown name
      // yields null, which looks the same as an unbound parameter.
      switch(parameterName) {
          case "propinst": return this.fPropinst;
          default: return null;
      }
    }

    @Override
    public Object get(final int index) {
      // Any index other than 0 yields null, the same result as an unbound parameter.
      switch(index) {
          case 0: return this.fPropinst;
          default: return null;
      }
    }

    public PropertyAssociationInstance getPropinst() {
      return this.fPropinst;
    }

    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // This check runs before the name is compared, so an immutable match throws even for an
      // unknown parameter name.
      if (!isMutable()) throw new UnsupportedOperationException();
      if ("propinst".equals(parameterName) ) {
          // A value that is not a PropertyAssociationInstance throws ClassCastException. Null
          // unbinds the parameter.
          this.fPropinst = (org.osate.aadl2.instance.PropertyAssociationInstance) newValue;
          return true;
      }
          // An unknown name leaves the match unchanged and returns false.
          return false;
    }

    public void setPropinst(final PropertyAssociationInstance pPropinst) {
      if (!isMutable()) throw new UnsupportedOperationException();
      this.fPropinst = pPropinst;
    }

    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.find_Property2Property";
    }

    @Override
    public List<String> parameterNames() {
      return Find_Property2Property.Match.parameterNames;
    }

    @Override
    public Object[] toArray() {
      return new Object[]{fPropinst};
    }

    @Override
    public Find_Property2Property.Match toImmutable() {
      // A mutable match is copied into a new immutable one. An immutable match is returned as is.
      return isMutable() ? newMatch(fPropinst) : this;
    }

    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"propinst\"=" + prettyPrintValue(fPropinst));
      return result.toString();
    }

    @Override
    public int hashCode() {
      // The hash depends only on the field, so a mutable and an immutable match with the same
      // value hash alike. An empty match hashes to 31 (31 * 1 + 0). Changing a mutable match's
      // field after adding it to a hash set leaves it filed under the old hash.
      return Objects.hash(fPropinst);
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if ((obj == null)) {
          return false;
      }
      // Mutable and Immutable matches compare equal when their propinst is equal, whatever their
      // mutability.
      if (obj instanceof Find_Property2Property.Match) {
          Find_Property2Property.Match other = (Find_Property2Property.Match) obj;
          return Objects.equals(fPropinst, other.fPropinst);
      } else {
          // this should be infrequent
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          // Any other match implementation is equal only if it has the same specification and an
          // equal parameter array.
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(),otherSig.toArray());
      }
    }

    @Override
    public Find_Property2Property specification() {
      return instance();
    }

    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @return the empty match.
     * 
     */
    public static Find_Property2Property.Match newEmptyMatch() {
      return new Mutable(null);
    }

    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
     * 
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Find_Property2Property.Match newMutableMatch(final PropertyAssociationInstance pPropinst) {
      return new Mutable(pPropinst);
    }

    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Find_Property2Property.Match newMatch(final PropertyAssociationInstance pPropinst) {
      return new Immutable(pPropinst);
    }

    private static final class Mutable extends Find_Property2Property.Match {
      Mutable(final PropertyAssociationInstance pPropinst) {
        super(pPropinst);
      }

      @Override
      public boolean isMutable() {
        return true;
      }
    }

    private static final class Immutable extends Find_Property2Property.Match {
      Immutable(final PropertyAssociationInstance pPropinst) {
        super(pPropinst);
      }

      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }

  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.find_Property2Property pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <code><pre>
   * 
   * pattern find_Property2Property(propinst : PropertyAssociationInstance) {
   * 	PropertyAssociationInstance(propinst);
   * }
   * <code><pre>
   * 
   * @see Match
   * 
   */
  public static class Matcher extends BaseMatcher<Find_Property2Property.Match> {
    /**
     * The index of propinst in match tuples and arrays. It must agree with the parameter order of
     * the query and with toArray() and get(int).
     */
    private static final int POSITION_PROPINST = 0;

    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates from this engine.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * @throws ViatraQueryException if an error occurs during pattern matcher creation
     * 
     */
    public static Find_Property2Property.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Find_Property2Property.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // Reuses a matcher already registered for this specification before asking the engine to
      // build one.
      if (matcher == null) {
          matcher = (Find_Property2Property.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }

    /**
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework, do not call it manually.
     * 
     */
    public static Find_Property2Property.Matcher create() {
      return new Find_Property2Property.Matcher();
    }

    private  static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Find_Property2Property.Matcher.class);

    /**
     * Creates a new matcher for this pattern's query specification.
     * 
     * @noreference This constructor is intended for internal matcher initialization by the framework, do not call it manually.
     */
    private Matcher() {
      // Every matcher is bound to the singleton specification. create() is the only caller.
      super(Find_Property2Property.instance());
    }

    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<Find_Property2Property.Match> getAllMatches(final PropertyAssociationInstance pPropinst) {
      // A null argument leaves propinst unbound, so every PropertyAssociationInstance in scope is
      // returned. Collecting into a set merges matches that are equal.
      return rawStreamAllMatches(new Object[]{pPropinst}).collect(Collectors.toSet());
    }

    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<Find_Property2Property.Match> streamAllMatches(final PropertyAssociationInstance pPropinst) {
      return rawStreamAllMatches(new Object[]{pPropinst});
    }

    /**
     * Returns an arbitrary match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<Find_Property2Property.Match> getOneArbitraryMatch(final PropertyAssociationInstance pPropinst) {
      return rawGetOneArbitraryMatch(new Object[]{pPropinst});
    }

    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * under any possible substitution of the unspecified parameters (if any).
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final PropertyAssociationInstance pPropinst) {
      return rawHasMatch(new Object[]{pPropinst});
    }

    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final PropertyAssociationInstance pPropinst) {
      return rawCountMatches(new Object[]{pPropinst});
    }

    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final PropertyAssociationInstance pPropinst, final Consumer<? super Find_Property2Property.Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pPropinst}, processor);
    }

    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pPropinst the fixed value of pattern parameter propinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public Find_Property2Property.Match newMatch(final PropertyAssociationInstance pPropinst) {
      return Find_Property2Property.Match.newMatch(pPropinst);
    }

    /**
     * Retrieve the values that occur in matches for propinst.
     * @return a stream of all values, or an empty stream if there are no matches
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
      // Collected into a set, so each PropertyAssociationInstance appears once.
      return rawStreamAllValuesOfpropinst(emptyArray()).collect(Collectors.toSet());
    }

    /**
     * Retrieve the values that occur in matches for propinst.
     * @return a stream of all values, or an empty stream if there are no matches
     * 
     */
    public Stream<PropertyAssociationInstance> streamAllValuesOfpropinst() {
      return rawStreamAllValuesOfpropinst(emptyArray());
    }

    @Override
    protected Find_Property2Property.Match tupleToMatch(final Tuple t) {
      try {
          // A wrongly typed tuple element is logged and turned into a null match instead of being
          // thrown, so callers of this conversion can receive null.
          return Find_Property2Property.Match.newMatch((org.osate.aadl2.instance.PropertyAssociationInstance) t.get(POSITION_PROPINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }

    @Override
    protected Find_Property2Property.Match arrayToMatch(final Object[] match) {
      try {
          return Find_Property2Property.Match.newMatch((org.osate.aadl2.instance.PropertyAssociationInstance) match[POSITION_PROPINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }

    /**
     * Same conversion as arrayToMatch, but the result still accepts setters. A wrongly typed
     * element again gives null.
     */
    @Override
    protected Find_Property2Property.Match arrayToMatchMutable(final Object[] match) {
      try {
          return Find_Property2Property.Match.newMutableMatch((org.osate.aadl2.instance.PropertyAssociationInstance) match[POSITION_PROPINST]);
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
    public static IQuerySpecification<Find_Property2Property.Matcher> querySpecification() {
      return Find_Property2Property.instance();
    }
  }

  private Find_Property2Property() {
    super(GeneratedPQuery.INSTANCE);
  }

  /**
   * @return the singleton instance of the query specification
   * @throws ViatraQueryException if the pattern definition could not be loaded
   * 
   */
  public static Find_Property2Property instance() {
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        // Only the first failed access to LazyHolder raises ExceptionInInitializerError. Java
        // reports later accesses to that class as NoClassDefFoundError, which this catch does not
        // convert.
        throw processInitializerError(err);
    }
  }

  @Override
  protected Find_Property2Property.Matcher instantiate(final ViatraQueryEngine engine) {
    return Find_Property2Property.Matcher.on(engine);
  }

  @Override
  public Find_Property2Property.Matcher instantiate() {
    // Builds a new matcher on every call, skipping the existing-matcher lookup that Matcher.on
    // performs.
    return Find_Property2Property.Matcher.create();
  }

  @Override
  public Find_Property2Property.Match newEmptyMatch() {
    return Find_Property2Property.Match.newEmptyMatch();
  }

  @Override
  public Find_Property2Property.Match newMatch(final Object... parameters) {
    // Only parameters[0] is read. An empty array throws ArrayIndexOutOfBoundsException and extra
    // entries are ignored. A wrongly typed value throws ClassCastException here, whereas
    // arrayToMatch logs it and returns null.
    return Find_Property2Property.Match.newMatch((org.osate.aadl2.instance.PropertyAssociationInstance) parameters[0]);
  }

  /**
   * Inner class allowing the singleton instance of {@link Find_Property2Property} to be created
   * 		<b>not</b> at the class load time of the outer class,
   * 		but rather at the first call to {@link Find_Property2Property#instance()}.
   * 
   * <p> This workaround is required e.g. to support recursion.
   * 
   */
  private static class LazyHolder {
    /**
     * Static fields initialize in textual order, so INSTANCE exists before STATIC_INITIALIZER
     * calls ensureInitialized(). Swapping the two declarations would make ensureInitialized()
     * dereference a null INSTANCE.
     */
    private  static final Find_Property2Property INSTANCE = new Find_Property2Property();

    /**
     * Statically initializes the query specification <b>after</b> the singleton is created,
     * 		so that various static features can access the specification through {@link Find_Property2Property#instance()} during their own initialization.
     * 		Dependency analysis in the compiler should identify this as a safe case of cyclic static initialization.
     * @noreference This method is only defined to resolve cyclic dependencies in static initialization and must not be called by clients.
     * 
     */
    @SuppressWarnings("unused")
    private static final Object STATIC_INITIALIZER = ensureInitialized();

    public static Object ensureInitialized() {
      // Finishes setting up the specification only after the singleton is assigned. Code reached
      // during this step can therefore already obtain it through instance().
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }

  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private  static final Find_Property2Property.GeneratedPQuery INSTANCE = new GeneratedPQuery();

    /**
     * INOUT lets the caller either bind the parameter or leave it for the query to enumerate. The
     * transitive-instances key also admits instances of subclasses of PropertyAssociationInstance.
     */
    private final PParameter parameter_propinst = new PParameter("propinst", "org.osate.aadl2.instance.PropertyAssociationInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")), PParameterDirection.INOUT);

    /**
     * Must stay after parameter_propinst because field initializers run in order. Declared
     * earlier, this list would hold null instead of the parameter.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_propinst);

    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }

    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.find_Property2Property";
    }

    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("propinst");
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
      // An insertion-ordered set. This pattern has exactly one body, so it has no alternative
      // disjuncts.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          PBody body = new PBody(this);
          PVariable var_propinst = body.getOrCreateVariableByName("propinst");
          // Restricts propinst to PropertyAssociationInstance objects in the engine's scope,
          // subclass instances included.
          new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
          // The exported parameter order must follow getParameters(), because match tuples are
          // read by position and POSITION_PROPINST is 0.
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_propinst, parameter_propinst)
          ));
          // 	PropertyAssociationInstance(propinst)
          new TypeConstraint(body, Tuples.flatTupleOf(var_propinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
          bodies.add(body);
      }
      return bodies;
    }
  }
}
