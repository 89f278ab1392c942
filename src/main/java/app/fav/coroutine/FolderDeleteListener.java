package app.fav.coroutine;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

/**
 * Row click handler that reports the folder at the captured position to the adapter's listener for
 * deletion.
 */
public final class FolderDeleteListener implements View.OnClickListener {
    public final FavFolderAdapter adapter;
    public final int position;

    public FolderDeleteListener(FavFolderAdapter favFolderAdapter, int position) {
        this.adapter = favFolderAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FavFolderAdapter favFolderAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(favFolderAdapter, "this$0");
        // Looks up the folder at click time, so folders must not shrink below position between
        // binding and the click.
        favFolderAdapter.listener.onDelete((FavFolder) favFolderAdapter.folders.get(position));
    }
}
