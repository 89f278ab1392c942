/*
 * Holds the combined layout's views in final fields that the constructor sets once, so callers
 * reach each view directly. getRoot hands back rootView.
 */
package app.gallery2;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View binding for the combined original/translation layout; rootView is the FrameLayout at the
 * layout's root, which is also handed in as frameLayout.
 */
public final class FragmentCombineBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView copyImageOriginal;

  @NonNull
  public final ImageView copyImageTranslated;

  @NonNull
  public final EditText edOriginal;

  /**
   * Typed as TextView even though its name mirrors edOriginal's EditText, so only TextView members
   * are reachable through this field.
   */
  @NonNull
  public final TextView edTranslation;

  @NonNull
  public final ImageView editImageOriginal;

  /**
   * This can be the same object as rootView; nothing here requires the two to differ.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView tvSave;

  public FragmentCombineBinding(@NonNull FrameLayout rootView, @NonNull ImageView copyImageOriginal,
      @NonNull ImageView copyImageTranslated, @NonNull EditText edOriginal,
      @NonNull TextView edTranslation, @NonNull ImageView editImageOriginal,
      @NonNull FrameLayout frameLayout, @NonNull ImageView tvSave) {
    this.rootView = rootView;
    this.copyImageOriginal = copyImageOriginal;
    this.copyImageTranslated = copyImageTranslated;
    this.edOriginal = edOriginal;
    this.edTranslation = edTranslation;
    this.editImageOriginal = editImageOriginal;
    this.frameLayout = frameLayout;
    this.tvSave = tvSave;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
