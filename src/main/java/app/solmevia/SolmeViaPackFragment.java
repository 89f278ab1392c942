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
import app.nav.MessageUtils;

import ah.c_2;

import bg.Lazy;
import bg.Unit;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;

import coroutines.context.Continuation;

import fg.DebugMetadata;
import fg.SuspendLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kg.Function2;

import lg.Intrinsics;

import sg.n_2;

import u9.oa_2;

import ug.CoroutineScope;
import ug.Dispatchers;

import app.codec.gc_2;

import app.lazy.k9_2;

import zg.l_2;

/**
 * Screen listing downloadable offline language packs plus recently used ones. It handles download,
 * delete confirmation and search filtering.
 */
public final class SolmeViaPackFragment extends Fragment implements View.OnClickListener, LanguageListAdapter.OnLanguageItemListener, RecentLanguageAdapter.OnLanguageSelectListener {
    public static final int DEFAULT_FLAG;
    public AlertDialog dialog;
    public LanguageListAdapter languageAdapter;
    public RecentLanguageAdapter languageAdapterRecent;
    public final Lazy networkHelper = k9_2.B(new HelperInitializer(this));
    public View rootView;
    /**
     * Caches views by id from the root view. It is cleared when the view is destroyed so stale
     * views are not reused.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final Lazy viewModel = k9_2.B(new ViewModelInitializer(this));

    static {
        DEFAULT_FLAG = 0;
    }

    public SolmeViaPackFragment() {
        new ArrayList<>();
    }

    /**
     * Looks up a view under the fragment's view, caching hits only. It returns null when the view
     * is not yet created or the id is absent, and callers cast without checking.
     */
    public final View findViewByIdCached(int i) {
        LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(i);
        if (view == null) {
            View rootView = W;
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

    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onLanguageDownloadClick(final CountryName country) {
        // A non-empty search is cleared first so the full list is shown again after the download
        // starts.
        if ((((EditText) findViewByIdCached(R.id.edittextSearchBar)).getText().toString().length() > 0 ? 1 : 0) != 0) {
            ((EditText) findViewByIdCached(R.id.edittextSearchBar)).setText("");
            FragmentActivity activity = J();
            if (activity != null) {
                ((AdUtils) networkHelper.getValue()).getClass();
                AdUtils.hideKeyboard(activity);
            }
        }
        Context context = L();
        if (context != null) {
            ((AdUtils) networkHelper.getValue()).getClass();
            // Without a network the download is never started and the user gets a message instead.
            if (AdUtils.isNetworkAvailable(context)) {
                @DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.offline_language.SolmeViaPackFragment$onLanguageDownloadClick$2$1", f = "SolmeViaPackFragment.kt", l = {}, m = "invokeSuspend")
                final class DownloadClickCoroutine extends SuspendLambda implements Function2 {
                    @Override
                    public final Object invokeSuspend(Object obj) {
                        oa_2.z(obj);
                        SolmeViaPackFragment fragment = SolmeViaPackFragment.this;
                        CountryName countryName = country;
                        int i = SolmeViaPackFragment.DEFAULT_FLAG;
                        fragment.getClass();
                        // The first argument is null because this record's id is filled in later.
                        // The other fields are copied from the chosen country.
                        RecentLanguageUsedList recentLanguage = new RecentLanguageUsedList(null, countryName.getCountryName(),
                                countryName.getCountryCode(), countryName.getLanguageCode(), countryName.getFlag(), countryName.getDownloadable(),
                                countryName.getIsdownloaded(), countryName.getCountry_id());
                        c_2 defaultDispatcher = Dispatchers.a;
                        // The download coroutine is launched in a new scope not tied to the
                        // fragment lifecycle, so it keeps running if the screen is left.
                        oa_2.q(gc_2.d(l_2.a), null, new LanguageDownloadCoroutine("downloadClick", fragment, recentLanguage, countryName, null), 3);
                        return Unit.a;
                    }

                    public DownloadClickCoroutine(Continuation<? super DownloadClickCoroutine> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new DownloadClickCoroutine((Continuation) continuation);
                    }

                    @Override // kg.Function2
                    public final Object invoke(Object obj, Object obj2) {
                        return ((DownloadClickCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
                    }
                }
                // The outer coroutine runs off the main thread. It only builds the record and
                // hands off to the download launch.
                oa_2.q(gc_2.d(Dispatchers.b), null, new DownloadClickCoroutine(null), 3);
            } else {
                FragmentActivity activity = J();
                if (activity != null) {
                    String message = Q(R.string.turn_on_internet);
                    Intrinsics.e("getString(R.string.turn_on_internet)", message);
                    MessageUtils.showMessage(activity, message);
                }
            }
        }
    }

    @Override
    public final void onLanguageSelected(final CountryName country) {
        // The coroutine runs in the lifecycle scope, so it is cancelled if the fragment is
        // destroyed before it runs.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        c_2 defaultDispatcher = Dispatchers.a;
        @DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.offline_language.SolmeViaPackFragment$onSolmeViaDownloadClick$1", f = "SolmeViaPackFragment.kt", l = {}, m = "invokeSuspend")
        final class ShowDeleteDialogCoroutine extends SuspendLambda implements Function2 {
            @Override
            public final Object invokeSuspend(Object obj) {
                oa_2.z(obj);
                Activity activity = SolmeViaPackFragment.this.J();
                AlertDialog alertDialog = null;
                Boolean isFinishing;
                if (activity != null) {
                    isFinishing = activity.isFinishing();
                } else {
                    isFinishing = null;
                }
                // This throws if the activity is null, so the fragment must be attached when the
                // coroutine runs.
                Intrinsics.c(isFinishing);
                if (!isFinishing) {
                    final SolmeViaPackFragment fragment = SolmeViaPackFragment.this;
                    View content = fragment.s0().findViewById(android.R.id.content);
                    Intrinsics.e("requireActivity().findVi\u2026yId(android.R.id.content)", content);
                    ViewGroup viewGroup = (ViewGroup) content;
                    View popupView = LayoutInflater.from(fragment.L())
                            .inflate(R.layout.delete_language_popup, viewGroup, false);
                    Intrinsics.e("from(context)\n          \u2026_popup, viewGroup, false)", popupView);
                    View okButton = (TextView) popupView.findViewById(R.id.btn_ok);
                    View cancelButton = (TextView) popupView.findViewById(R.id.btn_cancel);
                    ((TextView) popupView.findViewById(R.id.popup_title))
                            .setText(fragment.Q(R.string.str_delete)
                            + " " + (String) n_2.d0(country.getCountryName(), new String[]{" "}).get(0) + " "
                            + fragment.Q(R.string.str_language)
                            + " ?");
                    Context context = fragment.L();
                    AlertDialog.Builder builder;
                    if (context != null) {
                        builder = new AlertDialog.Builder(context);
                    } else {
                        builder = null;
                    }
                    if (builder != null) {
                        // The inflated popup becomes the dialog's custom view.
                        builder.a.l = popupView;
                    }
                    if (builder != null) {
                        alertDialog = builder.a();
                    }
                    // The dialog is kept on the fragment so the cancel button and d0 can dismiss
                    // it.
                    fragment.dialog = alertDialog;
                    if (alertDialog != null) {
                        alertDialog.setCancelable(false);
                    }
                    Dialog dialog = fragment.dialog;
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A transparent window background lets the popup layout's own shape
                            // show.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                    }
                    Dialog shownDialog = fragment.dialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public final void onClick(View view) {
                            // Confirming launches the status update on a background dispatcher.
                            // The dialog stays open here, because only cancel dismisses it.
                            oa_2.q(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.b, new DeleteLanguageCoroutine(fragment, country, null), 2);
                        }
                    });
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public final void onClick(View view) {
                            AlertDialog deleteDialog = fragment.dialog;
                            if (deleteDialog != null) {
                                deleteDialog.dismiss();
                            }
                        }
                    });
                }
                return Unit.a;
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
                return ((ShowDeleteDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
            }
        }
        // Started on the main dispatcher because it inflates views and shows a dialog.
        oa_2.q(lifecycleScope, l_2.a, new ShowDeleteDialogCoroutine(null), 2);
    }

    @Override
    public final void onLanguageClick(CountryName countryName) {
    }

    @Override
    public final void b0(Bundle bundle) {
        super.b0(bundle);
        // param1 and param2 are read but their values are discarded.
        BaseBundle arguments = this.w_3;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f("inflater", layoutInflater);
        this.rootView = layoutInflater.inflate(R.layout.fragment_offline_language_pack, viewGroup, false);
        ((ImageView) s0().findViewById(R.id.imageBack)).setVisibility(0);
        ((ImageView) s0().findViewById(R.id.imageClose)).setVisibility(4);
        return this.rootView;
    }

    @Override
    public final void e0() {
        this.U = true;
        // Cached views belong to the destroyed view hierarchy and must not be returned after
        // recreation.
        this.viewCache.clear();
    }

    @Override
    public final void d0() {
        // A dialog still showing when the fragment is destroyed is dismissed, so the window is not
        // leaked.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Boolean isShowing;
            if (dialog != null) {
                isShowing = dialog.isShowing();
            } else {
                isShowing = null;
            }
            Intrinsics.c(isShowing);
            if (isShowing) {
                e.o_2 shownDialog = this.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
        }
        this.U = true;
    }

    @Override
    public final void p0(View view) {
        Intrinsics.f("view", view);
        Activity activity = J();
        if (activity != null) {
            View imageView = (ImageView) activity.findViewById(R.id.imageBack);
            if (imageView != null) {
                // The fragment handles the activity's back button itself, and onClick pops the
                // back stack.
                imageView.setOnClickListener(this);
            }
        }
        Activity activity2 = J();
        TextView textView = activity2 != null ? (TextView) activity2.findViewById(R.id.pageTitle) : null;
        if (textView != null) {
            textView.setText(P().getString(R.string.str_offline_language));
        }
        this.languageAdapterRecent = new RecentLanguageAdapter(this);
        FragmentActivity requiredActivity = s0();
        (this.languageAdapter = new LanguageListAdapter(this, requiredActivity, "", "", "", "", "")).o();
        RecyclerView.Adapter recentAdapter = this.languageAdapterRecent;
        if (recentAdapter == null) {
            Intrinsics.k("languageAdapterRecent");
            throw null;
        }
        recentAdapter.o();
        L();
        // Vertical layout (orientation 1).
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.m1(1);
        ((RecyclerView) findViewByIdCached(R.id.languageList)).setHasFixedSize(true);
        ((RecyclerView) findViewByIdCached(R.id.languageList)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) findViewByIdCached(R.id.languageList)).setItemAnimator(new DefaultItemAnimator());
        RecyclerView recyclerView = (RecyclerView) findViewByIdCached(R.id.languageList);
        LanguageListAdapter languageListAdapter = this.languageAdapter;
        if (languageListAdapter == null) {
            Intrinsics.k("languageAdapter");
            throw null;
        }
        recyclerView.setAdapter(languageListAdapter);
        L();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(1);
        linearLayoutManager2.m1(1);
        ((RecyclerView) findViewByIdCached(R.id.recentlyUsedList)).setHasFixedSize(true);
        ((RecyclerView) findViewByIdCached(R.id.recentlyUsedList)).setLayoutManager(linearLayoutManager2);
        ((RecyclerView) findViewByIdCached(R.id.recentlyUsedList)).setItemAnimator(new DefaultItemAnimator());
        RecyclerView recyclerView2 = (RecyclerView) findViewByIdCached(R.id.recentlyUsedList);
        RecentLanguageAdapter recentLanguageAdapter = this.languageAdapterRecent;
        if (recentLanguageAdapter == null) {
            Intrinsics.k("languageAdapterRecent");
            throw null;
        }
        recyclerView2.setAdapter(recentLanguageAdapter);
        // This starts observing the languages table so both lists follow database changes.
        oa_2.q(LifecycleOwnerKt.getLifecycleScope(this), null, new ViewCreatedObserverCoroutine(this, null), 3);
        ((EditText) findViewByIdCached(R.id.edittextSearchBar)).setOnTouchListener(new SearchBarTouchListener(this));
        ((EditText) findViewByIdCached(R.id.edittextSearchBar)).addTextChangedListener(new SearchTextWatcher(this));
        // The pack list is loaded on a background dispatcher after the adapters are attached.
        oa_2.q(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.b, new LanguagePackLoadCoroutine(this, null), 2);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.f("view", view);
        // Only the back image is handled. It pops the activity's fragment back stack.
        if (view.getId() == R.id.imageBack) {
            FragmentActivity activity = J();
            if (activity != null) {
                FragmentManager fragmentManager = activity.J();
                if (fragmentManager != null) {
                    fragmentManager.S();
                }
            }
        }
    }
}
