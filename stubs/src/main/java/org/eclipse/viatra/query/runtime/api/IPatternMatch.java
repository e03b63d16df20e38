// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.api;

/**
 * A match of a query: one value per query parameter, in the parameter order.
 */
public interface IPatternMatch {

    /** The query this match belongs to. */
    IQuerySpecification<?> specification();

    /** The parameter values, in the parameter order. */
    Object[] toArray();
}
