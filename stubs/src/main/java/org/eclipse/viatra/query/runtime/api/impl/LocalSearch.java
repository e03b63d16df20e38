// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.api.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.viatra.query.runtime.emf.EMFScope;
import org.eclipse.viatra.query.runtime.emf.types.EClassTransitiveInstancesKey;
import org.eclipse.viatra.query.runtime.emf.types.EStructuralFeatureInstancesKey;
import org.eclipse.viatra.query.runtime.matchers.psystem.PBody;
import org.eclipse.viatra.query.runtime.matchers.psystem.PConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.PVariable;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred.Equality;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred.ExportedParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred.Inequality;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicdeferred.NegativePatternCall;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.PositivePatternCall;
import org.eclipse.viatra.query.runtime.matchers.psystem.basicenumerables.TypeConstraint;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.viatra.query.runtime.matchers.tuple.Tuple;

/**
 * Naive backtracking search of pattern bodies over the objects of a scope. One instance serves one matcher
 * call: it reads the scope's contents once (on a resource set, after loading the files that they refer to) and
 * caches them, an index by class and the results of called queries. At each step it applies the constraint
 * that can be checked, or that gives the fewest candidates, given the variables bound so far.
 */
final class LocalSearch {

    private final Notifier root;
    private final List<EObject> contents = new ArrayList<>();
    private final Map<EClass, List<EObject>> instances = new HashMap<>();
    private final Map<BaseGeneratedEMFPQuery, Map<List<Object>, List<Object[]>>> results = new IdentityHashMap<>();

    /**
     * Reads the scope's contents once, when it is built, and searches only that snapshot with
     * plain backtracking and per-class lists. The real VIATRA engine keeps its matches up to date
     * as the model changes, incrementally by default. This stub sees changes only because
     * BaseMatcher builds a new instance for every matcher call.
     */
    LocalSearch(EMFScope scope) {
        root = scope.getScopeRoot();
        if (root instanceof ResourceSet resourceSet) {
            EcoreUtil.resolveAll(resourceSet); // loads the files that the scope's models refer to
            for (Resource resource : new ArrayList<>(resourceSet.getResources())) {
                resource.getAllContents().forEachRemaining(contents::add);
            }
        } else if (root instanceof Resource resource) {
            resource.getAllContents().forEachRemaining(contents::add);
        } else {
            EObject object = (EObject) root;
            contents.add(object);
            object.eAllContents().forEachRemaining(contents::add);
        }
    }

    /**
     * The distinct tuples of the query's parameters over the union of its bodies, in search order.
     * A non-null argument binds its parameter; null leaves it free.
     */
    List<Object[]> matches(BaseGeneratedEMFPQuery query, Object[] arguments) {
        Map<List<Object>, List<Object[]>> known = results.computeIfAbsent(query, q -> new HashMap<>());
        List<Object> key = Arrays.asList(arguments.clone());
        List<Object[]> found = known.get(key);
        if (found == null) {
            Set<List<Object>> tuples = new LinkedHashSet<>();
            for (PBody body : query.getBodies()) {
                matchBody(query, body, arguments, tuples);
            }
            found = tuples.stream().map(List::toArray).collect(Collectors.toList());
            known.put(key, found);
        }
        return found;
    }

    private void matchBody(BaseGeneratedEMFPQuery query, PBody body, Object[] arguments, Set<List<Object>> tuples) {
        List<PParameter> parameters = query.getParameters();
        PVariable[] exported = new PVariable[parameters.size()];
        for (ExportedParameter parameter : body.getSymbolicParameters()) {
            exported[parameters.indexOf(parameter.getPatternParameter())] = parameter.getParameterVariable();
        }
        Map<PVariable, Object> binding = new HashMap<>();
        for (int i = 0; i < exported.length && binding != null; i++) {
            if (i < arguments.length && arguments[i] != null) {
                binding = extend(binding, List.of(exported[i]), List.of(arguments[i]));
            }
        }
        if (binding == null) {
            return;
        }
        List<PConstraint> todo = body.getConstraints().stream()
                .filter(constraint -> !(constraint instanceof ExportedParameter))
                .collect(Collectors.toList());
        search(query, body, todo, binding, found -> {
            Object[] tuple = new Object[exported.length];
            for (int i = 0; i < tuple.length; i++) {
                tuple[i] = found.get(exported[i]);
            }
            tuples.add(Arrays.asList(tuple));
        });
    }

