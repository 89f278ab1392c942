/*
 * Shows a checkbox mirroring AppSession's enabled flag, two rows that open LanguageActivity to
 * choose the "from" or "to" language, and a row that swaps in LearnMoreFragment. It changes the
 * host activity's back button, close button and page title, and puts the title back to the
 * settings string in onDestroy. Language choices return through onActivityResult and go to a
 * LanguageViewModel fetched lazily from Koin, whose loading and intent-event streams are observed
 * for the view's lifetime. Looked-up views are cached in viewCache until onDestroyView empties it.
 */
package app.dictionary.detail2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.base.LanguageViewModel;
import app.camera.handlers.ClickListener;
import app.camera.handlers.DispatchingClickListener;
import app.camera.handlers.MultiObserver;
import app.nav.AdUtils;
import app.overlay.AppSession;
import clipboard.ClickHandler;
import clipboard.ObserverDispatcher;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity;
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.LinkedHashMap;

import kotlinx.coroutines.BuildersKt;

import kotlin.LazyKt;

public final class MagicTransFragment extends Fragment implements View.OnClickListener {
   /**
    * Resolved on the first getValue() through TranslationViewModelLazy; onViewCreated and
    * onActivityResult both go through it, so they share one LanguageViewModel instance.
    */
   public final Lazy translationViewModel$delegate;
   /**
    * Holds the AdUtils instance from Koin, fetched only when the learn-more row is first clicked.
    */
   public final Lazy bottomSheetProvider$delegate;
   /**
    * Maps Integer view ids to found views; only findCachedView fills it, and onDestroyView empties
    * it so views from a destroyed hierarchy are never returned after the view is recreated.
    */
   public LinkedHashMap viewCache;
   public static final int $stable;

   public MagicTransFragment() {
      super();
      this.viewCache = new LinkedHashMap<>();
      this.translationViewModel$delegate = LazyKt.lazy(new TranslationViewModelLazy(this));
      this.bottomSheetProvider$delegate = LazyKt.lazy(new FragmentDialogProviderLazy(this));
   }

   // Finds a view under the fragment's root view and remembers it until the view is destroyed.
   public final View findCachedView(int resId) {
      LinkedHashMap cache = this.viewCache;
      View view = (View)cache.get(resId);
      // A miss is not cached: when there is no root view yet, or the id is not in it, null is
      // returned and the next call searches again.
      if (view == null) {
         View rootView = getView();
         if (rootView != null) {
            view = rootView.findViewById(resId);
            if (view != null) {
               cache.put(resId, view);
               return view;
            }
         }
         view = null;
      }

      return view;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ((ImageView)this.requireActivity().findViewById(R.id.imageBack)).setVisibility(0);
      ((ImageView)this.requireActivity().findViewById(R.id.imageClose)).setVisibility(4);
      return inflater.inflate(R.layout.fragment_wizardry_translate, container, false);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Runs on every resume, so the checkbox picks up changes to AppSession's flag made while
      // this screen was not in the foreground.
      View checkBox = this.findCachedView(R.id.magicTransChkBox);
      ((MaterialCheckBox)checkBox).setChecked(AppSession.getInstance().isEnabled());
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      ((ImageView)this.requireActivity().findViewById(R.id.imageBack)).setOnClickListener(this);
      ((ConstraintLayout)this.findCachedView(R.id.nativeLangLayout)).setOnClickListener(this);
      ((ConstraintLayout)this.findCachedView(R.id.langTranslatedLayout)).setOnClickListener(this);
      ((ConstraintLayout)this.findCachedView(R.id.learnMoreLayout)).setOnClickListener(this);
      ((TextView)this.requireActivity().findViewById(R.id.pageTitle)).setText((CharSequence)this.getResources().getString(R.string.str_wizardry_translate));
      // Publishes the host activity on the shared AppSession instance each time the view is
      // created.
      AppSession.getInstance().activity = this.requireActivity();
      ((TextView)view.findViewById(R.id.magicTransLabel)).setOnClickListener(new DispatchingClickListener(4, view));
      ((TextView)view.findViewById(R.id.magicTransLabelSub)).setOnClickListener(new ClickHandler(5, view));
      ((MaterialCheckBox)view.findViewById(R.id.magicTransChkBox)).setOnClickListener(new ClickListener(7, this));
      ((LanguageViewModel)this.translationViewModel$delegate.getValue()).isLoading().observe(this.getViewLifecycleOwner(), new MultiObserver(7, this));
      View checkBox = this.findCachedView(R.id.magicTransChkBox);
      ((MaterialCheckBox)checkBox).setChecked(AppSession.getInstance().isEnabled());
      ((LanguageViewModel)this.translationViewModel$delegate.getValue()).getIntentEvent().observe(this.getViewLifecycleOwner(), new ObserverDispatcher(12, this));
      // Launched in the fragment's lifecycleScope rather than the view's, so the label coroutine
      // is cancelled only when the fragment itself is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetLanguageLabelsCoroutineKt.setLanguageLabelsCoroutine(this, continuation));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      BaseBundle args = this.getArguments();
      if (args != null) {
         args.getString("param1");
         args.getString("param2");
      }

   }

   @Override
   public final void onDestroy() {
      // The title below is set back to the settings string, undoing the title set in
      // onViewCreated; requireActivity() throws if the fragment is already detached at this point.
      super.onDestroy();
      ((TextView)this.requireActivity().findViewById(R.id.pageTitle)).setText((CharSequence)this.getResources().getString(R.string.str_settings));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Both language rows use request code 2 and differ only in the langClick extra ("from" or
      // "to"), so onActivityResult handles them the same way; any other view id does nothing.
      switch (view.getId()) {
         case R.id.nativeLangLayout:
            Intent fromIntent = new Intent(this.requireActivity(), LanguageActivity.class);
            fromIntent.putExtra("langClick", "from");
            this.startActivityForResult(fromIntent, 2);
            return;
         case R.id.imageBack:
            this.requireActivity().getSupportFragmentManager().popBackStack();
            break;
         case R.id.learnMoreLayout:
            LearnMoreFragment learnMoreFragment = new LearnMoreFragment();
            AdUtils bottomSheetProvider = (AdUtils)this.bottomSheetProvider$delegate.getValue();
            FragmentActivity activity = this.requireActivity();
            // getValue() above triggers the Koin lookup on first use; replaceFragmentWithBackStack
            // itself is called statically and puts LearnMoreFragment into menuFrameLayout.
            bottomSheetProvider.getClass();
            AdUtils.replaceFragmentWithBackStack(learnMoreFragment, activity, R.id.menuFrameLayout);
            break;
         case R.id.langTranslatedLayout:
            Intent toIntent = new Intent(this.requireActivity(), LanguageActivity.class);
            toIntent.putExtra("langClick", "to");
            this.startActivityForResult(toIntent, 2);
            break;
         default:
            return;
      }

   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      String message = "6. called home Activity " + requestCode;
      Log.e("toCountry", message);
      // Only a result for request code 2 with resultCode -1 and a non-null Intent is forwarded;
      // for example, a picker closed with any other result code leaves the view model untouched.
      if (requestCode == 2 && resultCode == -1 && data != null) {
         ((LanguageViewModel)this.translationViewModel$delegate.getValue()).setIntentEvent(data);
         MenuActivity.Companion.setVisible(true);
      }

   }

   static {
      $stable = 0;
   }
}
