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
import org.osate.aadl2.instance.ComponentInstance;

/**
 * A pattern-specific query specification that can instantiate Matcher in a type-safe way.
 * 
 * <p>
 * Pattern:
 * 
 * <pre>
 * pattern findComponent(compinst:ComponentInstance) {
 * 	ComponentInstance(compinst);
 * }
 * </pre>
 * 
 * @see Matcher
 * @see Match
 * 
 */
@SuppressWarnings("all")
public final class FindComponent extends BaseGeneratedEMFQuerySpecification<FindComponent.Matcher> {
	/**
	 * Pattern-specific match representation of the fr.elrorex.osatedim.viatra.queries.findComponent pattern,
	 * to be used in conjunction with {@link Matcher}.
	 * 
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
		private ComponentInstance fCompinst;
		
		/**
		 * One immutable name list shared by every match of this pattern.
		 */
		private static List<String> parameterNames = makeImmutableList("compinst");
		
		private Match(final ComponentInstance pCompinst) {
			this.fCompinst = pCompinst;
		}
		
		@Override
		public Object get(final String parameterName) {
			switch(parameterName) {
			case "compinst": return this.fCompinst;
			// Unknown names yield null, the same value as an unbound compinst, so the two cases
			// cannot be told apart here.
			default: return null;
			}
		}
		
		@Override
		public Object get(final int index) {
			switch(index) {
			case 0: return this.fCompinst;
			// Any index other than 0 yields null, since the pattern has a single parameter.
			default: return null;
			}
		}
		
		public ComponentInstance getCompinst() {
			return this.fCompinst;
		}
		
		@Override
		public boolean set(final String parameterName, final Object newValue) {
			// Immutable matches reject every write, including writes to unknown parameter names.
			if (!isMutable()) throw new java.lang.UnsupportedOperationException();
			if ("compinst".equals(parameterName) ) {
				this.fCompinst = (ComponentInstance) newValue;
				return true;
			}
			// An unknown parameter name leaves the match unchanged and reports false.
			return false;
		}
		
		public void setCompinst(final ComponentInstance pCompinst) {
			if (!isMutable()) throw new java.lang.UnsupportedOperationException();
			this.fCompinst = pCompinst;
		}
		
		@Override
		public String patternName() {
			return "fr.elrorex.osatedim.viatra.queries.findComponent";
		}
		
		@Override
		public List<String> parameterNames() {
			return FindComponent.Match.parameterNames;
		}
		
		@Override
		public Object[] toArray() {
			return new Object[]{fCompinst};
		}
		
		@Override
		public Match toImmutable() {
			// An immutable match is returned as is. A mutable one is copied into a new immutable
			// snapshot, so later setter calls on the original do not affect the copy.
			return isMutable() ? newMatch(fCompinst) : this;
		}
		
		@Override
		public String prettyPrint() {
			StringBuilder result = new StringBuilder();
			result.append("\"compinst\"=" + prettyPrintValue(fCompinst));
			return result.toString();
		}
		
		@Override
		public int hashCode() {
			// Uses only compinst, which keeps it consistent with the Match branch of equals. A
			// null compinst hashes without error.
			return Objects.hash(fCompinst);
		}
		
		@Override
		public boolean equals(final Object obj) {
			if (this == obj)
				return true;
			if (obj == null) {
				return false;
			}
			// Mutable and Immutable both extend Match, so two matches with the same compinst are
			// equal regardless of mutability.
			if ((obj instanceof Match)) {
				Match other = (Match) obj;
				return Objects.equals(fCompinst, other.fCompinst);
			} else {
				// this should be infrequent
				if (!(obj instanceof IPatternMatch)) {
					return false;
				}
				IPatternMatch otherSig  = (IPatternMatch) obj;
				// A match of another IPatternMatch implementation is equal only if it has the same
				// specification and element-wise equal parameter arrays.
				return Objects.equals(specification(), otherSig.specification()) && Arrays.deepEquals(toArray(), otherSig.toArray());
			}
		}
		
		@Override
		public FindComponent specification() {
			return FindComponent.instance();
		}
		