    private void search(BaseGeneratedEMFPQuery query, PBody body, List<PConstraint> todo,
            Map<PVariable, Object> binding, Consumer<Map<PVariable, Object>> sink) {
        if (todo.isEmpty()) {
            sink.accept(binding);
            return;
        }
        PConstraint next = null;
        int best = Integer.MAX_VALUE;
        for (PConstraint constraint : todo) {
            int cost = cost(body, constraint, binding);
            if (cost >= 0 && cost < best) {
                next = constraint;
                best = cost;
            }
        }
        if (next == null) {
            throw new IllegalStateException("Cannot evaluate " + query.getFullyQualifiedName()
                    + ": some constraint never gets its variables bound");
        }
        List<PConstraint> rest = new ArrayList<>(todo);
        rest.remove(next);
        for (Map<PVariable, Object> extended : apply(next, binding)) {
            search(query, body, rest, extended, sink);
        }
    }

    /** How many bindings applying the constraint may give (0 for a check), or -1 while it cannot be applied. */
    private int cost(PBody body, PConstraint constraint, Map<PVariable, Object> binding) {
        List<PVariable> vars = variablesOf(constraint);
        if (vars.stream().allMatch(binding::containsKey)) {
            return 0;
        }
        if (constraint instanceof TypeConstraint type) {
            if (type.getSupplierKey() instanceof EClassTransitiveInstancesKey key) {
                return instancesOf(key.getEmfKey()).size();
            }
            EStructuralFeature feature = ((EStructuralFeatureInstancesKey) type.getSupplierKey()).getEmfKey();
            Object source = binding.get(vars.get(0));
            if (source != null) {
                return valuesOf(source, feature).size();
            }
            return (binding.containsKey(vars.get(1)) ? 1 : 2) * instancesOf(feature.getEContainingClass()).size() + 1;
        }
        if (constraint instanceof Equality) {
            return vars.stream().anyMatch(binding::containsKey) ? 1 : -1;
        }
        if (constraint instanceof PositivePatternCall call) {
            return called(call.getReferredQuery(), vars, binding).size();
        }
        if (constraint instanceof NegativePatternCall) {
            return sharedVariables(body, constraint).stream().allMatch(binding::containsKey) ? 0 : -1;
        }
        return -1; // an inequality waits for both sides
    }

    /** The bindings that extend the given one and satisfy the constraint. */
    private List<Map<PVariable, Object>> apply(PConstraint constraint, Map<PVariable, Object> binding) {
        List<PVariable> vars = variablesOf(constraint);
        List<Map<PVariable, Object>> out = new ArrayList<>();
        if (constraint instanceof TypeConstraint type && type.getSupplierKey() instanceof EClassTransitiveInstancesKey key) {
            Object value = binding.get(vars.get(0));
            if (value == null) {
                for (EObject candidate : instancesOf(key.getEmfKey())) {
                    addIfPresent(out, extend(binding, vars, List.of(candidate)));
                }
            } else if (isInstance(value, key.getEmfKey())) {
                out.add(binding);
            }
        } else if (constraint instanceof TypeConstraint type) {
            EStructuralFeature feature = ((EStructuralFeatureInstancesKey) type.getSupplierKey()).getEmfKey();
            Object source = binding.get(vars.get(0));
            List<?> sources = source != null ? List.of(source) : instancesOf(feature.getEContainingClass());
            for (Object candidate : sources) {
                for (Object value : valuesOf(candidate, feature)) {
                    addIfPresent(out, extend(binding, vars, List.of(candidate, value)));
                }
            }
        } else if (constraint instanceof Equality) {
            Object value = binding.containsKey(vars.get(0)) ? binding.get(vars.get(0)) : binding.get(vars.get(1));
            addIfPresent(out, extend(binding, vars, List.of(value, value)));
        } else if (constraint instanceof Inequality) {
            if (!same(binding.get(vars.get(0)), binding.get(vars.get(1)))) {
                out.add(binding);
            }
        } else if (constraint instanceof PositivePatternCall call) {
            for (Object[] row : called(call.getReferredQuery(), vars, binding)) {
                addIfPresent(out, extend(binding, vars, Arrays.asList(row)));
            }
        } else if (constraint instanceof NegativePatternCall call) {
            boolean anyAgrees = called(call.getReferredQuery(), vars, binding).stream()
                    .anyMatch(row -> extend(binding, vars, Arrays.asList(row)) != null);
            if (!anyAgrees) {
                out.add(binding);
            }
        }
        return out;
    }

