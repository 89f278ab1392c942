package app.gallery;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import basics.Unit;

import concurrency.Dispatchers;
import concurrency.GlobalScope;

import content.CursorLoader;
import content.Loader;

import dispatching.MainDispatcher;

import functions.Function0;

import helpers.CoroutineUtils;

import internals.Intrinsics;

import loaders.LoaderManager;

import loading.IImageLoader;

import scheduling.CoroutineContext;

/**
 * Loader callbacks that query images and pass the result to a coroutine on the main dispatcher.
 */
public final class MediaLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final AppCompatActivity activity;
    public final String[] columnNames;
    public final Function0<Unit> function;
    public final int loaderId;
    public final String selection;
    public final String sortOrder;
    public final Uri uri;

    public MediaLoaderCallbacks(Uri uri, AppCompatActivity activity, IImageLoader iImageLoader, String[] strArr) {
        this.activity = activity;
        this.uri = uri;
        this.columnNames = strArr;
        // Only PNG, JPG and JPEG rows are returned, newest modification first.
        this.selection = "mime_type ='image/png' OR mime_type ='image/jpg' OR mime_type ='image/jpeg'";
        this.sortOrder = "date_modified DESC";
        this.function = iImageLoader;
        // Fixed id 66, so every instance shares one loader slot and an existing loader is reused.
        this.loaderId = 66;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        Intrinsics.f("loader", loader);
        // A null cursor is only logged; it is still handed on to the coroutine.
        if (cursor == null) {
            Log.d("DEBUG_TAG", "onLoadFinished: Cursor is NULL");
        }
        GlobalScope globalScope = GlobalScope.q;
        CoroutineContext defaultDispatcher = Dispatchers.a;
        // Errors thrown in the coroutine go to errorHandler, which prints them instead of
        // crashing.
        CoroutineUtils.launch(globalScope, MainDispatcher.dispatcher.plus(GalleryStore.errorHandler), new MediaLoadFinishedCoroutine(this.function, this.activity, this.loaderId, cursor, null), 2);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        Intrinsics.f("loader", loader);
    }

    public final CursorLoader onCreateLoader() {
        return new CursorLoader(this.activity, this.uri, this.columnNames, this.selection, this.sortOrder);
    }
}
