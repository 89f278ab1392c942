/*
 * Sends a click to one of several separate handlers, chosen by actionId, with first, second and
 * third holding that handler's captured objects. Those objects are cast back to the branch's
 * expected types on every click, so each creator must pass objects in the order and types its
 * branch reads, or the casts throw ClassCastException. Actions 1 and 4 open an add-folder popup
 * and wire its OK button back to this class as actions 2 and 5, so a typed name flows from the
 * EditText into a new FavFolder that a coroutine inserts. The other branches handle a quiz row tap
 * with a 500 ms lockout, a generic item row tap, a favorite-word check for a list row, and folder
 * deletion.
 */
package app.quiz.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.dictionary.detail.DictionaryDetailFragment;
import detail.FolderDismissListener;
import detail.InsertFolderCoroutineKt;
import app.dictionary.detail.ShowDialogOnAttachedLambda;
import detail2.DetailDismissListener;
import app.dictionary.detail2.DismissDialogLauncher;
import app.dictionary.detail2.InsertFavFolderCoroutineKt;
import app.fav.coroutine.DeleteFavFolderCoroutineKt;
import app.fav.coroutine.FavFragment;
import app.fav.coroutine.FolderPopupAdapter;
import item.ItemAdapter;
import model.ItemModel;
import app.nav.UiUtils;
import app.recents.RecentsClickListener;
import jalnonex.CheckFavWordsCoroutine;
import app.jalnonex.JalnoNexTodayListAdapter;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;


