// Stand-in for the VIATRA transformation runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.transformation.evm.specific;

import org.eclipse.viatra.transformation.evm.api.ActivationLifeCycle;

/**
 * Ready-made activation life cycles.
 */
public final class Lifecycles {

    private Lifecycles() {
    }

    /** The default life cycle with the given update and delete flags. */
    public static ActivationLifeCycle getDefault(boolean updateEnabled, boolean deleteEnabled) {
        return new ActivationLifeCycle(updateEnabled, deleteEnabled);
    }
}
