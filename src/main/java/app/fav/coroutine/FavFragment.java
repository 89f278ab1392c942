/*
 * Lists the user's favourite word folders in a RecyclerView and drives the dialogs that add,
 * rename and open them. onCreateView adjusts the host activity's toolbar icons and inflates the
 * layout; onViewCreated wires the adapter and click listeners, then launches a coroutine that
 * observes all folders from the database. Adapter callbacks arrive through FolderActionListener:
 * onEdit shows a popup menu whose items launch the rename or delete coroutines, and onDelete opens
 * FavDetailFragment for the folder. Adding and renaming share showFolderDialog, which picks its
 * title and prefill from whether the folder already has a name. The view models and the navigator
 * are resolved lazily through Koin on first use.
 */
package app.fav.coroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.detail2.DismissAlertClickListener;
import app.fav.detail.FavDetailFragment;
import app.nav.AdUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;


import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.base.LanguageViewModel;
import app.dictionary.viewmodel.RepositoryViewModel;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FavFragment extends Fragment implements View.OnClickListener, CoroutineScope, FavFolderAdapter.FolderActionListener {

    public static final int DEFAULT_INT = 0;

    /**
     * Used as the log tag and inside the message written by ExceptionHandler.
     */
    public final String screenName;

    /**
     * Serves as this fragment's whole coroutine context and is also added to the scope launched in
     * onViewCreated.
     */
    public final ExceptionHandler exceptionHandler;

    /**
     * Resolved through Koin from this fragment's ViewModelStore on the first getValue;
     * ShowListDataCoroutine reads its repository to fetch the folders.
     */
    public final Lazy<RepositoryViewModel> favViewModel = LazyKt.lazy(new FavViewModelResolver(this));
    /**
     * Same lazy Koin lookup, here for a LanguageViewModel scoped to this fragment.
     */
    public final Lazy<LanguageViewModel> favRepository = LazyKt.lazy(new FavRepositoryResolver(this));
    /**
     * Fetched from Koin on first use; onDelete uses it to swap in the detail fragment.
     */
    public final Lazy<AdUtils> navigator = LazyKt.lazy(new NavigatorResolver(this));
    /**
     * Created in onViewCreated with this fragment as its action listener.
     */
    public FavFolderAdapter favFolderAdapter;
    /**
     * Emptied in onDestroyView.
     */
    public LinkedHashMap folderCache;

    /**
     * Builds and shows the add/rename dialog from add_fav_folder_popup for the given folder.
     * Cancel dismisses it, and ok goes to FolderSaveListener with the text field, folder, fragment
     * and dialog. It calls requireActivity and requireContext, so callers must make sure the
     * fragment is attached.
     */
    public static void showFolderDialog(FavFragment fragment, FavFolder favFolder){
        View view = fragment.requireActivity().findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(view, "requireActivity().findVi\u2026yId(android.R.id.content)");
        ViewGroup viewGroup = (ViewGroup) view;
        View inflate = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.add_fav_folder_popup, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(requireContext())\n \u2026_popup, viewGroup, false)");
        TextView textView = (TextView) inflate.findViewById(R.id.btn_ok);
        TextView textView2 = (TextView) inflate.findViewById(R.id.btn_cancel);
        EditText editText = (EditText) inflate.findViewById(R.id.edFolderName);
        TextView textView3 = (TextView) inflate.findViewById(R.id.popup_title);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setView(inflate);
        // An existing folder has a non-blank name and is renamed, otherwise a new one is created
        String folderName = favFolder.getFolderName();
        String trimmed;
        Boolean hasName;
        // A null name leaves hasName null, and the checkNotNull below then throws a
        // NullPointerException. Example: "  " trims to "", so hasName is false and the title is
        // str_new_list; "Verbs " gives true, and the field is prefilled with the untrimmed "Verbs
        // ".
        if (folderName != null && (trimmed = StringsKt.trim(folderName).toString()) != null) {
            hasName = trimmed.length() > 0;
        } else {
            hasName = null;
        }
        Intrinsics.checkNotNull(hasName);
        int titleRes;
        if (hasName) {
            editText.setText(favFolder.getFolderName());
            editText.requestFocus();
            titleRes = R.string.str_rename_folder;
        } else {
            titleRes = R.string.str_new_list;
        }
        textView3.setText(fragment.getString(titleRes));
        // Focus is requested in both branches, so an empty new-folder field also starts with an
        // active cursor.
        editText.requestFocus();
        editText.setCursorVisible(true);
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        Window window = create.getWindow();
        if (window != null) {
            window.setSoftInputMode(5);
        }
        Window window2 = create.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Not cancelable, so only the two buttons can close the dialog.
        create.setCancelable(false);
        create.show();
        textView2.setOnClickListener(new DismissAlertClickListener(create, 1));
        textView.setOnClickListener(new FolderSaveListener(editText, favFolder, fragment, create));
    }

    /**
     * Shows the folder's popup menu anchored on the tapped view. The listener is attached right
     * after show within the same main-thread call, so no menu click can be handled before it is in
     * place.
     */
    @Override
    public void onEdit(FavFolder favFolder, View view) {
        Intrinsics.checkNotNullParameter(favFolder, "favFolder");
        Intrinsics.checkNotNullParameter(view, "view");
        PopupMenu popupMenu = new PopupMenu(requireContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.fav_item_popup, popupMenu.getMenu());
        popupMenu.show();
        final class FolderMenuItemListener implements MenuItem.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                Intrinsics.checkNotNullParameter(item, "item");
                int itemId = item.getItemId();
                LifecycleCoroutineScope lifecycleScope;
                MainCoroutineDispatcher mainDispatcher;
                Function2 block;
                // Rename and delete each launch their coroutine on this fragment's lifecycle scope
                // with the main dispatcher, so the dialog is built on the UI thread and is dropped
                // if the lifecycle ends first; any other item is consumed without action.
                if (itemId != R.id.delete) {
                    if (itemId != R.id.rename) {
                        return true;
                    }
                    lifecycleScope = LifecycleOwnerKt.getLifecycleScope(FavFragment.this);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    mainDispatcher = MainDispatcherLoader.dispatcher;
                    block = new RenameFolderCoroutine(FavFragment.this, favFolder, null);
                } else {
                    lifecycleScope = LifecycleOwnerKt.getLifecycleScope(FavFragment.this);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    mainDispatcher = MainDispatcherLoader.dispatcher;
                    block = new DeleteFolderCoroutine(FavFragment.this, favFolder, null);
                }
                // The null continuation given to the block's constructor is never used: launch
                // calls create with the real one before the block runs.
                BuildersKt.launch(lifecycleScope, mainDispatcher, CoroutineStart.DEFAULT, block);
                // Returning true marks every click as handled, including ids the menu does not
                // match.
                return true;
            }
        }
        popupMenu.setOnMenuItemClickListener(new FolderMenuItemListener());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle bundle2 = this.getArguments();
        if (bundle2 != null) {
            bundle2.getString("param1");
            bundle2.getString("param2");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache together with the view; the fragment object itself can outlive its view
        // while it sits on the back stack.
        folderCache.clear();
    }

    /**
     * Handles taps on the add button and on the activity's back image, telling them apart by id;
     * any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id != R.id.addToFav) {
            if (id == R.id.imageBack) {
                // Checks its parameter, then pops the host activity's fragment back stack.
                Function1 checkAttachedAction = attachedContext -> {
                    Intrinsics.checkNotNullParameter((Context) attachedContext, "$this$checkIfFragmentAttached");
                    requireActivity().getSupportFragmentManager().popBackStack();
                    return Unit.INSTANCE;
                };
                // Pops the back stack only while the fragment is added and still has a host, since
                // requireActivity() would throw once detached.
                if (isAdded() && getContext() != null) {
                    checkAttachedAction.invoke(requireContext());
                    return;
                }
                return;
            }
            return;
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Opens showFolderDialog with a new FavFolder named "", which trims to empty and so
        // selects the new-list title with an empty field.
        @DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.FavFragment$onClick$2", f = "FavFragment.kt", l = {}, m = "invokeSuspend")
        final class AddFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                // Same finishing-and-added check as the delete path, so if the coroutine runs
                // after the fragment detaches, nothing is shown.
                if (!FavFragment.this.requireActivity().isFinishing() && FavFragment.this.isAdded()) {
                    showFolderDialog(FavFragment.this, new FavFolder(null, "", 0));
                }
                return Unit.INSTANCE;
            }

            public AddFolderCoroutine(Continuation<? super AddFolderCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new AddFolderCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((AddFolderCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Runs on the main dispatcher within the lifecycle scope, so the dialog is built on the UI
        // thread.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new AddFolderCoroutine(null));
    }

    /**
     * The adapter must exist before the RecyclerView receives it, and the coroutine that feeds
     * folder data is launched only after the listeners are wired.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.favFolderAdapter = new FavFolderAdapter(this);
        Activity activity = getActivity();
        // The title view belongs to the host activity and is updated only when an activity and the
        // view are both present.
        TextView textView = activity != null ? (TextView) activity.findViewById(R.id.pageTitle) : null;
        if (textView != null) {
            textView.setText(getResources().getString(R.string.str_fav_words));
        }
        Context context = getActivity();
        if (context != null) {
            context.getApplicationContext();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());

        linearLayoutManager.setOrientation(1);

        ((RecyclerView) view.findViewById(R.id.favFolderList)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) view.findViewById(R.id.favFolderList)).setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.favFolderList);
        FavFolderAdapter favFolderAdapter = this.favFolderAdapter;
        if (favFolderAdapter != null) {
            recyclerView.setAdapter(favFolderAdapter);
            Activity activity2 = requireActivity();
            int imageBackId = R.id.imageBack;
            ImageView imageView = (ImageView) activity2.findViewById(imageBackId);
            // The back image belongs to the activity, yet this fragment handles its clicks
            // together with addToFav.
            imageView.setOnClickListener(this);
            view.findViewById(R.id.addToFav).setOnClickListener(this);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Launched in a fresh scope built from the main dispatcher plus exceptionHandler
            // rather than the lifecycle scope, so an exception thrown inside ShowListDataCoroutine
            // reaches ExceptionHandler and is logged.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher.plus(exceptionHandler)),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowListDataCoroutine(this, null));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("favFolderAdapter");
        throw null;
    }

    /**
     * Opens FavDetailFragment for the folder with folderId and folderName as arguments, replacing
     * the menuFrameLayout contents and adding the change to the back stack, so back returns here.
     */
    @Override
    public void onDelete(FavFolder favFolder) {
        Intrinsics.checkNotNullParameter(favFolder, "favFolder");
        Integer id = favFolder.getId();
        // A folder without an id, or without a name two lines below, fails with a
        // NullPointerException before any navigation happens.
        Intrinsics.checkNotNull(id);
        int intValue = id.intValue();
        String folderName = favFolder.getFolderName();
        Intrinsics.checkNotNull(folderName);
        Fragment favDetailFragment = new FavDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("folderId", intValue);
        bundle.putString("folderName", folderName);
        favDetailFragment.setArguments(bundle);
        AdUtils adUtils = (AdUtils) this.navigator.getValue();
        FragmentActivity activity = requireActivity();
        // The discarded getClass call throws if the navigator resolved to null, before the static
        // call runs.
        adUtils.getClass();
        AdUtils.replaceFragmentWithBackStack(favDetailFragment, activity, R.id.menuFrameLayout);
    }

    /**
     * Shows the activity's back image and hides its close image before inflating; both lookups
     * tolerate a missing activity or view.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Activity activity = getActivity();
        ImageView imageView = activity != null ? (ImageView) activity.findViewById(R.id.imageBack) : null;
        if (imageView != null) {
            imageView.setVisibility(0);
        }
        Activity activity2 = getActivity();
        ImageView imageView2 = activity2 != null ? (ImageView) activity2.findViewById(R.id.imageClose) : null;
        if (imageView2 != null) {
            imageView2.setVisibility(4);
        }
        View inflate = layoutInflater.inflate(R.layout.fragment_fav, viewGroup, false);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026nt_fav, container, false)");
        return inflate;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // The handler element is returned alone, with no dispatcher or Job, as this fragment's
        // CoroutineScope context.
        return this.exceptionHandler;
    }

    /**
     * The Lazy field initializers run before this body, and none of them resolves anything from
     * Koin until first use.
     */
    public FavFragment() {
        this.folderCache = new LinkedHashMap<>();
        this.screenName = "FavFragmentScreen";
        this.exceptionHandler = new ExceptionHandler();
    }

    // Logs uncaught coroutine exceptions instead of crashing
    final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        @Override
        public final void handleException(CoroutineContext context, Throwable throwable) {
            // Logs at debug level and does not rethrow; the message is the throwable's toString
            // followed by the screen name, e.g. "java.lang.IllegalStateException: x
            // FavFragmentScreen handled !".
            Log.d(screenName, throwable + " " + screenName + " handled !");
        }

        public ExceptionHandler() {
            // Registering under CoroutineExceptionHandler.Key lets the coroutine machinery find
            // this element in any context that contains it.
            super(CoroutineExceptionHandler.Key);
        }
    }
}
