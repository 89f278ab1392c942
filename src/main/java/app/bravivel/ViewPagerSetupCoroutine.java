/*
 * Wires the lesson pager on the main thread once BraviVelListener has collected at least one
 * lesson. It publishes the activity's lessons list to the data model's lessons value and builds a
 * VideoLessonPagerAdapter from the lessons and categories. It installs that adapter on the
 * ViewPager2, then links the filter TabLayout to the pager through a TabLayoutMediator whose tab
 * labels come from the category list. The adapter must be set before attach, because attach throws
 * IllegalStateException on a pager without an adapter and builds its tabs from the adapter's item
 * count.
 */
package app.bravivel;

import androidx.viewpager2.widget.ViewPager2;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;


import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pager.VideoLessonPagerAdapter;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity$fetchVideoLessons$1$1$onDataChange$1", f = "BraviVelViewPagerAllActivity.kt", l = {}, m = "invokeSuspend")
public final class ViewPagerSetupCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<BraviVelCategoryModel> categories;
    public final BraviVelViewPagerAllActivity activity;

    public ViewPagerSetupCoroutine(BraviVelViewPagerAllActivity activity, List<BraviVelCategoryModel> list, Continuation<? super ViewPagerSetupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.categories = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ViewPagerSetupCoroutine(this.activity, this.categories, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The value set is the activity's own lessons list reference, the same list the listener
        // appended to.
        this.activity.getDataModel().lessons.setValue(this.activity.lessons);
        BraviVelViewPagerAllActivity braviVelViewPagerAllActivity = this.activity;
        ArrayList<BraviVelModel> lessonList = braviVelViewPagerAllActivity.lessons;
        List<BraviVelCategoryModel> categoryList = this.categories;
        // Stored on the activity field and then read back for setAdapter, so the field and the
        // pager hold the same adapter.
        braviVelViewPagerAllActivity.adapter = new VideoLessonPagerAdapter(lessonList, categoryList, braviVelViewPagerAllActivity);
        ((ViewPager2) braviVelViewPagerAllActivity.findCachedViewById(R.id.view_pager2)).setAdapter(braviVelViewPagerAllActivity.adapter);
        // The tab at position p is labelled with categoryList.get(p).catName, so the category
        // order must match the pager's page order.
        new TabLayoutMediator((TabLayout) braviVelViewPagerAllActivity.findCachedViewById(R.id.filterTab), (ViewPager2) braviVelViewPagerAllActivity.findCachedViewById(R.id.view_pager2), (tab, position) -> tab.setText(categoryList.get(position).catName)).attach();
        ((ViewPager2) braviVelViewPagerAllActivity.findCachedViewById(R.id.view_pager2)).registerOnPageChangeCallback(new PageChangeCallback());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ViewPagerSetupCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
