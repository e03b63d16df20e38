// Stand-in for the VIATRA transformation runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.transformation.evm.specific.resolver;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.viatra.transformation.evm.api.RuleSpecification;

/**
 * Fixed rule priorities: among enabled activations, the lowest number fires first. Rules without a
 * priority count as 0.
 */
public class InvertedDisappearancePriorityConflictResolver {

    private final Map<RuleSpecification<?>, Integer> priorities = new HashMap<>();

    public InvertedDisappearancePriorityConflictResolver() {
    }

    public void setPriority(RuleSpecification<?> spec, int priority) {
        priorities.put(spec, priority);
    }

    /** The priority given to the rule, 0 if none. */
    public int getPriority(RuleSpecification<?> spec) {
        return priorities.getOrDefault(spec, 0);
    }
}
