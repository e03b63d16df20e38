// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.api.impl;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.viatra.query.runtime.matchers.backend.QueryEvaluationHint;
import org.eclipse.viatra.query.runtime.matchers.psystem.PBody;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PParameter;
import org.eclipse.viatra.query.runtime.matchers.psystem.queries.PVisibility;

/**
 * A pattern: its name, its parameters and its bodies. The bodies are built once per object, on first use.
 */
public abstract class BaseGeneratedEMFPQuery {

    private Set<PBody> bodies;

    /** The visibility is accepted for the generated code; every query can be called. */
    protected BaseGeneratedEMFPQuery(PVisibility visibility) {
    }

    /** The classifier of the registered package with the given namespace URI; fails if there is none. */
    protected EClassifier getClassifierLiteral(String nsUri, String classifierName) {
        EClassifier classifier = getClassifierLiteralSafe(nsUri, classifierName);
        if (classifier == null) {
            throw new IllegalStateException("Unknown classifier " + classifierName + " in package " + nsUri);
        }
        return classifier;
    }

    /** Like {@link #getClassifierLiteral}, but null when the package or the classifier is unknown. */
    protected EClassifier getClassifierLiteralSafe(String nsUri, String classifierName) {
        EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(nsUri);
        return ePackage == null ? null : ePackage.getEClassifier(classifierName);
    }

    /** The named feature of the named class (inherited features included); fails if there is none. */
    protected EStructuralFeature getFeatureLiteral(String nsUri, String className, String featureName) {
        EStructuralFeature feature = ((EClass) getClassifierLiteral(nsUri, className)).getEStructuralFeature(featureName);
        if (feature == null) {
            throw new IllegalStateException("Unknown feature " + className + "." + featureName + " in package " + nsUri);
        }
        return feature;
    }

    /** Accepted for the generated code; this stand-in has one evaluation strategy. */
    protected void setEvaluationHints(QueryEvaluationHint hints) {
    }

    /** The fully qualified name of the pattern. */
    public abstract String getFullyQualifiedName();

    /** The parameter names, in the parameter order. */
    public List<String> getParameterNames() {
        return getParameters().stream().map(PParameter::getName).collect(Collectors.toList());
    }

    /** The parameters; their order gives the positions in matches and in pattern calls. */
    public abstract List<PParameter> getParameters();

    /** Builds the bodies; each is an alternative, and the matches are the union of theirs. */
    protected abstract Set<PBody> doGetContainedBodies();

    /** The bodies, built on the first call. */
    Set<PBody> getBodies() {
        if (bodies == null) {
            bodies = doGetContainedBodies();
        }
        return bodies;
    }
}
