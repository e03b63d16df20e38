// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.api;

import java.util.Collection;

/**
 * A matcher of one query on one engine.
 *
 * @param <Match> the match type of the query
 */
public interface ViatraQueryMatcher<Match extends IPatternMatch> {

    /**
     * All distinct matches with no parameter bound, in the order the search finds them (it follows the
     * model's containment order, so the same model gives the same order).
     */
    Collection<Match> getAllMatches();
}
