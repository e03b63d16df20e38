// Stand-in for the VIATRA transformation runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.transformation.runtime.emf.transformation.eventdriven;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;
import org.eclipse.viatra.transformation.evm.api.ExecutionSchema;
import org.eclipse.viatra.transformation.evm.api.RuleSpecification;
import org.eclipse.viatra.transformation.evm.api.Scheduler;
import org.eclipse.viatra.transformation.evm.specific.resolver.InvertedDisappearancePriorityConflictResolver;
import org.eclipse.viatra.transformation.runtime.emf.rules.eventdriven.EventDrivenTransformationRule;

/**
 * An event-driven transformation: rules on one engine, run by its execution schema.
 */
public class EventDrivenTransformation {

    private final ExecutionSchema executionSchema;

    private EventDrivenTransformation(ExecutionSchema executionSchema) {
        this.executionSchema = executionSchema;
    }

    /** Starts a transformation on the engine. */
    public static EventDrivenTransformationBuilder forEngine(ViatraQueryEngine engine) {
        return new EventDrivenTransformationBuilder(engine);
    }

    public ExecutionSchema getExecutionSchema() {
        return executionSchema;
    }

    /**
     * Builder of a transformation. Building fires nothing.
     */
    public static class EventDrivenTransformationBuilder {

        private final ViatraQueryEngine engine;
        private final List<RuleSpecification<?>> rules = new ArrayList<>();
        private InvertedDisappearancePriorityConflictResolver conflictResolver;
        private Scheduler.ISchedulerFactory schedulerFactory;

        private EventDrivenTransformationBuilder(ViatraQueryEngine engine) {
            this.engine = engine;
        }

        /** Sets the rule priorities. */
        public EventDrivenTransformationBuilder setConflictResolver(InvertedDisappearancePriorityConflictResolver resolver) {
            this.conflictResolver = resolver;
            return this;
        }

        /** Adds a rule; the order of the calls breaks ties between equal priorities. */
        public EventDrivenTransformationBuilder addRule(EventDrivenTransformationRule<?, ?> rule) {
            rules.add(rule.getRuleSpecification());
            return this;
        }

        /** Sets the factory of the schema's scheduler. */
        public EventDrivenTransformationBuilder setSchedulerFactory(Scheduler.ISchedulerFactory factory) {
            this.schedulerFactory = factory;
            return this;
        }

        /** Builds the transformation; its execution schema asks the scheduler factory (if set) for its scheduler. */
        public EventDrivenTransformation build() {
            InvertedDisappearancePriorityConflictResolver resolver = conflictResolver;
            ToIntFunction<RuleSpecification<?>> priorities = resolver == null ? rule -> 0 : resolver::getPriority;
            return new EventDrivenTransformation(new ExecutionSchema(engine, rules, priorities, schedulerFactory));
        }
    }
}
