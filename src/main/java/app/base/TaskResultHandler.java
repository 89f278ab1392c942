package app.base;

import ja.OnCompleteListener;
import ja.Task;

import lg.Intrinsics;

/**
 * Completion listener for translation tasks, with the branch picked by type. Every branch ends in
 * owner.initModels(), so the models are reinitialised whether or not the task succeeded.
 */
public final class TaskResultHandler implements OnCompleteListener {

	public final int type;

	public final BaseViewModel owner;

	public TaskResultHandler(BaseViewModel baseViewModel, int i) {
		this.type = i;
		this.owner = baseViewModel;
	}

	@Override
	public final void onComplete(Task task) {
		// type 0 publishes the translation outcome; every type then reinitialises the models
		switch (this.type) {
			case 0:
				BaseViewModel baseViewModel = this.owner;
				Intrinsics.f("this$0", baseViewModel);
				Intrinsics.f("task", task);
				// On success the task result is cast to String and the error slot is left null. On
				// failure only the exception is carried, so observers can tell the two apart by
				// whether error is set.
				if (task.p()) {
					baseViewModel.translationResult.setValue(new BaseViewModel.TranslationState((String) task.l(), null));
				} else {
					baseViewModel.translationResult.setValue(new BaseViewModel.TranslationState(null, task.k()));
				}
				baseViewModel.initModels();
				return;
			case 1:
				BaseViewModel baseViewModel2 = this.owner;
				Intrinsics.f("this$0", baseViewModel2);
				Intrinsics.f("it", task);
				baseViewModel2.initModels();
				return;
			default:
				BaseViewModel baseViewModel3 = this.owner;
				Intrinsics.f("this$0", baseViewModel3);
				Intrinsics.f("it", task);
				baseViewModel3.initModels();
				return;
		}
	}
}
