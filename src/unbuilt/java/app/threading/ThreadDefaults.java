/*
 * Holds a single static executor factory slot, null until something assigns it.
 */
package app.threading;

import app.event.Scheduler;

/**
* Default thread configuration.
*/
public abstract class ThreadDefaults {
  public static Scheduler.ExecutorFactory threadFactory;
}
