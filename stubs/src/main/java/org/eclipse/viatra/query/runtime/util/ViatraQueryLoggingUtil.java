// Stand-in for the VIATRA query runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.query.runtime.util;

import org.apache.log4j.Logger;

/**
 * Logger access for generated matchers.
 */
public final class ViatraQueryLoggingUtil {

    private ViatraQueryLoggingUtil() {
    }

    /** The log4j logger of the given class. */
    public static Logger getLogger(Class<?> clazz) {
        return Logger.getLogger(clazz);
    }
}
