/*
 * One LiveData observer class serves four unrelated screens. type picks the handler, and first and
 * second carry the objects that handler captured, so their runtime types must match the type given
 * to the constructor or the casts fail. Type 0 starts a translation of the view model's current
 * query whenever a string arrives. Type 1 rebuilds the conversation list, and type 2 fills the
 * video-lesson list filtered by category. Any other type reconciles downloaded language codes with
 * a list of languages and then detaches observers.
 */
package app.base;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.Conversation;
import com.eltefen.english.translate.language.translator.meaning.database.CountryData;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity;
import com.eltefen.english.translate.language.translator.meaning.language.RecentLanguageSaver;
import com.eltefen.english.translate.language.translator.meaning.language.RecentLanguageRemover;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.conversation.ConversationParentFragment;
import app.conversation.ui.ConversationAdapter;
import app.bravivel.BraviVelAdapter2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

import com.google.android.gms.tasks.OnCompleteListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import q6.BraviVelFragment;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;


import kotlinx.coroutines.Dispatchers;

public final class LiveDataObserver implements Observer {

	/**
	 * Selects the handler in onChanged: 0, 1 and 2 are explicit, and every other value takes the
	 * language-reconciliation branch.
	 */
	public final int type;

	public final Object first;

	public final Object second;

