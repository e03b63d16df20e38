package fr.elrorex.osatedim.viatra.queries;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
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
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameterDirection;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PVisibility;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuples;
import org.eclipse.viatra.query.runtime.util.ViatraQueryLoggingUtil;
import org.osate.aadl2.PropertyValue;

/**
 * A pattern-specific query specification that can instantiate FindPropertyValue.Matcher in a type-safe way.
 * 
 * @see Match
 * @see Matcher
 * 
 */
@SuppressWarnings("all")
public final class FindPropertyValue extends BaseGeneratedEMFQuerySpecification<FindPropertyValue.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findPropertyValue pattern,
   * to be used in conjunction with {@link Matcher}.
   * 
   * @see Matcher
   * 
   */
  public abstract static class Match extends BasePatternMatch {
    private PropertyValue fPropvalinst;
    
    private static List<String> parameterNames = makeImmutableList("propvalinst");
    
    private Match(final PropertyValue pPropvalinst) {
      this.fPropvalinst = pPropvalinst;
    }
    
    @Override
    public Object get(final String parameterName) {
      // Any name other than propvalinst yields null rather than an exception.
      switch(parameterName) {
          case "propvalinst": return this.fPropvalinst;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      // Any index other than 0 yields null rather than an exception.
      switch(index) {
          case 0: return this.fPropvalinst;
          default: return null;
      }
    }
    
    public PropertyValue getPropvalinst() {
      return this.fPropvalinst;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      // Immutable matches reject any change. An unknown parameter name returns false and leaves
      // the match unchanged.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("propvalinst".equals(parameterName) ) {
          this.fPropvalinst = (PropertyValue) newValue;
          return true;
      }
      return false;
    }
    
    public void setPropvalinst(final PropertyValue pPropvalinst) {
      // Throws for immutable matches, such as those returned by the matcher's query methods.
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fPropvalinst = pPropvalinst;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.findPropertyValue";
    }
    
    @Override
    public List<String> parameterNames() {
      return Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fPropvalinst};
    }
    
    @Override
    public Match toImmutable() {
      // An immutable match is returned as is. A mutable one is copied, so later set calls do not
      // reach the copy.
      return isMutable() ? newMatch(fPropvalinst) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"propvalinst\"=" + prettyPrintValue(fPropvalinst)  + "");
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      // Hashes only the value, so matches that equals accepts as equal also hash alike.
      return Objects.hash(fPropvalinst);
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if ((obj == null)) {
        return false;
      }
      // Matches of this pattern compare by value alone, whether mutable or not. Any other
      // IPatternMatch is equal only with the same specification and deep-equal values.
      if (obj instanceof FindPropertyValue.Match) {
          FindPropertyValue.Match other = (FindPropertyValue.Match) obj;
          return Objects.equals(fPropvalinst, other.fPropvalinst);
      } else {
        if (!(obj instanceof IPatternMatch)) {
          return false;
        }
        IPatternMatch otherSig  = (IPatternMatch) obj;
        return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindPropertyValue specification() {
      return FindPropertyValue.instance();
    }
    
    /**
     * @return an empty, mutable match.
     * Fields of the mutable match can be filled to create a new partial or complete match.
     * 
     */
    public static FindPropertyValue.Match newEmptyMatch() {
      // A null value means the parameter is unbound.
      return new Mutable(null);
    }
    
    /**
     * @return a mutable match object with the given parameter values.
     * 
     */
    public static FindPropertyValue.Match newMutableMatch(final PropertyValue pPropvalinst) {
      return new Mutable(pPropvalinst);
    }
    
    /**
     * @return a new immutable match object with the given parameter values.
     * 
     */
    public static FindPropertyValue.Match newMatch(final PropertyValue pPropvalinst) {
      return new Immutable(pPropvalinst);
    }
    
    private static final class Mutable extends FindPropertyValue.Match {
      Mutable(final PropertyValue pPropvalinst) {
        super(pPropvalinst);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends FindPropertyValue.Match {
      Immutable(final PropertyValue pPropvalinst) {
        super(pPropvalinst);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findPropertyValue pattern,
   * providing pattern-specific query methods.
   * 
   * @see Match
   * @see FindPropertyValue
   * 
   */
  public static class Matcher extends BaseMatcher<FindPropertyValue.Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * If the pattern matcher is already constructed in the engine, only a light-weight reference is returned.
     * @param engine the existing VIATRA Query engine in which this matcher will be created.
     * 
     */
    public static FindPropertyValue.Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      FindPropertyValue.Matcher matcher = engine.getExistingMatcher(querySpecification());
      // Reuses a matcher the engine already built for this specification. getMatcher is reached
      // only when none exists yet.
      if (matcher == null) {
        matcher = (FindPropertyValue.Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @return an initialized matcher
     * 
     */
    public static FindPropertyValue.Matcher create() {
      // Unlike on(), this involves no engine.
      return new Matcher();
    }
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed value of propvalinst.
     * @param pPropvalinst the fixed value of pattern parameter propvalinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Collection<FindPropertyValue.Match> getAllMatches(final PropertyValue pPropvalinst) {
      // Collecting into a set merges matches that are equal by their single value.
      return rawStreamAllMatches(new Object[] {pPropvalinst}).collect(Collectors.<FindPropertyValue.Match>toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed value of propvalinst.
     * @param pPropvalinst the fixed value of pattern parameter propvalinst, or null if not bound.
     * @return matches represented as a Match object.
     * 
     */
    public Stream<FindPropertyValue.Match> streamAllMatches(final PropertyValue pPropvalinst) {
      return rawStreamAllMatches(new Object[] {pPropvalinst});
    }
    
    /**
     * Returns an arbitrary match of the pattern that conforms to the given fixed value of propvalinst.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pPropvalinst the fixed value of pattern parameter propvalinst, or null if not bound.
     * @return a match represented as a Match object, or an empty Optional if no match is found.
     * 
     */
    public Optional<FindPropertyValue.Match> getOneArbitraryMatch(final PropertyValue pPropvalinst) {
      return rawGetOneArbitraryMatch(new Object[] {pPropvalinst});
    }
    
    /**
     * Indicates whether the given partial match exists in the result set of this pattern.
     * @return true if the pattern has a match with the given parameters, false otherwise.
     * @param pPropvalinst the fixed value of pattern parameter propvalinst, or null if not bound.
     * 
     */
    public boolean hasMatch(final PropertyValue pPropvalinst) {
      return rawHasMatch(new Object[] {pPropvalinst});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed value of propvalinst.
     * @param pPropvalinst the fixed value of pattern parameter propvalinst, or null if not bound.
     * @return the number of pattern matches found.
     * 
     */
    public int countMatches(final PropertyValue pPropvalinst) {
      return rawCountMatches(new Object[] {pPropvalinst});
    }
    
    /**
     * Executes the given processor on an arbitrarily chosen match of the pattern, if any exist.
     * Neither determinism nor randomness of selection is guaranteed.
     * @param pPropvalinst the fixed value of pattern parameter propvalinst, or null if not bound.
     * @param processor the action that will process the selected match.
     * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
     * 
     */
    public boolean forOneArbitraryMatch(final PropertyValue pPropvalinst, final Consumer<? super FindPropertyValue.Match> processor) {
      return rawForOneArbitraryMatch(new Object[] {pPropvalinst}, processor);
    }
    
    /**
     * Returns a new (partial) match.
     * This can be used e.g. to call the matcher with a partial match.
     * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
     * @param pPropvalinst the fixed value of pattern parameter propvalinst, or null if not bound.
     * @return the (partial) match object.
     * 
     */
    public FindPropertyValue.Match newMatch(final PropertyValue pPropvalinst) {
      return FindPropertyValue.Match.newMatch(pPropvalinst);
    }
    
    /**
     * Retrieve the values that occur in matches for propvalinst.
     * @return the stream of all values
     * 
     */
    protected Stream<PropertyValue> rawStreamAllValuesOfpropvalinst(final Object[] parameters) {
      // Positions left null in parameters are unbound. Each returned value is cast back to
      // PropertyValue.
      return rawStreamAllValues(POSITION_PROPVALINST, parameters).map(PropertyValue.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for propvalinst.
     * @return the Set of all values or empty set if there are no matches
     * 
     */
    public Set<PropertyValue> getAllValuesOfpropvalinst() {
      // An empty array binds nothing, so every value that occurs in some match is collected.
      return rawStreamAllValuesOfpropvalinst(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the values that occur in matches for propvalinst.
     * @return the stream of all values
     * 
     */
    public Stream<PropertyValue> streamAllValuesOfpropvalinst() {
      return rawStreamAllValuesOfpropvalinst(emptyArray());
    }
    
    @Override
    protected FindPropertyValue.Match tupleToMatch(final Tuple t) {
      try {
          // A mistyped element is logged and yields null instead of a match, so callers of this
          // conversion must tolerate null.
          return FindPropertyValue.Match.newMatch((PropertyValue) t.get(POSITION_PROPVALINST));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected FindPropertyValue.Match arrayToMatch(final Object[] match) {
      try {
          // Same rule as tupleToMatch: a wrong type is logged and gives null. An array shorter
          // than one element throws instead.
          return FindPropertyValue.Match.newMatch((PropertyValue) match[POSITION_PROPVALINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected FindPropertyValue.Match arrayToMatchMutable(final Object[] match) {
      try {
          // Like arrayToMatch, but the result can still be changed through set and setPropvalinst.
          return FindPropertyValue.Match.newMutableMatch((PropertyValue) match[POSITION_PROPVALINST]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    /**
     * @return the singleton instance of the query specification of this pattern
     * 
     */
    public static IQuerySpecification<FindPropertyValue.Matcher> querySpecification() {
      return FindPropertyValue.instance();
    }
    
    /**
     * The only parameter sits at position 0. This must agree with toArray and get(int) in Match.
     */
    private static final int POSITION_PROPVALINST = 0;
  }
  
  private FindPropertyValue() {
    // Both singletons are tied together here. Each FindPropertyValue built shares the one
    // GeneratedPQuery.
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindPropertyValue instance() {
    // The first call loads LazyHolder. If its static initialization throws, the
    // ExceptionInInitializerError goes to processInitializerError, and whatever that returns is
    // thrown.
    try{
    	return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
    	throw processInitializerError(err);
    }
  }
  
  @Override
  protected FindPropertyValue.Matcher instantiate(final ViatraQueryEngine engine) {
    // Delegates to Matcher.on, so an engine keeps at most one matcher per specification.
    return FindPropertyValue.Matcher.on(engine);
  }
  
  @Override
  public FindPropertyValue.Matcher instantiate() {
    return FindPropertyValue.Matcher.create();
  }
  
  @Override
  public FindPropertyValue.Match newEmptyMatch() {
    return FindPropertyValue.Match.newEmptyMatch();
  }
  
  @Override
  public FindPropertyValue.Match newMatch(final Object... parameters) {
    // Only the first element is read. An empty array throws ArrayIndexOutOfBoundsException, and a
    // value that is not a PropertyValue throws ClassCastException.
    return FindPropertyValue.Match.newMatch((PropertyValue) parameters[0]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindPropertyValue} to be created
   *     <b>not</b> at the class load time of the outer class,
   *     but rather at the first call to {@link FindPropertyValue#instance()}.
   * 
   */
  private static class LazyHolder {
    /**
     * This field must stay above STATIC_INITIALIZER. Static fields initialize in textual order, so
     * ensureInitialized would otherwise call through a null INSTANCE and fail class
     * initialization.
     */
    private static final FindPropertyValue INSTANCE = new FindPropertyValue();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private static final Object STATIC_INITIALIZER = ensureInitialized();
    
    /**
     * Runs once, from the STATIC_INITIALIZER field, when LazyHolder is first loaded. It returns
     * null only because a field initializer needs a value.
     */
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private static final FindPropertyValue.GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    /**
     * INOUT lets a caller either bind propvalinst or pass null to leave it unbound and enumerate
     * every value.
     */
    private final PParameter parameter_propvalinst = new PParameter("propvalinst", "org.osate.aadl2.PropertyValue", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "PropertyValue")), PParameterDirection.INOUT);
    
    private final List<PParameter> parameters = Arrays.asList(parameter_propvalinst);
    
    /**
     * Helper pattern for the negative call in the third body. It holds for any RecordValue, so
     * negating it rejects record list elements. It is EMBEDDED rather than PUBLIC, and its name is
     * derived from the enclosing query's name.
     */
    private class Embedded_1_RecordValue extends BaseGeneratedEMFPQuery {
      private final PParameter parameter_recordValue = new PParameter("p0", "org.osate.aadl2.RecordValue", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0", "RecordValue")), PParameterDirection.INOUT);
      
      private final List<PParameter> embeddedParameters = Arrays.asList(parameter_recordValue);
      
      public Embedded_1_RecordValue() {
        super(PVisibility.EMBEDDED);
      }
      
      @Override
      public String getFullyQualifiedName() {
        return GeneratedPQuery.this.getFullyQualifiedName() + "$Embedded_1_RecordValue";
      }
      
      @Override
      public List<PParameter> getParameters() {
        return embeddedParameters;
      }
      
      @Override
      public Set<PBody> doGetContainedBodies() {
        // The single body only constrains p0 to RecordValue, so the helper matches every record
        // value.
        PBody body = new PBody(this);
        PVariable var_recordValue = body.getOrCreateVariableByName("p0");
        	
        	
        	body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
        	   new ExportedParameter(body, var_recordValue, parameter_recordValue)
        	));
        	// matches when p0 is a RecordValue
        	new TypeConstraint(body, Tuples.flatTupleOf(var_recordValue), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "RecordValue")));
        return Collections.singleton(body);
      }
    }
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.findPropertyValue";
    }
    
    @Override
    public List<String> getParameterNames() {
      // Must list the same names, in the same order, as the parameters field.
      return Arrays.asList("propvalinst");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      // No backend is named here, so the engine's default backend evaluates this pattern.
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      // The pattern holds when any of the four bodies holds, and the insertion-ordered set keeps
      // them in declaration order. Only propvalinst is exported, so a value reached through
      // several bodies or several association instances still gives a single match.
      Set<PBody> bodies = new LinkedHashSet<>();
      {
      	// First body: the top-level value itself, of any kind, so whole record and list values
      	// also match here.
      	PBody body = new PBody(this);
      	PVariable var_propvalinst = body.getOrCreateVariableByName("propvalinst");
      	// The association instance is never exported, so it only has to exist. A match does not
      	// say which association instance holds the value.
      	PVariable var_assocInst = body.getOrCreateVariableByName("_<0>");
      	new TypeConstraint(body, Tuples.flatTupleOf(var_propvalinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyValue")));
      	body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      	   new ExportedParameter(body, var_propvalinst, parameter_propvalinst)
      	));
      	// propvalinst is the direct value of a property association instance
      	new TypeConstraint(body, Tuples.flatTupleOf(var_assocInst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
      	PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
      	// ownedValue is referenced through PropertyAssociation. Every pair this feature yields is
      	// enumerated, so each modal value of an association contributes its own value.
      	new TypeConstraint(body, Tuples.flatTupleOf(var_assocInst, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "PropertyAssociation", "ownedValue")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
      	PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue", "ownedValue")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyExpression")));
      	// Binds the exported parameter to the navigated value. Without it the two variables would
      	// be unrelated, and any PropertyValue would match once some association existed.
      	new Equality(body, var__virtual_1_, var_propvalinst);
      	bodies.add(body);
      }
      {
      	// Second body: fields of a top-level record, one level deep. Fields of a record nested
      	// inside such a field are not reached by any body.
      	PBody body = new PBody(this);
      	PVariable var_propvalinst1 = body.getOrCreateVariableByName("propvalinst");
      	PVariable var_assocInst1 = body.getOrCreateVariableByName("_<0>");
      	PVariable var_recvalinst = body.getOrCreateVariableByName("recvalinst");
      	new TypeConstraint(body, Tuples.flatTupleOf(var_propvalinst1), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyValue")));
      	body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      	   new ExportedParameter(body, var_propvalinst1, parameter_propvalinst)
      	));
      	// propvalinst is a field value of a record value held by a property association instance
      	new TypeConstraint(body, Tuples.flatTupleOf(var_assocInst1), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
      	PVariable var__virtual_0_1 = body.getOrCreateVariableByName(".virtual{0}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var_assocInst1, var__virtual_0_1), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "PropertyAssociation", "ownedValue")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_1), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
      	PVariable var__virtual_1_1 = body.getOrCreateVariableByName(".virtual{1}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_1, var__virtual_1_1), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue", "ownedValue")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_1), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyExpression")));
      	new Equality(body, var__virtual_1_1, var_recvalinst);
      	// Only a top-level value that is a RecordValue continues to the field navigation below.
      	new TypeConstraint(body, Tuples.flatTupleOf(var_recvalinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "RecordValue")));
      	// RecordValue.ownedFieldValue
      	PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var_recvalinst, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "RecordValue", "ownedFieldValue")));
      	// Each record field is a BasicPropertyAssociation, and the field's value is its
      	// ownedValue.
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "BasicPropertyAssociation")));
      	PVariable var__virtual_3_ = body.getOrCreateVariableByName(".virtual{3}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_, var__virtual_3_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "BasicPropertyAssociation", "ownedValue")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_3_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyExpression")));
      	new Equality(body, var__virtual_3_, var_propvalinst1);
      	bodies.add(body);
      }
      {
      	// Third body: elements of a top-level list. A list nested in a list matches here as an
      	// element, but its own elements are not reached.
      	PBody body = new PBody(this);
      	PVariable var_propvalinst2 = body.getOrCreateVariableByName("propvalinst");
      	PVariable var_assocInst2 = body.getOrCreateVariableByName("_<0>");
      	PVariable var_listvalinst = body.getOrCreateVariableByName("listvalinst");
      	new TypeConstraint(body, Tuples.flatTupleOf(var_propvalinst2), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyValue")));
      	body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      	   new ExportedParameter(body, var_propvalinst2, parameter_propvalinst)
      	));
      	// propvalinst is a non-record element of a list value held by a property association instance
      	new TypeConstraint(body, Tuples.flatTupleOf(var_assocInst2), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
      	PVariable var__virtual_0_2 = body.getOrCreateVariableByName(".virtual{0}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var_assocInst2, var__virtual_0_2), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "PropertyAssociation", "ownedValue")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_2), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
      	PVariable var__virtual_1_2 = body.getOrCreateVariableByName(".virtual{1}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_2, var__virtual_1_2), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue", "ownedValue")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_2), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyExpression")));
      	new Equality(body, var__virtual_1_2, var_listvalinst);
      	// Only a top-level value that is a ListValue continues to the element navigation below.
      	new TypeConstraint(body, Tuples.flatTupleOf(var_listvalinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ListValue")));
      	// ListValue.ownedListElement
      	PVariable var__virtual_2_1 = body.getOrCreateVariableByName(".virtual{2}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var_listvalinst, var__virtual_2_1), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "ListValue", "ownedListElement")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_1), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyExpression")));
      	new Equality(body, var__virtual_2_1, var_propvalinst2);
      	// Record elements are rejected here and only their fields are matched, by the fourth body.
      	// A record inside a list is therefore never itself a match.
      	new NegativePatternCall(body, Tuples.flatTupleOf(var_propvalinst2), new Embedded_1_RecordValue());
      	bodies.add(body);
      }
      {
      	// Fourth body: fields of record elements of a top-level list, one record level deep.
      	PBody body = new PBody(this);
      	PVariable var_propvalinst3 = body.getOrCreateVariableByName("propvalinst");
      	PVariable var_assocInst3 = body.getOrCreateVariableByName("_<0>");
      	PVariable var_listvalinst1 = body.getOrCreateVariableByName("listvalinst");
      	PVariable var_listrecvalinst = body.getOrCreateVariableByName("listrecvalinst");
      	new TypeConstraint(body, Tuples.flatTupleOf(var_propvalinst3), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyValue")));
      	body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
      	   new ExportedParameter(body, var_propvalinst3, parameter_propvalinst)
      	));
      	// propvalinst is a field value of a record element of a list value held by a property association instance
      	new TypeConstraint(body, Tuples.flatTupleOf(var_assocInst3), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "PropertyAssociationInstance")));
      	PVariable var__virtual_0_3 = body.getOrCreateVariableByName(".virtual{0}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var_assocInst3, var__virtual_0_3), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "PropertyAssociation", "ownedValue")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_3), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue")));
      	PVariable var__virtual_1_3 = body.getOrCreateVariableByName(".virtual{1}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_3, var__virtual_1_3), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "ModalPropertyValue", "ownedValue")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_3), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyExpression")));
      	new Equality(body, var__virtual_1_3, var_listvalinst1);
      	new TypeConstraint(body, Tuples.flatTupleOf(var_listvalinst1), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ListValue")));
      	// ListValue.ownedListElement
      	PVariable var__virtual_2_2 = body.getOrCreateVariableByName(".virtual{2}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var_listvalinst1, var__virtual_2_2), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "ListValue", "ownedListElement")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_2), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyExpression")));
      	new Equality(body, var__virtual_2_2, var_listrecvalinst);
      	// Only list elements that are RecordValues continue, which is the reverse of the negative
      	// call in the third body.
      	new TypeConstraint(body, Tuples.flatTupleOf(var_listrecvalinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "RecordValue")));
      	// RecordValue.ownedFieldValue
      	PVariable var__virtual_3_1 = body.getOrCreateVariableByName(".virtual{3}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var_listrecvalinst, var__virtual_3_1), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "RecordValue", "ownedFieldValue")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_3_1), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "BasicPropertyAssociation")));
      	PVariable var__virtual_4_ = body.getOrCreateVariableByName(".virtual{4}");
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_3_1, var__virtual_4_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0", "BasicPropertyAssociation", "ownedValue")));
      	new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_4_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "PropertyExpression")));
      	new Equality(body, var__virtual_4_, var_propvalinst3);
      	bodies.add(body);
      }
      return bodies;
    }
  }
}
