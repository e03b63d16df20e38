// Stand-in for the VIATRA transformation runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.transformation.runtime.emf.rules.eventdriven;

import org.eclipse.viatra.query.runtime.api.IPatternMatch;
import org.eclipse.viatra.query.runtime.api.ViatraQueryMatcher;
import org.eclipse.viatra.transformation.evm.api.RuleSpecification;

/**
 * A rule of an event-driven transformation.
 *
 * @param <Match> the match type of the rule's query
 * @param <Matcher> the matcher type of the rule's query
 */
public class EventDrivenTransformationRule<Match extends IPatternMatch, Matcher extends ViatraQueryMatcher<Match>> {

    private final RuleSpecification<Match> ruleSpecification;

    EventDrivenTransformationRule(RuleSpecification<Match> ruleSpecification) {
        this.ruleSpecification = ruleSpecification;
    }

    public RuleSpecification<Match> getRuleSpecification() {
        return ruleSpecification;
    }
}
