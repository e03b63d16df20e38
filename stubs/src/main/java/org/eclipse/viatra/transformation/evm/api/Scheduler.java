// Stand-in for the VIATRA transformation runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.transformation.evm.api;

/**
 * Decides when an execution schema fires its activations. Subclasses call {@link #schedule()}.
 */
public class Scheduler {

    /** Creates the scheduler of an execution schema; the schema calls it once, when it is built. */
    public interface ISchedulerFactory {
        Scheduler prepareScheduler(ExecutionSchema schema);
    }

    private final ExecutionSchema schema;

    protected Scheduler(ExecutionSchema schema) {
        this.schema = schema;
    }

    /** Fires the schema's enabled activations until none is left. */
    protected void schedule() {
        schema.startUnscheduledExecution();
    }

    /** Releases the scheduler; does nothing here. */
    public void dispose() {
    }
}
