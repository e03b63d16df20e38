// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.api;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.viatra.query.runtime.api.impl.BaseMatcher;
import org.eclipse.viatra.query.runtime.emf.EMFScope;

/**
 * A query engine on an EMF scope. It keeps one matcher per query; every query call reads the scope's
 * contents again, so model changes are seen by the next call.
 */
public class ViatraQueryEngine {

    private final EMFScope scope;
    private final Map<IQuerySpecification<?>, ViatraQueryMatcher<?>> matchers = new HashMap<>();

    private ViatraQueryEngine(EMFScope scope) {
        this.scope = scope;
    }

    /** Creates an engine on the given scope (a new engine on each call). */
    public static ViatraQueryEngine on(EMFScope scope) {
        return new ViatraQueryEngine(scope);
    }

    /** The scope the engine's matchers search. */
    public EMFScope getScope() {
        return scope;
    }

    /** The matcher this engine built for the query, or null while {@link #getMatcher} has not built it. */
    @SuppressWarnings("unchecked")
    public <Matcher extends ViatraQueryMatcher<? extends IPatternMatch>> Matcher getExistingMatcher(IQuerySpecification<Matcher> spec) {
        return (Matcher) matchers.get(spec);
    }

    /**
     * The matcher of the query on this engine: built on first request through {@code spec.instantiate()},
     * bound to this engine and registered, then shared.
     */
    public <Matcher extends ViatraQueryMatcher<? extends IPatternMatch>> Matcher getMatcher(IQuerySpecification<Matcher> spec) {
        Matcher matcher = getExistingMatcher(spec);
        if (matcher == null) {
            matcher = spec.instantiate();
            bind(matcher);
            matchers.put(spec, matcher);
        }
        return matcher;
    }

    /** Hands this engine to the matcher through BaseMatcher's private hook (not part of the public API). */
    private void bind(Object matcher) {
        try {
            Method hook = BaseMatcher.class.getDeclaredMethod("bindEngine", ViatraQueryEngine.class);
            hook.setAccessible(true);
            hook.invoke(matcher, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind the matcher to the engine", e);
        }
    }
}
