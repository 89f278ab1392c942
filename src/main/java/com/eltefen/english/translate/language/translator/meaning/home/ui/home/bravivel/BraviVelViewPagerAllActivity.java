/*
 * Builds the all-lessons screen. After the content is set, the back and search buttons and the
 * search bar get their listeners. A coroutine is then launched on the lifecycle scope's main
 * dispatcher to start loading. The public lists and adapter are reached through this activity,
 * which is passed to those helper classes. Every view is found through findCachedViewById, which
 * keeps each found view in a map for the life of the activity.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.bravivel.BraviVelCategoryModel;
import app.bravivel.SearchFocusListener;
import app.bravivel.SearchTextWatcher;
import app.bravivel.SearchTouchListener;
import app.bravivel.SetupObserverCoroutine2;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import pager.VideoLessonPagerAdapter;

/**
 * "View all" video lessons: a tab and a pager page per category ("All" first), with a search bar
 * that narrows the current page. Categories, then lessons, come from the database
 * (SetupObserverCoroutine2, FetchVideoLessonsCoroutine, ViewPagerSetupCoroutine).
 */
public final class BraviVelViewPagerAllActivity extends BaseActivity implements View.OnClickListener {
    public final ArrayList<BraviVelCategoryModel> lessonItems = new ArrayList<>();
    public final ArrayList<BraviVelModel> lessons = new ArrayList<>();
    public VideoLessonPagerAdapter adapter;
    // AdUtils from Koin, for the search bar's keyboard handling (SearchTouchListener).
    public final Lazy helperLazy = LazyKt.lazy(new ServiceLookup(this));
    /**
     * Maps a view id to the view found for it; entries last as long as the activity.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any lookup below, because without content findViewById returns null and
        // the listener calls would throw.
        setContentView(R.layout.activity_bravivel_view_pager_all);
        findCachedViewById(R.id.imageBack).setOnClickListener(this);
        findCachedViewById(R.id.btnSearch).setOnClickListener(this);
        ((EditText) findCachedViewById(R.id.edittextSearchBar)).addTextChangedListener(new SearchTextWatcher(this));
        findCachedViewById(R.id.edittextSearchBar).setOnTouchListener(new SearchTouchListener(this, 1));
        findCachedViewById(R.id.edittextSearchBar).setOnFocusChangeListener(new SearchFocusListener(this, 1));
        // The lifecycle scope cancels this job when the activity is destroyed, and the main
        // dispatcher lets it touch views directly.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SetupObserverCoroutine2(this, null));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.btnSearch) {
            // The search button gives way to the search bar.
            view.setVisibility(View.GONE);
            EditText searchBar = (EditText) findCachedViewById(R.id.edittextSearchBar);
            searchBar.setVisibility(View.VISIBLE);
            // Focus moves into the bar so typing can start at once; the focus listener set in
            // onCreate also hears this change.
            searchBar.requestFocus();
        }
    }

    /** Each view is looked up once; a missing id is looked up again next time. */
    public final View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                // Only non-null views are stored, because get returns null both for an absent key
                // and for a stored null, so storing a null would save no lookup.
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /** The name the tab and search helpers use for findCachedViewById. */
    public final View findView(int id) {
        return findCachedViewById(id);
    }
}
