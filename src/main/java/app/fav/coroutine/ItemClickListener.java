package app.fav.coroutine;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;
import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity;

/**
 * Shared click handler whose behaviour is chosen by type: 0 edits a folder of a FavFolderAdapter,
 * any other value advances a TutorialActivity pager. target must match the type or the cast fails.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FavFolderAdapter favFolderAdapter = (FavFolderAdapter) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(favFolderAdapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "v");
                // position is captured at bind time, so it must still index folders when clicked;
                // a list replaced without rebinding can hit the wrong folder or go out of range.
                favFolderAdapter.listener.onEdit((FavFolder) favFolderAdapter.folders.get(position), view);
                return;
            }
            default: {
                TutorialActivity tutorialActivity = (TutorialActivity) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
                ((ViewPager2) tutorialActivity.findViewById(R.id.view_pager2)).setCurrentItem(position + 1, true);
                return;
            }
        }
    }

    public ItemClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }
}
