// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.psystem.queries;

/**
 * Direction of a query parameter: INOUT may be given bound or left free.
 */
public enum PParameterDirection {
    INOUT
}
