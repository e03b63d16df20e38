// Stand-in for the VIATRA transformation runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.transformation.runtime.emf.rules.eventdriven;

import java.util.function.Consumer;

import org.eclipse.viatra.query.runtime.api.IPatternMatch;
import org.eclipse.viatra.query.runtime.api.IQuerySpecification;
import org.eclipse.viatra.query.runtime.api.ViatraQueryMatcher;
import org.eclipse.viatra.transformation.evm.api.ActivationLifeCycle;
import org.eclipse.viatra.transformation.evm.api.RuleSpecification;
import org.eclipse.viatra.transformation.evm.specific.crud.CRUDActivationStateEnum;

/**
 * Creates event-driven transformation rules. Creating and building a rule fires nothing.
 */
public class EventDrivenTransformationRuleFactory {

    public EventDrivenTransformationRuleFactory() {
    }

    /** Starts a rule on the given query. */
    public <Match extends IPatternMatch, Matcher extends ViatraQueryMatcher<Match>> EventDrivenTransformationRuleBuilder<Match, Matcher> createRule(
            IQuerySpecification<Matcher> spec) {
        return new EventDrivenTransformationRuleBuilder<>(spec);
    }

    /**
     * Builder of one rule.
     *
     * @param <Match> the match type of the rule's query
     * @param <Matcher> the matcher type of the rule's query
     */
    public static class EventDrivenTransformationRuleBuilder<Match extends IPatternMatch, Matcher extends ViatraQueryMatcher<Match>> {

        private final IQuerySpecification<Matcher> spec;
        private Consumer<? super Match> createdAction;

        private EventDrivenTransformationRuleBuilder(IQuerySpecification<Matcher> spec) {
            this.spec = spec;
        }

        /** Sets the action run for the given activation state; only CREATED actions are kept (and run). */
        public EventDrivenTransformationRuleBuilder<Match, Matcher> action(CRUDActivationStateEnum state, Consumer<? super Match> action) {
            if (state == CRUDActivationStateEnum.CREATED) {
                this.createdAction = action;
            }
            return this;
        }

        /** Accepted for the callers; every rule reacts to newly appearing matches. */
        public EventDrivenTransformationRuleBuilder<Match, Matcher> addLifeCycle(ActivationLifeCycle lifeCycle) {
            return this;
        }

        public EventDrivenTransformationRule<Match, Matcher> build() {
            return new EventDrivenTransformationRule<>(new RuleSpecification<Match>(spec, createdAction));
        }
    }
}
