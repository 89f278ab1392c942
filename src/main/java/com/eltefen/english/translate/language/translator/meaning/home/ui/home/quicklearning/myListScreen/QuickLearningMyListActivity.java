/*
 * Hosts QuickLearningFragment. onCreate sets the my-list layout, then resolves AdUtils through the
 * lazy Koin lookup and has it place a new fragment in the quickLearningFragment container.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.myListScreen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.english.translate.language.translator.meaning.R;

import kotlin.Lazy;

import kotlin.LazyKt;

import java.util.LinkedHashMap;

import app.pronunciation.QuickLearningFragment;

import kotlin.jvm.internal.Intrinsics;

import app.nav.AdUtils;

public final class QuickLearningMyListActivity extends AppCompatActivity implements View.OnClickListener {

    public final Lazy helperLazy = LazyKt.lazy(new ServiceLookup(this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set first so that the quickLearningFragment container id exists when the
        // fragment is placed. A new fragment is created on every onCreate, including recreation
        // after a configuration change.
        setContentView(R.layout.activity_quick_learning_my_list);
        AdUtils adUtils = (AdUtils) this.helperLazy.getValue();
        QuickLearningFragment fragment = new QuickLearningFragment();
        adUtils.getClass();
        AdUtils.replaceFragment(fragment, this, R.id.quickLearningFragment);
    }

    public QuickLearningMyListActivity() {
        new LinkedHashMap();
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.getId();
    }
}
