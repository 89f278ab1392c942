package app.threading;

/**
* Runnable that renames the running thread while its work is performed.
*/
public abstract class NamedRunnable implements Runnable {
	public final String name;

	public NamedRunnable(String name, Object... args) {
	  this.name = BaseViewModel.format(name, args);
	}

	@Override
	public final void run() {
		Thread runningThread = Thread.currentThread();
		String originalThreadName = runningThread.getName();
		// Every run of this runnable gives the thread the same name.
		runningThread.setName(name);
		try {
			doWork();
		} finally {
			// Restored in finally, so a pooled thread keeps its own name even when doWork throws.
			runningThread.setName(originalThreadName);
		}
	}

	/**
	 * The work to perform.
	 */
	public abstract void doWork();

}
