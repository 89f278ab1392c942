/*
 * RecyclerView adapter that shows each FileItem in items as a rounded thumbnail loaded with Glide
 * and reports taps to the listener given at construction. onCreateViewHolder inflates
 * gallery_list_item and wraps it in a GalleryViewHolder that keeps the image view;
 * onBindViewHolder loads the item's image path into that view and attaches a click handler for
 * that item. items starts empty and is a public mutable list that getItemCount reads directly, so
 * code that changes it must notify the adapter before the view updates.
 */
package app.gallery;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

public final class GalleryAdapter extends RecyclerView.Adapter {
    public final OnItemClickListener listener;
    public ArrayList<FileItem> items;

    public interface OnItemClickListener {
        void onItemClick(FileItem fileItem);
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;

        public GalleryViewHolder(View view) {
            super(view);
            // Fails at construction if the layout has no R.id.image view, and the cast fails if
            // that view is not a RoundedImageView.
            View findViewById = view.findViewById(R.id.image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.image)");
            RoundedImageView roundedImageView = (RoundedImageView) findViewById;
            this.imageView = roundedImageView;
        }
    }

    public GalleryAdapter(OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "listener");
        this.listener = onItemClickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        final GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
        // i2 is the adapter position and must be below items.size(), or get throws.
        final FileItem fileItem = this.items.get(i2);
        // Glide ties the request to the image view, so rebinding a recycled holder replaces the
        // previous load for that view.
        RequestManager requestManager = Glide.with(galleryViewHolder.imageView);
        String imagePath = fileItem.getImagePath();
        requestManager.getClass();
        RequestBuilder requestBuilder = requestManager.as(Drawable.class);
        // The placeholder shows until the image arrives; DiskCacheStrategy.ALL caches both source
        // and transformed data on disk, and memory caching stays on.
        requestBuilder = requestBuilder.load(imagePath);
        ((RequestBuilder) ((RequestBuilder) requestBuilder.placeholder(R.drawable.ic_gallery_placeholder1)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).skipMemoryCache(false)).into(galleryViewHolder.imageView);
        // A new listener is set on every bind, so a tap reports the item currently bound rather
        // than one left from an earlier position.
        galleryViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                listener.onItemClick(fileItem);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new GalleryViewHolder(itemView);
    }
}
