/*
 * Shows video lessons in a RecyclerView as thumbnail rows, followed by one "view all" row.
 * updateVideoLessons swaps in a copy of the given list and redraws everything. getItemCount caps
 * the row count at six. onBindViewHolder compares the row position with the smaller of the list
 * size and five to choose which layout parts to show. Clicks go to ActionClickListener or
 * RecentsClickListener, and both receive this adapter, which carries the Listener.
 */
package app.bravivel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;
import com.makeramen.roundedimageview.RoundedImageView;

import app.camera.handlers.ActionClickListener;
import app.recents.RecentsClickListener;

import java.util.ArrayList;

public final class BraviVelAdapter extends RecyclerView.Adapter {
    /**
     * Replaced as a whole by updateVideoLessons rather than edited in place; row positions index
     * straight into it.
     */
    public ArrayList<BraviVelModel> items = new ArrayList<>();
    public final Listener listener;

    /**
     * Callbacks for a tap on a lesson thumbnail and a tap on the view-all row.
     */
    public interface Listener {
        void onVideoClick(BraviVelModel lessonModel);

        void onViewAllClick();
    }

    public BraviVelAdapter(Listener listener2) {
        this.listener = listener2;
    }

    /** Shows these lessons instead of the current ones. */
    public final void updateVideoLessons(java.util.List<BraviVelModel> lessons) {
        // Copying the list means later changes to the caller's list do not reach the adapter; a
        // null argument throws here.
        this.items = new ArrayList<>(lessons);
        // Rebinds every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_lesson_list_item, viewGroup, false);
        return new BraviVelViewHolder(inflate);
    }

    @Override
    public int getItemViewType(int i) {
        // every row uses the same view type
        this.items.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BraviVelViewHolder braviVelViewHolder = (BraviVelViewHolder) viewHolder;
        // With 8 lessons, getItemCount gives 6, rows 0–4 show lessons and row 5 (equal to the cap
        // of 5) shows view-all; with 4 lessons, getItemCount gives 4 and position 4 is never
        // bound, so no view-all row appears.
        int size = this.items.size();
        // the row after the last shown lesson is the "view all" entry
        if (i == (size > 5 ? 5 : size)) {
            braviVelViewHolder.viewAllLayout.setVisibility(View.VISIBLE);
            braviVelViewHolder.thumbnail.setVisibility(View.INVISIBLE);
            braviVelViewHolder.whiteEffect.setVisibility(View.INVISIBLE);
            braviVelViewHolder.itemView.setOnClickListener(new ActionClickListener(braviVelViewHolder, 4, this));
            return;
        }
        BraviVelModel braviVelModel = this.items.get(i);
        // Holders are recycled, so a holder that last showed view-all must have all three
        // visibilities reset here.
        braviVelViewHolder.viewAllLayout.setVisibility(View.GONE);
        braviVelViewHolder.thumbnail.setVisibility(View.VISIBLE);
        braviVelViewHolder.whiteEffect.setVisibility(View.VISIBLE);
        StringBuilder createStringBuilder = new StringBuilder("https://i.ytimg.com/vi/");
        createStringBuilder.append(braviVelModel.getVideoId());
        createStringBuilder.append("/mqdefault.jpg");
        // The thumbnail URL is the video id placed between a fixed prefix and suffix;
        // DiskCacheStrategy.ALL keeps both the downloaded and the cropped image on disk, and the
        // placeholder shows until loading finishes.
        Glide.with(braviVelViewHolder.thumbnail).load(createStringBuilder.toString()).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).placeholder(R.drawable.ic_placeholder).centerCrop().into(braviVelViewHolder.thumbnail);
        // Only the thumbnail gets a click handler on lesson rows; on the view-all row the whole
        // item view does.
        braviVelViewHolder.thumbnail.setOnClickListener(new RecentsClickListener(braviVelViewHolder, this, braviVelModel, 3));
    }

    @Override
    public int getItemCount() {
        // Six rows at most: five lessons plus the view-all row.
        return this.items.size() > 6 ? 6 : this.items.size();
    }

    /**
     * Looks up the three child views once, when the row is inflated, so binding does not search
     * the view tree again.
     */
    public final class BraviVelViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout viewAllLayout;
        public RoundedImageView thumbnail;
        public RoundedImageView whiteEffect;

        public BraviVelViewHolder(View view) {
            super(view);
            RoundedImageView roundedImageView = view.findViewById(R.id.image);
            this.thumbnail = roundedImageView;
            RoundedImageView findViewById = view.findViewById(R.id.whiteEffect);
            this.whiteEffect = findViewById;
            ConstraintLayout findViewById2 = view.findViewById(R.id.viewAllLayout);
            this.viewAllLayout = findViewById2;
        }
    }
}
