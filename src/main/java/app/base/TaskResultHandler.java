/*
 * Completion listener for a task owned by a LanguageViewModel. type decides whether the outcome is
 * published to the view model's translation state before the models are reinitialised.
 */
package app.base;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class TaskResultHandler implements OnCompleteListener {

	/**
	 * Any value other than 0 only reinitialises the models; 1 and the default branch behave the
	 * same.
	 */
	public final int type;

	public final LanguageViewModel owner;

	public TaskResultHandler(LanguageViewModel baseViewModel, int i) {
		this.type = i;
		this.owner = baseViewModel;
	}

	@Override
	public final void onComplete(Task task) {
		// type 0 publishes the translation outcome; every type then reinitialises the models
		switch (this.type) {
			case 0:
				LanguageViewModel baseViewModel = this.owner;
				Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
				Intrinsics.checkNotNullParameter(task, "task");
				if (task.isSuccessful()) {
					// A success stores the result as text with no error. A failure stores no text
					// and the task's exception, which observers read as the error case.
					baseViewModel.translationState.setValue(new LanguageViewModel.TranslationState((String) task.getResult(), null));
				} else {
					baseViewModel.translationState.setValue(new LanguageViewModel.TranslationState(null, task.getException()));
				}
				baseViewModel.initModels();
				return;
			case 1:
				LanguageViewModel baseViewModel2 = this.owner;
				Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
				Intrinsics.checkNotNullParameter(task, "it");
				baseViewModel2.initModels();
				return;
			default:
				LanguageViewModel baseViewModel3 = this.owner;
				Intrinsics.checkNotNullParameter(baseViewModel3, "this$0");
				Intrinsics.checkNotNullParameter(task, "it");
				baseViewModel3.initModels();
				return;
		}
	}
}