    /** The matches of a called query, with the call's bound variables as arguments. */
    private List<Object[]> called(BaseGeneratedEMFPQuery query, List<PVariable> vars, Map<PVariable, Object> binding) {
        return matches(query, vars.stream().map(binding::get).toArray());
    }

    /** The variables of a negative call that also appear in another constraint of the body. */
    private static List<PVariable> sharedVariables(PBody body, PConstraint call) {
        Set<PVariable> elsewhere = new HashSet<>();
        for (PConstraint other : body.getConstraints()) {
            if (other != call) {
                elsewhere.addAll(variablesOf(other));
            }
        }
        return variablesOf(call).stream().filter(elsewhere::contains).collect(Collectors.toList());
    }

    private static List<PVariable> variablesOf(PConstraint constraint) {
        if (constraint instanceof TypeConstraint type) {
            return variablesOf(type.getVariablesTuple());
        } else if (constraint instanceof PositivePatternCall call) {
            return variablesOf(call.getActualParametersTuple());
        } else if (constraint instanceof NegativePatternCall call) {
            return variablesOf(call.getActualParametersTuple());
        } else if (constraint instanceof Equality equality) {
            return List.of(equality.getWho(), equality.getWithWhom());
        } else if (constraint instanceof Inequality inequality) {
            return List.of(inequality.getWho(), inequality.getWithWhom());
        } else {
            return List.of(((ExportedParameter) constraint).getParameterVariable());
        }
    }

    private static List<PVariable> variablesOf(Tuple tuple) {
        List<PVariable> vars = new ArrayList<>();
        for (int i = 0; i < tuple.getSize(); i++) {
            vars.add((PVariable) tuple.get(i));
        }
        return vars;
    }

    /** The binding with vars[i] = values[i] added, or null if a variable is already bound to another value. */
    private static Map<PVariable, Object> extend(Map<PVariable, Object> binding, List<PVariable> vars, List<?> values) {
        Map<PVariable, Object> result = binding;
        for (int i = 0; i < vars.size(); i++) {
            Object old = result.get(vars.get(i));
            if (old == null) {
                if (result == binding) {
                    result = new HashMap<>(binding);
                }
                result.put(vars.get(i), values.get(i));
            } else if (!same(old, values.get(i))) {
                return null;
            }
        }
        return result;
    }

    private static void addIfPresent(List<Map<PVariable, Object>> out, Map<PVariable, Object> binding) {
        if (binding != null) {
            out.add(binding);
        }
    }

    /** Objects are compared by identity; plain data values (attribute values) by equals. */
    private static boolean same(Object a, Object b) {
        return a == b || (a != null && !(a instanceof EObject) && a.equals(b));
    }

    /** The objects in scope whose class is the given class or a subtype, in containment order. */
    private List<EObject> instancesOf(EClass eClass) {
        return instances.computeIfAbsent(eClass,
                c -> contents.stream().filter(o -> c.isSuperTypeOf(o.eClass())).collect(Collectors.toList()));
    }

    private boolean isInstance(Object value, EClass eClass) {
        return value instanceof EObject object && eClass.isSuperTypeOf(object.eClass()) && inScope(object);
    }

    /** The values of the feature on the source (none if the source is not in scope or lacks the feature). */
    private List<?> valuesOf(Object source, EStructuralFeature feature) {
        if (!(source instanceof EObject object) || !inScope(object)
                || !object.eClass().getEAllStructuralFeatures().contains(feature)) {
            return List.of();
        }
        Object value = object.eGet(feature, true);
        if (feature.isMany()) {
            return new ArrayList<>((Collection<?>) value);
        }
        return value == null ? List.of() : List.of(value);
    }

    private boolean inScope(EObject object) {
        if (root instanceof ResourceSet) {
            Resource resource = object.eResource();
            return resource != null && resource.getResourceSet() == root;
        }
        if (root instanceof Resource) {
            return object.eResource() == root;
        }
        return EcoreUtil.isAncestor((EObject) root, object);
    }
}
