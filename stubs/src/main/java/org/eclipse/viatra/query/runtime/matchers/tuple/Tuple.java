// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.matchers.tuple;

/**
 * A fixed sequence of values: the variables of a constraint, or the values of a match.
 */
public final class Tuple {

    private final Object[] elements;

    Tuple(Object[] elements) {
        this.elements = elements;
    }

    /** The element at the given position. */
    public Object get(int index) {
        return elements[index];
    }

    /** The number of elements. */
    public int getSize() {
        return elements.length;
    }
}
