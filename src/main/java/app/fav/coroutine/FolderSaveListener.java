package app.fav.coroutine;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScopeKt;
import app.nav.UiUtils;

import kotlinx.coroutines.BuildersKt;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.internal.MainDispatcherLoader;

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
        Intrinsics.checkNotNullParameter(favFolder, "$favFolder");
        Intrinsics.checkNotNullParameter(favFragment, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // The name is trimmed first, so input made only of whitespace counts as empty and only
        // shows a toast; the dialog stays open.
        if (StringsKt.trim(editText.getText().toString()).toString().length() > 0) {
            hasName = 1;
        } else {
            hasName = 0;
        }
        if (hasName != 0) {
            // An empty current name marks a new folder; an existing folder must have a non-empty
            // name, an id and a priority, or the null checks below throw.
            boolean isExisting = favFolder.getFolderName().length() > 0;
            String newName = StringsKt.trim(editText.getText().toString()).toString();
            if (isExisting) {
                Integer id = favFolder.getId();
                Intrinsics.checkNotNull(id);
                int intValue = id.intValue();
                Integer priority = favFolder.getPriority();
                Intrinsics.checkNotNull(priority);
                // The id and priority are kept, so renaming never moves the folder in the order.
                FavFolder updatedFolder = new FavFolder(intValue, StringsKt.trim(newName).toString(), priority.intValue());
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(favFragment.exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateFavFolderCoroutineKt.updateFavFolderCoroutine(favFragment, updatedFolder, continuation));
                Toast.makeText(favFragment.getActivity(), favFragment.getString(R.string.str_folder_name_successfully_updated), 1).show();
            } else {
                FavFolderAdapter favFolderAdapter = favFragment.favFolderAdapter;
                if (favFolderAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favFolderAdapter");
                    throw null;
                }
                // The new folder gets a null id and a priority one past the current row count, so
                // with 3 folders shown it gets 4 and sorts last.
                FavFolder newFolder = new FavFolder(null, StringsKt.trim(newName).toString(), favFolderAdapter.getItemCount() + 1);
                CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
                // The insert runs on a different dispatcher from the update above; both use the
                // fragment's exceptionHandler, so a failed write does not crash the click.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher.plus(favFragment.exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InsertFavFolderCoroutineKt.insertFavFolderCoroutine(favFragment, newFolder, continuation));
            }
            // Dismissed right after launching, so the dialog closes before the database write
            // finishes.
            alertDialog.dismiss();
            return;
        }
        FragmentActivity activity = favFragment.requireActivity();
        String message = favFragment.getString(R.string.str_name_must_not_be_empty);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.str_name_must_not_be_empty)");
        UiUtils.showToast(activity, message);
    }
}
