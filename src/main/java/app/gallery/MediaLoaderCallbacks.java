/*
 * LoaderManager callbacks that query a content URI for PNG and JPEG images, newest first, then
 * pass the resulting cursor to a coroutine on the main dispatcher. onCreateLoader builds a
 * CursorLoader from the URI, the projection and the fixed selection and sort order set in the
 * constructor. onLoadFinished launches MediaLoadFinishedCoroutine with the cursor, the stored
 * function, the activity and loaderId, and GalleryStore.errorHandler prints any failure.
 * MediaLoaderTask registers an instance of this class through initLoader.
 */
package app.gallery;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.loader.app.LoaderManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public final class MediaLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final AppCompatActivity activity;
    public final String[] columnNames;
    public final Function0<Unit> function;
    public final int loaderId;
    public final String selection;
    public final String sortOrder;
    public final Uri uri;

    public MediaLoaderCallbacks(Uri uri, AppCompatActivity activity, Function0 iImageLoader, String[] strArr) {
        this.activity = activity;
        this.uri = uri;
        this.columnNames = strArr;
        // The selection is literal SQL over the mime_type column with no placeholders, which is
        // why onCreateLoader passes null for selectionArgs.
        this.selection = "mime_type ='image/png' OR mime_type ='image/jpg' OR mime_type ='image/jpeg'";
        this.sortOrder = "date_modified DESC";
        this.function = iImageLoader;
        this.loaderId = 66;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(loader, "loader");
        // A null cursor is only logged; the coroutine is still launched and receives null.
        if (cursor == null) {
            Log.d("DEBUG_TAG", "onLoadFinished: Cursor is NULL");
        }
        GlobalScope globalScope = GlobalScope.INSTANCE;
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        // GlobalScope means this work is not cancelled with the activity; the Main dispatcher runs
        // it on the UI thread, and the added handler catches uncaught exceptions.
        BuildersKt.launch(globalScope, Dispatchers.getMain().plus(GalleryStore.errorHandler), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new MediaLoadFinishedCoroutine((CoroutineScope) scope, this.function, this.activity, this.loaderId, cursor).run((Continuation<? super Unit>) continuation));
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        // Nothing needs releasing on reset because this class keeps no reference to the cursor.
        Intrinsics.checkNotNullParameter(loader, "loader");
    }

    /**
     * LoaderManager calls this when the loader is first created; id and args are ignored.
     */
    public final CursorLoader onCreateLoader(int id, android.os.Bundle args) {
        return new CursorLoader(this.activity, this.uri, this.columnNames, this.selection, null, this.sortOrder);
    }
}
