// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.psystem.queries;

/**
 * Visibility of a query: PUBLIC, or EMBEDDED in another query (a helper of a negative call).
 */
public enum PVisibility {
    PUBLIC,
    EMBEDDED
}
