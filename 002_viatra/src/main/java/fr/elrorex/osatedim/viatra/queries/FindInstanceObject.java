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
import org.osate.aadl2.instance.InstanceObject;

/**
 * Pattern-specific query specification that can instantiate FindInstanceObject.Matcher in a type-safe way.
 * 
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class FindInstanceObject extends BaseGeneratedEMFQuerySpecification<FindInstanceObject.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findInstanceObject pattern,
   * to be used in conjunction with {@link Matcher}.
   * 
   * <p>Class fields correspond to parameters of the pattern. Fields with value null are considered unassigned.
   * Each instance is a (possibly partial) substitution of pattern parameters,
   * usable to represent a match of the pattern in the result of a query,
   * or to specify the bound (fixed) input parameters when issuing a query.
   * 
   * @see Matcher
   * @see FindInstanceObject
   * 
   */
  public abstract static class Match extends BasePatternMatch {
    private InstanceObject fObjinst;
    
    /**
     * The order of this list defines the indices used by get(int) and toArray. Position 0 is
     * objinst.
     */
    private static List<String> parameterNames = makeImmutableList("objinst");
    
    /**
     * Private, so the only instances are the Mutable and Immutable subclasses below.
     */
    private Match(final InstanceObject pObjinst) {
      this.fObjinst = pObjinst;
    }
    
    @Override
    public Object get(final String parameterName) {
      switch(parameterName) {
          case "objinst": return this.fObjinst;
          // Unknown names return null, the same as an unbound parameter, so the two cases cannot
          // be told apart.
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fObjinst;
          default: return null;
      }
    }
    
    public InstanceObject getObjinst() {
      return this.fObjinst;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject every set call, even for an unknown parameter name.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("objinst".equals(parameterName) ) {
          // Any non-InstanceObject value throws ClassCastException here. Null is accepted and
          // means unbound.
          this.fObjinst = (InstanceObject) newValue;
          return true;
      }
      // An unknown name leaves the match unchanged.
      return false;
    }
    
    public void setObjinst(final InstanceObject pObjinst) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fObjinst = pObjinst;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.findInstanceObject";
    }
    
    @Override
    public List<String> parameterNames() {
      return FindInstanceObject.Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fObjinst};
    }
    
    @Override
    public Match toImmutable() {
      // A mutable match yields a new immutable copy of its current value. An immutable match is
      // already a snapshot and returns itself.
      return isMutable() ? newMatch(fObjinst) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"objinst\"=" + prettyPrintValue(fObjinst));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // Hashes only the bound value, matching equals. Changing a mutable match with setObjinst
      // changes its hash, so it must not be modified while held in a hash-based set or map.
      return Objects.hash(fObjinst);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
          return true;
      if (obj == null) {
          return false;
      }
      // Mutable and Immutable both pass this test, so a mutable and an immutable match with the
      // same objinst compare equal.
      if ((obj instanceof Match)) {
          Match other = (Match) obj;
          return Objects.equals(fObjinst, other.fObjinst);
      } else {
        // fall back to comparing specification and values for other match implementations
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        // A match of another implementation is equal only if it has the same specification and
        // element-wise equal parameter arrays.
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindInstanceObject specification() {
      return FindInstanceObject.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * Fields of the mutable match can be filled to create a partial match, usable for matcher queries.
     * 
     * @return the empty match.
     * 
     */
    public static Match newEmptyMatch() {
      // All parameters unbound. Used as a filter, it matches every InstanceObject.
      return new Mutable(null);
    }
    
    /**
     * Returns a mutable (partial) match.
     * Fields of the mutable match can be filled to create a partial match, usable for matcher queries.
     * 
     * @param pObjinst the fixed value of pattern parameter objinst, or null if not bound.
     * @return the new, mutable (partial) match object.
     * 
     */
    public static Match newMutableMatch(final InstanceObject pObjinst) {
      return new Mutable(pObjinst);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pObjinst the fixed value of pattern parameter objinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public static Match newMatch(final InstanceObject pObjinst) {
      return new Immutable(pObjinst);
    }
    
    private static final class Mutable extends FindInstanceObject.Match {
      Mutable(final InstanceObject pObjinst) {
        super(pObjinst);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends FindInstanceObject.Match {
      Immutable(final InstanceObject pObjinst) {
        super(pObjinst);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findInstanceObject pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
   * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
   * 
   * <p>Matches of the pattern will be represented as {@link Match}.
   * 
   * <p>Original source:
   * <code><pre>
   * pattern findInstanceObject(objinst : InstanceObject) {
   * 	InstanceObject(objinst);    
   * }
   * </pre></code>
   * 
   * @see Match
   * @see FindInstanceObject
   * 
   */
  public static class Matcher extends BaseMatcher<FindInstanceObject.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * The match set will be incrementally refreshed upon updates.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static FindInstanceObject.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      FindInstanceObject.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // A null result means the engine has no matcher for this specification yet. getMatcher then
      // creates and registers one.
      if (matcher == null) {
        matcher = (FindInstanceObject.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @noreference This method is for internal matcher construction by {@link ViatraQueryEngine}s.
     * Use {@link #on(ViatraQueryEngine)} or {@link ViatraQueryEngine#getMatcher(IQuerySpecification)} to access the matcher.
     * 
     */
    public static FindInstanceObject.Matcher create() {
      // Each call builds a fresh matcher that is not registered with any engine.
      return new Matcher();
    }
    
    private static final int POSITION_OBJINST = 0;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(FindInstanceObject.Matcher.class);
    
    /**
     * Private, so instances come from create(), which engines call, or from on(engine), which
     * reuses an existing matcher.
     */
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pObjinst the fixed value of pattern parameter objinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<FindInstanceObject.Match> getAllMatches(final InstanceObject pObjinst) {
      // Collecting into a set removes duplicates by Match equality, and the iteration order is
      // unspecified. A null pObjinst leaves the parameter unbound, so all matches are returned.
      return rawStreamAllMatches(new Object[]{pObjinst}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pObjinst the fixed value of pattern parameter objinst, or null if not bound.
     * @return a stream of matches represented as a Match object.
     * 
     */
    public Stream<FindInstanceObject.Match> streamAllMatches(final InstanceObject pObjinst) {
      return rawStreamAllMatches(new Object[]{pObjinst});
    }
    
    /**
     * Returns an arbitrary match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pObjinst the fixed value of pattern parameter objinst, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<FindInstanceObject.Match> getOneArbitraryMatch(final InstanceObject pObjinst) {
      return rawGetOneArbitraryMatch(new Object[]{pObjinst});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
     * i.e. if there is a match present in the matcher that conforms to the given fixed values of some parameters.
     * @param pObjinst the fixed value of pattern parameter objinst, or null if not bound.
     * @return true if the input is a valid (partial) match of the pattern.
     * 
     */
    public boolean hasMatch(final InstanceObject pObjinst) {
      return rawHasMatch(new Object[]{pObjinst});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * @param pObjinst the fixed value of pattern parameter objinst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final InstanceObject pObjinst) {
      return rawCountMatches(new Object[]{pObjinst});
    }
    
    /**
     * Executes the given processor on an arbitrary (unspecified) match of the pattern that conforms to the given fixed values of some parameters.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pObjinst the fixed value of pattern parameter objinst, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final InstanceObject pObjinst, final Consumer<? super FindInstanceObject.Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pObjinst}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pObjinst the fixed value of pattern parameter objinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public FindInstanceObject.Match newMatch(final InstanceObject pObjinst) {
      return FindInstanceObject.Match.newMatch(pObjinst);
    }
    
    /**
     * Retrieve the set of values that occur in matches for objinst.
     * @return the Set of all values, null if no parameter with this name is found, or an empty set if none.
     * 
     */
    protected Stream<InstanceObject> rawStreamAllValuesOfobjinst(final Object[] parameters) {
      // Position 0 must stay in step with the parameter list of GeneratedPQuery and with
      // Match.toArray.
      return rawStreamAllValues(POSITION_OBJINST, parameters).map(InstanceObject.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for objinst.
     * @return the Set of all values, null if no parameter with this name is found, or an empty set if none.
     * 
     */
    public Set<InstanceObject> getAllValuesOfobjinst() {
      return rawStreamAllValuesOfobjinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for objinst.
     * @return the Set of all values, null if no parameter with this name is found, or an empty set if none.
     * 
     */
    public Stream<InstanceObject> streamAllValuesOfobjinst() {
      return rawStreamAllValuesOfobjinst(emptyArray());
    }
    
    @Override
    protected FindInstanceObject.Match tupleToMatch(final Tuple t) {
      // A tuple element of the wrong type is logged and turned into a null match instead of an
      // exception. Callers may receive null.
      try {
          return FindInstanceObject.Match.newMatch((InstanceObject) t.get(POSITION_OBJINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected FindInstanceObject.Match arrayToMatch(final Object[] match) {
      try {
          // The array must have at least one element, or ArrayIndexOutOfBoundsException is thrown;
          // that exception is not caught here.
          return FindInstanceObject.Match.newMatch((InstanceObject) match[POSITION_OBJINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected FindInstanceObject.Match arrayToMatchMutable(final Object[] match) {
      try {
          // Same conversion as arrayToMatch, but the resulting match can be filled in later.
          return FindInstanceObject.Match.newMutableMatch((InstanceObject) match[POSITION_OBJINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<FindInstanceObject.Matcher> querySpecification() {
      return FindInstanceObject.instance();
    }
  }
  
  /**
   * Private, so the only instance is LazyHolder.INSTANCE, reached through instance().
   */
  private FindInstanceObject() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindInstanceObject instance() {
    // A failure inside LazyHolder's static initialization reaches the caller as
    // ExceptionInInitializerError. It is rethrown as whatever processInitializerError returns.
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected FindInstanceObject.Matcher instantiate(final ViatraQueryEngine engine) {
    return FindInstanceObject.Matcher.on(engine);
  }
  
  @Override
  public FindInstanceObject.Matcher instantiate() {
    return FindInstanceObject.Matcher.create();
  }
  
  @Override
  public FindInstanceObject.Match newEmptyMatch() {
    return FindInstanceObject.Match.newEmptyMatch();
  }
  
  @Override
  public FindInstanceObject.Match newMatch(final Object... parameters) {
    // Only the first element is read, and extra arguments are ignored. An empty array throws
    // ArrayIndexOutOfBoundsException, and a non-InstanceObject value throws ClassCastException.
    return FindInstanceObject.Match.newMatch((org.osate.aadl2.instance.InstanceObject) parameters[0]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindInstanceObject} to be created    
   * <b>only</b> when the instance is first accessed. This way other classes can safely 
   * reference {@link FindInstanceObject#instance()}, e.g., in initializers 
   * without worrying about the order of initialization.
   * 
   * 
   */
  private static class LazyHolder {
    private static final FindInstanceObject INSTANCE = new FindInstanceObject();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     * <p> The static initializer is defined using a helper field.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Runs from the STATIC_INITIALIZER field, which is declared after INSTANCE, so INSTANCE is
     * already assigned when ensureInitializedInternal is called. Moving that field above INSTANCE
     * would pass null here.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private static final FindInstanceObject.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * The transitive-instances key also accepts instances of every subtype of InstanceObject.
     * INOUT lets the parameter be given bound or left free.
     */
    private final PParameter parameter_objinst = new PParameter("objinst", "org.osate.aadl2.instance.InstanceObject", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "InstanceObject")), PParameterDirection.INOUT);
    
    /**
     * This order is the tuple layout that POSITION_OBJINST and Match.get(int) rely on.
     */
    private final List<PParameter> parameters = Arrays.asList(parameter_objinst);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.findInstanceObject";
    }
    
    @Override
    public List<String> getParameterNames() {
      // Must list the same names in the same order as getParameters.
      return Arrays.asList("objinst");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // With a null backend and an UNSPECIFIED requirement, the choice of evaluation backend is
      // left to the engine.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // A LinkedHashSet keeps bodies in insertion order. The single body here expresses the whole
      // pattern.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
        PBody body = new PBody(this);
        PVariable var_objinst = body.getOrCreateVariableByName("objinst");
        new TypeConstraint(body, Tuples.flatTupleOf(var_objinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "InstanceObject")));
        // Binds the body variable to the declared parameter. Each declared parameter needs exactly
        // one ExportedParameter, in declaration order.
        body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
           new ExportedParameter(body, var_objinst, parameter_objinst)
        ));
        // 	InstanceObject(objinst)
        new TypeConstraint(body, Tuples.flatTupleOf(var_objinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "InstanceObject")));
        bodies.add(body);
      }
      return bodies;
    }
  }
}
