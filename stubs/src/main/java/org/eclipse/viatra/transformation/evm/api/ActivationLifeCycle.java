// Stand-in for the VIATRA transformation runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.transformation.evm.api;

/**
 * The life cycle of a rule's activations. This stand-in only runs actions for newly appearing matches,
 * whatever the flags say.
 */
public final class ActivationLifeCycle {

    private final boolean updateEnabled;
    private final boolean deleteEnabled;

    public ActivationLifeCycle(boolean updateEnabled, boolean deleteEnabled) {
        this.updateEnabled = updateEnabled;
        this.deleteEnabled = deleteEnabled;
    }
}
