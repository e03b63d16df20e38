// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.api.impl;

import java.util.List;

import org.eclipse.viatra.query.runtime.api.IPatternMatch;

/**
 * Base of the generated match classes.
 */
public abstract class BasePatternMatch implements IPatternMatch {

    protected BasePatternMatch() {
    }

    /** An unmodifiable list of the given parameter names, shared by all matches of a query. */
    protected static List<String> makeImmutableList(String... names) {
        return List.of(names);
    }

    /** The text of a value in {@link #prettyPrint()}. */
    protected static String prettyPrintValue(Object o) {
        return String.valueOf(o);
    }

    /** Whether the setters may change this match. */
    public abstract boolean isMutable();

    /** The value of the named parameter, null if unbound or unknown. */
    public abstract Object get(String parameterName);

    /** The value of the parameter at the given position, null if unbound. */
    public abstract Object get(int index);

    /** Sets the named parameter; false if there is no such parameter. */
    public abstract boolean set(String parameterName, Object newValue);

    /** The fully qualified name of the query. */
    public abstract String patternName();

    /** The parameter names, in the parameter order. */
    public abstract List<String> parameterNames();

    /** This match if immutable, an immutable copy otherwise. */
    public abstract IPatternMatch toImmutable();

    /** The parameters and their values as text. */
    public abstract String prettyPrint();
}
