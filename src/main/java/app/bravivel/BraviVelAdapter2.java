/*
 * Binds lesson models to RecyclerView rows and narrows them with a text and category query.
 * Binding and getItemCount read lessons, so they follow whatever list the filter last published,
 * while allLessons is read only by the filter. A row click is handed to ActionClickListener with
 * this adapter, code 5 and the lesson; onLessonClick forwards to onVideoClick by default.
 */
package app.bravivel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.handlers.ActionClickListener;

import com.bumptech.glide.Glide;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The "view all" lesson list: one row per lesson with its thumbnail, title and duration. lessons is
 * what is shown, allLessons everything loaded (LoadVideosCoroutine sets both); BraviVelFilter
 * narrows lessons from allLessons.
 */
public final class BraviVelAdapter2 extends RecyclerView.Adapter<BraviVelAdapter2.LessonViewHolder> {
    public interface OnVideoClickListener {
        void onVideoClick(BraviVelModel braviVelModel);

        // The row click handler (ActionClickListener case 5) calls it by this name.
        default void onLessonClick(BraviVelModel braviVelModel) {
            // Forwards unchanged, so an implementer only needs to write onVideoClick.
            onVideoClick(braviVelModel);
        }
    }

    public final OnVideoClickListener listener;
    /**
     * publishResults replaces this list with a new one rather than copying into it, so anyone
     * still holding the old list keeps the old contents.
     */
    public List<BraviVelModel> lessons = new ArrayList<>();
    /**
     * Every filter run starts from this list, so successive queries don't narrow each other's
     * results.
     */
    public List<BraviVelModel> allLessons = new ArrayList<>();

    public BraviVelAdapter2(OnVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LessonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_lesson_view_all_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LessonViewHolder holder, int position) {
        BraviVelModel lesson = lessons.get(position);
        holder.title.setText(lesson.getTitle());
        holder.duration.setText(lesson.getDuration());
        // The thumbnail address is built from the lesson's video id, and the placeholder shows
        // while the image loads. Glide ties the request to the row's view, so a recycled row drops
        // its old load.
        Glide.with(holder.thumbnail).load("https://i.ytimg.com/vi/" + lesson.getVideoId() + "/mqdefault.jpg").placeholder(R.drawable.ic_placeholder).centerCrop().into(holder.thumbnail);
        // A new listener on every bind, so a recycled row always opens the lesson it now shows.
        holder.itemView.setOnClickListener(new ActionClickListener(this, 5, lesson));
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    public static final class LessonViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;
        public final TextView duration;

        public LessonViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.image);
            title = view.findViewById(R.id.tvTitle);
            duration = view.findViewById(R.id.tvDuration);
        }
    }

    /**
     * Query "text:catId cat" (the pager pages send "text<break>catId cat"): lessons whose title holds
     * text (any case) and whose category is catId; "0" (the All tab) or no id keeps every category.
     */
    public static final class BraviVelFilter extends android.widget.Filter {
        private final BraviVelAdapter2 adapter;

        public BraviVelFilter(BraviVelAdapter2 adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // "<break>" is rewritten to ':' first, so both query forms parse the same way; a null
            // constraint becomes the empty query.
            String query = constraint == null ? "" : constraint.toString().replace("<break>", ":");
            // Splitting at the last ':' keeps any earlier colon in the text: "a:b:3 cat" gives the
            // text "a:b" and the id "3".
            int cut = query.lastIndexOf(':');
            String text = (cut < 0 ? query : query.substring(0, cut)).trim().toLowerCase(Locale.ROOT);
            // With no colon, any category matches. Otherwise " cat" is removed from the id, so
            // "verb:12 cat" gives "12".
            String catId = cut < 0 ? "0" : query.substring(cut + 1).replace(" cat", "").trim();
            // An empty id, "0" and the literal "null" all mean every category.
            boolean anyCategory = catId.isEmpty() || catId.equals("0") || catId.equals("null");
            ArrayList<BraviVelModel> found = new ArrayList<>();
            for (BraviVelModel lesson : adapter.allLessons) {
                // The category must equal the id exactly. The title test is a case-insensitive
                // substring check with the ROOT locale, so results don't depend on the device
                // language.
                if ((anyCategory || catId.equals(lesson.getCategory()))
                        && (text.isEmpty() || lesson.getTitle().toLowerCase(Locale.ROOT).contains(text))) {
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
            // Runs on the main thread after performFiltering has run on a worker thread, so
            // lessons is swapped only here.
            adapter.lessons = (List<BraviVelModel>) results.values;
            // Refreshes the whole list at once, with no per-row change animations.
            adapter.notifyDataSetChanged();
        }
    }
}
