package app.fav.coroutine;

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

import outline.StringOutlines;

/**
 * Folder picker shown inside alertDialog; tapping a row hands the folder and the dialog to
 * listener.
 */
public final class FolderPopupAdapter extends RecyclerView.e_2 {

    public final PopupListener listener;
    public final AlertDialog alertDialog;
    public ArrayList<FavFolder> folders;

    public interface PopupListener {
        void onSelect(FavFolder favFolder, AlertDialog alertDialog);
    }

    public FolderPopupAdapter(PopupListener listener, AlertDialog alertDialog) {
        lg.j_2.f("listener", listener);
        lg.j_2.f("alertDialog", alertDialog);
        this.listener = listener;
        this.alertDialog = alertDialog;
        this.folders = new ArrayList<>();
    }

    @Override
    public final int b() {
        return this.folders.size();
    }

    @Override
    public final RecyclerView.b0_2 h(RecyclerView parent, int viewType) {
        View inflate = android.support.v4.media.a_2.g("parent", parent, R.layout.fav_item_popup_layout, parent, false);
        lg.j_2.e("itemView", inflate);
        return new PopupViewHolder(inflate);
    }

    @Override
    public final void g(RecyclerView.b0_2 viewHolder, int position) {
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
                folderName = StringOutlines.appendRemainder(builder,
                        Character.isLowerCase(charAt) ? android.support.v4.media.a_2.h("getDefault()", charAt)
                        : String.valueOf(charAt), folderName, 1, "this as java.lang.String).substring(startIndex)");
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
        lg.j_2.f("favFolder", favFolder);
        this.folders = cg.i_2.T0(favFolder);
        e();
    }

    public final class PopupViewHolder extends RecyclerView.b0_2 {
        public TextView nameText;
        public ConstraintLayout parentLayout;

        public PopupViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.favItemText);
            lg.j_2.e("view.findViewById(R.id.favItemText)", findViewById);
            this.nameText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.favItemParentLayout);
            lg.j_2.e("view.findViewById(R.id.favItemParentLayout)", findViewById2);
            this.parentLayout = (ConstraintLayout) findViewById2;
        }
    }
}
