/*
 * Bottom sheet that lists languages and passes the chosen one back through the activity-scoped
 * LanguageViewModel. onViewCreated builds the list and launches LanguageClipboardSearchCoroutine,
 * which observes the dictionary database's getAll results with this fragment as lifecycle owner. A
 * selection packs the language's name and code into an Intent, sets it on the view model's
 * pendingIntent and dismisses the sheet. Views are reached through getViewCached, whose id-to-view
 * map is emptied in onDestroyView so a recreated view hierarchy never gets stale references.
 */
package app.language.clipboard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.base.LanguageViewModel;

import java.util.LinkedHashMap;

public final class LanguageClipboardFragment extends BottomSheetDialogFragment implements app.language.clipboard.LanguageAdapter.LanguageSelectListener {
    public static final int DEFAULT_INT = 0;
    public LanguageAdapter languageClipboardListAdapter;
    /**
     * Maps a view id to its found view, holding entries only for the current view hierarchy.
     */
    public LinkedHashMap viewCache;
    /**
     * Resolved on first use through ViewModelLazy, scoped to the host activity, so other fragments
     * of that activity share the same instance.
     */
    public final kotlin.Lazy viewModel;

    public LanguageClipboardFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        this.viewModel = kotlin.LazyKt.lazy(new ViewModelLazy(this));
        // Lazy AdUtils lookup; the result is not kept.
        kotlin.LazyKt.lazy(new PreferencesLazy(this));
    }

    @Override
    public final int getTheme() {
        return com.eltefen.english.translate.language.translator.meaning.R.style.CustomBottomSheetDialogTheme;
    }

    /**
     * Returns the cached view for the id, or finds it under the current root view and caches it.
     * It returns null without caching when there is no root view yet or no view has that id, so a
     * later call searches again.
     */
    public final View getViewCached(int i) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void onLanguageSelected(CountryName languageModelItem) {
        Intent intent = new Intent();
        // toName and toCountry both carry getCountryName, while toCode carries the language code.
        intent.putExtra("toName", languageModelItem.getCountryName());
        intent.putExtra("toCode", languageModelItem.getLanguageCode());
        intent.putExtra("toCountry", languageModelItem.getCountryName());
        ((LanguageViewModel) viewModel.getValue()).pendingIntent.setValue(intent);
        dismiss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Below API 27 the dialog keeps its default window background.
        if (Build.VERSION.SDK_INT >= 27) {
            Window window = onCreateDialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The first layer has no color set, so it draws nothing; the second is a solid
                // white rectangle (shape 0 is RECTANGLE, color -1 is 0xFFFFFFFF).
                GradientDrawable dimDrawable = new GradientDrawable();
                GradientDrawable navigationBarDrawable = new GradientDrawable();
                navigationBarDrawable.setShape(0);
                navigationBarDrawable.setColor(-1);
                Drawable[] layers = {dimDrawable, navigationBarDrawable};
                LayerDrawable windowBackground = new LayerDrawable(layers);
                // Insetting the white layer's top by the full display height leaves it covering
                // only the area below one screen height; with heightPixels 2000 it starts 2000 px
                // below the window's top.
                windowBackground.setLayerInsetTop(1, metrics.heightPixels);
                window.setBackgroundDrawable(windowBackground);
            }
        }
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = com.eltefen.english.translate.language.translator.meaning.R.layout.fragment_language_clipboard;
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        View inflate = layoutInflater.inflate(i, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the destroyed hierarchy so getViewCached looks them up again in
        // the next one.
        this.viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FragmentActivity requireActivity = requireActivity();
        // The adapter gets this fragment as its LanguageSelectListener, so a row tap ends in
        // onLanguageSelected.
        this.languageClipboardListAdapter = new LanguageAdapter(this, requireActivity);
        // Stable ids have to be set before the adapter is attached to the RecyclerView, which
        // happens below; RecyclerView throws if they are changed while observers are registered.
        this.languageClipboardListAdapter.setHasStableIds(true);
        Context context = getContext();
        if (context != null) {
            context.getApplicationContext();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        ((RecyclerView) getViewCached(com.eltefen.english.translate.language.translator.meaning.R.id.languageList)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) getViewCached(com.eltefen.english.translate.language.translator.meaning.R.id.languageList)).setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        RecyclerView recyclerView = (RecyclerView) getViewCached(com.eltefen.english.translate.language.translator.meaning.R.id.languageList);
        LanguageAdapter languageClipboardListAdapter = this.languageClipboardListAdapter;
        if (languageClipboardListAdapter == null) {
            // Kotlin lateinit guard; with the assignment above it does not fire.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("languageClipboardListAdapter");
            throw null;
        }
        recyclerView.setAdapter(languageClipboardListAdapter);
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
        // The database observation is started from a coroutine on the main dispatcher because
        // LiveData.observe must be called on the main thread.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LanguageClipboardSearchCoroutine(LanguageClipboardFragment.this, null));
        ((TextView) getViewCached(com.eltefen.english.translate.language.translator.meaning.R.id.txtAllLanguageLabel)).setText(getString(com.eltefen.english.translate.language.translator.meaning.R.string.str_search_language));
    }
}
