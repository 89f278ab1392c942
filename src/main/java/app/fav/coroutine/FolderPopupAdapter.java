package app.fav.coroutine;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import java.util.Locale;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.language.clipboard.OnClickDispatcher;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

import java.util.ArrayList;
import java.util.List;


/**
 * Folder picker shown inside alertDialog; tapping a row hands the folder and the dialog to
 * listener.
 */
public final class FolderPopupAdapter extends RecyclerView.Adapter {

    public final PopupListener listener;
    public final AlertDialog alertDialog;
    public ArrayList<FavFolder> folders;

    public interface PopupListener {
        void onSelect(FavFolder favFolder, AlertDialog alertDialog);
    }

    public FolderPopupAdapter(PopupListener listener, AlertDialog alertDialog) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        this.listener = listener;
        this.alertDialog = alertDialog;
        this.folders = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_item_popup_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new PopupViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PopupViewHolder holder = (PopupViewHolder) viewHolder;
        FavFolder favFolder = folders.get(position);
        TextView textView = holder.nameText;
        String folderName = favFolder.getFolderName();
        // Unlike the main list, the name is not trimmed here, so a leading space leaves the first
        // letter unchanged: " work" stays " work".
        if (folderName != null) {
            if (folderName.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char charAt = folderName.charAt(0);
                folderName = builder.append(
                        Character.isLowerCase(charAt) ? String.valueOf(charAt).toUpperCase(Locale.getDefault())
                        : String.valueOf(charAt)).append(folderName.substring(1)).toString();
            }
        } else {
            folderName = null;
        }
        textView.setText(folderName);
        // The dispatcher is given the folder itself, not the position, so the click keeps working
        // even if the list changes before it is clicked.
        holder.parentLayout.setOnClickListener(new OnClickDispatcher(this, 11, favFolder));
    }

    /**
     * Stores a new list built from the argument and redraws every row, so later changes to the
     * caller's list do not reach the adapter.
     */
    public final void submitList(List<FavFolder> favFolder) {
        Intrinsics.checkNotNullParameter(favFolder, "favFolder");
        this.folders = new ArrayList<>(favFolder);
        notifyDataSetChanged();
    }

    public final class PopupViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ConstraintLayout parentLayout;

        public PopupViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.favItemText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.favItemText)");
            this.nameText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.favItemParentLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.favItemParentLayout)");
            this.parentLayout = (ConstraintLayout) findViewById2;
        }
    }
}
