/*
 * Shows quick-learning words in a vertical RecyclerView fed from the items LiveData of
 * QuickLearningViewModel, which an ObserverDispatcher built with this activity observes. onCreate
 * assigns the view model and adapter and attaches the adapter before it starts observing. The back
 * arrow finishes the screen, and the my-list row opens QuickLearningMyListActivity. Views are
 * found through an id-keyed cache.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.quick_learning_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.myListScreen.QuickLearningMyListActivity;

import detail.QuickLearningAdapter;

import kotlin.LazyKt;

import java.util.LinkedHashMap;

import app.viewmodel.QuickLearningViewModel;

import clipboard.ObserverDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class QuickLearningDetailActivity extends AppCompatActivity implements View.OnClickListener, QuickLearningAdapter.Listener {

    /**
     * Null until onCreate assigns it; the getter below returns it as is, including when it is
     * null.
     */
    public QuickLearningAdapter adapter;

    public QuickLearningViewModel viewModel;

    // The observer (ObserverDispatcher 8) reads the adapter under this name.
    public final QuickLearningAdapter getQuickLearningDetailAdapter() {
        return this.adapter;
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onItemClick(ImageView imageView, LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(linearLayout, "bottomView");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quick_learning_detail);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024),
        // so content is laid out under the status bar with stable insets.
        decorView.setSystemUiVisibility(1280);
        ((LinearLayout) _$_findCachedViewById(R.id.myListLayout)).setOnClickListener(this);
        ((ImageView) _$_findCachedViewById(R.id.imageBack)).setOnClickListener(this);
        // ViewModelProvider returns the same instance across configuration changes, so items
        // already loaded survive a rotation.
        this.viewModel = new ViewModelProvider(this).get(QuickLearningViewModel.class);
        this.adapter = new QuickLearningAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(1);
        ((RecyclerView) _$_findCachedViewById(R.id.wordList)).setLayoutManager(layoutManager);
        ((RecyclerView) _$_findCachedViewById(R.id.wordList)).setItemAnimator(new DefaultItemAnimator());
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.wordList);
        QuickLearningAdapter quickLearningAdapter = this.adapter;
        // Kotlin lateinit guard. The exception carries the Kotlin property names
        // quickLearningDetailAdapter and quickLearningMyListViewModel rather than the Java field
        // names, and those are the names that show up in crash logs.
        if (quickLearningAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quickLearningDetailAdapter");
            throw null;
        }
        recyclerView.setAdapter(quickLearningAdapter);
        QuickLearningViewModel quickLearningViewModel = this.viewModel;
        if (quickLearningViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quickLearningMyListViewModel");
            throw null;
        }
        // With this activity as owner, values are delivered only while it is at least started, and
        // the observer is removed on destroy. The adapter is already attached to wordList, so the
        // first value reaches a bound list.
        quickLearningViewModel.items.observe(this, new ObserverDispatcher(8, this));
    }

    @Override
    public void onClick(View p0) {
        Intrinsics.checkNotNullParameter(p0, "view");
        int id = p0.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.myListLayout) {
            Intent intent = new Intent(this, (Class<?>) QuickLearningMyListActivity.class);
            startActivity(intent);
        }
    }

    public LinkedHashMap _$_findViewCache;

    /**
     * Hits are returned directly, and misses go to findViewById. Only non-null views are stored,
     * so an id missing from the layout is looked up again on every call.
     */
    public final View _$_findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this._$_findViewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View it = findViewById(i);
        if (it != null) {
            View value = it;
            linkedHashMap.put(Integer.valueOf(i), value);
            return value;
        }
        return null;
    }

    public QuickLearningDetailActivity() {
        _$_findViewCache = new LinkedHashMap<>();
        LazyKt.lazy(new ServiceLookup(this));
    }
}
