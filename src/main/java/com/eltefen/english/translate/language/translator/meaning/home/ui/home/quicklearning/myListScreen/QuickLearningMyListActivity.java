package com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.myListScreen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.english.translate.language.translator.meaning.R;

import core.Lazy;

import app.lazy.LazyUtils;

import java.util.LinkedHashMap;

import mylist.QuickLearningMyListFragment;

import runtime.Intrinsics;

import app.nav.AdUtils;

/**
 * Host screen whose only content is the my-list fragment.
 */
public final class QuickLearningMyListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The AdUtils lookup runs through ServiceLookup when getValue is first called.
     */
    public final Lazy helperLazy = LazyUtils.lazy(new ServiceLookup(this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quick_learning_my_list);
        AdUtils adUtils = (AdUtils) this.helperLazy.getValue();
        QuickLearningMyListFragment fragment = new QuickLearningMyListFragment();
        adUtils.getClass();
        // The container quickLearningFragment exists only after setContentView above, so this must
        // follow it.
        AdUtils.replaceFragment(fragment, this, R.id.quickLearningFragment);
    }

    public QuickLearningMyListActivity() {
        new LinkedHashMap();
    }

    @Override
    public void onClick(View view) {
        Intrinsics.f("view", view);
        view.getId();
    }
}
