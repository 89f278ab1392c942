/*
 * Lists lesson videos in a vertical RecyclerView with a search field, and opens
 * YoutubePlayerActivity for a tapped video when the device is online. onCreate binds
 * BraviVelAdapter2, shows the shimmer placeholder, launches SetupObserverCoroutine and
 * ViewAllObserverCoroutine with this activity, and registers the search listeners. The back arrow
 * and system back first clear a non-empty query, hide the keyboard and drop focus, and only leave
 * when the query is empty. Views come from an id-keyed cache, and AdUtils comes from Koin through
 * a lazy ServiceLookup.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.eltefen.english.translate.language.translator.meaning.youtubePlayer.YoutubePlayerActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.LazyKt;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;


import app.nav.AdUtils;
import app.nav.UiUtils;

import app.bravivel.SearchBarTextWatcher;
import app.bravivel.SearchFocusListener;
import app.bravivel.SearchTouchListener;
import app.bravivel.SetupObserverCoroutine;
import app.bravivel.BraviVelAdapter2;
import app.bravivel.ViewAllObserverCoroutine;

public final class BraviVelViewAllActivity extends BaseActivity implements View.OnClickListener, BraviVelAdapter2.OnVideoClickListener {

    /**
     * Set in onCreate with this activity as its OnVideoClickListener, and null before that.
     */
    public BraviVelAdapter2 adapter;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Called by the adapter with the tapped row. When online, only its videoId reaches the player,
     * under the videoId extra key. When offline, no activity starts and the turn_on_internet toast
     * shows instead.
     */
    @Override
    public final void onVideoClick(BraviVelModel braviVelModel) {
        ((AdUtils) this.helperLazy.getValue()).getClass();
        if (AdUtils.isNetworkConnected(this)) {
            Intent intent = new Intent(this, (Class<?>) YoutubePlayerActivity.class);
            intent.putExtra("videoId", braviVelModel.getVideoId());
            startActivity(intent);
            return;
        }
        String string = getString(R.string.turn_on_internet);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.turn_on_internet)");
        UiUtils.showToast(this, string);
    }

    /**
     * Mirrors the imageBack branch of onClick, so change both together. Example: with cat typed,
     * the first back empties the field and stays on the screen, and the second back closes it.
     */
    @Override
    public final void onBackPressed() {
        CharSequence text = ((EditText) _$_findCachedViewById(R.id.edittextSearchBar)).getText();
        Intrinsics.checkNotNullExpressionValue(text, "edittextSearchBar.text");
        if (text.length() > 0) {
            ((EditText) _$_findCachedViewById(R.id.edittextSearchBar)).setText("");
            ((AdUtils) this.helperLazy.getValue()).getClass();
            AdUtils.hideKeyboard(this);
            ((EditText) _$_findCachedViewById(R.id.edittextSearchBar)).clearFocus();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // 8 is View.GONE and 0 is View.VISIBLE: the search icon is swapped for the field, which
        // takes focus before the keyboard opens.
        if (id == R.id.btnSearch) {
            ((ImageView) _$_findCachedViewById(R.id.btnSearch)).setVisibility(8);
            ((EditText) _$_findCachedViewById(R.id.edittextSearchBar)).setVisibility(0);
            ((EditText) _$_findCachedViewById(R.id.edittextSearchBar)).requestFocus();
            ((AdUtils) this.helperLazy.getValue()).getClass();
            AdUtils.showKeyboard(this);
        } else if (id == R.id.imageBack) {
            CharSequence text = ((EditText) _$_findCachedViewById(R.id.edittextSearchBar)).getText();
            Intrinsics.checkNotNullExpressionValue(text, "edittextSearchBar.text");
            if (text.length() > 0) {
                ((EditText) _$_findCachedViewById(R.id.edittextSearchBar)).setText("");
                ((AdUtils) this.helperLazy.getValue()).getClass();
                AdUtils.hideKeyboard(this);
                ((EditText) _$_findCachedViewById(R.id.edittextSearchBar)).clearFocus();
                return;
            }
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must come before any cached lookup, since findViewById returns null until a layout
        // is set.
        setContentView(R.layout.activity_video_lesson_view_all);
        this.adapter = new BraviVelAdapter2(this);
        getApplicationContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 1 is vertical.
        layoutManager.setOrientation(1);
        ((RecyclerView) _$_findCachedViewById(R.id.braviVelViewAllList)).setLayoutManager(layoutManager);
        ((RecyclerView) _$_findCachedViewById(R.id.braviVelViewAllList)).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) _$_findCachedViewById(R.id.braviVelViewAllList)).setAdapter(this.adapter);
        ((ShimmerFrameLayout) _$_findCachedViewById(R.id.shimmer_layout)).startShimmer();
        ((ShimmerFrameLayout) _$_findCachedViewById(R.id.shimmer_layout)).setVisibility(0);
        // The shimmer starts before the data coroutines, so a placeholder shows while the list is
        // empty. This launch runs on the Default dispatcher in the lifecycle scope and is
        // cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SetupObserverCoroutine(this, null));
        // This launch uses a freshly created Main scope that is not bound to the lifecycle, so
        // destroying the activity does not cancel it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewAllObserverCoroutine(this, null));
        ((EditText) _$_findCachedViewById(R.id.edittextSearchBar)).setOnFocusChangeListener(new SearchFocusListener(this, 0));
        ((EditText) _$_findCachedViewById(R.id.edittextSearchBar)).setOnTouchListener(new SearchTouchListener(this, 0));
        ((EditText) _$_findCachedViewById(R.id.edittextSearchBar)).addTextChangedListener(new SearchBarTextWatcher(this));
        ((ImageView) _$_findCachedViewById(R.id.imageBack)).setOnClickListener(this);
        ((ImageView) _$_findCachedViewById(R.id.btnSearch)).setOnClickListener(this);
    }

    /**
     * LazyKt.lazy is synchronized and caches its first result, so Koin is asked for AdUtils once
     * per activity, on the first getValue.
     */
    public final Lazy helperLazy = LazyKt.lazy(new ServiceLookup(this));

    public LinkedHashMap _$_findViewCache;

    /**
     * Returns the cached view if there is one; otherwise it looks the view up and caches it. Only
     * non-null results are stored, so an id missing from the layout is searched again on each call
     * and keeps returning null. Entries are never evicted.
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

    /** The name the lesson-list helpers (app/bravivel) use for _$_findCachedViewById. */
    public final View findCachedViewById(int i) {
        return _$_findCachedViewById(i);
    }

    public BraviVelViewAllActivity() {
        _$_findViewCache = new LinkedHashMap<>();
    }
}
