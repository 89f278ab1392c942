/*
 * One LiveData observer class holds four handlers selected by type; first and second hold the
 * captured objects that each handler casts. Type 0 restarts translation of the current query on
 * each download result. Types 1 and 2 take a translation state for one of two dictionary detail
 * screens, update the first result row and start a background search. Any other type uses the
 * emitted downloaded codes to decide, per language, whether to mark it used or unused, and then
 * detaches observers.
 */
package app.base;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.CountryData;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import app.dictionary.adapter.ViewData;
import app.dictionary.detail.DictionaryDetailFragment;
import app.dictionary.detail.SearchClickLambda;
import app.dictionary.detail.SearchSuggestionCoroutineKt;
import app.dictionary.detail.SearchTwoTextsLambda;
import app.dictionary.detail2.NoResultsCheckCoroutineKt;
import app.dictionary.detail2.SearchFromEditText;
import app.dictionary.detail2.SearchWithTextPair;
import app.nav.AdUtils;
import app.solmevia.SolmeViaPackFragment;
import app.solmevia.SetLanguageUsedOffCoroutine;
import app.solmevia.SetLanguageUsedOnCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.OnCompleteListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;


import kotlinx.coroutines.Dispatchers;

public final class ResultObserver implements Observer {

	/**
	 * 0, 1 and 2 select explicit handlers; any other value runs the language-usage branch.
	 */
	public final int type;

	public final Object first;

	public final Object second;