		/**
		 * Returns an empty, mutable match.
		 * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
		 * 
		 * @return the empty match.
		 * 
		 */
		public static Match newEmptyMatch() {
			// A null compinst means unbound, so this match used as a filter accepts every match.
			return new Mutable(null);
		}
		
		/**
		 * Returns a mutable (partial) match.
		 * Fields of the mutable match can be filled to create a partial match, usable as matcher input.
		 * 
		 * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
		 * @return the new, mutable (partial) match object.
		 * 
		 */
		public static Match newMutableMatch(final ComponentInstance pCompinst) {
			return new Mutable(pCompinst);
		}
		
		/**
		 * Returns a new (partial) match.
		 * This can be used e.g. to call the matcher with a partial match.
		 * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
		 * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
		 * @return the (partial) match object.
		 * 
		 */
		public static Match newMatch(final ComponentInstance pCompinst) {
			return new Immutable(pCompinst);
		}
		
		private static final class Mutable extends Match {
			Mutable(final ComponentInstance pCompinst) {
				super(pCompinst);
			}
			
			@Override
			public boolean isMutable() {
				return true;
			}
		}
		
		private static final class Immutable extends Match {
			Immutable(final ComponentInstance pCompinst) {
				super(pCompinst);
			}
			
			@Override
			public boolean isMutable() {
				return false;
			}
		}
	}
	
	/**
	 * Generated pattern matcher API of the fr.elrorex.osatedim.viatra.queries.findComponent pattern,
	 * providing pattern-specific query methods.
	 * 
	 * <p>Use the pattern matcher on a given model via {@link #on(ViatraQueryEngine)},
	 * e.g. in conjunction with {@link ViatraQueryEngine#on(QueryScope)}.
	 * 
	 * <p>Matches of the pattern will be represented as {@link Match}.
	 * 
	 * <p>Pattern:
	 * <pre><code>
	 *  pattern findComponent(compinst:ComponentInstance) {
	 *  	ComponentInstance(compinst);
	 *  }
	 * </code></pre>
	 * 
	 * @see Match
	 * @see FindComponent
	 * 
	 */
	public static class Matcher extends BaseMatcher<Match> {
		/**
		 * Index of compinst in match tuples and arrays. It must agree with the order of the
		 * parameters list and with toArray.
		 */
		private static final int POSITION_COMPINST = 0;
		
		private static final Logger LOGGER = ViatraQueryLoggingUtil.getLogger(Matcher.class);
		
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
			// getExistingMatcher only looks up an already built matcher. getMatcher builds and
			// registers one on a miss, so repeated calls share one instance per engine.
			if (matcher == null) {
				matcher = engine.getMatcher(querySpecification());
			}
			return matcher;
		}
		
		/**
		 * @return a new matcher not bound to any engine
		 * 
		 */
		public static Matcher create() {
			// The returned matcher is not attached to any engine.
			return new Matcher();
		}
		
		private Matcher() {
			super(querySpecification());
		}
		
		/**
		 * Returns all matches of the pattern that conform to the given fixed values of some parameters.
		 * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
		 * @return matches represented as a Match object.
		 * 
		 */
		public Collection<Match> getAllMatches(final ComponentInstance pCompinst) {
			// A null pCompinst leaves the parameter unbound, so every ComponentInstance in scope
			// is returned. Collecting into a set relies on Match equals and hashCode to merge
			// duplicates.
			return rawStreamAllMatches(new Object[]{pCompinst}).collect(Collectors.toSet());
		}
		
		/**
		 * Returns a stream of all matches of the pattern that conform to the given fixed values of some parameters.
		 * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
		 * @return a stream of matches represented as a Match object.
		 * 
		 */
		public Stream<Match> streamAllMatches(final ComponentInstance pCompinst) {
			return rawStreamAllMatches(new Object[]{pCompinst});
		}
		
		/**
		 * Returns an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
		 * Neither determinism nor randomness of selection is guaranteed.
		 * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
		 * @return a match represented as a Match object, or an empty Optional if no match is found.
		 * 
		 */
		public Optional<Match> getOneArbitraryMatch(final ComponentInstance pCompinst) {
			return rawGetOneArbitraryMatch(new Object[]{pCompinst});
		}
		
		/**
		 * Indicates whether the given combination of specified pattern parameters constitute a valid pattern match,
		 * under any possible substitution of the unspecified parameters (if any).
		 * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
		 * @return true if the input is a valid (partial) match of the pattern.
		 * 
		 */
		public boolean hasMatch(final ComponentInstance pCompinst) {
			return rawHasMatch(new Object[]{pCompinst});
		}
		
		/**
		 * Returns the number of all matches of the pattern that conform to the given fixed values of some parameters.
		 * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
		 * @return the number of pattern matches found.
		 * 
		 */
		public int countMatches(final ComponentInstance pCompinst) {
			return rawCountMatches(new Object[]{pCompinst});
		}
		
		/**
		 * Executes the given processor on an arbitrarily chosen match of the pattern that conforms to the given fixed values of some parameters.
		 * Neither determinism nor randomness of selection is guaranteed.
		 * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
		 * @param processor the action that will process the selected match.
		 * @return true if the pattern has at least one match with the given parameter values, false if the processor was not invoked
		 * 
		 */
		public boolean forOneArbitraryMatch(final ComponentInstance pCompinst, final Consumer<? super Match> processor) {
			return rawForOneArbitraryMatch(new Object[]{pCompinst}, processor);
		}
		
		/**
		 * Returns a new (partial) match.
		 * This can be used e.g. to call the matcher with a partial match.
		 * <p>The returned match will be immutable. Use {@link #newEmptyMatch()} to obtain a mutable match object.
		 * @param pCompinst the fixed value of pattern parameter compinst, or null if not bound.
		 * @return the (partial) match object.
		 * 
		 */
		public Match newMatch(final ComponentInstance pCompinst) {
			return Match.newMatch(pCompinst);
		}
		
		/**
		 * Retrieve the values that occur in matches for compinst.
		 * @return a stream of all values, empty if there are no matches
		 * 
		 */
		protected Stream<ComponentInstance> rawStreamAllValuesOfcompinst(final Object[] parameters) {
			return rawStreamAllValues(POSITION_COMPINST, parameters	).map(ComponentInstance.class::cast);
		}
		
		/**
		 * Retrieve the set of values that occur in matches for compinst.
		 * @return the Set of all values or empty set if there are no matches
		 * 
		 */
		public Set<ComponentInstance> getAllValuesOfcompinst() {
			// An empty array binds no parameter, so all values in scope are returned.
			return rawStreamAllValuesOfcompinst(emptyArray()).collect(Collectors.toSet());
		}
		
		/**
		 * Retrieve the values that occur in matches for compinst.
		 * @return a stream of all values, empty if there are no matches
		 * 
		 */
		public Stream<ComponentInstance> streamAllValuesOfcompinst() {
			return rawStreamAllValuesOfcompinst(emptyArray());
		}
		
		@Override
		protected Match tupleToMatch(final Tuple t) {
			try {
				// A tuple element of the wrong type is logged and turned into a null match rather
				// than thrown.
				return Match.newMatch((ComponentInstance) t.get(POSITION_COMPINST));
			} catch(ClassCastException e) {
				LOGGER.error("Element(s) in tuple not properly typed!",e);
				return null;
			}
		}
		
		@Override
		protected Match arrayToMatch(final Object[] match) {
			try {
				// Missing or wrongly typed input yields null after logging. Only
				// ClassCastException is caught, so an empty array still throws.
				return Match.newMatch((ComponentInstance) match[POSITION_COMPINST]);
			} catch(ClassCastException e) {
				LOGGER.error("Element(s) in array not properly typed!",e);
				return null;
			}
		}
		
		@Override
		protected Match arrayToMatchMutable(final Object[] match) {
			try {
				return Match.newMutableMatch((ComponentInstance) match[POSITION_COMPINST]);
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
			return FindComponent.instance();
		}
	}
	
	private FindComponent() {
		super(GeneratedPQuery.INSTANCE);
	}
	
	/**
	 * @return the singleton instance of the query specification
	 * 
	 */
	public static FindComponent instance() {
		try{
			// The first access to LazyHolder triggers its static initialization. If that fails,
			// the ExceptionInInitializerError is passed through processInitializerError rather
			// than escaping raw. Later calls fail with NoClassDefFoundError, because the JVM does
			// not retry a failed class initialization.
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
		// Unlike arrayToMatch, a wrong type here throws ClassCastException, and an empty array
		// throws ArrayIndexOutOfBoundsException.
		return Match.newMatch((ComponentInstance) parameters[0]);
	}
	
	/**
	 * Inner class allowing the singleton instance of {@link FindComponent} to be created
	 * 	<b>not</b> at the class load time of the outer class,
	 * but rather at the first call to {@link FindComponent#instance()}.
	 * 
	 */
	private static class LazyHolder {
		/**
		 * Created on first use of LazyHolder, not when FindComponent is loaded. This lets the
		 * class be loaded without building the query.
		 */
		private static final FindComponent INSTANCE = new FindComponent();
		
		/**
		 * Statically initializes the query specification <b>after</b> the field {@link #INSTANCE} is assigned.
		 * 
		 */
		private static final Object STATIC_INITIALIZER = ensureInitialized();
		
		/**
		 * Runs as LazyHolder's second static initializer, so INSTANCE is already assigned when
		 * ensureInitializedInternal executes. Anything the initialization reaches through
		 * instance() then sees the object rather than null. Reordering the two static fields would
		 * break this.
		 */
		public static Object ensureInitialized() {
			INSTANCE.ensureInitializedInternal();
			return null;
		}
	}
	
	private static class GeneratedPQuery extends BaseGeneratedEMFPQuery {
		private static final GeneratedPQuery INSTANCE = new GeneratedPQuery();
		
		/**
		 * EClassTransitiveInstancesKey also admits instances of subclasses of ComponentInstance.
		 * INOUT lets callers either bind compinst or leave it open.
		 */
		private final PParameter parameter_compinst = new PParameter("compinst", "org.osate.aadl2.instance.ComponentInstance", new EClassTransitiveInstancesKey((EClass)getClassifierLiteralSafe("http://aadl.info/AADL/2.0/instance", "ComponentInstance")), PParameterDirection.INOUT);
		
		/**
		 * A single fixed list, built once per query object. Its order defines the positions used
		 * by the matcher.
		 */
		private final List<PParameter> parameters = Arrays.asList(parameter_compinst);
		
		private GeneratedPQuery() {
			super(PVisibility.PUBLIC);
		}
		
		@Override
		public String getFullyQualifiedName() {
			return "fr.elrorex.osatedim.viatra.queries.findComponent";
		}
		
		@Override
		public List<String> getParameterNames() {
			// Must list names in the same order as getParameters.
			return Arrays.asList("compinst");
		}
		
		@Override
		public List<PParameter> getParameters() {
			return parameters;
		}
		
		@Override
		public Set<PBody> doGetContainedBodies() {
			// A null backend factory with an UNSPECIFIED requirement leaves the choice of
			// evaluation backend to the engine.
			setEvaluationHints(new QueryEvaluationHint(null, QueryEvaluationHint.BackendRequirement.UNSPECIFIED));
			// LinkedHashSet keeps bodies in creation order. This pattern has a single body, and a
			// match must satisfy all constraints within it.
			Set<PBody> bodies = new LinkedHashSet<>();
			{
				PBody body = new PBody(this);
				PVariable var_compinst = body.getOrCreateVariableByName("compinst");
				new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
				// Binds the body variable to parameter_compinst, so match values are taken from
				// var_compinst.
				body.setSymbolicParameters(Arrays.<ExportedParameter>asList(
				   new ExportedParameter(body, var_compinst, parameter_compinst)
				));
				// 	ComponentInstance(compinst)
				new TypeConstraint(body, Tuples.flatTupleOf(var_compinst), new EClassTransitiveInstancesKey((EClass)getClassifierLiteral("http://aadl.info/AADL/2.0/instance", "ComponentInstance")));
				bodies.add(body);
			}
			return bodies;
		}
	}
}
