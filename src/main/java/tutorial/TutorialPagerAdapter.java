package tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;

/**
 * The tutorial's three pages (dictionary and translator, magic translate, word lock screen), each
 * an illustration; the titles under them come from TutorialPageChangeCallback.
 */
public final class TutorialPagerAdapter extends RecyclerView.Adapter<TutorialPagerAdapter.PageHolder> {
    private static final int[] PAGE_IMAGES = {
            R.drawable.tutorial_page1, R.drawable.tutorial_page2, R.drawable.tutorial_page3
    };

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorial_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        holder.image.setImageResource(PAGE_IMAGES[position]);
    }

    @Override
    public int getItemCount() {
        return PAGE_IMAGES.length;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.tutorialImage);
        }
    }
}
