/*
 * RecyclerView adapter over folder models. It binds each row's name, image count and a
 * Glide-loaded thumbnail of the folder's first image, and checks the row's radio button when the
 * name equals the folderName given to the constructor. Both the row and the radio button get click
 * handlers that hold this adapter and the row's model. Rows are marked non-recyclable, so no
 * holder is reused for another position.
 */
package app.gallery4;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.handlers.ActionClickListener;
import app.language.clipboard.OnClickDispatcher;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryViewHolder extends RecyclerView.Adapter<GalleryViewHolder.FolderViewHolder> {
    public final String folderName;
    /**
     * GalleryFolderSheet replaces this list whole and then calls notifyDataSetChanged.
     */
    public ArrayList folders;
    public final OnFolderClickListener listener;

    public interface OnFolderClickListener {
        void onFolderClick(GalleryModel galleryModel);
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public RadioButton checkedButton;
        public TextView folderNameText;
        public TextView imageCountText;
        public RoundedImageView thumbnail;

        /**
         * Each lookup must find its id in the inflated row layout, or the null check throws.
         */
        public FolderViewHolder(View view) {
            super(view);
            View imageView = view.findViewById(R.id.itemImage);
            Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.itemImage)");
            this.thumbnail = (RoundedImageView) imageView;
            View titleView = view.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.tvTitle)");
            this.folderNameText = (TextView) titleView;
            View countView = view.findViewById(R.id.tvImageCount);
            Intrinsics.checkNotNullExpressionValue(countView, "view.findViewById(R.id.tvImageCount)");
            this.imageCountText = (TextView) countView;
            View buttonView = view.findViewById(R.id.listCheckedButton);
            Intrinsics.checkNotNullExpressionValue(buttonView, "view.findViewById(R.id.listCheckedButton)");
            this.checkedButton = (RadioButton) buttonView;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(FolderViewHolder viewHolder, int i) {
        FolderViewHolder holder = viewHolder;
        GalleryModel galleryModel = (GalleryModel) this.folders.get(i);
        holder.folderNameText.setText(galleryModel.getFileName());
        // The count becomes a String first, because setText with an int would be read as a string
        // resource id.
        holder.imageCountText.setText(String.valueOf(galleryModel.getFileCount()));
        RequestManager with = Glide.with(holder.thumbnail);
        String firstImage = galleryModel.getFirstImage();
        with.getClass();
        // Loads the first image's path as a Drawable, with Glide's automatic disk cache and the
        // memory cache turned on.
        RequestBuilder requestBuilder = with.as(Drawable.class);
        requestBuilder = requestBuilder.load(firstImage);
        ((RequestBuilder) requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(false)).into(holder.thumbnail);
        // The button is only ever set to checked here, never cleared; because holders are not
        // recyclable, a checked state does not carry over to another row.
        if (Intrinsics.areEqual(this.folderName, galleryModel.getFileName())) {
            holder.checkedButton.setChecked(true);
        }
        holder.itemView.setOnClickListener(new ActionClickListener(this, 1, galleryModel));
        holder.checkedButton.setOnClickListener(new OnClickDispatcher(this, 3, galleryModel));
        // Turns off reuse of this holder, which keeps the checked state of one row from appearing
        // on another.
        holder.setIsRecyclable(false);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final FolderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_folder_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new FolderViewHolder(inflate);
    }

    /**
     * The folder name may be null; areEqual then matches only a null model name, so no row is
     * checked for real folders.
     */
    public GalleryViewHolder(OnFolderClickListener onFolderClickListener, String str) {
        Intrinsics.checkNotNullParameter(onFolderClickListener, "listener");
        this.listener = onFolderClickListener;
        this.folderName = str;
        this.folders = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.folders.size();
    }
}