	public LiveDataObserver(Object obj, int i, Object obj2) {
		this.type = i;
		this.first = obj;
		this.second = obj2;
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object obj) {
		switch (this.type) {
			case 0:
				LanguageViewModel baseViewModel = (LanguageViewModel) this.first;
				OnCompleteListener onCompleteListener = (OnCompleteListener) this.second;
				String str = (String) obj;
				Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
				Intrinsics.checkNotNullParameter(onCompleteListener, "$processTranslation");
				// The emitted string itself is not read; each change triggers a new translation
				// whose completion goes to the captured listener.
				baseViewModel.translateCurrentQuery().addOnCompleteListener(onCompleteListener);
				return;
			case 1:
				Ref.ObjectRef objectRef = (Ref.ObjectRef) this.first;
				ConversationParentFragment conversationParentFragment = (ConversationParentFragment) this.second;
				List<Conversation> list = (List) obj;
				((ArrayList) objectRef.element).clear();
				Intrinsics.checkNotNullExpressionValue(list, "it");
				// Visibility 0 is View.VISIBLE and 8 is View.GONE. The clear button shows only
				// when conversations exist, and the empty-state message only when there are none.
				if (!list.isEmpty()) {
					((ImageButton) conversationParentFragment.requireView().findViewById(R.id.btnClear)).setVisibility(0);
					((LinearLayout) conversationParentFragment.requireView().findViewById(R.id.emptyReceiveMessage)).setVisibility(8);
				} else {
					((ImageButton) conversationParentFragment.requireView().findViewById(R.id.btnClear)).setVisibility(8);
					((LinearLayout) conversationParentFragment.requireView().findViewById(R.id.emptyReceiveMessage)).setVisibility(0);
				}
				for (Conversation conversation : list) {
					((ArrayList) objectRef.element).add(new ConversationModel(conversation.getId(), conversation.getMessage(), conversation.getPosition(), conversation.getFromLanguage(), conversation.getTranslation(), conversation.getToLanguage(), false, 64, null));
				}
				ConversationAdapter conversationAdapter = conversationParentFragment.conversationAdapter;
				if (conversationAdapter != null) {
					// The adapter receives the same list object the reference holds; after
					// submitting, the view scrolls to the last conversation.
					conversationAdapter.submitList((List) objectRef.element, false);
					((RecyclerView) conversationParentFragment.requireView().findViewById(R.id.conversationList)).scrollToPosition(list.size() - 1);
					return;
				} else {
					// Reached when conversationAdapter has not been assigned yet; the call throws,
					// so the line after it never runs.
					Intrinsics.throwUninitializedPropertyAccessException("conversationAdapter");
					throw null;
				}
			case 2:
				BraviVelFragment braviVelFragment = (BraviVelFragment) this.first;
				View view = (View) this.second;
				List<BraviVelModel> list2 = (List) obj;
				Intrinsics.checkNotNullParameter(braviVelFragment, "this$0");
				Intrinsics.checkNotNullParameter(view, "$view");
				Intrinsics.checkNotNullExpressionValue(list2, "it");
				// Matching lessons are appended to videoLessons, which this handler does not
				// clear, so they add to whatever the list already holds.
				for (BraviVelModel braviVelModel : list2) {
					Log.e("firebaseRepo", String.valueOf(braviVelFragment.category));
					// category "0" accepts every lesson
					if (Intrinsics.areEqual(braviVelModel.getCategory(), braviVelFragment.category) || Intrinsics.areEqual(braviVelFragment.category, "0")) {
						braviVelFragment.videoLessons.add(new BraviVelModel(braviVelModel.getCategory(), braviVelModel.getDate(), braviVelModel.getDescription(), braviVelModel.getDuration(), braviVelModel.getTitle(), braviVelModel.getVideoId()));
					}
				}
				BraviVelAdapter2 braviVelAdapter2 = braviVelFragment.braviVelAdapter;
				if (braviVelAdapter2 != null) {
					ArrayList<BraviVelModel> arrayList = braviVelFragment.videoLessons;
					Intrinsics.checkNotNullParameter(arrayList, "videoLessons");
					// toMutableList makes two separate copies, so later changes to lessons leave
					// allLessons and videoLessons as they are.
					braviVelAdapter2.allLessons = CollectionsKt.toMutableList((java.util.Collection) arrayList);
					braviVelAdapter2.lessons = CollectionsKt.toMutableList((java.util.Collection) arrayList);
					braviVelAdapter2.notifyDataSetChanged();
					ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_layout);
					shimmerFrameLayout.stopShimmer();
					shimmerFrameLayout.setVisibility(8);
					((RecyclerView) view.findViewById(R.id.braviVelViewAllList)).setVisibility(0);
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("braviVelAdapter");
				throw null;
			default:
				List list3 = (List) this.first;
				LanguageActivity languageActivity = (LanguageActivity) this.second;
				List<String> list4 = (List) obj;
				// For each language, a match on any downloaded code marks it as recent and stops
				// the inner loop. A language that matches no downloaded code is scheduled for
				// one removal after the inner loop.
				Iterator it = list3.iterator();
				while (it.hasNext()) {
					CountryData countryData = (CountryData) it.next();
					boolean matched = false;
					boolean expired = false;
					// With an empty code list this loop body never runs, both flags stay false,
					// and nothing is launched for this language.
					for (String str2 : list4) {
						long timeInMillis = Calendar.getInstance().getTimeInMillis();
						Integer downloadingTimestamp = countryData.getDownloadingTimestamp();
						// Throws if the language has no download timestamp; this is reached only
						// when at least one code was emitted.
						Intrinsics.checkNotNull(downloadingTimestamp);
						// only downloads started more than 120 seconds ago are handled
						if (TimeUnit.MILLISECONDS.toSeconds(timeInMillis - downloadingTimestamp.intValue()) > 120) {
							expired = true;
							if (StringsKt.equals(countryData.getLanguageCode(), str2, false)) {
								// Each save runs on its own IO-dispatcher scope that is not tied
								// to the activity's lifecycle, so onChanged returns before the
								// save finishes.
								BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecentLanguageSaver(languageActivity, countryData, null));
								matched = true;
								break;
							}
						}
					}
					if (expired && !matched) {
						BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecentLanguageRemover(languageActivity, countryData, null));
					}
				}
				// Detaches every observer the activity registered on the suggestions data, so
				// further emissions no longer reach them.
				languageActivity.languageViewModel().getSuggestions().removeObservers(languageActivity);
				return;
		}
	}
}
