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
import org.osate.aadl2.instance.ConnectionReference;

/**
 * Pattern-specific query specification that can instantiate FindConnectionReference.Matcher in a type-safe way.
 * 
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class FindConnectionReference extends BaseGeneratedEMFQuerySpecification<FindConnectionReference.Matcher> {
  /**
   * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findConnectionReference pattern,
   * to be used in conjunction with {@link Matcher}.
   * 
   * @see Matcher
   * @see FindConnectionReference
   * 
   */
  public abstract static class Match extends BasePatternMatch {
    private ConnectionReference fConnref;
    
    private static List<String> parameterNames = makeImmutableList("connref");
    
    private Match(final ConnectionReference pConnref) {
      this.fConnref = pConnref;
    }
    
    @Override
    public Object get(final String parameterName) {
      switch(parameterName) {
          case "connref": return this.fConnref;
          default: return null;
      }
    }
    
    @Override
    public Object get(final int index) {
      switch(index) {
          case 0: return this.fConnref;
          default: return null;
      }
    }
    
    public ConnectionReference getConnref() {
      return this.fConnref;
    }
    
    @Override
    public boolean set(final String parameterName, final Object newValue) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      if ("connref".equals(parameterName) ) {
          this.fConnref = (ConnectionReference) newValue;
          return true;
      }
      return false;
    }
    
    public void setConnref(final ConnectionReference pConnref) {
      if (!isMutable()) throw new java.lang.UnsupportedOperationException();
      this.fConnref = pConnref;
    }
    
    @Override
    public String patternName() {
      return "fr.elrorex.osatedim.viatra.queries.findConnectionReference";
    }
    
    @Override
    public List<String> parameterNames() {
      return Match.parameterNames;
    }
    
    @Override
    public Object[] toArray() {
      return new Object[]{fConnref};
    }
    
    @Override
    public Match toImmutable() {
      return isMutable() ? newMatch(fConnref) : this;
    }
    
    @Override
    public String prettyPrint() {
      StringBuilder result = new StringBuilder();
      result.append("\"connref\"=" + prettyPrintValue(fConnref));
      return result.toString();
    }
    
    @Override
    public int hashCode() {
      return Objects.hash(fConnref);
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
          return Objects.equals(fConnref, other.fConnref);
      } else {
          if (!(obj instanceof IPatternMatch)) {
              return false;
          }
          IPatternMatch otherSig  = (IPatternMatch) obj;
          return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
      }
    }
    
    @Override
    public FindConnectionReference specification() {
      return FindConnectionReference.instance();
    }
    
    /**
     * Returns an empty, mutable match.
     * 
     */
    public static Match newEmptyMatch() {
      return new Mutable(null);
    }
    
    /**
     * Returns a mutable new match with the given parameter values.
     * 
     */
    public static Match newMutableMatch(final ConnectionReference pConnref) {
      return new Mutable(pConnref);
    }
    
    /**
     * Returns a new, immutable (partial) match.
     * 
     */
    public static Match newMatch(final ConnectionReference pConnref) {
      return new Immutable(pConnref);
    }
    
    private static final class Mutable extends Match {
      Mutable(final ConnectionReference pConnref) {
        super(pConnref);
      }
      
      @Override
      public boolean isMutable() {
        return true;
      }
    }
    
    private static final class Immutable extends Match {
      Immutable(final ConnectionReference pConnref) {
        super(pConnref);
      }
      
      @Override
      public boolean isMutable() {
        return false;
      }
    }
  }
  
  /**
   * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findConnectionReference pattern,
   * providing pattern-specific query methods.
   * 
   * <p>Original source:
   * <code><pre>
   * pattern findConnectionReference(connref : ConnectionReference) {
   *     ConnectionInstance.connectionReference(_, connref);
   *     ConnectionReference.context(connref, context);
   *     ComponentInstance.classifier(context, _);
   * }
   * </pre></code>
   * 
   * @see Match
   * @see FindConnectionReference
   * 
   */
  public static class Matcher extends BaseMatcher<Match> {
    /**
     * Initializes the pattern matcher within an existing VIATRA Query engine.
     * 
     */
    public static Matcher on(final ViatraQueryEngine engine) {
      // check if matcher already exists
      Matcher matcher = engine.getExistingMatcher(querySpecification());
      if (matcher == null) {
          matcher = (Matcher)engine.getMatcher(querySpecification());
      }
      return matcher;
    }
    
    /**
     * @return an initialized matcher
     * @noreference This method is for internal matcher initialization by the framework, do not call it manually.
     * 
     */
    public static Matcher create() {
      return new Matcher();
    }
    
    private static final int POSITION_CONNREF = 0;
    
    private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
    
    private Matcher() {
      super(querySpecification());
    }
    
    /**
     * Returns the set of all matches of the pattern that conform to the given fixed values of some parameters.
     * 
     */
    public Collection<Match> getAllMatches(final ConnectionReference pConnref) {
      return rawStreamAllMatches(new Object[]{pConnref}).collect(Collectors.toSet());
    }
    
    /**
     * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
     * 
     */
    public Stream<Match> streamAllMatches(final ConnectionReference pConnref) {
      return rawStreamAllMatches(new Object[]{pConnref});
    }
    
    /**
     * Returns an arbitrary match of the pattern that conforms to the given fixed values of some parameters.
     * 
     */
    public Optional<Match> getOneArbitraryMatch(final ConnectionReference pConnref) {
      return rawGetOneArbitraryMatch(new Object[]{pConnref});
    }
    
    /**
     * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match.
     * 
     */
    public boolean hasMatch(final ConnectionReference pConnref) {
      return rawHasMatch(new Object[]{pConnref});
    }
    
    /**
     * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
     * 
     */
    public int countMatches(final ConnectionReference pConnref) {
      return rawCountMatches(new Object[]{pConnref});
    }
    
    /**
     * Executes the given processor on one match of the pattern that conforms to the given fixed values of some parameters.
     * 
     */
    public boolean forOneArbitraryMatch(final ConnectionReference pConnref, final Consumer<? super Match> processor) {
      return rawForOneArbitraryMatch(new Object[]{pConnref}, processor);
    }
    
    /**
     * Returns a new, immutable (partial) match.
     * 
     */
    public Match newMatch(final ConnectionReference pConnref) {
      return Match.newMatch(pConnref);
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * 
     */
    protected Stream<ConnectionReference> rawStreamAllValuesOfconnref(final Object[] parameters) {
      return rawStreamAllValues(POSITION_CONNREF, parameters).map(ConnectionReference.class::cast);
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * 
     */
    public Set<ConnectionReference> getAllValuesOfconnref() {
      return rawStreamAllValuesOfconnref(emptyArray()).collect(Collectors.toSet());
    }
    
    /**
     * Retrieve the set of values that occur in matches for connref.
     * 
     */
    public Stream<ConnectionReference> streamAllValuesOfconnref() {
      return rawStreamAllValuesOfconnref(emptyArray());
    }
    
    @Override
    protected Match tupleToMatch(final Tuple t) {
      try {
          return Match.newMatch((ConnectionReference) t.get(POSITION_CONNREF));
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in tuple not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatch(final Object[] match) {
      try {
          return Match.newMatch((ConnectionReference) match[POSITION_CONNREF]);
      } catch(ClassCastException e) {
          LOGGER.error("Element(s) in array not properly typed!",e);
          return null;
      }
    }
    
    @Override
    protected Match arrayToMatchMutable(final Object[] match) {
      try {
          return Match.newMutableMatch((ConnectionReference) match[POSITION_CONNREF]);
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
      return FindConnectionReference.instance();
    }
  }
  
  private FindConnectionReference() {
    super(GeneratedPQuery.INSTANCE);
  }
  
  /**
   * @return the singleton instance of the query specification
   * 
   */
  public static FindConnectionReference instance() {
    try{
        return LazyHolder.INSTANCE;
    } catch (ExceptionInInitializerError err) {
        throw processInitializerError(err);
    }
  }
  
  @Override
  protected Matcher instantiate(final ViatraQueryEngine engine) {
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
    return Match.newMatch((org.osate.aadl2.instance.ConnectionReference) parameters[0]);
  }
  
  /**
   * Inner class allowing the singleton instance of {@link FindConnectionReference} to be created
   *     <b>not</b> at the class load time of the outer class,
   *     but rather at the first call to {@link FindConnectionReference#instance()}.
   * 
   */
  private static class LazyHolder {
    private final static FindConnectionReference INSTANCE = new FindConnectionReference();
    
    /**
     * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
     * 
     */
    private final static Object STATIC_INITIALIZER = ensureInitialized();
    
    public static Object ensureInitialized() {
      INSTANCE.ensureInitializedInternal();
      return null;
    }
  }
  
  private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
    private final static GeneratedPQuery INSTANCE = new GeneratedPQuery();
    
    private final PParameter parameter_connref = new PParameter("connref", "org.osate.aadl2.instance.ConnectionReference", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ConnectionReference")), PParameterDirection.INOUT);
    
    private final List<PParameter> parameters = Arrays.asList(parameter_connref);
    
    private GeneratedPQuery() {
      super(PVisibility.PUBLIC);
    }
    
    @Override
    public String getFullyQualifiedName() {
      return "fr.elrorex.osatedim.viatra.queries.findConnectionReference";
    }
    
    @Override
    public List<String> getParameterNames() {
      return Arrays.asList("connref");
    }
    
    @Override
    public List<PParameter> getParameters() {
      return parameters;
    }
    
    @Override
    public Set<PBody> doGetContainedBodies() {
      setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
      Set<PBody> bodies = new LinkedHashSet<>();
      {
          PBody body = new PBody(this);
          PVariable var_connref = body.getOrCreateVariableByName("connref");
          PVariable var_context = body.getOrCreateVariableByName("context");
          PVariable var___0_ = body.getOrCreateVariableByName("_<0>");
          PVariable var___1_ = body.getOrCreateVariableByName("_<1>");
          new TypeConstraint(body, Tuples.flatTupleOf(var_connref), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionReference")));
          body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
             new ExportedParameter(body, var_connref, parameter_connref)
          ));
          // 	ConnectionInstance.connectionReference(_, connref);
          new TypeConstraint(body, Tuples.flatTupleOf(var___0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance")));
          PVariable var__virtual_0_ = body.getOrCreateVariableByName(".virtual{0}");
          new TypeConstraint(body, Tuples.flatTupleOf(var___0_, var__virtual_0_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionInstance", "connectionReference")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_0_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionReference")));
          new Equality(body, var__virtual_0_, var_connref);
          // 	ConnectionReference.context(connref, context);
          new TypeConstraint(body, Tuples.flatTupleOf(var_connref), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionReference")));
          PVariable var__virtual_1_ = body.getOrCreateVariableByName(".virtual{1}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_connref, var__virtual_1_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ConnectionReference", "context")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_1_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          new Equality(body, var__virtual_1_, var_context);
          // 	ComponentInstance.classifier(context, _);
          new TypeConstraint(body, Tuples.flatTupleOf(var_context), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
          PVariable var__virtual_2_ = body.getOrCreateVariableByName(".virtual{2}");
          new TypeConstraint(body, Tuples.flatTupleOf(var_context, var__virtual_2_), new EStructuralFeatureInstancesKey(getFeatureLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance", "classifier")));
          new TypeConstraint(body, Tuples.flatTupleOf(var__virtual_2_), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0", "ComponentClassifier")));
          new Equality(body, var__virtual_2_, var___1_);
          bodies.add(body);
      }
      return bodies;
    }
  }
}
