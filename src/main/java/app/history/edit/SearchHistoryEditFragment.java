/*
 * Drives an edit screen for recent search history: rows shown through SearchHistoryEditAdapter
 * carry check flags, and selectedCount tracks how many are checked. That count keeps the host
 * activity's title, its select-all box and the bottom button bar in step. ObserveHistoryCoroutine
 * attaches the history observer once the view exists. Delete launches DeleteItemsCoroutine on the
 * IO dispatcher, which hands the words to the view model and then shows a snackbar through
 * ShowUndoSnackbarCoroutine, while a DispatchRunnable holding the same words is posted to run 8000
 * ms later. The host toolbar is reconfigured in onViewCreated and restored in onDestroy.
 */
package app.history.edit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.nav.UiUtils;

import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

import tasks.DispatchRunnable;

public final class SearchHistoryEditFragment extends Fragment implements View.OnClickListener, SearchHistoryEditAdapter.OnHistoryItemCheckListener {

    /**
     * Title restored to the host in onDestroy; replaced from the "folderName" argument in
     * onCreate, and becomes null if the bundle lacks that key.
     */
    public String folderName = "";

    public SearchHistoryEditAdapter adapter;
    public static final int defaultSelectedCount = 0;
    /**
     * Raised and lowered by onItemChecked, set to the list size or 0 by select-all, and reset to 0
     * by DeleteItemsCoroutine.
     */
    public int selectedCount;
    public View rootView;

    /**
     * Starts as the empty list; select-all, delete and onItemChecked all iterate or size it, so
     * they see no rows until it is replaced.
     */
    public List<WordSearchHistory> items = EmptyList.INSTANCE;
    public boolean isDeleting = false;

    /**
     * Resolved on first getValue; the coroutines in this package call viewModel.getValue() and so
     * share this one instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new HistoryViewModelProvider(this));
    /**
     * Maps view ids to views found in the current view hierarchy; cleared in onDestroyView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout
        View root = inflater.inflate(R.layout.fragment_fav_detail, container, false);
        // Kept so onItemChecked and onClick can find btnLayoutBottom without going through the
        // cache.
        rootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        adapter = new SearchHistoryEditAdapter(this);
        Activity activity = getActivity();
        TextView pageTitle = activity != null ? (TextView) activity.findViewById(R.id.pageTitle) : null;
        if (pageTitle != null) {
            // The literal 0 matches selectedCount's starting value, since nothing is checked when
            // the screen opens.
            pageTitle.setText("0 " + getString(R.string.str_selected));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
        linearLayoutManager.setOrientation(1);
        Context context = getActivity();
        Context applicationContext;
        applicationContext = (context != null ? context.getApplicationContext() : null);

        ((RecyclerView) view.findViewById(R.id.favFolderList)).setLayoutManager(linearLayoutManager);

        ((RecyclerView) view.findViewById(R.id.favFolderList)).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) view.findViewById(R.id.favFolderList)).setAdapter(adapter);
        activity = getActivity();
        if (activity != null) {
            ImageView imageCloseLeft = (ImageView) activity.findViewById(R.id.imageCloseLeft);
            if (imageCloseLeft != null) {
                imageCloseLeft.setOnClickListener(this);
            }
        }
        activity = getActivity();
        if (activity != null) {
            MaterialCheckBox chkBoxAll = (MaterialCheckBox) activity.findViewById(R.id.chkBoxAll);
            if (chkBoxAll != null) {
                chkBoxAll.setOnClickListener(this);
            }
        }
        ((LinearLayout) findCachedView(R.id.btnDeleteLayout)).setOnClickListener(this);

        // A new main-thread scope is used because the coroutine must call LiveData.observe on the
        // main thread.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ObserveHistoryCoroutine(this, null));

        activity = getActivity();
        ImageView imageBack = activity != null ? (ImageView) activity.findViewById(R.id.imageBack) : null;
        if (imageBack != null) {
            // These visibility changes hide the host's normal toolbar actions and show the
            // select-all row and left close button; onDestroy reverses them.
            imageBack.setVisibility(View.INVISIBLE);
        }
        activity = getActivity();
        ImageView imageEdit = activity != null ? (ImageView) activity.findViewById(R.id.imageEdit) : null;
        if (imageEdit != null) {
            imageEdit.setVisibility(View.INVISIBLE);
        }
        activity = getActivity();
        LinearLayout allLayout = activity != null ? (LinearLayout) activity.findViewById(R.id.allLayout) : null;
        if (allLayout != null) {
            allLayout.setVisibility(View.VISIBLE);
        }
        activity = getActivity();
        ImageView imageClose = activity != null ? (ImageView) activity.findViewById(R.id.imageClose) : null;
        if (imageClose != null) {
            imageClose.setVisibility(View.INVISIBLE);
        }
        activity = getActivity();
        ImageView imageCloseLeft = activity != null ? (ImageView) activity.findViewById(R.id.imageCloseLeft) : null;
        if (imageCloseLeft != null) {
            imageCloseLeft.setVisibility(View.VISIBLE);
        }
        ((LinearLayout) findCachedView(R.id.btnMoveLayout)).setVisibility(View.GONE);
    }

    /**
     * Looks up a view by id, checking the cache first. On a miss it searches getView() and caches
     * only a non-null result, so a missing id or an absent view returns null and is retried next
     * time. For example, the first call for btnDeleteLayout searches and stores it, and the second
     * returns the stored view.
     */
    public final View findCachedView(int n) {
        View view = (View)this.viewCache.get(n);
        if (view == null) {
            View view2;
            View view3 = this.getView();
            if (view3 == null) {
                view2 = null;
            } else {
                view2 = view3.findViewById(n);
            }
            if (view2 != null) {
                this.viewCache.put(n, view2);
                return view2;
            }
        }
        return view;
    }

