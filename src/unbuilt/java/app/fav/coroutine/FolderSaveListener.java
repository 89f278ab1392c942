package app.fav.coroutine;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.r_2;

import app.codec.CoroutineScopes;
import app.nav.UiUtils;

import async.CoroutineUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

import sg.n_2;

import ug.m0_2;

import zg.l_2;

/**
 * Save button of the folder name dialog: renames an existing folder or creates a new one, then
 * closes the dialog.
 */
public final class FolderSaveListener implements View.OnClickListener {
    public final EditText nameInput;
    public final FavFolder folder;
    public final FavFragment fragment;
    public final AlertDialog alertDialog;

    public FolderSaveListener(EditText editText, FavFolder favFolder, FavFragment favFragment, AlertDialog alertDialog) {
        this.nameInput = editText;
        this.folder = favFolder;
        this.fragment = favFragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int hasName;
        EditText editText = this.nameInput;
        FavFolder favFolder = this.folder;
        FavFragment favFragment = this.fragment;
        AlertDialog alertDialog = this.alertDialog;
        int defaultInt = FavFragment.DEFAULT_INT;
        lg.j_2.f("$favFolder", favFolder);
        lg.j_2.f("this$0", favFragment);
        lg.j_2.f("$alertDialog", alertDialog);
        // The name is trimmed first, so input made only of whitespace counts as empty and only
        // shows a toast; the dialog stays open.
        if (n_2.i0(editText.getText().toString()).toString().length() > 0) {
            hasName = 1;
        } else {
            hasName = 0;
        }
        if (hasName != 0) {
            // An empty current name marks a new folder; an existing folder must have a non-empty
            // name, an id and a priority, or the null checks below throw.
            boolean isExisting = favFolder.getFolderName().length() > 0;
            String newName = n_2.i0(editText.getText().toString()).toString();
            if (isExisting) {
                Integer id = favFolder.getId();
                lg.j_2.c(id);
                int intValue = id.intValue();
                Integer priority = favFolder.getPriority();
                lg.j_2.c(priority);
                // The id and priority are kept, so renaming never moves the folder in the order.
                FavFolder updatedFolder = new FavFolder(intValue, n_2.i0(newName).toString(), priority.intValue());
                CoroutineUtils.launch(CoroutineScopes.create(m0_2.b.plus(favFragment.exceptionHandler)), null, new UpdateFavFolderCoroutine(favFragment, updatedFolder, null), 3);
                Toast.makeText(favFragment.J(), favFragment.Q(R.string.str_folder_name_successfully_updated), 1).show();
            } else {
                FavFolderAdapter favFolderAdapter = favFragment.favFolderAdapter;
                if (favFolderAdapter == null) {
                    lg.j_2.k("favFolderAdapter");
                    throw null;
                }
                // The new folder gets a null id and a priority one past the current row count, so
                // with 3 folders shown it gets 4 and sorts last.
                FavFolder newFolder = new FavFolder(null, n_2.i0(newName).toString(), favFolderAdapter.b() + 1);
                ah.c_2 coroutineContext = m0_2.a;
                // The insert runs on a different dispatcher from the update above; both use the
                // fragment's exceptionHandler, so a failed write does not crash the click.
                CoroutineUtils.launch(CoroutineScopes.create(l_2.a.plus(favFragment.exceptionHandler)), null, new InsertFavFolderCoroutine(favFragment, newFolder, null), 3);
            }
            // Dismissed right after launching, so the dialog closes before the database write
            // finishes.
            alertDialog.dismiss();
            return;
        }
        r_2 activity = favFragment.s0();
        String message = favFragment.Q(R.string.str_name_must_not_be_empty);
        lg.j_2.e("getString(R.string.str_name_must_not_be_empty)", message);
        UiUtils.showToast(activity, message);
    }
}
