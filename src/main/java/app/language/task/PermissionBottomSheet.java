/*
 * Bottom sheet with a permission checkbox, the source and target language rows and a swap button,
 * all tied to a LanguageViewModel shared with the host activity. onViewCreated wires the views
 * through a cached lookup, observes the view model's intent event and launches the
 * default-language coroutine. A language row opens LanguageActivity, and its result comes back
 * through onActivityResult into the view model. On Android 13 and later it asks for notification
 * permission with Dexter and unticks the checkbox if refused. onPause writes the checkbox state
 * into the view model, and onDestroyView empties the view cache.
 */
package app.language.task;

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
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.base.LanguageViewModel;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import app.nav.UiUtils;
import app.overlay.AppSession;

import kotlin.Lazy;

import clipboard.ObserverDispatcher;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity;
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PermissionBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener, PermissionListener {

  /**
   * Resolved on first access through Koin's getSharedViewModel, so this sheet and its host
   * activity share one LanguageViewModel.
   */
  public final Lazy viewModel$delegate = LazyKt.lazy(new SharedViewModelLazy(this));
  /**
   * Maps view ids to views found under the current root; cleared in onDestroyView so a new view
   * never gets views from an old one.
   */
  public LinkedHashMap viewIdCache = new LinkedHashMap();


  /**
   * Returns the cached view, else searches the fragment's root and caches only a hit. It returns
   * null before the view exists or when the id is absent, so callers that cast and use the result
   * at once rely on the view being created.
   */
  public final View findViewByIdCached(int id) {
    LinkedHashMap cache = this.viewIdCache;
    View cachedView = (View) cache.get(Integer.valueOf(id));
    if (cachedView != null) {
      return cachedView;
    }
    View view = getView();
    if (view != null) {
      View foundView = view.findViewById(id);
      if (foundView != null) {
        cache.put(Integer.valueOf(id), foundView);
        return foundView;
      }
    }
    return null;
  }


  @Override
  public final void onPause() {
    super.onPause();
    // Runs on every pause, so the view model holds the checkbox state the user last left.
    getViewModel().isLoading().setValue(((MaterialCheckBox) findViewByIdCached(R.id.permissionChkBox)).isChecked());
  }

  @Override
  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    int id = view.getId();
    // Both rows open LanguageActivity with request code 2 and differ only in the "langClick"
    // extra, "from" or "to"; onActivityResult accepts only that code.
    if (id == R.id.languageFromLinearLayout) {
      Intent intent = new Intent(requireActivity(), LanguageActivity.class);
      intent.putExtra("langClick", "from");
      startActivityForResult(intent, 2);
    } else if (id == R.id.languageToLinearLayout) {
      Intent intent2 = new Intent(requireActivity(), LanguageActivity.class);
      intent2.putExtra("langClick", "to");
      startActivityForResult(intent2, 2);
    } else if (id == R.id.swapButton) {
      // Runs in the fragment's lifecycle scope, so the swap is cancelled if the lifecycle ends
      // first.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> SwapLanguageContinuationKt.swapLanguage(this, continuation));
    }
  }


  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    AppSession session = AppSession.getInstance();
    // Stores the current activity in the shared session. The checkbox listener is attached before
    // the saved state is applied, so restoring a true value also fires it.
    session.activity = getActivity();
    ((MaterialCheckBox) findViewByIdCached(R.id.permissionChkBox)).setOnCheckedChangeListener(new CheckedChangeListener(this, view, 0));
    ((MaterialCheckBox) findViewByIdCached(R.id.permissionChkBox)).setChecked(AppSession.getInstance().isPermissionChecked());
    ((LinearLayout) findViewByIdCached(R.id.languageFromLinearLayout)).setOnClickListener(this);
    ((LinearLayout) findViewByIdCached(R.id.languageToLinearLayout)).setOnClickListener(this);
    ((ImageButton) findViewByIdCached(R.id.swapButton)).setOnClickListener(this);
    // Observed with the view lifecycle owner, so the observer stops when this view is destroyed
    // and is added again on the next onViewCreated.
    getViewModel().getIntentEvent().observe(getViewLifecycleOwner(), new ObserverDispatcher(5, this));
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
      (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> DefaultLanguageSetContinuationKt.defaultLanguageSet(this, continuation));
    if (Build.VERSION.SDK_INT >= 33) {
      Context context = getContext();
      // Counts as granted only with a context and a PERMISSION_GRANTED (0) result; a null context
      // leads to a request.
      boolean hasPermission = Build.VERSION.SDK_INT < 33
        || (context != null && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0);

      if (!hasPermission) {
        requestNotificationPermission();
      }
    }
  }

  @Override
  public final int getTheme() {
    return R.style.CustomBottomSheetDialogTheme;
  }

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    Dialog onCreateDialog = super.onCreateDialog(bundle);
    if (Build.VERSION.SDK_INT >= 27) {
      Window window = onCreateDialog.getWindow();
      if (window != null) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Layer 0 is an empty GradientDrawable and layer 1 a solid white rectangle, since -1 is
        // 0xFFFFFFFF.
        Drawable[] drawableArr = {new GradientDrawable(), new GradientDrawable()};
        ((GradientDrawable) drawableArr[1]).setShape(GradientDrawable.RECTANGLE);
        ((GradientDrawable) drawableArr[1]).setColor(-1);
        // With a screen 2000 pixels tall, the white layer is inset to start at y = 2000, below the
        // visible sheet.
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        // Pushes the white layer below the screen so the sheet's backdrop stays transparent
        layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels);
        window.setBackgroundDrawable(layerDrawable);
      }
    }
    return onCreateDialog;
  }

  public final LanguageViewModel getViewModel() {
    return (LanguageViewModel) this.viewModel$delegate.getValue();
  }

  public final void requestNotificationPermission() {
    if (Build.VERSION.SDK_INT >= 33) {
      // onSameThread makes Dexter deliver the callbacks below on the calling thread.
      Dexter.withContext(getContext())
        .withPermission("android.permission.POST_NOTIFICATIONS")
        .withListener(this)
        .onSameThread()
        .check();
    }
  }

  /**
   * Granting changes nothing here; the checkbox keeps its current state.
   */
  @Override
  public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
  }

  @Override
  public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      UiUtils.showToast(activity, "Notification permission required");
    }
    // The lookup may return null if the view is gone by the time the user answers, hence the
    // check.
    MaterialCheckBox materialCheckBox = (MaterialCheckBox) findViewByIdCached(R.id.permissionChkBox);
    if (materialCheckBox != null) {
      materialCheckBox.setChecked(false);
    }
  }

  @Override
  public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest,
    PermissionToken permissionToken) {
    // Goes straight on to the system prompt without showing a custom rationale first.
    if (permissionToken != null) {
      permissionToken.continuePermissionRequest();
    }
  }

  /**
   * Factory for viewModel$delegate; it keeps the fragment so the shared model is looked up only
   * when first needed.
   */
  public static final class SharedViewModelLazy extends Lambda implements Function0 {
    public final Fragment owner;


    public SharedViewModelLazy(Fragment owner) {
      super(0);
      this.owner = owner;
    }

    @Override
    public final Object invoke() {
      return FragmentExtKt.getSharedViewModel(owner, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, null);
    }
  }

  public static final int DEFAULT_FLAG = 0;


  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    return layoutInflater.inflate(R.layout.wizadry_permission_bottom_sheet, viewGroup, false);
  }


  @Override
  public final void onActivityResult(int i, int i2, Intent intent) {
    super.onActivityResult(i, i2, intent);
    // Handles only request code 2 with RESULT_OK (-1) and a non-null intent; cancelled or empty
    // picks leave the view model untouched.
    if (i == 2 && i2 == -1 && intent != null) {
      getViewModel().setIntentEvent(intent);
      MenuActivity.Companion.setVisible(true);
    }
  }


  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Drops views from the destroyed hierarchy so lookups for the next view start fresh.
    this.viewIdCache.clear();
  }

  public PermissionBottomSheet() {
    super();
  }
}
