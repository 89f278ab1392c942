/*
 * Bottom sheet showing a pronunciation result. It inflates its layout and fills the description
 * with a fixed HTML sentence whose percentage is colored. On API 27 and above it gives its window
 * a white background layer pushed down by the display height. An AdUtils lookup is built lazily
 * from PronunciationAnalyticsProvider and forced once in onViewCreated, and the single cached view
 * is cleared in onDestroyView.
 */
package app.language.task;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import kotlin.LazyKt;

import com.eltefen.english.translate.language.translator.meaning.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceInputDialog extends BottomSheetDialogFragment {

 /**
  * Resolves AdUtils from Koin on the first getValue call.
  */
 public final Lazy analyticsLazy;
 public LinkedHashMap viewCache;

 /**
  * Looks up and caches R.id.tvDescription whatever id is passed; returns null before the view
  * exists or when the layout lacks that id.
  */
 public final View findCachedView(int id) {
  LinkedHashMap cache = viewCache;
  Integer key = R.id.tvDescription;
  View view = (View) cache.get(key);
  if (view == null) {
   View root = getView();
   if (root != null) {
    view = root.findViewById(R.id.tvDescription);
    if (view != null) {
     cache.put(key, view);
     return view;
    }
   }
   view = null;
  }
  return view;
 }

 public VoiceInputDialog() {
  super();
  viewCache = new LinkedHashMap<>();
  analyticsLazy = LazyKt.lazy(new PronunciationAnalyticsProvider(this));
 }

 @Override
 public final int getTheme() {
  return R.style.CustomBottomSheetDialogTheme;
 }

 @Override
 public final Dialog onCreateDialog(Bundle savedInstanceState) {
  Dialog dialog = super.onCreateDialog(savedInstanceState);
  if (Build.VERSION.SDK_INT >= 27) {
   Window window = dialog.getWindow();
   if (window != null) {
    DisplayMetrics metrics = new DisplayMetrics();
    window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    GradientDrawable startDrawable = new GradientDrawable(); // Empty
    GradientDrawable bgDrawable = new GradientDrawable();
    bgDrawable.setShape(GradientDrawable.RECTANGLE);
    // -1 is 0xFFFFFFFF, opaque white.
    bgDrawable.setColor(-1);

    Drawable[] layers = {startDrawable, bgDrawable};
    LayerDrawable layerDrawable = new LayerDrawable(layers);
    // Pushes the white layer's top down by the display height, as ThemeBottomSheet does with its
    // colored layer.
    layerDrawable.setLayerInsetTop(1, metrics.heightPixels);
    window.setBackgroundDrawable(layerDrawable);
   }
  }
  return dialog;
 }

 @Override
 public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  Intrinsics.checkNotNullParameter(inflater, "inflater");
  return inflater.inflate(R.layout.text_prnounciation_bottom_sheet, container, false);
 }

 @Override
 public final void onDestroyView() {
  super.onDestroyView();
  viewCache.clear();
 }

 @Override
 public final void onViewCreated(View view, Bundle savedInstanceState) {
  Intrinsics.checkNotNullParameter(view, "view");
  // Forces the Koin lookup now; the returned value is not kept.
  analyticsLazy.getValue();
  TextView tvDescription;
  // Uses HtmlCompat on API 24 and above and the one-argument Html.fromHtml below it; either way
  // the font tag colors the percentage.
  if (Build.VERSION.SDK_INT >= 24) {
   tvDescription = (TextView) findCachedView(R.id.tvDescription);
   tvDescription.setText(HtmlCompat.fromHtml("You sound <font color=#009700>92%</font> like a native speaker!", HtmlCompat.FROM_HTML_MODE_LEGACY));
  } else {
   tvDescription = (TextView) findCachedView(R.id.tvDescription);
   String desc = "You sound <font color=#009700>92%</font> like a native speaker!";
   tvDescription.setText(Html.fromHtml(desc));
  }
 }
}
