/*
 * Click listener that dispatches on an integer kind and casts its single Object target to the type
 * that kind expects: 0 a GalleryFragment, 1 a HomeFragment, 2 a ThemeBottomSheet, 3 a
 * DictionaryDetailRecyclerViewAdapter, 4 a View. Kind and target must be paired correctly at
 * construction, because a mismatch only surfaces on click as a ClassCastException. The actions are
 * resetting or leaving the gallery, opening the overlay-permission settings, switching to dark
 * theme with an analytics event, forwarding a word click, and toggling a checkbox. Any other kind
 * does nothing.
 */
package app.camera.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.GalleryFragment;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import app.camera.GalleryViewModel;
import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import app.gallery.GalleryStore;
import app.home.DismissDialogListener;
import app.home.HomeFragmentTask;
import app.language.task.ThemeBottomSheet;
import app.nav.UiUtils;
import app.prefs.PreferenceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Held as Object so one class can serve several screens, and each branch casts it.
     */
    public final Object target;

    public DispatchingClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        int index = this.kind;
        int i = 1;
        PasswordTransformationMethod obj = null;
        switch (index) {
            case 0:
                GalleryFragment galleryFragment = (GalleryFragment) this.target;
                Intrinsics.checkNotNullParameter(galleryFragment, "this$0");
                try {
                    // The first stored item's path becomes the cover of the All Photos entry and
                    // the store's item count its size. If the store is empty or the title has no
                    // tag, the catch below clears the selection and pops back.
                    String imagePath = GalleryStore.GalleryQueries.getFirstItem().getImagePath();
                    int size = GalleryStore.GalleryQueries.copyAllItems().size();
                    String lowerCase = ((TextView) galleryFragment.findCachedView(R.id.tvTitle)).getTag().toString().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // The tag is compared lowercased, so the "All Photos" tag set by
                    // GalleryLoadCoroutine matches. When another album is shown, posting an All
                    // Photos model to the view model switches back to it. When All Photos is
                    // already shown, the click clears the selection and leaves by popping the back
                    // stack.
                    if (!Intrinsics.areEqual(lowerCase, "all photos")) {
                        ((GalleryViewModel) galleryFragment.viewModelLazy.getValue()).selectedCountry.setValue(new GalleryModel("All Photos", imagePath, size, true));
                        return;
                    }
                    galleryFragment.selectedItems.clear();
                    galleryFragment.requireActivity().getSupportFragmentManager().popBackStack();
                    return;
                } catch (Exception unused) {
                    galleryFragment.selectedItems.clear();
                    galleryFragment.requireActivity().getSupportFragmentManager().popBackStack();
                    return;
                }
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The intent opens the system screen for drawing over other apps and is scoped to
                // this app by a URI of the form "package:" followed by the package name.
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(new StringBuilder("package:").append(homeFragment.requireActivity().getPackageName()).toString()));
                try {
                    ComponentActivity activity = homeFragment.getActivity();
                    if (activity != null) {
                        // Request code 1 returns the result to the activity. Without an activity
                        // nothing launches, but the delayed task below is still posted.
                        activity.startActivityForResult(intent, 1);
                    }
                    // HomeFragmentTask kind 3 runs on the main thread 300 ms after the settings
                    // screen is requested.
                    new Handler(Looper.getMainLooper()).postDelayed(new HomeFragmentTask(homeFragment, 3), 300);
                    return;
                } catch (Exception unused2) {
                    String title = homeFragment.getString(R.string.permission_error_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.permission_error_title)");
                    String message = homeFragment.getString(R.string.permission_error_text);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.permission_error_text)");
                    AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment.requireContext());
                    homeFragment.requireActivity().setTitle(title);
                    builder.setMessage(message);
                    builder.setPositiveButton(android.R.string.ok, new DismissDialogListener());
                    builder.create().show();
                    return;
                }
            case 2:
                ThemeBottomSheet themeBottomSheet = (ThemeBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(themeBottomSheet, "this$0");
                Bundle bundle = new Bundle();
                // The event carries the click time as epoch milliseconds in string form.
                bundle.putString("time", String.valueOf(System.currentTimeMillis()));
                FirebaseAnalytics firebaseAnalytics = themeBottomSheet.firebaseAnalytics;
                // firebaseAnalytics must be initialised before the sheet is clicked, otherwise
                // UninitializedPropertyAccessException is thrown.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("change_theme_bottom_sheet_try", bundle);
                    // The sheet is dismissed before the theme change, and getActivity is re-read
                    // for each later step so a detached sheet skips that step.
                    themeBottomSheet.dismiss();
                    FragmentActivity hostActivity = themeBottomSheet.getActivity();
                    if (hostActivity != null) {
                        UiUtils.setThemeMode(hostActivity, "dark");
                    }
                    FragmentActivity hostActivity2 = themeBottomSheet.getActivity();
                    if (hostActivity2 != null) {
                        // Storing "check" under prefDarkModeOnHome records the dark choice in
                        // preferences.
                        PreferenceUtils.putString(R.string.prefDarkModeOnHome, hostActivity2, "check");
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            case 3:
                DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = (DictionaryDetailRecyclerViewAdapter) this.target;
                Intrinsics.checkNotNullParameter(dictionaryDetailRecyclerViewAdapter, "this$0");
                DictionaryDetailRecyclerViewAdapter.WordClickListener wordClickListener = dictionaryDetailRecyclerViewAdapter.wordListener;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Passes an empty word and the value 20 together with the clicked view, leaving
                // their meaning to the receiving listener.
                wordClickListener.onItemClick("", 20, view);
                return;

            case 4:
                View view2 = (View) this.target;
                Intrinsics.checkNotNullParameter(view2, "$view");
                ((MaterialCheckBox) view2.findViewById(R.id.magicTransChkBox)).performClick();
                return;

            default:
                return;
        }
    }
}
