// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.context;

/**
 * What a type constraint or a parameter type refers to: an EClass key or a structural-feature key.
 */
public interface IInputKey {
}
