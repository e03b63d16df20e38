// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.backend;

import java.util.Map;

/**
 * Evaluation hints of a query. This stand-in has a single evaluation strategy, so hints change nothing.
 */
public class QueryEvaluationHint {

    /** Which backend a query asks for. */
    public enum BackendRequirement {
        UNSPECIFIED
    }

    public QueryEvaluationHint(Map<String, Object> backendHints, BackendRequirement requirement) {
    }
}
