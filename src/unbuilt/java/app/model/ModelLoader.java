package app.model;

import android.graphics.Matrix;

import app.camera.CameraTextResult;
import app.codec.ModelStatus;
import app.encoding.Loadable;
import app.encoding.ModelInput;
import app.error.ModelException;
import app.event.Listener;
import app.tasks.Continuation;
import app.tasks.Task;
import app.time.TimeSource;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
* Shared callback holder; the type of the held object depends on the constructor used.
*/
public final class ModelLoader implements Continuation, Loadable {
	/**
	 * Holds a TimeSource, a Set, a TranslateModelLoader or a Matrix depending on the constructor;
	 * each method casts it to the type it needs.
	 */
	public final Object handlerObject;

	public ModelLoader(int kind) {
		// kind 3 holds a listener set, every other kind a minute-based time source
		if (kind != 3) {
			handlerObject = new TimeSource(TimeUnit.MINUTES);
		} else {
			handlerObject = new LinkedHashSet<>();
		}
	}

	@Override
	public final Object then(Task task) throws ModelException {
		TranslateModelLoader loader = (TranslateModelLoader) this.handlerObject;
		// Cleared before any throw, so it is null on every exit path.
		loader.pendingDownload = null;
		Exception exception = task.getException();
		if (exception != null) {
			// Double the retry delay (at least 1s), cap it at 60s, then add random jitter
			RetryBackoff backoff = loader.backoff;
			double max = Math.max(backoff.delay, 0.5);
			double doubled = max + max;
			backoff.delay = doubled;
			if (doubled > 60.0) {
				backoff.delay = 60.0;
				doubled = 60.0;
			}
			// The stored delay lands between doubled and twice doubled. For example, 0 becomes 1.0
			// and is then stored in [1, 2), and a capped 60 becomes 60 to 120.
			backoff.delay = Math.random() * backoff.delay + doubled;
		}
		if (exception != null || !((ModelStatus) task.getResult()).isDownloaded()) {
			// Code 13 covers both a failed task and a completed task whose model is not
			// downloaded. The cause is null in the second case.
			throw new ModelException(13, "Model not downloaded.", exception);
		}
		// A success resets the backoff so the next failure starts again from 1.
		loader.backoff.delay = 0.0;
		if (!loader.modelFile.exists()) {
			TranslateModelLoader.LOGGER.log("TranslateModelLoader", "No existing model file");
			throw new ModelException("No existing model file", 13);
		}
		return null;
	}

	public ModelLoader(Object handlerObject) {
		this.handlerObject = handlerObject;
	}

	public ModelLoader(TimeUnit unit) {
		handlerObject = new TimeSource(unit);
	}

	@Override
	public final Object wrapModel(Object model) {
		Matrix matrix = (Matrix) this.handlerObject;
		ModelInput inputModel = (ModelInput) model;
		return new CameraTextResult.TranslateRunnableWrapper(inputModel, matrix);
	}

	/**
	* Removes the given listener.
	*
	* @param listener the listener
	*/
	public final synchronized void removeListener(Listener listener) {
		((Set<Listener>) handlerObject).remove(listener);
	}
}
