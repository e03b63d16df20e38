// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.api.impl;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.viatra.query.runtime.api.IPatternMatch;
import org.eclipse.viatra.query.runtime.api.IQuerySpecification;
import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;
import org.eclipse.viatra.query.runtime.api.ViatraQueryMatcher;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuples;

/**
 * Base of the generated matchers. Every call searches the engine's scope as it is now. In the parameter
 * arrays a non-null value binds its parameter and null leaves it free; a bound value of the wrong type
 * gives no match.
 *
 * @param <Match> the match type of the query
 */
public abstract class BaseMatcher<Match extends IPatternMatch> implements ViatraQueryMatcher<Match> {

    private final IQuerySpecification<? extends BaseMatcher<Match>> specification;
    private ViatraQueryEngine engine;

    protected BaseMatcher(IQuerySpecification<? extends BaseMatcher<Match>> specification) {
        this.specification = specification;
    }

    /** Called by {@link ViatraQueryEngine#getMatcher} when it registers this matcher. */
    @SuppressWarnings("unused")
    private void bindEngine(ViatraQueryEngine engine) {
        this.engine = engine;
    }

    @Override
    public Collection<Match> getAllMatches() {
        return rawStreamAllMatches(emptyArray()).collect(Collectors.toList());
    }

    /** The distinct matches agreeing with the bound parameters, in search order. */
    protected Stream<Match> rawStreamAllMatches(Object[] parameters) {
        return search(parameters).stream().map(row -> tupleToMatch(Tuples.flatTupleOf(row))).filter(Objects::nonNull);
    }

    /** The first match agreeing with the bound parameters, if any. */
    protected Optional<Match> rawGetOneArbitraryMatch(Object[] parameters) {
        return rawStreamAllMatches(parameters).findFirst();
    }

    /** Whether some match agrees with the bound parameters. */
    protected boolean rawHasMatch(Object[] parameters) {
        return rawGetOneArbitraryMatch(parameters).isPresent();
    }

    /** The number of matches agreeing with the bound parameters. */
    protected int rawCountMatches(Object[] parameters) {
        return (int) rawStreamAllMatches(parameters).count();
    }

    /** Gives one match agreeing with the bound parameters to the processor; false if there is none. */
    protected boolean rawForOneArbitraryMatch(Object[] parameters, Consumer<? super Match> processor) {
        Optional<Match> match = rawGetOneArbitraryMatch(parameters);
        match.ifPresent(processor);
        return match.isPresent();
    }

    /** The distinct values at the given position over the matches agreeing with the bound parameters. */
    protected Stream<Object> rawStreamAllValues(int position, Object[] parameters) {
        return search(parameters).stream().map(row -> row[position]).distinct();
    }

    /** A parameter array with nothing bound. */
    protected Object[] emptyArray() {
        return new Object[specification.getInternalQueryRepresentation().getParameters().size()];
    }

    /** The match of a result tuple, or null if its values have the wrong types. */
    protected abstract Match tupleToMatch(Tuple t);

    /** The immutable match of the values, or null if they have the wrong types. */
    protected abstract Match arrayToMatch(Object[] match);

    /** The mutable match of the values, or null if they have the wrong types. */
    protected abstract Match arrayToMatchMutable(Object[] match);

    private List<Object[]> search(Object[] parameters) {
        if (engine == null) {
            throw new IllegalStateException("This matcher was not obtained from a ViatraQueryEngine");
        }
        return new LocalSearch(engine.getScope()).matches(specification.getInternalQueryRepresentation(), parameters);
    }
}
