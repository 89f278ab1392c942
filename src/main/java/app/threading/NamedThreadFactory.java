/*
 * Thread factory that gives each created thread the same name and daemon flag, both fixed at
 * construction; newThread returns an unstarted thread wrapping the runnable.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

/**
* Creates threads with a fixed name and daemon flag.
*/
public final class NamedThreadFactory implements ThreadFactory {
	public final boolean daemon;
	public final String namePrefix;

	public NamedThreadFactory(String namePrefix, boolean daemon) {
		this.namePrefix = namePrefix;
		this.daemon = daemon;
	}

	@Override
	public final Thread newThread(Runnable runnable) {
	  String prefix = namePrefix;
	  boolean daemon = this.daemon;
	  // The name is the prefix itself with no counter, so all threads from one factory share it.
	  Thread thread = new Thread(runnable, prefix);
	  thread.setDaemon(daemon);
	  return thread;
	}
}
