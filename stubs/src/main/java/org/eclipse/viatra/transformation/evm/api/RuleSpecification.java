// Stand-in for the VIATRA transformation runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.transformation.evm.api;

import java.util.function.Consumer;

import org.eclipse.viatra.query.runtime.api.IPatternMatch;
import org.eclipse.viatra.query.runtime.api.IQuerySpecification;
import org.eclipse.viatra.query.runtime.api.ViatraQueryMatcher;

/**
 * A rule: its query and the action run for each newly appearing match (null if it has none).
 *
 * @param <Match> the match type of the query
 */
public class RuleSpecification<Match extends IPatternMatch> {

    final IQuerySpecification<? extends ViatraQueryMatcher<Match>> query;
    final Consumer<? super Match> createdAction;

    public RuleSpecification(IQuerySpecification<? extends ViatraQueryMatcher<Match>> query, Consumer<? super Match> createdAction) {
        this.query = query;
        this.createdAction = createdAction;
    }
}