public final class MultiActionClickListener implements View.OnClickListener {
  /**
   * Chooses the branch in onClick: 0 quiz row, 1 and 4 open add-folder popups, 2 and 5 are their
   * OK buttons, 3 item row, 6 favorite check, and any other value deletes a folder.
   */
  public final int actionId;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Argument order differs from field order: the three payload objects come first and the action
   * id last, as in new MultiActionClickListener(editText, dialog, fragment, 2).
   */
  public MultiActionClickListener(Object p1, Object p2, Object p3, int p4) {
    this.actionId = p4;
    this.first = p1;
    this.second = p2;
    this.third = p3;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    switch (this.actionId) {
      case 0:
        QuizAdapter.QuizViewHolder holder = (QuizAdapter.QuizViewHolder) this.first;
        QuizAdapter this$0 = (QuizAdapter) this.second;
        QuizModel qiz = (QuizModel) this.third;
        // Each checkNotNullParameter throws a NullPointerException naming the captured value if it
        // is null, before any view is touched.
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(qiz, "$quiz");
        // Disabling the row before notifying the listener stops a quick second tap from calling
        // onQuizSelected again.
        holder.itemView.setEnabled(false);
        this$0.listener.onQuizSelected(qiz, v);

        // The row is re-enabled 500 ms later through the current thread's looper; if there is no
        // looper, checkNotNull throws and the catch re-enables it at once, so that failure does
        // not leave the row disabled.
        try {
          // Create a new Handler
          Looper looper = Looper.myLooper();
          Intrinsics.checkNotNull(looper);
          Handler handler = new Handler(looper);

          // Define the delay in milliseconds
          int delayMillis = 500;

          // Post a delayed runnable to the handler
          handler.postDelayed(() -> holder.itemView.setEnabled(true), (long) delayMillis);
        } catch (Exception e) {
          holder.itemView.setEnabled(true);
        }
        return;
      case 1:
        // Payload for action 1: the fragment, the folder list, and the dialog that was showing
        // that list.
        DictionaryDetailFragment this$0_2 = (DictionaryDetailFragment) this.first;
        List<FavFolder> list = (List<FavFolder>) this.second;
        AlertDialog alertDialog = (AlertDialog) this.third;

        Intrinsics.checkNotNullParameter(this$0_2, "this$0");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // Hands the fragment and the existing dialog to runIfAttached before the add-folder popup
        // is built.
        this$0_2.runIfAttached(new ShowDialogOnAttachedLambda(this$0_2, alertDialog));
        // Blank template folder: its name is the empty string, so hasFolderName below is false and
        // the edit text starts empty.
        FavFolder favFolder = new FavFolder((Integer) null, (String) "", (Integer) 0);
        FragmentActivity activity2 = this$0_2.getActivity();
        // Inflating against android.R.id.content with attachToRoot false only borrows that
        // parent's layout params; the view is attached by the dialog through setView.
        ViewGroup viewGroup = activity2 != null ? (ViewGroup) activity2.findViewById(android.R.id.content) : null;
        View inflate = LayoutInflater.from(this$0_2.getContext()).inflate(R.layout.add_fav_folder_popup, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context)\n          \u2026_popup, viewGroup, false)");
        View popupView = inflate;
        View btnOk = inflate.findViewById(R.id.btn_ok);
        View btnCancel = popupView.findViewById(R.id.btn_cancel);
        EditText folderNameEditText = popupView.findViewById(R.id.edFolderName);
        Context context = this$0_2.getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(popupView);
        String folderName = favFolder.getFolderName();
        // Nullable Boolean: checkNotNull throws if getFolderName returned null, otherwise the
        // length test decides whether to prefill.
        Boolean hasFolderName = folderName != null ? folderName.length() > 0 : null;
        Intrinsics.checkNotNull(hasFolderName);
        if (hasFolderName) {
          folderNameEditText.setText(favFolder.getFolderName());
        }

        // Focus and a visible cursor put typing straight into the name field when the popup
        // appears.
        folderNameEditText.requestFocus();
        folderNameEditText.setCursorVisible(true);

        Dialog alertDialog2 = builder.create();
        Intrinsics.checkNotNullExpressionValue(alertDialog2, "builder.create()");

        Window window = alertDialog2.getWindow();
        if (window != null) {
          window.setSoftInputMode(5);
        }

        Window window2 = alertDialog2.getWindow();
        if (window2 != null) {
          // Color 0 is fully transparent, so only the inflated layout's own background shows.
          window2.setBackgroundDrawable(new ColorDrawable(0));
        }

        alertDialog2.show();
        // Not cancelable, so back presses and outside taps do not close the popup; closing is left
        // to the two buttons wired next.
        alertDialog2.setCancelable(false);
        // Cancel goes to RecentsClickListener action 1 with the folder list; OK comes back to this
        // class as action 2 with the edit text, this popup and the fragment.
        btnCancel.setOnClickListener(new RecentsClickListener(alertDialog2, this$0_2, list, 1));
        btnOk.setOnClickListener(new MultiActionClickListener(folderNameEditText, alertDialog2, this$0_2, 2));
        alertDialog2.setOnCancelListener(new FolderDismissListener(this$0_2, 1));

        return;
      case 2:
        EditText editTextOut = (EditText) this.first;
        // The second slot holds the add-folder popup built in action 1.
        Dialog alertDialog_0 = (AlertDialog) this.second;
        DictionaryDetailFragment this$0_3 = (DictionaryDetailFragment) this.third;

        Intrinsics.checkNotNullParameter(alertDialog_0, "$alertDialog1");
        Intrinsics.checkNotNullParameter(this$0_3, "this$0");
        // Whitespace-only input counts as empty: "  " trims to length 0 and takes the toast
        // branch, leaving the popup open.
        if (StringsKt.trim(editTextOut.getText().toString()).toString().length() > 0) {
          alertDialog_0.dismiss();
          String folderName2 = editTextOut.getText().toString();
          FolderPopupAdapter folderPopupAdapter = this$0_3.favFolderAdapter;
          // favFolderAdapter must be set before OK is pressed; otherwise this throws
          // UninitializedPropertyAccessException naming the property.
          if (folderPopupAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favFolderAdapter");
            throw null;
          }

          // The name is stored trimmed, and the third value is the adapter's current count plus
          // one, e.g. 3 folders shown gives 4.
          FavFolder favFolder2 = new FavFolder((Integer) null, (String) StringsKt.trim(folderName2).toString(), (Integer) (folderPopupAdapter.getItemCount() + 1));
          LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this$0_3);
          CoroutineContext coroutineContext = Dispatchers.getDefault();
          // Runs the insert on the main dispatcher inside the fragment's lifecycleScope, so it is
          // cancelled if the fragment's lifecycle is destroyed first.
          BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> InsertFolderCoroutineKt.insertFolderCoroutine(this$0_3, favFolder2, (kotlin.coroutines.Continuation) c));
        } else {
          // No toast is shown when the fragment has no activity.
          FragmentActivity activity2_2 = this$0_3.getActivity();
          if (activity2_2 != null) {
            String string = this$0_3.getString(R.string.str_name_must_not_be_empty);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_name_must_not_be_empty)");
            UiUtils.showToast(activity2_2, string);
          }
        }
        return;
      case 3:
        ItemAdapter this$0_4 = (ItemAdapter) this.first;
        ItemAdapter.ItemViewHolder holder_2 = (ItemAdapter.ItemViewHolder) this.second;
        ItemModel item = (ItemModel) this.third;
        Intrinsics.checkNotNullParameter(this$0_4, "this$0");
        Intrinsics.checkNotNullParameter(holder_2, "$holder");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Passes the holder's nameView, not the whole row, as the clicked view.
        this$0_4.listener.onItemClick(holder_2.nameView, item);

        return;
      case 4:
        app.dictionary.detail2.DictionaryDetailFragment this$0_5 = (app.dictionary.detail2.DictionaryDetailFragment) this.first;
        List<FavFolder> list_2 = (List<FavFolder>) this.second;
        AlertDialog alertDialog_3 = (AlertDialog) this.third;

        Intrinsics.checkNotNullParameter(this$0_5, "this$0");
        Intrinsics.checkNotNullParameter(list_2, "$list");
        Intrinsics.checkNotNullParameter(alertDialog_3, "$alertDialog");
        // Unlike action 1, the earlier dialog is passed on only when the fragment is added and has
        // a context, through DismissDialogLauncher.
        if (this$0_5.isAdded() && this$0_5.getContext() != null) new DismissDialogLauncher(this$0_5, alertDialog_3).invoke(this$0_5.requireContext());
        FavFolder favFolder_3 = new FavFolder((Integer) null, (String) "", (Integer) 0);
        FragmentActivity activity2_3 = this$0_5.getActivity();
        ViewGroup viewGroup_2 = activity2_3 != null ? (ViewGroup) activity2_3.findViewById(android.R.id.content) : null;
        View inflate_2 = LayoutInflater.from(this$0_5.getContext()).inflate(R.layout.add_fav_folder_popup, viewGroup_2, false);
        Intrinsics.checkNotNullExpressionValue(inflate_2, "from(context)\n          \u2026_popup, viewGroup, false)");
        View popupView_2 = inflate_2;
        View btnOk_2 = inflate_2.findViewById(R.id.btn_ok);
        View btnCancel_2 = popupView_2.findViewById(R.id.btn_cancel);
        EditText folderNameEditText_2 = popupView_2.findViewById(R.id.edFolderName);
        Context context_2 = this$0_5.getContext();
        AlertDialog.Builder builder_2 = new AlertDialog.Builder(context_2);
        builder_2.setView(popupView_2);
        String folderName_3 = favFolder_3.getFolderName();
        Boolean hasFolderName_3 = folderName_3 != null ? folderName_3.length() > 0 : null;
        Intrinsics.checkNotNull(hasFolderName_3);
        if (hasFolderName_3) {
          folderNameEditText_2.setText(favFolder_3.getFolderName());
        }

        folderNameEditText_2.requestFocus();
        folderNameEditText_2.setCursorVisible(true);

        Dialog alertDialog_4 = builder_2.create();
        Intrinsics.checkNotNullExpressionValue(alertDialog_4, "builder.create()");

        Window window_3 = alertDialog_4.getWindow();
        if (window_3 != null) {
          window_3.setSoftInputMode(5);
        }

        Window window_4 = alertDialog_4.getWindow();
        if (window_4 != null) {
          window_4.setBackgroundDrawable(new ColorDrawable(0));
        }

        alertDialog_4.show();
        alertDialog_4.setCancelable(false);
        // Same wiring as action 1 but with ids 4 and 5 and DetailDismissListener for cancel, so
        // this fragment's own insert coroutine runs on OK.
        btnCancel_2.setOnClickListener(new RecentsClickListener(alertDialog_4, this$0_5, list_2, 4));
        btnOk_2.setOnClickListener(new MultiActionClickListener(folderNameEditText_2, alertDialog_4, this$0_5, 5));
        alertDialog_4.setOnCancelListener(new DetailDismissListener(this$0_5, 1));

        return;
      case 5:
        EditText editTextOut_2 = (EditText) this.first;
        Dialog alertDialog_5 = (AlertDialog) this.second;
        app.dictionary.detail2.DictionaryDetailFragment this$0_6 = (app.dictionary.detail2.DictionaryDetailFragment) this.third;

        Intrinsics.checkNotNullParameter(alertDialog_5, "$alertDialog1");
        Intrinsics.checkNotNullParameter(this$0_6, "this$0");
        // Mirrors action 2: blank names give a toast, otherwise the trimmed name and
        // count-plus-one value go to insertFavFolderCoroutine.
        if (StringsKt.trim(editTextOut_2.getText().toString()).toString().length() > 0) {
          alertDialog_5.dismiss();
          String folderName2_3 = editTextOut_2.getText().toString();
          FolderPopupAdapter folderPopupAdapter_3 = this$0_6.favFolderAdapter;
          if (folderPopupAdapter_3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favFolderAdapter");
            throw null;
          }

          FavFolder favFolder2_3 = new FavFolder((Integer) null, (String) StringsKt.trim(folderName2_3).toString(), (Integer) (folderPopupAdapter_3.getItemCount() + 1));
          LifecycleCoroutineScope lifecycleScope_3 = LifecycleOwnerKt.getLifecycleScope(this$0_6);
          CoroutineContext coroutineContext_3 = Dispatchers.getDefault();
          BuildersKt.launch(lifecycleScope_3, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> InsertFavFolderCoroutineKt.insertFavFolderCoroutine(this$0_6, favFolder2_3, (kotlin.coroutines.Continuation) c));
        } else {
          FragmentActivity activity2_4 = this$0_6.getActivity();
          if (activity2_4 != null) {
            String string_2 = this$0_6.getString(R.string.str_name_must_not_be_empty);
            Intrinsics.checkNotNullExpressionValue(string_2, "getString(R.string.str_name_must_not_be_empty)");
            UiUtils.showToast(activity2_4, string_2);
          }
        }
        return;
      case 6:
        JalnoNexTodayListAdapter baseViewModel = (JalnoNexTodayListAdapter) this.first;
        JalnoNexToday fileItem = (JalnoNexToday) this.second;
        JalnoNexTodayListAdapter.JalnoNexViewHolder holder_3 = (JalnoNexTodayListAdapter.JalnoNexViewHolder) this.third;

        Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
        Intrinsics.checkNotNullParameter(fileItem, "$fileItem");
        Intrinsics.checkNotNullParameter(holder_3, "$holder");
        String word = fileItem.getWord();
        // Lowercased with Locale.ROOT so the result does not depend on the device locale;
        // String.valueOf turns a null word into the text "null" rather than null.
        String word_1 = String.valueOf(word != null ? word.toLowerCase(Locale.ROOT) : null);
        String definition = fileItem.getDefinition();
        String definition_1 = String.valueOf(definition != null ? definition.toLowerCase(Locale.ROOT) : null);
        ImageView imageView = holder_3.favImage;

        // Empty holder shared with CheckFavWordsCoroutine; its element starts as null.
        Ref.ObjectRef<FavWord> objectRef = new Ref.ObjectRef<>();
        // Builds a fresh scope from the adapter's exceptionHandler, the Default dispatcher and a
        // named coroutine, so uncaught failures go to that handler; this scope is not tied to any
        // view lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(baseViewModel.exceptionHandler.plus(Dispatchers.getDefault()).plus(new CoroutineName("baseViewModel.checkFavWords2 adapter"))), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckFavWordsCoroutine(objectRef, baseViewModel, word_1, imageView, definition_1, null));

        return;
      default:
        // Reached for every actionId not listed above; the payload is the fragment, the folder to
        // delete and the dialog to close.
        FavFragment this$0_7 = (FavFragment) this.first;
        FavFolder favFolder_12 = (FavFolder) this.second;
        Dialog alertDialog_6 = (AlertDialog) this.third;

        int i_5 = FavFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(this$0_7, "this$0");
        Intrinsics.checkNotNullParameter(favFolder_12, "$favFolder");
        Intrinsics.checkNotNullParameter(alertDialog_6, "$alertDialog");
        Integer id = favFolder_12.getId();
        // The folder must have an id; a null id throws here before the delete is launched.
        Intrinsics.checkNotNull(id);
        int id2 = id;

        List<FavWord> list_3 = new ArrayList<FavWord>();
        List<FavWord> list_4 = new ArrayList<FavWord>();
        // Deletion runs on the IO dispatcher with the fragment's exceptionHandler; launch returns
        // at once, so the toast and dismiss below happen without waiting for the delete to finish.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this$0_7.exceptionHandler)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> DeleteFavFolderCoroutineKt.deleteFavFolderCoroutine(this$0_7, id2, (kotlin.coroutines.Continuation) c));

        FragmentActivity activity2_6 = this$0_7.getActivity();
        if (activity2_6 != null) {
          // Message is the folder label, a space, the folder name, a space, then the deleted
          // label.
          UiUtils.showToast(activity2_6, this$0_7.getString(R.string.str_folder) + " " + favFolder_12.getFolderName() + " " + this$0_7.getString(R.string.str_successfully_deleted));
        }

        alertDialog_6.dismiss();
        return;
    }
  }
}