	public ResultObserver(Object obj, int i, Object obj2) {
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
				LanguageViewModel.DownloadResult downloadResult = (LanguageViewModel.DownloadResult) obj;
				Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
				Intrinsics.checkNotNullParameter(onCompleteListener, "$processTranslation");
				Intrinsics.checkNotNullParameter(downloadResult, "it");
				// The download result is only null-checked; every result, of whatever kind,
				// triggers a fresh translation reported to the captured listener.
				baseViewModel.translateCurrentQuery().addOnCompleteListener(onCompleteListener);
				return;
			case 1:
				DictionaryDetailFragment dictionaryDetailFragment = (DictionaryDetailFragment) this.first;
				View view = (View) this.second;
				LanguageViewModel.TranslationState translationState = (LanguageViewModel.TranslationState) obj;
				Intrinsics.checkNotNullParameter(dictionaryDetailFragment, "this$0");
				Intrinsics.checkNotNullParameter(view, "$view");
				// On an error the keyboard is hidden when the fragment still has an activity. The
				// loading animation, autocomplete list and search history are then hidden, and the
				// result row is left unchanged.
				if (translationState.error != null) {
					FragmentActivity activity = dictionaryDetailFragment.getActivity();
					if (activity != null) {
						AdUtils.Companion adUtils = dictionaryDetailFragment.getAdUtils();
						adUtils.getClass();
						AdUtils.hideKeyboard(activity);
					}
					((ConstraintLayout) view.findViewById(R.id.animation_layout)).setVisibility(8);
					((LottieAnimationView) view.findViewById(R.id.animation_view)).cancelAnimation();
					((RecyclerView) view.findViewById(R.id.autoCompleteRecyclerView)).setVisibility(8);
					((LinearLayout) view.findViewById(R.id.searchHistoryLayout)).setVisibility(8);
				} else {
					StringBuilder sb = new StringBuilder();
					// String.valueOf turns a null text into the string "null", which is neither
					// the placeholder nor empty, so it takes the first branch below.
					dictionaryDetailFragment.currentTranslation = String.valueOf(translationState.text);
					Log.e("DictionaryDetailResult2", ((EditText) view.findViewById(R.id.edittextSearchBar)).getText() + " -- " + ((Object) translationState.text));
					// The placeholder Translating... triggers neither lambda; an empty result runs
					// SearchTwoTextsLambda, and any other text runs SearchClickLambda.
					if (!Intrinsics.areEqual(dictionaryDetailFragment.currentTranslation, "Translating...") && !Intrinsics.areEqual(dictionaryDetailFragment.currentTranslation, "")) {
						dictionaryDetailFragment.runIfAttached(new SearchClickLambda(view, dictionaryDetailFragment));
					} else if (Intrinsics.areEqual(dictionaryDetailFragment.currentTranslation, "")) {
						dictionaryDetailFragment.runIfAttached(new SearchTwoTextsLambda(view, dictionaryDetailFragment));
					}
					// same language on both sides: the search text stands for its own translation
					if (Intrinsics.areEqual(dictionaryDetailFragment.toLanguageCode, dictionaryDetailFragment.fromLanguageCode)) {
						// Example: search text hello and translation hola give hello---hola; with
						// equal codes the row reads hello---hello whatever the translation.
						sb.append(((EditText) view.findViewById(R.id.edittextSearchBar)).getText());
						sb.append("---");
						sb.append(((EditText) view.findViewById(R.id.edittextSearchBar)).getText());
					} else {
						sb.append(((EditText) view.findViewById(R.id.edittextSearchBar)).getText());
						sb.append("---");
						sb.append(String.valueOf(translationState.text));
					}
					// The search runs on the IO dispatcher in the fragment's lifecycle scope, so
					// it is cancelled when that lifecycle ends, and it may finish after the row
					// below is updated.
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dictionaryDetailFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SearchSuggestionCoroutineKt.performSearchCoroutine(scope, view, dictionaryDetailFragment, continuation));
					// Replaces index 0, so displayItems must already hold at least one entry or
					// set throws IndexOutOfBoundsException.
					dictionaryDetailFragment.displayItems.set(0, new ViewData(1, sb));
					DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = dictionaryDetailFragment.detailAdapter;
					// With no adapter assigned, the update is skipped and the new row is only
					// stored in displayItems.
					if (dictionaryDetailRecyclerViewAdapter != null) {
						dictionaryDetailRecyclerViewAdapter.updateItems(dictionaryDetailFragment.displayItems, dictionaryDetailFragment.getAdSettings().nativeAd);
					}
				}
				return;
			case 2:
				app.dictionary.detail2.DictionaryDetailFragment dictionaryDetailFragment2 = (app.dictionary.detail2.DictionaryDetailFragment) this.first;
				View view2 = (View) this.second;
				LanguageViewModel.TranslationState translationState2 = (LanguageViewModel.TranslationState) obj;
				Intrinsics.checkNotNullParameter(dictionaryDetailFragment2, "this$0");
				Intrinsics.checkNotNullParameter(view2, "$view");
				Exception exc = translationState2.error;
				// For this screen an error is logged and the keyboard hidden, but no views change
				// visibility.
				if (exc != null) {
					Log.e("Error on translation", String.valueOf(exc));
					FragmentActivity activity2 = dictionaryDetailFragment2.getActivity();
					if (activity2 != null) {
						dictionaryDetailFragment2.getConnectivityHelper().getClass();
						AdUtils.hideKeyboard(activity2);
					}
				} else {
					StringBuilder sb2 = new StringBuilder();
					// The same null-to-string, placeholder and empty-text rules as the first
					// detail screen decide which lambda runs.
					dictionaryDetailFragment2.currentWord = String.valueOf(translationState2.text);
					if (!Intrinsics.areEqual(dictionaryDetailFragment2.currentWord, "Translating...") && !Intrinsics.areEqual(dictionaryDetailFragment2.currentWord, "")) {
						dictionaryDetailFragment2.runIfAttached(new SearchFromEditText(view2, dictionaryDetailFragment2));
					} else if (Intrinsics.areEqual(dictionaryDetailFragment2.currentWord, "")) {
						dictionaryDetailFragment2.runIfAttached(new SearchWithTextPair(view2, dictionaryDetailFragment2));
					}
					if (Intrinsics.areEqual(dictionaryDetailFragment2.getToLanguage(), dictionaryDetailFragment2.getFromLanguage())) {
						sb2.append(((EditText) view2.findViewById(R.id.edittextSearchBar)).getText());
						sb2.append("---");
						sb2.append(((EditText) view2.findViewById(R.id.edittextSearchBar)).getText());
					} else {
						sb2.append(((EditText) view2.findViewById(R.id.edittextSearchBar)).getText());
						sb2.append("---");
						sb2.append(String.valueOf(translationState2.text));
					}
					// Launched in the fragment's lifecycle scope on IO, the no-results check can
					// complete after the result row is replaced below.
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dictionaryDetailFragment2), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> NoResultsCheckCoroutineKt.NoResultsCheckCoroutine(view2, dictionaryDetailFragment2, continuation));
					dictionaryDetailFragment2.resultSections.set(0, new ViewData(1, sb2));
					DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter2 = dictionaryDetailFragment2.detailAdapter;
					if (dictionaryDetailRecyclerViewAdapter2 != null) {
						// No native ad is passed for this screen.
						dictionaryDetailRecyclerViewAdapter2.updateItems(dictionaryDetailFragment2.resultSections, null);
					}
				}
				return;
			default:
				List list = (List) this.first;
				SolmeViaPackFragment solmeViaPackFragment = (SolmeViaPackFragment) this.second;
				List<String> list2 = (List) obj;
				// Each language launches at most one coroutine. A code match that passes the age
				// check marks it used. If at least one code passed the age check but none matched,
				// it is marked unused. With no qualifying code, nothing runs.
				Iterator it = list.iterator();
				while (it.hasNext()) {
					CountryData countryData = (CountryData) it.next();
					boolean languageMatched = false;
					boolean downloadDue = false;
					for (String str : list2) {
						long timeInMillis = Calendar.getInstance().getTimeInMillis();
						Integer downloadingTimestamp = countryData.getDownloadingTimestamp();
						// Throws if the language has no download timestamp; this is reached only
						// when the emitted code list is non-empty.
						Intrinsics.checkNotNull(downloadingTimestamp);
						// only downloads started more than 120 seconds ago are handled
						if (TimeUnit.MILLISECONDS.toSeconds(timeInMillis - downloadingTimestamp.intValue()) > 120) {
							downloadDue = true;
							if (StringsKt.equals(countryData.getLanguageCode(), str, false)) {
								languageMatched = true;
								break;
							}
						}
					}
					if (languageMatched) {
						// The coroutines run on fresh IO scopes not bound to the fragment, so they
						// can outlive its view.
						BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLanguageUsedOnCoroutine(solmeViaPackFragment, countryData, null));
					} else if (downloadDue) {
						BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLanguageUsedOffCoroutine(solmeViaPackFragment, countryData, null));
					}
				}
				// Observers are removed for the view lifecycle owner, so only the ones registered
				// with that owner are detached.
				solmeViaPackFragment.getViewModel().getSuggestions().removeObservers(solmeViaPackFragment.getViewLifecycleOwner());
				return;
		}
	}
}