    @Override
    public void onItemChecked(WordSearchHistory favWord) {

        // Read the new checked state of the item
        boolean isChecked = favWord.getItemChk();
        // The flag is read after it has changed, so a check adds one and an uncheck subtracts one.
        selectedCount = isChecked ? selectedCount + 1 : selectedCount - 1;

        // Show or hide the delete button based on selectedCount
        if (selectedCount > 0) {
            ((LinearLayout) rootView.findViewById(R.id.btnLayoutBottom)).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) rootView.findViewById(R.id.btnLayoutBottom)).setVisibility(View.GONE);
        }

        // Update the title and the select-all box
        Activity activity = getActivity();
        TextView pageTitle = activity != null ? (TextView) activity.findViewById(R.id.pageTitle) : null;
        if (pageTitle != null) {
            pageTitle.setText(selectedCount + " " +
                    getString(R.string.str_selected));
        }
        activity = getActivity();
        MaterialCheckBox chkBoxAll = activity != null ? (MaterialCheckBox) activity.findViewById(R.id.chkBoxAll) : null;
        if (chkBoxAll != null) {
            // Example: with 3 items and 2 checked, checking the third gives 3 == 3 and ticks
            // select-all; unchecking any row then gives 2 and clears it.
            if (selectedCount == items.size()) {
                chkBoxAll.setChecked(true);
            } else {
                chkBoxAll.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View view) {

            switch (view.getId()) {
                case R.id.imageCloseLeft:
                    FragmentActivity hostActivity = getActivity();
                    if (hostActivity != null) {
                        FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            // Leaves the edit screen; onDestroy then restores the host's toolbar.
                            fragmentManager.popBackStack();
                        }
                    }
                    break;

                case R.id.chkBoxAll:
            // Update the selected state of all items
            ArrayList updatedList = new ArrayList();

            // The box has already toggled by the time the click is delivered, so this is the new
            // state.
            Boolean boolVal1 = ((MaterialCheckBox) view).isChecked();
            if (boolVal1) {
                // Select all items
                for (WordSearchHistory favWord : items) {
                    favWord.setItemChk(true);
                    updatedList.add(favWord);
                }
                // Equal to items.size(), since every item was added to updatedList.
                selectedCount = updatedList.size();
                Activity activity = getActivity();
                TextView pageTitle = activity != null ? (TextView) activity.findViewById(R.id.pageTitle) : null;
                if (pageTitle != null) {
                    pageTitle.setText(selectedCount + " " +
                            getString(R.string.str_selected));
                }

                // Show delete button
                ((LinearLayout) rootView.findViewById(R.id.btnLayoutBottom)).setVisibility(View.VISIBLE);
            } else {
                // Deselect all items
                for (WordSearchHistory favWord : items) {
                    favWord.setItemChk(false);
                    updatedList.add(favWord);
                }
                selectedCount = 0;
                Activity activity = getActivity();
                TextView pageTitle = activity != null ? (TextView) activity.findViewById(R.id.pageTitle) : null;
                if (pageTitle != null) {
                    pageTitle.setText(selectedCount + " " +
                            getString(R.string.str_selected));
                }
                // Hide delete button
                ((LinearLayout) rootView.findViewById(R.id.btnLayoutBottom)).setVisibility(View.GONE);
            }

            // Notify the adapter about the changes in the list
            adapter.items = new ArrayList(updatedList);
            adapter.notifyDataSetChanged();
            break;


    case R.id.btnDeleteLayout:
            isDeleting = false;
            // Delete the checked items
            if (selectedCount > 0) {
                ArrayList tempIds = new ArrayList();
                ArrayList words =  new ArrayList();

                // Iterate over the items in the list and find checked items
                for (WordSearchHistory favWord : items) {
                    // Only rows whose flag is true are collected; tempIds and words stay
                    // index-aligned.
                    if (Boolean.TRUE.equals(favWord.getItemChk())) {
                        // This item is checked, add it to the tempIds list
                        Log.e("Checked Item " + favWord.getId(), favWord.getWord());
                        tempIds.add(favWord.getId());
                        words.add(favWord.getWord());
                    }
                }

                // Launch the delete coroutine with the checked words
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                // The clicked view (btnDeleteLayout) is passed on and later serves as the
                // snackbar's anchor.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DeleteItemsCoroutine(view, this, words, null));

                Handler handler = new Handler(Looper.getMainLooper());
                // Runs on the main looper 8000 ms after the click with the same words, matching
                // the 8000 ms snackbar duration set in ShowUndoSnackbarCoroutine.
                handler.postDelayed(new DispatchRunnable(this, 19, words), 8000);

            } else {
                // No items selected, show a Toast message
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Access String resource
                    String message = getString(R.string.str_no_word_selected);

                    // Reached when selectedCount is 0, so nothing is launched or posted.
                    UiUtils.showToast(activity, message);
                }
            }
            break;

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle args = getArguments(); // get the arguments bundle, which is a field of the Fragment class
        if (args != null) {
            int folderId = args.getInt("folderId");
            // Read here so onDestroy can put this name back into the host title.
            folderName = args.getString("folderName");
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The host's shared toolbar views are reset here because the fragment changed them in
        // onViewCreated.
        Activity activity = getActivity();
        ImageView imageBack = activity != null ? (ImageView) activity.findViewById(R.id.imageBack) : null;
        if (imageBack != null) {
            imageBack.setVisibility(View.VISIBLE);
        }
        activity = getActivity();
        ImageView imageEdit = activity != null ? (ImageView) activity.findViewById(R.id.imageEdit) : null;
        if (imageEdit != null) {
            imageEdit.setVisibility(View.VISIBLE);
        }
        activity = getActivity();
        ImageView imageClose = activity != null ? (ImageView) activity.findViewById(R.id.imageClose) : null;
        if (imageClose != null) {
            imageClose.setVisibility(View.INVISIBLE);
        }
        activity = getActivity();
        ImageView imageCloseLeft = activity != null ? (ImageView) activity.findViewById(R.id.imageCloseLeft) : null;
        if (imageCloseLeft != null) {
            imageCloseLeft.setVisibility(View.INVISIBLE);
        }
        activity = getActivity();
        LinearLayout allLayout = activity != null ? (LinearLayout) activity.findViewById(R.id.allLayout) : null;
        if (allLayout != null) {
            allLayout.setVisibility(View.INVISIBLE);
        }
        activity = getActivity();
        TextView pageTitle = activity != null ? (TextView) activity.findViewById(R.id.pageTitle) : null;
        if (pageTitle != null) {
            pageTitle.setText(folderName);
        }
        activity = getActivity();
        MaterialCheckBox chkBoxAll = activity != null ? (MaterialCheckBox) activity.findViewById(R.id.chkBoxAll) : null;
        if (chkBoxAll != null) {
            // Unchecked so the host's select-all box does not carry a stale state into the next
            // screen.
            chkBoxAll.setChecked(false);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing makes findCachedView search the
        // next view created.
        viewCache.clear();
    }

}
