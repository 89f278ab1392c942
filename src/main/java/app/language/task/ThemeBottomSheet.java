/*
 * Bottom sheet for changing theme. It inflates its layout, hooks its continue and try-again
 * buttons to shared click handlers, and records a FirebaseAnalytics instance. On API 27 and above
 * it also gives its window a background whose colored layer is pushed down by the display height.
 * Views are fetched through a cache that fills on demand from getView and is cleared in
 * onDestroyView, so lookups only work between onViewCreated and onDestroyView.
 */
package app.language.task;

import android.app.Dialog;
import android.content.res.ColorStateList;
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

import app.camera.handlers.DispatchingClickListener;
import kotlin.LazyKt;

import clipboard.ClickHandler;

import com.eltefen.english.translate.language.translator.meaning.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeBottomSheet extends BottomSheetDialogFragment {
 public static final int DEFAULT_STATE = 0;
 /**
  * Assigned in onViewCreated; null until the view is first created.
  */
 public FirebaseAnalytics firebaseAnalytics;
 public LinkedHashMap viewCache;

 /**
  * Returns the cached view for id, or else finds it under the root view and caches it. It returns
  * null when there is no view yet or no such child, and these misses are not cached, so a later
  * call retries.
  */
 public final View findCachedView(int id) {
  LinkedHashMap cache = viewCache;
  View view = (View) cache.get(id);
  if (view == null) {
   View root = getView();
   if (root != null) {
    view = root.findViewById(id);
    if (view != null) {
     cache.put(id, view);
     return view;
    }
   }
   view = null;
  }
  return view;
 }

 public ThemeBottomSheet() {
  super();
  viewCache = new LinkedHashMap<>();
  LazyKt.lazy(new ChangeThemeAnalyticsProvider(this));
 }

 @Override
 public final int getTheme() {
  return R.style.CustomBottomSheetDialogTheme;
 }

 @Override
 public final Dialog onCreateDialog(Bundle bundle) {
  Dialog dialog = super.onCreateDialog(bundle);
  if (Build.VERSION.SDK_INT >= 27) {
   Window window = dialog.getWindow();
   if (window != null) {
    DisplayMetrics metrics = new DisplayMetrics();
    window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    GradientDrawable startDrawable = new GradientDrawable(); // Empty
    GradientDrawable bgDrawable = new GradientDrawable();
    bgDrawable.setShape(GradientDrawable.RECTANGLE);
    bgDrawable.setColor(ColorStateList.valueOf(getResources().getColor(R.color.bottom_sheet_change_theme_bg)));

    Drawable[] layers = {startDrawable, bgDrawable};
    LayerDrawable layerDrawable = new LayerDrawable(layers);
    // Layer 0 is an empty drawable; layer 1 carries the color, but its top is inset by the display
    // height. For example, on a 2000-pixel-tall screen the color starts 2000 pixels down.
    layerDrawable.setLayerInsetTop(1, metrics.heightPixels);
    window.setBackgroundDrawable(layerDrawable);
   }
  }
  return dialog;
 }

 @Override
 public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  Intrinsics.checkNotNullParameter(inflater, "inflater");
  return inflater.inflate(R.layout.change_theme_bottom_sheet, container, false);
 }

 @Override
 public final void onDestroyView() {
  super.onDestroyView();
  // Drops references to the destroyed views; the next onViewCreated refills the cache.
  viewCache.clear();
 }

 @Override
 public final void onViewCreated(View view, Bundle savedInstanceState) {
  Intrinsics.checkNotNullParameter(view, "view");
  FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireContext());
  Intrinsics.checkNotNullExpressionValue(instance, "getInstance(requireContext())");
  firebaseAnalytics = instance;

  // Cast without a null check, so both button ids must exist in the layout.
  TextView btnContinue = (TextView)findCachedView(R.id.btnContinue);
  btnContinue.setOnClickListener(new DispatchingClickListener(2, this));

  TextView btnTryAgain = (TextView)findCachedView(R.id.btnTryAgain);
  btnTryAgain.setOnClickListener(new ClickHandler(4, this));
 }
}
