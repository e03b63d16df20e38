// Stand-in for the VIATRA transformation runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.transformation.evm.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.ToIntFunction;

import org.eclipse.viatra.query.runtime.api.IPatternMatch;
import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;

/**
 * Runs the rules of a transformation. A match not seen before for a rule is a new activation; firing it runs
 * the rule's action once. An unfired activation whose match is gone is dropped; a fired match that goes away
 * is forgotten, so if it comes back it is new again.
 */
public class ExecutionSchema {

    private final ViatraQueryEngine engine;
    private final List<RuleState<?>> rules = new ArrayList<>();
    private final ToIntFunction<RuleSpecification<?>> priorities;
    private Scheduler scheduler;

    /**
     * A schema for the rules (in this order) on the engine. Lower priority numbers fire first. The scheduler
     * factory, if not null, is asked for this schema's scheduler.
     */
    public ExecutionSchema(ViatraQueryEngine engine, List<RuleSpecification<?>> rules,
            ToIntFunction<RuleSpecification<?>> priorities, Scheduler.ISchedulerFactory schedulerFactory) {
        this.engine = engine;
        this.priorities = priorities;
        for (RuleSpecification<?> rule : rules) {
            this.rules.add(new RuleState<>(rule));
        }
        if (schedulerFactory != null) {
            this.scheduler = schedulerFactory.prepareScheduler(this);
        }
    }

    /**
     * Repeatedly fires the enabled activation with the lowest priority number (ties: rule order, then match
     * order), reading the current matches again before each choice, until none is enabled. An exception thrown
     * by an action ends the run and reaches the caller unchanged.
     */
    public void startUnscheduledExecution() {
        while (true) {
            RuleState<?> chosen = null;
            for (RuleState<?> rule : rules) {
                rule.refresh(engine);
                if (rule.next != null && (chosen == null
                        || priorities.applyAsInt(rule.spec) < priorities.applyAsInt(chosen.spec))) {
                    chosen = rule;
                }
            }
            if (chosen == null) {
                return;
            }
            chosen.fire();
        }
    }

    /** Disposes the scheduler and releases the rules. */
    public void dispose() {
        if (scheduler != null) {
            scheduler.dispose();
            scheduler = null;
        }
        rules.clear();
    }

    /** A rule with the matches it has fired that are still present. */
    private static final class RuleState<Match extends IPatternMatch> {

        final RuleSpecification<Match> spec;
        final Set<Match> fired = new HashSet<>();
        Match next;

        RuleState(RuleSpecification<Match> spec) {
            this.spec = spec;
        }

        /** Forgets fired matches that are gone and finds the first enabled activation, if any. */
        void refresh(ViatraQueryEngine engine) {
            next = null;
            if (spec.createdAction == null) {
                return;
            }
            Collection<Match> current = engine.getMatcher(spec.query).getAllMatches();
            fired.retainAll(new HashSet<>(current));
            next = current.stream().filter(match -> !fired.contains(match)).findFirst().orElse(null);
        }

        void fire() {
            fired.add(next);
            spec.createdAction.accept(next);
        }
    }
}
