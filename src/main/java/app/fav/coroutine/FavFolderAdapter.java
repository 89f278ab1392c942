package app.fav.coroutine;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import java.util.Locale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

import java.util.ArrayList;


import kotlin.text.StringsKt;

/**
 * Lists favourite folders; each row can be edited through its edit icon or deleted through a row
 * click, both reported to listener.
 */
public final class FavFolderAdapter extends RecyclerView.Adapter {
    public final FolderActionListener listener;
    /**
     * Starts empty, so the list shows no rows until folders is assigned.
     */
    public ArrayList<FavFolder> folders;

    public interface FolderActionListener {
        void onDelete(FavFolder favFolder);

        void onEdit(FavFolder favFolder, View view);
    }

    public FavFolderAdapter(FolderActionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.folders = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new FavFolderViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FavFolderViewHolder holder = (FavFolderViewHolder) viewHolder;
        String trimmed;
        FavFolder favFolder = folders.get(position);
        TextView textView = holder.nameText;
        String folderName = favFolder.getFolderName();
        // Trims the name and uppercases only its first character with the default locale, so "
        // work" is shown as "Work"; a null name shows as empty text.
        if (folderName != null && (trimmed = StringsKt.trim(folderName).toString()) != null) {
            if (trimmed.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char charAt = trimmed.charAt(0);
                trimmed = builder.append(
                        Character.isLowerCase(charAt) ? String.valueOf(charAt).toUpperCase(Locale.getDefault())
                        : String.valueOf(charAt)).append(trimmed.substring(1)).toString();
            }
        } else {
            trimmed = null;
        }
        textView.setText(trimmed);
        // The built-in favourites folder cannot be edited
        Integer priority;
        // Only a folder named "My Favorites" (case-sensitive match) with priority exactly
        // 1000000000 hides the edit icon; renaming it or changing its priority makes it editable
        // again.
        if (StringsKt.equals(favFolder.getFolderName(), "My Favorites", false) && (priority = favFolder.getPriority()) != null && priority.intValue() == 1000000000) {
            // INVISIBLE rather than GONE keeps the row layout the same width as editable rows.
            holder.editButton.setVisibility(4);
        } else {
            // Must be reset explicitly because recycled holders keep the visibility from their
            // previous folder.
            holder.editButton.setVisibility(0);
        }
        try {
            holder.editButton.setOnClickListener(new ItemClickListener(position, 0, this));
            holder.parentLayout.setOnClickListener(new FolderDeleteListener(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hides the divider under the last row only; the else branch restores it for recycled
        // holders.
        if (position == folders.size() - 1) {
            holder.divider.setVisibility(8);
        } else {
            holder.divider.setVisibility(0);
        }
    }

    public final class FavFolderViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView editButton;
        public ConstraintLayout parentLayout;
        public View divider;

        public FavFolderViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.favItemText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.favItemText)");
            this.nameText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.favItemEdit);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.favItemEdit)");
            this.editButton = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.favItemParentLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.favItemParentLayout)");
            this.parentLayout = (ConstraintLayout) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.divider);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.divider)");
            this.divider = findViewById4;
        }
    }
}
