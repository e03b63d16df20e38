// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.tuple;

/**
 * Tuple factory.
 */
public final class Tuples {

    private Tuples() {
    }

    /** A tuple of the given elements (the array is copied). */
    public static Tuple flatTupleOf(Object... elements) {
        return new Tuple(elements.clone());
    }
}
