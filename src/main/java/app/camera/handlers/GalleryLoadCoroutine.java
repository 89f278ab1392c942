/*
 * Coroutine body that fills a GalleryFragment with every item in GalleryStore and marks the screen
 * as showing all photos. It has no suspension points and finishes in one step. It rebuilds
 * selectedItems from a copy of the store and writes the count and title into the binding. It then
 * tags the title "All Photos", which DispatchingClickListener kind 0 checks, gives the adapter its
 * own copy of the list and redraws it. The fragment's binding must be non-null and galleryAdapter
 * set when it runs.
 */
package app.camera.handlers;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem;
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.GalleryFragment;

import java.util.ArrayList;
import java.util.Iterator;

import app.gallery.GalleryAdapter;
import app.gallery.GalleryStore;
import app.gallery2.GalleryBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.GalleryFragment$onViewCreated$2", f = "GalleryFragment.kt", l = {}, m = "invokeSuspend")
public final class GalleryLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GalleryFragment fragment;


    public GalleryLoadCoroutine(GalleryFragment galleryFragment, Continuation<? super GalleryLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = galleryFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance carrying the same fragment, and the scope argument is
        // not kept.
        return (Continuation<Unit>) (Continuation) new GalleryLoadCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GalleryLoadCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // Clearing first keeps repeated runs from duplicating entries.
        this.fragment.selectedItems.clear();
        Iterator it = GalleryStore.GalleryQueries.copyAllItems().iterator();
        while (it.hasNext()) {
            this.fragment.selectedItems.add((FileItem) it.next());
        }
        GalleryBinding galleryBinding = this.fragment.binding;
        Intrinsics.checkNotNull(galleryBinding);
        // The count comes first, then the localized suffix, so 12 items gives "12 " followed by
        // str_photos_found.
        galleryBinding.tvSubTitle.setText(this.fragment.selectedItems.size() + " " + this.fragment.getString(R.string.str_photos_found));
        GalleryBinding galleryBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(galleryBinding2);
        galleryBinding2.tvTitle.setText(this.fragment.getString(R.string.str_all_photos));
        GalleryBinding galleryBinding3 = this.fragment.binding;
        Intrinsics.checkNotNull(galleryBinding3);
        // The tag is a fixed English string, unlike the displayed title, so the lowercase
        // comparison elsewhere works in any locale.
        galleryBinding3.tvTitle.setTag("All Photos");
        GalleryAdapter galleryAdapter = this.fragment.galleryAdapter;
        if (galleryAdapter != null) {
            ArrayList arrayList = this.fragment.selectedItems;
            Intrinsics.checkNotNullParameter(arrayList, "galleryItem");
            // The adapter gets a separate mutable copy, so later edits to selectedItems do not
            // reach it until the next assignment.
            galleryAdapter.items = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) arrayList);
            galleryAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        // A null adapter throws UninitializedPropertyAccessException naming galleryAdapter.
        Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
        throw null;
    }
}
