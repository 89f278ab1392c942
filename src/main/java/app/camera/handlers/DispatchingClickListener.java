package app.camera.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.a_2;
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
import app.preferences.PreferenceUtils;
import kb.e_2;
import kb.k_2;
import kb.s_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several screens; kind picks the branch in onClick and target must
 * be the object type that branch casts to, or the cast throws ClassCastException.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    public final int kind;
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
        // Kinds 0 to 6 have their own branches; any other value falls to the password toggle
        // branch, so an unknown kind is not ignored.
        switch (index) {
            case 0:
                GalleryFragment galleryFragment = (GalleryFragment) this.target;
                Intrinsics.checkNotNullParameter(galleryFragment, "this$0");
                try {
                    // If the store is empty or any lookup fails, the catch below does the same
                    // clear and back navigation as the already-on-all-photos path.
                    String imagePath = GalleryStore.GalleryQueries.getFirstItem().getImagePath();
                    int size = GalleryStore.GalleryQueries.copyAllItems().size();
                    String lowerCase = ((TextView) galleryFragment.findCachedViewById(R.id.tvTitle)).getTag().toString().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // The tag is compared lowercased, so "All Photos" and "all photos" both count
                    // as already showing every photo.
                    if (!Intrinsics.areEqual(lowerCase, "all photos")) {
                        ((GalleryViewModel) galleryFragment.viewModelDelegate.getValue()).selectedCountry.setValue(new GalleryModel("All Photos", imagePath, size, true));
                        return;
                    }
                    galleryFragment.galleryItems.clear();
                    galleryFragment.requireActivity().J().S();
                    return;
                } catch (Exception unused) {
                    galleryFragment.galleryItems.clear();
                    galleryFragment.requireActivity().J().S();
                    return;
                }
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The package URI sends the user to this app's own overlay permission page, not
                // the general list.
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(a_2.o("package:").append(homeFragment.requireActivity().getPackageName()).toString()));
                try {
                    ComponentActivity activity = homeFragment.getActivity();
                    if (activity != null) {
                        activity.startActivityForResult(intent, 1);
                    }
                    // The follow-up task runs 300 ms later on the main thread whether or not an
                    // activity was present to start the settings screen.
                    new Handler(Looper.getMainLooper()).postDelayed(new HomeFragmentTask(homeFragment, 3), 300);
                    return;
                } catch (Exception unused2) {
                    String title = homeFragment.getString(R.string.permission_error_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.permission_error_title)");
                    String message = homeFragment.getString(R.string.permission_error_text);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.permission_error_text)");
                    AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment.requireContext());
                    homeFragment.requireActivity().setTitle(title);
                    builder.a.f = message;
                    builder.b(new DismissDialogListener());
                    builder.a().show();
                    return;
                }
            case 2:
                ThemeBottomSheet themeBottomSheet = (ThemeBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(themeBottomSheet, "this$0");
                Bundle bundle = new Bundle();
                // The click time in milliseconds goes with the analytics event as a string.
                bundle.putString("time", String.valueOf(System.currentTimeMillis()));
                FirebaseAnalytics firebaseAnalytics = themeBottomSheet.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.a(bundle, "change_theme_bottom_sheet_try");
                    themeBottomSheet.dismiss();
                    FragmentActivity hostActivity = themeBottomSheet.getActivity();
                    if (hostActivity != null) {
                        // The theme is switched first and the preference stored after; each step
                        // is skipped on its own if the sheet has no activity by then.
                        UiUtils.setThemeMode(hostActivity, "dark");
                    }
                    FragmentActivity hostActivity2 = themeBottomSheet.getActivity();
                    if (hostActivity2 != null) {
                        PreferenceUtils.putString(R.string.prefDarkModeOnHome, hostActivity2, "check");
                        return;
                    }
                    return;
                }
                // A firebaseAnalytics still unset when the click arrives throws, and the theme is
                // then not changed.
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            case 3:
                DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = (DictionaryDetailRecyclerViewAdapter) this.target;
                Intrinsics.checkNotNullParameter(dictionaryDetailRecyclerViewAdapter, "this$0");
                DictionaryDetailRecyclerViewAdapter.WordClickListener wordClickListener = dictionaryDetailRecyclerViewAdapter.wordListener;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The word passed is empty and 20 is passed through to the listener unchanged.
                wordClickListener.onItemClick("", 20, view);
                return;

            case 4:
                View view2 = (View) this.target;
                Intrinsics.checkNotNullParameter(view2, "$view");
                ((MaterialCheckBox) view2.findViewById(R.id.magicTransChkBox)).performClick();
                return;

            case 5:
                e_2 editTextController = (e_2) this.target;
                EditText editText = editTextController.e;
                // With no edit text attached nothing is cleared and q() is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    editTextController.q();
                    return;
                }
                return;

            case 6:
                ((k_2) this.target).u();
                return;

            default:
                s_2 passwordToggleController = (s_2) this.target;
                TextView textView = passwordToggleController.f;
                if (textView != null) {
                    // The cursor position is read before the transformation changes so it can be
                    // put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleController.f;
                    // i ends up 1 only if the text is masked now; the next lines then remove the
                    // mask, otherwise they add it.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        i = 0;
                    }
                    TextView textView3 = passwordToggleController.f;
                    if (i == 0) {
                        obj = PasswordTransformationMethod.getInstance();
                    }
                    textView3.setTransformationMethod(obj);
                    // A negative selection end means there is no cursor, so none is restored.
                    if (selectionEnd >= 0) {
                        passwordToggleController.f.setSelection(selectionEnd);
                    }
                    passwordToggleController.q();
                    return;
                }
                return;
        }
    }
}
