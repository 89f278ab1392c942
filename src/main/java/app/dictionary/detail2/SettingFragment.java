/*
 * Settings screen whose rows all report clicks to one onClick switch keyed on view id.
 * onViewCreated registers the listeners, points ClipboardServiceManager at the host activity, and
 * fills the theme, clipboard and display-language rows from PreferenceUtils, the service state and
 * the LanguageViewModel country list. onClick then enables or disables the clipboard service,
 * opens the theme dialog in a coroutine, pops the back stack, or hands a new fragment and the
 * menuFrameLayout id to AdUtils. On Android 13 and later, opening MagicTransFragment first goes
 * through a Dexter notification-permission request, and its answer arrives in the
 * PermissionListener callbacks.
 */
package app.dictionary.detail2;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.base.LanguageViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.LazyKt;
import app.nav.AdUtils;
import app.nav.UiUtils;
import app.prefs.PreferenceUtils;
import app.ui.language.DisplayLanguageFragment;
import clipboard.ClipboardServiceManager;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SettingFragment extends Fragment implements View.OnClickListener, PermissionListener {
    /**
     * Emptied in onDestroyView so its contents do not outlive the fragment's view.
     */
    public LinkedHashMap cache;
    /**
     * Resolved from Koin on the first getNavigator call, then cached by the Lazy for the
     * fragment's lifetime.
     */
    public final Lazy navigator = LazyKt.lazy(new NavigatorLazyInit(this));
    /**
     * Created on first getValue in onViewCreated; Koin keeps it in this fragment's ViewModelStore.
     */
    public final Lazy countryRepository = LazyKt.lazy(new CountryRepositoryLazyInit(this));

    public SettingFragment() {
        this.cache = new LinkedHashMap();
    }

    /**
     * Runs the action only while the fragment is added and has a context; otherwise it is dropped,
     * so a late click does nothing instead of making requireContext throw.
     */
    public final void runWhenAttached(Function1<? super Context, Unit> func1) {
        if (!isAdded() || getContext() == null) {
            return;
        }
        func1.invoke(requireContext());
    }

    public final AdUtils getNavigator() {
        return (AdUtils) navigator.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The back, close and done icons belong to the host activity, not this layout; INVISIBLE
        // keeps close and done occupying their space.
        requireActivity().findViewById(R.id.imageBack).setVisibility(View.VISIBLE);
        requireActivity().findViewById(R.id.imageClose).setVisibility(View.INVISIBLE);
        requireActivity().findViewById(R.id.imageDone).setVisibility(View.INVISIBLE);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.c2TransChkBox:
                // A checkbox toggles before its click listener runs, so this is the new state:
                // tapping an unchecked box yields true and runs EnableC2Action.
                boolean isChecked = ((MaterialCheckBox) view.findViewById(R.id.c2TransChkBox)).isChecked();
                runWhenAttached((isChecked ? EnableC2Action.instance : DisableC2Action.instance));
                return;
            case R.id.changeThemeLabel:
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                // lifecycleScope cancels the coroutine if the fragment is destroyed; the Main
                // dispatcher keeps the dialog work on the UI thread.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ChangeThemeCoroutine(null));
                return;
            case R.id.displayLanguageLabel:
                DisplayLanguageFragment displayLanguageFragment = new DisplayLanguageFragment();
                AdUtils navigator = getNavigator();
                FragmentActivity requireActivity = requireActivity();
                navigator.getClass();
                // Passes the new fragment, the host activity and the container id menuFrameLayout;
                // MagicTransFragment is opened the same way below.
                AdUtils.replaceFragmentWithBackStack(displayLanguageFragment, requireActivity, (int) R.id.menuFrameLayout);
                return;
            case R.id.imageBack:
                // popBackStack only enqueues the pop; with no activity it is skipped.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager == null) {
                    return;
                }
                supportFragmentManager.popBackStack();
                return;
            case R.id.quickTransChkBox:
                ((MaterialCheckBox) view.findViewById(R.id.quickTransChkBox)).isChecked();
                return;
            case R.id.wizTransLabel:
                // From Android 13 the notification permission has to be granted first.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    // Starts false, so a null context counts as not granted and leads to the
                    // permission request.
                    boolean hasPermission = false;
                    if (sdkInt >= 33) {
                        Context context = getContext();
                        if (context != null) {
                            if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                                hasPermission = true;
                            }
                        }
                    } else {
                        hasPermission = true;
                    }
                    if (!hasPermission) {
                        if (sdkInt >= 33) {
                            // onSameThread makes Dexter deliver the answer on this calling thread;
                            // on a grant, onPermissionGranted opens MagicTransFragment instead of
                            // this method.
                            Dexter.withContext(getContext()).withPermission("android.permission.POST_NOTIFICATIONS").withListener(this).onSameThread().check();
                            return;
                        }
                        return;
                    }
                    MagicTransFragment magicTransFragment = new MagicTransFragment();
                    AdUtils navigator2 = getNavigator();
                    FragmentActivity requireActivity2 = requireActivity();
                    navigator2.getClass();
                    AdUtils.replaceFragmentWithBackStack(magicTransFragment, requireActivity2, (int) R.id.menuFrameLayout);
                    return;
                }
                // Below API 33 there is no runtime notification permission, so the screen opens
                // without any check.
                MagicTransFragment magicTransFragment2 = new MagicTransFragment();
                AdUtils navigator3 = getNavigator();
                FragmentActivity requireActivity3 = requireActivity();
                navigator3.getClass();
                AdUtils.replaceFragmentWithBackStack(magicTransFragment2, requireActivity3, (int) R.id.menuFrameLayout);
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // imageBack lives in the activity, so it is looked up there, while the fragment's own rows
        // come from the inflated view.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ImageView imageView = (ImageView) activity.findViewById(R.id.imageBack);
            if (imageView != null) {
                imageView.setOnClickListener(this);
            }
        }
        ((LinearLayout) view.findViewById(R.id.wizTransLabel)).setOnClickListener(this);
        ((MaterialCheckBox) view.findViewById(R.id.quickTransChkBox)).setOnClickListener(this);
        ((MaterialCheckBox) view.findViewById(R.id.c2TransChkBox)).setOnClickListener(this);
        ((LinearLayout) view.findViewById(R.id.changeThemeLabel)).setOnClickListener(this);
        ((LinearLayout) view.findViewById(R.id.displayLanguageLabel)).setOnClickListener(this);
        ((TextView) requireActivity().findViewById(R.id.pageTitle)).setText(getResources().getString((int) R.string.str_settings));
        // Stores the host activity in ClipboardServiceManager before any of the listeners above
        // can fire.
        runWhenAttached(new ActivityLambda(this));
        FragmentActivity activity2 = getActivity();
        // themeMode is null without an activity, and null or any value other than light or dark
        // falls to the default branch.
        String themeMode = activity2 != null ? PreferenceUtils.getString(activity2, (int) R.string.save_theme_mode) : null;
        if (!Intrinsics.areEqual(themeMode, "light")) {
            if (!Intrinsics.areEqual(themeMode, "dark")) {
                // Example: an unset mode shows system default on API 29 and later but light on API
                // 28, since a system-wide dark setting starts at API 29.
                if (Build.VERSION.SDK_INT >= 29) {
                    ((TextView) view.findViewById(R.id.changeThemeLabelSub)).setText(getString((int) R.string.str_system_default));
                } else {
                    ((TextView) view.findViewById(R.id.changeThemeLabelSub)).setText(getString((int) R.string.str_light));
                }
            } else {
                ((TextView) view.findViewById(R.id.changeThemeLabelSub)).setText(getString((int) R.string.str_dark));
            }
        } else {
            ((TextView) view.findViewById(R.id.changeThemeLabelSub)).setText(getString((int) R.string.str_light));
        }
        // From API 29 the whole clipboard row (label, checkbox, sub-label, divider) is hidden with
        // GONE (8), freeing its space.
        if (Build.VERSION.SDK_INT > 28) {
            ((TextView) view.findViewById(R.id.c2TransLabel)).setVisibility(8);
            ((MaterialCheckBox) view.findViewById(R.id.c2TransChkBox)).setVisibility(8);
            ((TextView) view.findViewById(R.id.c2TransLabelSub)).setVisibility(8);
            view.findViewById(R.id.divider2).setVisibility(8);
        }
        // setChecked does not fire the OnClickListener, so restoring the state here does not call
        // enableService again.
        if (ClipboardServiceManager.getInstance().isServiceRunning()) {
            ((MaterialCheckBox) view.findViewById(R.id.c2TransChkBox)).setChecked(true);
        }
        ((TextView) view.findViewById(R.id.aboutLabelSub)).setText("1.15");
        // May be null; areEqual then only matches a country whose language code is also null.
        String localizeLang = PreferenceUtils.getString(requireContext(), (int) R.string.save_localize_lang);
        ((LanguageViewModel) this.countryRepository.getValue()).getClass();
        Iterator it = ((ArrayList) LanguageViewModel.getCountryList()).iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            CountryName countryName = (CountryName) it.next();
            // Stops at the first match; with no match the loop ends through the hasNext return and
            // the subtitle keeps the layout's text.
            if (Intrinsics.areEqual(localizeLang, countryName.getLanguageCode())) {
                ((TextView) view.findViewById(R.id.displayLanguageLabelSub)).setText(countryName.getCountryName());
                return;
            }
        }
    }

    /**
     * The fragment may have detached while the permission prompt was up, so the toast is skipped
     * when there is no activity.
     */
    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            UiUtils.showToast(activity, "Notification permission required");
        }
    }

    /**
     * Same navigation as the already-granted path in onClick; requireActivity throws if the
     * fragment detached in the meantime.
     */
    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        MagicTransFragment magicTransFragment = new MagicTransFragment();
        AdUtils navigator = getNavigator();
        FragmentActivity requireActivity = requireActivity();
        navigator.getClass();
        AdUtils.replaceFragmentWithBackStack(magicTransFragment, requireActivity, (int) R.id.menuFrameLayout);
    }

    /**
     * Continues straight to the system prompt without showing any explanation first.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        if (token != null) {
            token.continuePermissionRequest();
        }
    }

    // Shows the theme picker dialog unless the activity is finishing.
    @DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.SettingFragment$onClick$1", f = "SettingFragment.kt", l = {}, m = "invokeSuspend")
    final class ChangeThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        // Inner class, so it reaches SettingFragment.this; onClick builds it with a null
        // completion and create supplies the real one.
        ChangeThemeCoroutine(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Kotlin's throwOnFailure rethrows if the resume value is a failure; the rest of the
            // body has no suspension point.
            ResultKt.throwOnFailure(result);
            FragmentActivity activity = SettingFragment.this.getActivity();
            String themeMode = null;
            Boolean isFinishing = activity != null ? Boolean.valueOf(activity.isFinishing()) : null;
            // With no activity, isFinishing is null and checkNotNull throws a
            // NullPointerException; the dialog is built only for a live activity that is not
            // finishing.
            Intrinsics.checkNotNull(isFinishing);
            if (!isFinishing) {
                SettingFragment fragment = SettingFragment.this;
                // The content view only supplies layout params; attachToRoot false leaves the root
                // free for the dialog.
                ViewGroup viewGroup = (ViewGroup) fragment.requireActivity().findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.change_theme_alert_dialog, viewGroup, false);
                RadioButton radioLight = (RadioButton) dialogView.findViewById(R.id.radio_light);
                RadioButton radioDark = (RadioButton) dialogView.findViewById(R.id.radio_dark);
                RadioButton radioDefault = (RadioButton) dialogView.findViewById(R.id.radio_default);
                TextView btnOk = (TextView) dialogView.findViewById(R.id.btn_ok);
                TextView btnCancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setView(dialogView);
                FragmentActivity currentActivity = fragment.getActivity();
                if (currentActivity != null) {
                    themeMode = PreferenceUtils.getString(currentActivity, R.string.save_theme_mode);
                }
                // Preselects with the same mapping as onViewCreated: light, dark, otherwise system
                // default on API 29 and later and light below.
                if (!Intrinsics.areEqual(themeMode, "light")) {
                    if (Intrinsics.areEqual(themeMode, "dark")) {
                        radioDark.setChecked(true);
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        radioDefault.setChecked(true);
                    } else {
                        radioLight.setChecked(true);
                    }
                } else {
                    radioLight.setChecked(true);
                }
                // Below API 29 the system default option is hidden and unchecked, so only light or
                // dark can be picked.
                if (Build.VERSION.SDK_INT < 29) {
                    radioDefault.setVisibility(8);
                    radioDefault.setChecked(false);
                }
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                    // background shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.show();
                // OK gets all three radio buttons, the fragment and the dialog; Cancel gets the
                // dialog and the argument 0.
                btnOk.setOnClickListener(new ThemeChoiceClickListener(radioLight, fragment, radioDark, radioDefault, dialog));
                btnCancel.setOnClickListener(new DismissAltAlertClickListener(dialog, 0));
            }
            return Unit.INSTANCE;
        }

        // Ignores value and returns a fresh instance bound to the same outer fragment and the
        // given completion.
        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ChangeThemeCoroutine((Continuation) completion);
        }

        // Builds a fresh instance and runs its body at once, with Unit as the resume value.
        @Override
        public final Object invoke(Object coroutineScope, Object continuation) {
            return ((ChangeThemeCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
