// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.api;

import org.eclipse.viatra.query.runtime.api.impl.BaseGeneratedEMFPQuery;

/**
 * A query as the engine knows it: it builds its matcher and holds its pattern.
 *
 * @param <Matcher> the matcher type of the query
 */
public interface IQuerySpecification<Matcher extends ViatraQueryMatcher<? extends IPatternMatch>> {

    /** Builds a matcher that no engine knows yet; the engine binds and registers it. */
    Matcher instantiate();

    /** The pattern: parameters and bodies. */
    BaseGeneratedEMFPQuery getInternalQueryRepresentation();
}
