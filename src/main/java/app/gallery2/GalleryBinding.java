/*
 * Inflates the fragment_gallery layout and exposes its root and named child views as typed final
 * fields, so callers can reach them without their own lookups. inflate is the entry point: it
 * inflates without attaching to the parent, then resolves each child in a fixed order. It calls
 * the constructor only when every lookup has succeeded. If any child is absent, it throws an
 * exception naming that view's resource, so a returned binding never holds a null view.
 */
package app.gallery2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;

import androidx.viewbinding.ViewBindings;

public final class GalleryBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView arrowImageTitle;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RecyclerView galleryImageList;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public GalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowImageTitle,
      @NonNull ImageView closeImg, @NonNull RecyclerView galleryImageList,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowImageTitle = arrowImageTitle;
    this.closeImg = closeImg;
    this.galleryImageList = galleryImageList;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Passing false for attachToRoot uses the parent only for layout parameters and does not add
    // the view to it, so the caller must attach rootView itself; parent may be null.
    View rootView = inflater.inflate(R.layout.fragment_gallery, parent, false);
    int id;
    // The labelled block works as an early exit: each failed lookup breaks out with id still
    // holding the view that was not found, and the code after the block turns that id into the
    // error message.
    missingId: {
      id = R.id.arrowImageTitle;
      ImageView arrowImageTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageTitle == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.galleryImageList;
      RecyclerView galleryImageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (galleryImageList == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new GalleryBinding((FrameLayout) rootView, arrowImageTitle, closeImg, galleryImageList,
          tvSubTitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so a missing close
    // button yields a message ending in id/closeImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
