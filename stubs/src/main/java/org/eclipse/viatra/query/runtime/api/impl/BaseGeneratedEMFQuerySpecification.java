// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.api.impl;

import org.eclipse.viatra.query.runtime.api.IPatternMatch;
import org.eclipse.viatra.query.runtime.api.IQuerySpecification;
import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;
import org.eclipse.viatra.query.runtime.api.ViatraQueryMatcher;

/**
 * Base of the generated query specifications (singletons wrapping their pattern).
 *
 * @param <Matcher> the matcher type of the query
 */
public abstract class BaseGeneratedEMFQuerySpecification<Matcher extends ViatraQueryMatcher<? extends IPatternMatch>>
        implements IQuerySpecification<Matcher> {

    private final BaseGeneratedEMFPQuery wrappedPQuery;

    protected BaseGeneratedEMFQuerySpecification(BaseGeneratedEMFPQuery wrappedPQuery) {
        this.wrappedPQuery = wrappedPQuery;
    }

    /** The unchecked exception thrown in place of an error met while a specification was initialised. */
    protected static RuntimeException processInitializerError(ExceptionInInitializerError err) {
        Throwable cause = err.getCause() != null ? err.getCause() : err;
        return new IllegalStateException("The query specification could not be initialized: " + cause, cause);
    }

    /** Builds the pattern's bodies; called once the singleton is assigned, so recursive lookups find it. */
    protected void ensureInitializedInternal() {
        wrappedPQuery.getBodies();
    }

    @Override
    public BaseGeneratedEMFPQuery getInternalQueryRepresentation() {
        return wrappedPQuery;
    }

    /** The matcher of this query on the engine. */
    protected abstract Matcher instantiate(ViatraQueryEngine engine);

    /** A new mutable match with no parameter bound. */
    public abstract IPatternMatch newEmptyMatch();

    /** A new immutable match of the given values, in the parameter order. */
    public abstract IPatternMatch newMatch(Object... parameters);
}
