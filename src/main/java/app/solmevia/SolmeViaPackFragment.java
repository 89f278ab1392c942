/*
 * Fragment that shows languages in two RecyclerViews, a full list and a recently-used list, below
 * a search bar that filters the full list. onCreateView inflates the layout. onViewCreated then
 * wires, in this order, the adapters, the layout managers, the view-model observer, the search
 * listeners and a background load; the search listeners read languageAdapter, so the adapters must
 * come first. Views are looked up through findViewByIdCached, whose map is emptied in
 * onDestroyView. A download click checks the network and then records the language as recently
 * used through InsertRecentLanguageData. Selecting a language opens a confirmation dialog, kept in
 * the dialog field so that onDestroy can dismiss it.
 */
package app.solmevia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.LanguageViewModel;
import app.language.tasks.LanguageListAdapter;
import app.nav.AdUtils;
import app.nav.UiUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;




/**
 * Serves as the click listener for the activity's back image, as the ListCallback of
 * LanguageListAdapter and as the selection listener of RecentLanguageAdapter.
 */
public final class SolmeViaPackFragment extends Fragment implements View.OnClickListener, LanguageListAdapter.ListCallback, RecentLanguageAdapter.OnLanguageSelectListener {
    public static final int DEFAULT_FLAG;
    /**
     * Confirmation dialog most recently built by onLanguageSelected. It is replaced on each
     * selection, is null when no context was available, and is dismissed in onDestroy if it is
     * showing.
     */
    public AlertDialog dialog;
    /**
     * Set in onViewCreated; SearchTextWatcher throws if it runs while this is still null.
     */
    public LanguageListAdapter languageAdapter;
    public RecentLanguageAdapter languageAdapterRecent;
    /**
     * Resolves AdUtils from Koin on first use; used here to hide the keyboard and to check
     * connectivity.
     */
    public final Lazy networkHelper = LazyKt.lazy(new HelperInitializer(this));
    public View rootView;
    /**
     * Maps view ids to views found under getView(). The entries are valid for one view hierarchy
     * only, which is why the map is cleared in onDestroyView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Resolves the LanguageViewModel through Koin on the first getViewModel call.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this));

    static {
        DEFAULT_FLAG = 0;
    }

    public SolmeViaPackFragment() {
        new ArrayList<>();
    }

    /**
     * Returns the view with the given id from the current fragment view and remembers each hit, so
     * later lookups skip findViewById. Misses are not stored: with no view yet, or no such id, it
     * returns null and searches again on the next call. For example, the first call for
     * edittextSearchBar searches the tree and stores the result, and every later call reads the
     * map until onDestroyView clears it.
     */
    public final View findViewByIdCached(int i) {
        LinkedHashMap viewCache = this.viewCache;
        // The int id is boxed to an Integer key for the map.
        View view = (View) viewCache.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(i);
                if (view != null) {
                    viewCache.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Returns the same instance on every call once the lazy has resolved it.
     */
    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Called by LanguageListAdapter when a download is requested for a language. Any pending query
     * is cleared first, which through SearchTextWatcher restores the recently-used section, and
     * the keyboard is hidden. With no context nothing more happens; offline it shows a toast;
     * online it records the language as recently used.
     */
    @Override
    public final void onLanguageDownloadClick(final CountryName country) {
        if ((((EditText) findViewByIdCached(R.id.edittextSearchBar)).getText().toString().length() > 0 ? 1 : 0) != 0) {
            ((EditText) findViewByIdCached(R.id.edittextSearchBar)).setText("");
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ((AdUtils) networkHelper.getValue()).getClass();
                AdUtils.hideKeyboard(activity);
            }
        }
        Context context = getContext();
        if (context != null) {
            ((AdUtils) networkHelper.getValue()).getClass();
            // Connectivity is checked on the main thread before any work is launched.
            if (AdUtils.isNetworkConnected(context)) {
                // Runs on an IO scope. It copies the country into a RecentLanguageUsedList and
                // hands that to InsertRecentLanguageData on a Main scope, tagged with the source
                // "downloadClick".
                @DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.offline_language.SolmeViaPackFragment$onLanguageDownloadClick$2$1", f = "SolmeViaPackFragment.kt", l = {}, m = "invokeSuspend")
                final class DownloadClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                    @Override
                    public final Object invokeSuspend(Object obj) {
                        ResultKt.throwOnFailure(obj);
                        SolmeViaPackFragment fragment = SolmeViaPackFragment.this;
                        CountryName countryName = country;
                        fragment.getClass();
                        // The first argument is null; the other seven fields come straight from
                        // the CountryName.
                        RecentLanguageUsedList recentLanguage = new RecentLanguageUsedList(null, countryName.getCountryName(),
                                countryName.getCountryCode(), countryName.getLanguageCode(), countryName.getFlag(), countryName.getDownloadable(),
                                countryName.getIsdownloaded(), countryName.getCountry_id());
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // The insert starts from a fresh Main-dispatcher scope rather than the
                        // lifecycle scope, so it is not cancelled with the fragment. This
                        // coroutine returns without waiting for it.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new InsertRecentLanguageData("downloadClick", fragment, recentLanguage, countryName).insertRecentLanguageData(continuation));
                        return Unit.INSTANCE;
                    }

                    public DownloadClickCoroutine(Continuation<? super DownloadClickCoroutine> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                        // Builds a fresh instance for each start; the only state is the captured
                        // fragment and country.
                        return (Continuation<Unit>) (Continuation) new DownloadClickCoroutine((Continuation) continuation);
                    }

                    @Override // kg.Function2
                    public final Object invoke(Object obj, Object obj2) {
                        return ((DownloadClickCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                // A null continuation works here because launch calls create with its own
                // completion before running the body.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadClickCoroutine(null));
            } else {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Offline, the turn_on_internet string is shown as a toast, but only while an
                    // activity is attached.
                    String message = getString(R.string.turn_on_internet);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.turn_on_internet)");
                    UiUtils.showToast(activity, message);
                }
            }
        }
    }

    /**
     * Called by RecentLanguageAdapter when a language is chosen. It launches on the lifecycle
     * scope with the Main dispatcher, so the dialog is built on the UI thread and the coroutine is
     * cancelled with the fragment's lifecycle.
     */
    @Override
    public final void onLanguageSelected(final CountryName country) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        @DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.offline_language.SolmeViaPackFragment$onSolmeViaDownloadClick$1", f = "SolmeViaPackFragment.kt", l = {}, m = "invokeSuspend")
        final class ShowDeleteDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                Activity activity = SolmeViaPackFragment.this.getActivity();
                AlertDialog alertDialog = null;
                Boolean isFinishing;
                if (activity != null) {
                    isFinishing = activity.isFinishing();
                } else {
                    isFinishing = null;
                }
                // A detached fragment has no activity, and checkNotNull then throws; a finishing
                // activity gets no dialog.
                Intrinsics.checkNotNull(isFinishing);
                if (!isFinishing) {
                    final SolmeViaPackFragment fragment = SolmeViaPackFragment.this;
                    View content = fragment.requireActivity().findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(content, "requireActivity().findVi\u2026yId(android.R.id.content)");
                    ViewGroup viewGroup = (ViewGroup) content;
                    // Inflated against the activity's content view only for layout params and not
                    // attached to it; the dialog takes the view through setView.
                    View popupView = LayoutInflater.from(fragment.getContext())
                            .inflate(R.layout.delete_language_popup, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(popupView, "from(context)\n          \u2026_popup, viewGroup, false)");
                    // The buttons are read from the popup. The title built next joins str_delete,
                    // the first space-separated word of the country name, str_language and " ?". A
                    // name "Chinese Simplified" contributes "Chinese", and a name without spaces
                    // is used whole.
                    View okButton = (TextView) popupView.findViewById(R.id.btn_ok);
                    View cancelButton = (TextView) popupView.findViewById(R.id.btn_cancel);
                    ((TextView) popupView.findViewById(R.id.popup_title))
                            .setText(fragment.getString(R.string.str_delete)
                            + " " + (String) StringsKt.split(country.getCountryName(), new String[]{" "}, false, 0).get(0) + " "
                            + fragment.getString(R.string.str_language)
                            + " ?");
                    Context context = fragment.getContext();
                    AlertDialog.Builder builder;
                    // Without a context, the builder and the dialog both stay null: nothing is
                    // shown, and the dialog field is set to null.
                    if (context != null) {
                        builder = new AlertDialog.Builder(context);
                    } else {
                        builder = null;
                    }
                    if (builder != null) {
                        builder.setView(popupView);
                    }
                    if (builder != null) {
                        alertDialog = builder.create();
                    }
                    fragment.dialog = alertDialog;
                    if (alertDialog != null) {
                        // Not cancelable, so the back key and taps outside the dialog do not close
                        // it.
                        alertDialog.setCancelable(false);
                    }
                    Dialog dialog = fragment.dialog;
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Transparent window background (color 0), so only the popup layout's
                            // own drawing shows.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                    }
                    Dialog shownDialog = fragment.dialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                    // The listeners are set after show(), and they attach even when no dialog was
                    // created.
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public final void onClick(View view) {
                            // Confirmation is delegated to app.camera.ClickHandler with the
                            // fragment and the chosen country.
                            new app.camera.ClickHandler(fragment, 7, country).onClick(view);
                        }
                    });
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public final void onClick(View view) {
                            // Reads the field at click time, so it dismisses whichever dialog is
                            // current at that moment.
                            AlertDialog deleteDialog = fragment.dialog;
                            if (deleteDialog != null) {
                                deleteDialog.dismiss();
                            }
                        }
                    });
                }
                return Unit.INSTANCE;
            }

            public ShowDeleteDialogCoroutine(Continuation<? super ShowDeleteDialogCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ShowDeleteDialogCoroutine((Continuation) continuation);
            }

            @Override // kg.Function2
            public final Object invoke(Object obj, Object obj2) {
                return ((ShowDeleteDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowDeleteDialogCoroutine(null));
    }

    /**
     * Required by ListCallback; item clicks need no action here.
     */
    @Override
    public final void onItemClick(CountryName countryName) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching, because the fragment manager adds the view and getView()
        // returns it afterwards for findViewByIdCached. Next, the activity's back image is made
        // visible (0) and its close image invisible (4, which keeps its space).
        this.rootView = layoutInflater.inflate(R.layout.fragment_offline_language_pack, viewGroup, false);
        ((ImageView) requireActivity().findViewById(R.id.imageBack)).setVisibility(0);
        ((ImageView) requireActivity().findViewById(R.id.imageClose)).setVisibility(4);
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The old views go away with the view hierarchy; clearing the map stops findViewByIdCached
        // from returning them after the view is recreated.
        this.viewCache.clear();
    }

    @Override
    public final void onDestroy() {
        // A showing dialog is dismissed before the fragment is destroyed, so its window does not
        // outlive the fragment.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Boolean isShowing;
            if (dialog != null) {
                isShowing = dialog.isShowing();
            } else {
                isShowing = null;
            }
            Intrinsics.checkNotNull(isShowing);
            if (isShowing) {
                AlertDialog shownDialog = this.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Taps on the activity's back image go to onClick here, which pops the back stack.
        Activity activity = getActivity();
        if (activity != null) {
            View imageView = (ImageView) activity.findViewById(R.id.imageBack);
            if (imageView != null) {
                imageView.setOnClickListener(this);
            }
        }
        Activity activity2 = getActivity();
        TextView textView = activity2 != null ? (TextView) activity2.findViewById(R.id.pageTitle) : null;
        if (textView != null) {
            textView.setText(getResources().getString(R.string.str_offline_language));
        }
        // Both adapters are created first; SearchTextWatcher, attached later, reads
        // languageAdapter.
        this.languageAdapterRecent = new RecentLanguageAdapter(this);
        FragmentActivity requiredActivity = requireActivity();
        (this.languageAdapter = new LanguageListAdapter(this, requiredActivity, "", "", "", "", "")).notifyDataSetChanged();
        RecyclerView.Adapter recentAdapter = this.languageAdapterRecent;
        if (recentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapterRecent");
            throw null;
        }
        recentAdapter.notifyDataSetChanged();
        getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Orientation 1 is vertical; each list gets its own vertical LinearLayoutManager.
        linearLayoutManager.setOrientation(1);
        ((RecyclerView) findViewByIdCached(R.id.languageList)).setHasFixedSize(true);
        ((RecyclerView) findViewByIdCached(R.id.languageList)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) findViewByIdCached(R.id.languageList)).setItemAnimator(new DefaultItemAnimator());
        RecyclerView recyclerView = (RecyclerView) findViewByIdCached(R.id.languageList);
        LanguageListAdapter languageListAdapter = this.languageAdapter;
        if (languageListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
        recyclerView.setAdapter(languageListAdapter);
        getContext();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(1);
        ((RecyclerView) findViewByIdCached(R.id.recentlyUsedList)).setHasFixedSize(true);
        ((RecyclerView) findViewByIdCached(R.id.recentlyUsedList)).setLayoutManager(linearLayoutManager2);
        ((RecyclerView) findViewByIdCached(R.id.recentlyUsedList)).setItemAnimator(new DefaultItemAnimator());
        RecyclerView recyclerView2 = (RecyclerView) findViewByIdCached(R.id.recentlyUsedList);
        RecentLanguageAdapter recentLanguageAdapter = this.languageAdapterRecent;
        if (recentLanguageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapterRecent");
            throw null;
        }
        recyclerView2.setAdapter(recentLanguageAdapter);
        // Registers the view-model observer from a lifecycle-scoped coroutine; see
        // ViewCreatedObserverCoroutine.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewCreatedObserverCoroutine(this, null));
        ((EditText) findViewByIdCached(R.id.edittextSearchBar)).setOnTouchListener(new SearchBarTouchListener(this));
        ((EditText) findViewByIdCached(R.id.edittextSearchBar)).addTextChangedListener(new SearchTextWatcher(this));
        // The last step runs on the IO dispatcher, after every listener is attached.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LanguagePackLoadCoroutine(this, null));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the back image is handled here: it pops the activity's fragment back stack.
        if (view.getId() == R.id.imageBack) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
            }
        }
    }
}
