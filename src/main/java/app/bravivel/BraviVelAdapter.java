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

/**
 * Shows at most five lessons plus a trailing "view all" row, so at most six rows in total.
 */
public final class BraviVelAdapter extends RecyclerView.Adapter {
    public ArrayList<BraviVelModel> items = new ArrayList<>();
    public final Listener listener;

    public interface Listener {
        void onVideoClick(BraviVelModel lessonModel);

        void onViewAllClick();
    }

    public BraviVelAdapter(Listener listener2) {
        this.listener = listener2;
    }

    // Every lesson given to the adapter; items is what the last search left of it.
    public ArrayList<BraviVelModel> allItems = new ArrayList<>();

    /** Shows these lessons instead of the current ones. */
    public final void updateVideoLessons(java.util.List<BraviVelModel> lessons) {
        this.allItems = new ArrayList<>(lessons);
        this.items = new ArrayList<>(lessons);
        notifyDataSetChanged();
    }

    /**
     * Narrows the adapter to the lessons whose title holds the text before "<break>" and whose
     * category is the id before " cat" ("0" is every category), e.g. "verb<break>2 cat".
     */
    public static final class SearchFilter extends android.widget.Filter {
        private final BraviVelAdapter adapter;

        public SearchFilter(BraviVelAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String query = constraint == null ? "" : constraint.toString();
            int cut = query.indexOf("<break>");
            String text = (cut < 0 ? query : query.substring(0, cut)).trim().toLowerCase(java.util.Locale.ROOT);
            String catId = cut < 0 ? "0" : query.substring(cut + "<break>".length()).replace(" cat", "").trim();
            ArrayList<BraviVelModel> found = new ArrayList<>();
            for (BraviVelModel lesson : adapter.allItems) {
                boolean inCategory = catId.equals("0") || catId.equals(lesson.getCategory());
                boolean matches = text.isEmpty() || lesson.getTitle().toLowerCase(java.util.Locale.ROOT).contains(text);
                if (inCategory && matches) {
                    found.add(lesson);
                }
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            adapter.items = (ArrayList<BraviVelModel>) results.values;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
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
        int size = this.items.size();
        // the row after the last shown lesson is the "view all" entry
        if (i == (size > 5 ? 5 : size)) {
            braviVelViewHolder.viewAllLayout.setVisibility(View.VISIBLE);
            braviVelViewHolder.thumbnail.setVisibility(View.INVISIBLE);
            braviVelViewHolder.whiteEffect.setVisibility(View.INVISIBLE);
            braviVelViewHolder.itemView.setOnClickListener(new ActionClickListener(braviVelViewHolder, 4, this));
            return;
        }
        // Only reached for positions below min(size, 5), so the index is always in range.
        BraviVelModel braviVelModel = this.items.get(i);
        // Views are recycled, so every visibility set on the "view all" branch must be reset here.
        braviVelViewHolder.viewAllLayout.setVisibility(View.GONE);
        braviVelViewHolder.thumbnail.setVisibility(View.VISIBLE);
        braviVelViewHolder.whiteEffect.setVisibility(View.VISIBLE);
        StringBuilder createStringBuilder = new StringBuilder("https://i.ytimg.com/vi/");
        createStringBuilder.append(braviVelModel.getVideoId());
        createStringBuilder.append("/mqdefault.jpg");
        Glide.with(braviVelViewHolder.thumbnail).load(createStringBuilder.toString()).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).placeholder(R.drawable.ic_placeholder).centerCrop().into(braviVelViewHolder.thumbnail);
        braviVelViewHolder.thumbnail.setOnClickListener(new RecentsClickListener(braviVelViewHolder, this, braviVelModel, 3));
    }

    @Override
    public int getItemCount() {
        // Six rows means five lessons plus "view all". With fewer items no row is added, so the
        // last lesson's position equals size and is bound as "view all", and an empty list shows
        // no rows.
        return this.items.size() > 6 ? 6 : this.items.size();
    }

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
