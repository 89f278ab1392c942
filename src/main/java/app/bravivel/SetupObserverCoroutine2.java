/*
 * Loads lesson categories from Firebase Realtime Database and turns them into filter tabs on the
 * lesson pager activity. The outer coroutine seeds the activity's lessonItems list with an "All"
 * entry and registers a one-shot listener on the categories child. When the snapshot arrives, the
 * listener appends one entry per child and launches a main-dispatcher coroutine. That coroutine
 * adds a tab for each list entry, attaches a tab listener and, when more than the seed entry
 * exists, starts a further coroutine with the list. The shared lessonItems list sets the order
 * that ties each tab to its page and fragment.
 */
package app.bravivel;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.MyApplication;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.util.Iterator;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity$setupObserver$1", f = "BraviVelViewPagerAllActivity.kt", l = {}, m = "invokeSuspend")
public final class SetupObserverCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose lessonItems list is seeded here and passed on to the listener.
    public final BraviVelViewPagerAllActivity SetupObserverBraviVelViewPagerAllActivity;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any list or database work
        // starts.
        ResultKt.throwOnFailure($result);
        // The reference comes from LazyUtils; the listener below is attached to the child named by
        // MyApplication.braviVelCategoriesTag.
        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference();
        // Added before the listener is registered, so the "All" entry sits at index 0, ahead of
        // every category read from the snapshot; tab and pager positions both index into this
        // list.
        SetupObserverBraviVelViewPagerAllActivity.lessonItems.add(
                new BraviVelCategoryModel(
                        "All",
                        "1234567",
                        "0"
                )
        );
        // A single-value listener reads the snapshot once, so later changes in the database do not
        // update the list or the tabs.
        myRef.child(MyApplication.braviVelCategoriesTag)
                .addListenerForSingleValueEvent(new CategoryValueListener(SetupObserverBraviVelViewPagerAllActivity));
        return Unit.INSTANCE;
    }

    public SetupObserverCoroutine2(
            BraviVelViewPagerAllActivity setupObserver,
            Continuation<? super SetupObserverCoroutine2> completion) {
        // Arity 2 matches the scope-and-continuation pair that invoke receives.
        super(2, (Continuation) completion);
        this.SetupObserverBraviVelViewPagerAllActivity = setupObserver;
    }

    @Override
    public final Continuation<Unit> create(Object value,
            Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new SetupObserverCoroutine2(
                SetupObserverBraviVelViewPagerAllActivity, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object value,
            Object continuation) {
        // Creates a fresh instance bound to the given continuation and runs the body at once; the
        // body has no suspension points, so it completes within this call and returns Unit.
        return ((SetupObserverCoroutine2) (Object) create((CoroutineScope) value,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Receives the category snapshot, appends one BraviVelCategoryModel per child, then builds
    // tabs on the main dispatcher.
    public static final class CategoryValueListener implements ValueEventListener {

        /**
         * Activity whose lessonItems list receives the categories and whose lifecycle scope runs
         * the tab coroutine.
         */
        public final BraviVelViewPagerAllActivity BraviVelViewPagerAllActivity;

        @Override
        public final void onDataChange(DataSnapshot dataSnapshot) {
            // walk the child snapshots and read "name" and "id" of each category
            Iterator<DataSnapshot> children = dataSnapshot.getChildren().iterator();
            // Children are appended in snapshot order after the seed entry. A child missing "name"
            // or "id" yields the text "null" through String.valueOf, and the entry is still added.
            while (children.hasNext()) {
                DataSnapshot childNamedNode = children.next();
                ArrayList<BraviVelCategoryModel> list = BraviVelViewPagerAllActivity.lessonItems;
                String name = String.valueOf(
                        childNamedNode.child("name").getValue());
                String id = String.valueOf(
                        childNamedNode.child("id").getValue());
                list.add(
                        new BraviVelCategoryModel(
                                name,
                                "1234567",
                                id
                        )
                );
            }
            // Tab work is launched on the main dispatcher in the activity's lifecycle scope, so it
            // touches views on the UI thread and is cancelled along with the activity.
            kotlinx.coroutines.BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(BraviVelViewPagerAllActivity),
                    Dispatchers.getMain(),
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new CategoryTabsCoroutine(BraviVelViewPagerAllActivity, null)
            );
        }

        @DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity$setupObserver$1$1$onDataChange$1", f = "BraviVelViewPagerAllActivity.kt", l = {}, m = "invokeSuspend")
        public static final class CategoryTabsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

            public final BraviVelViewPagerAllActivity CategoryTabsBraviVelViewPagerAllActivity;

            @Override
            public final Object invokeSuspend(Object $result) {
                ResultKt.throwOnFailure($result);
                View convertView = CategoryTabsBraviVelViewPagerAllActivity.getLayoutInflater()
                        .inflate(R.layout.filter_tabs_layout, null);
                // index counts list entries so that getTabAt(index) returns the tab just added;
                // this holds only while filterTab had no tabs before this loop.
                int index = 0;
                for (BraviVelCategoryModel category : CategoryTabsBraviVelViewPagerAllActivity.lessonItems) {
                    int index2 = index + 1;
                    ((TabLayout) CategoryTabsBraviVelViewPagerAllActivity.findView(
                            R.id.filterTab)).addTab(((TabLayout) CategoryTabsBraviVelViewPagerAllActivity.findView(R.id.filterTab)).newTab());
                    TabLayout.Tab tabAt = ((TabLayout) CategoryTabsBraviVelViewPagerAllActivity.findView(
                            R.id.filterTab)).getTabAt(index);

                    if (tabAt != null) {
                        String catName = category.catName;
                        // Only a lowercase first character is changed, using the default locale:
                        // "grammar" becomes "Grammar", while "Verbs" and "1st" stay as they are. A
                        // null name is set as the text "null".
                        if (catName != null && catName.length() > 0) {
                            // capitalize the first character
                            char first = catName.charAt(0);
                            catName = new StringBuilder()
                                    .append(Character.isLowerCase(first)
                                            ? CharsKt.titlecase(first, Locale.getDefault())
                                            : String.valueOf(first))
                                    .append(catName.substring(1))
                                    .toString();
                        }
                        tabAt.setText(
                                String.valueOf(catName)
                        );
                    }
                    TabLayout.Tab tabAt2 = ((TabLayout) CategoryTabsBraviVelViewPagerAllActivity.findView(
                            R.id.filterTab)).getTabAt(index);

                    if (tabAt2 != null) {
                        // The tag carries the category id as a string; onTabReselected later
                        // compares it with "0", "1" and "2".
                        tabAt2.setTag(String.valueOf(category.catId));
                    }
                    index = index2;
                }
                ((TabLayout) CategoryTabsBraviVelViewPagerAllActivity.findView(
                        R.id.filterTab)).addOnTabSelectedListener(
                        new FilterTabListener(
                                CategoryTabsBraviVelViewPagerAllActivity));
                // The seed entry makes the size at least one, so a size above one means the
                // snapshot added at least one category; with none, no lesson fetch is launched.
                if (CategoryTabsBraviVelViewPagerAllActivity.lessonItems.size() > 1) {
                    BraviVelViewPagerAllActivity activity = CategoryTabsBraviVelViewPagerAllActivity;
                    ArrayList<BraviVelCategoryModel> list = activity.lessonItems;
                    kotlinx.coroutines.BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(activity),
                            Dispatchers.getMain(),
                            kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchVideoLessonsCoroutine(activity, list, null)
                    );
                }
                return Unit.INSTANCE;
            }

            public CategoryTabsCoroutine(
                    BraviVelViewPagerAllActivity setupObserver,
                    Continuation<? super CategoryTabsCoroutine> completion) {
                super(2, (Continuation) completion);
                this.CategoryTabsBraviVelViewPagerAllActivity = setupObserver;
            }

            @Override
            public final Continuation<Unit> create(Object value,
                    Continuation<?> $completion) {
                return (Continuation<Unit>) (Continuation) new CategoryTabsCoroutine(
                        CategoryTabsBraviVelViewPagerAllActivity, (Continuation) $completion);
            }

            @Override
            public final Object invoke(Object
                    value,
                    Object continuation) {
                return ((CategoryTabsCoroutine) (Object) create(
                        (CoroutineScope) value,
                        (Continuation) continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }

            // Keeps a typed search and a tab choice from both applying at once: selecting a tab
            // while the bar holds text resets that tab's list and clears the bar.
            public static final class FilterTabListener implements TabLayout.OnTabSelectedListener {

                public final BraviVelViewPagerAllActivity FilterTabBraviVelViewPagerAllActivity;

                @Override
                public final void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public final void onTabSelected(TabLayout.Tab tab) {
                    // Does nothing when the bar is already empty, so a plain tab change with no
                    // search leaves the lists as they are.
                    if (!((EditText) FilterTabBraviVelViewPagerAllActivity.findView(
                            R.id.edittextSearchBar)).getText().toString().equals("")) {
                        int position = tab.getPosition();
                        BraviVelViewPagerAllActivity activity = FilterTabBraviVelViewPagerAllActivity;
                        // No search term comes before the marker, so for a tab whose category id
                        // is 3 the query is "<break>3 cat", the shape the search watcher builds
                        // for an empty term.
                        String query = new StringBuilder()
                                .append("<break>")
                                .append(activity.lessonItems.get(position).catId)
                                .append(" cat")
                                .toString();
                        // The tab position serves both as the lessonItems index and as the
                        // fragment index, which relies on tabs, list entries and pager pages
                        // sharing one order.
                        BraviVelAdapter2 braviVelAdapter =
                                activity.adapter.getFragment(position).braviVelAdapter;
                        new BraviVelAdapter2.BraviVelFilter(braviVelAdapter).filter(query);
                        ((EditText) FilterTabBraviVelViewPagerAllActivity.findView(
                                R.id.edittextSearchBar)).setText("");
                    }
                }

                @Override
                public final void onTabReselected(TabLayout.Tab tab) {
                    // A null tab gives a null tag, which matches none of "0", "1" or "2" and so
                    // reaches the else branch, where the null tab is guarded again.
                    Object tag = tab != null ? tab.getTag() : null;
                    if (!Intrinsics.areEqual(tag, "0")) {
                        if (Intrinsics.areEqual(tag, "1")
                                || Intrinsics.areEqual(tag, "2")) {
                            String.valueOf(tab.getText());
                        } else {
                            String.valueOf(tab != null ? tab.getText() : null);
                        }
                    }
                }

                public FilterTabListener(
                        BraviVelViewPagerAllActivity setupObserver) {
                    this.FilterTabBraviVelViewPagerAllActivity = setupObserver;
                }
            }
        }

        @Override
        public final void onCancelled(DatabaseError databaseError) {
            // After a cancelled read no tabs are built, and lessonItems keeps only the seed entry.
            Log.w("TAGFirebaseNew", "loadPost:onCancelled", databaseError.toException());
        }

        public CategoryValueListener(
                BraviVelViewPagerAllActivity setupObserver) {
            this.BraviVelViewPagerAllActivity = setupObserver;
        }
    }
}
