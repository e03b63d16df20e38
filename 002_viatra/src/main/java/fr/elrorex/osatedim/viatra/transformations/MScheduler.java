package fr.elrorex.osatedim.viatra.transformations;

import org.eclipse.viatra.transformation.evm.api.ExecutionSchema;
import org.eclipse.viatra.transformation.evm.api.Scheduler;

/**
 * Scheduler that fires nothing on model changes: the rules run only when the transformation's
 * execution is started, and then until no activation is left.
 */
public class MScheduler extends Scheduler {
  protected MScheduler(final ExecutionSchema schema) {
    super(schema);
  }
  
  public static class MSchedulerFactory implements Scheduler.ISchedulerFactory {
    @Override
    public Scheduler prepareScheduler(final ExecutionSchema schema) {
      return new MScheduler(schema);
    }
  }
}
