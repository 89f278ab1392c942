/*
 * Click callback that starts saving a favourite. When invoked it ignores its Context argument and
 * launches FavAddTask in the fragment's lifecycle scope. It then returns at once, before any
 * saving has happened.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FavClickAction extends Lambda<Unit> implements Function1<Context, Unit> {
    public final HomeFragment fragment;
    public final String query;
    public final String translation;
    public final View view;

    /**
     * The ImageView is kept only as a View and passed on unchanged to FavAddTask and then to the
     * insert.
     */
    public FavClickAction(HomeFragment fragment, String query, String translation, ImageView view) {
        super(1);
        this.fragment = fragment;
        this.query = query;
        this.translation = translation;
        this.view = view;
    }

    @Override
    public final Unit invoke(Context p) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The main dispatcher lets FavAddTask call setValue on LiveData. The fragment's handler
        // receives any exception the launched work throws.
        CoroutineContext here = MainDispatcherLoader.dispatcher.plus(this.fragment.getCoroutineExceptionHandler());
        BuildersKt.launch(lifecycleScope, here, CoroutineStart.DEFAULT, new FavAddTask(this.fragment, this.query, this.translation, this.view, null));
        
        return Unit.INSTANCE;
    }
}
