/*
 * Builds the filter TabLayout of the view-all screen on the main thread, from the categories read
 * by FilterCategoryListener. A fixed "All" tab tagged "0" comes first. Then comes one tab per
 * category in list order, labelled with the capitalised name and tagged with the category id as
 * text. FilterTabSelectedListener is attached only after every tab exists. That listener and
 * SearchBarTextWatcher read these tags when they build filter queries.
 */
package app.bravivel;

import android.view.View;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.CharsKt;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity$setupObserver$3$1$onDataChange$1", f = "BraviVelViewAllActivity.kt", l = {}, m = "invokeSuspend")
public final class FilterTabsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ArrayList<BraviVelCategoryModel> categories;
    public final BraviVelViewAllActivity activity;

    public FilterTabsCoroutine(BraviVelViewAllActivity activity, ArrayList<BraviVelCategoryModel> arrayList, Continuation<? super FilterTabsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.categories = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The new instance carries the same activity and category list.
        return (Continuation<Unit>) (Continuation) new FilterTabsCoroutine(this.activity, this.categories, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Holds the index of the tab just added; index 0 belongs to the All tab, so categories
        // fill indexes 1 to n.
        int position = 0;
        View tabView = this.activity.getLayoutInflater().inflate(R.layout.filter_tabs_layout, null);
        ((TabLayout) this.activity.findCachedViewById(R.id.filterTab)).addTab(((TabLayout) this.activity.findCachedViewById(R.id.filterTab)).newTab());
        // Fetching by index 0 assumes the TabLayout starts empty; if tabs were already present,
        // the label and tag would go to an earlier tab.
        TabLayout.Tab allTab = ((TabLayout) this.activity.findCachedViewById(R.id.filterTab)).getTabAt(0);
        if (allTab != null) {
            allTab.setText("All");
        }
        TabLayout.Tab allTabForTag = ((TabLayout) this.activity.findCachedViewById(R.id.filterTab)).getTabAt(0);
        if (allTabForTag != null) {
            allTabForTag.setTag("0");
        }
        Iterator<BraviVelCategoryModel> iterator = this.categories.iterator();
        while (iterator.hasNext()) {
            // Incremented before the add so that it equals the new tab's index; with three
            // categories, tabs 1, 2 and 3 receive them in order.
            position++;
            BraviVelCategoryModel category = iterator.next();
            ((TabLayout) this.activity.findCachedViewById(R.id.filterTab)).addTab(((TabLayout) this.activity.findCachedViewById(R.id.filterTab)).newTab());
            TabLayout.Tab tab = ((TabLayout) this.activity.findCachedViewById(R.id.filterTab)).getTabAt(position);
            if (tab != null) {
                String name = category.catName;
                if (name != null) {
                    // An empty name is left unchanged. Otherwise "grammar" becomes "Grammar",
                    // while a first character that is not lowercase, such as a digit or capital,
                    // is kept as it is.
                    if (name.length() > 0) {
                        // Capitalize the first letter of the category name
                        name = (Character.isLowerCase(name.charAt(0)) ? CharsKt.titlecase(name.charAt(0), java.util.Locale.getDefault()) : String.valueOf(name.charAt(0))) + name.substring(1);
                    }
                } else {
                    // A null name reaches setText as the text null through String.valueOf.
                    name = null;
                }
                tab.setText(String.valueOf(name));
            }
            TabLayout.Tab tabForTag = ((TabLayout) this.activity.findCachedViewById(R.id.filterTab)).getTabAt(position);
            if (tabForTag != null) {
                // The tag is the category id as a string, and it becomes the part after the colon
                // in filter queries.
                tabForTag.setTag(String.valueOf(category.catId));
            }
        }
        ((TabLayout) this.activity.findCachedViewById(R.id.filterTab)).addOnTabSelectedListener(new FilterTabSelectedListener(this.activity));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FilterTabsCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
