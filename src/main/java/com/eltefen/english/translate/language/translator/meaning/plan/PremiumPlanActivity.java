/*
 * Shows subscription plan choices: a close button, two tappable plan layouts, and terms and
 * restore-purchase texts rendered from HTML strings. Tapping a layout checks the checkbox for its
 * plan. From there, the checkbox listeners, which receive this activity, take over. Views are
 * reached through getViewById, which caches each one after its first successful lookup.
 */
package com.eltefen.english.translate.language.translator.meaning.plan;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.text.HtmlCompat;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import subscription.billing.MonthPlanCheckedListener;
import subscription.billing.PlanCheckedListener;

import kotlin.LazyKt;

public final class PremiumPlanActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Cache behind getViewById, keyed by boxed view id.
     */
    public LinkedHashMap viewCache;

    public PremiumPlanActivity() {
        viewCache = new LinkedHashMap();
        LazyKt.lazy(new PremiumPlanActivityDependency(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_plan);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setSystemUiVisibility(1280);

        ((ImageView) getViewById(R.id.imageClose)).setOnClickListener(this);
        ((ConstraintLayout) getViewById(R.id.planLayout1Month)).setOnClickListener(this);
        ((ConstraintLayout) getViewById(R.id.planLayout3Months)).setOnClickListener(this);

        ((TextView) getViewById(R.id.textTermsNCondition)).setText(Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(getResources().getString(R.string.str_terms_and_conditions), HtmlCompat.FROM_HTML_MODE_LEGACY) : Html.fromHtml(getResources().getString(R.string.str_terms_and_conditions)));
        ((TextView) getViewById(R.id.textRestorePurchases)).setText(Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(getResources().getString(R.string.str_restore_purchases), HtmlCompat.FROM_HTML_MODE_LEGACY) : Html.fromHtml(getResources().getString(R.string.str_restore_purchases)));

        ((MaterialCheckBox) getViewById(R.id.planCheckBox)).setOnCheckedChangeListener(new PlanCheckedListener(this));
        ((MaterialCheckBox) getViewById(R.id.planCheckBox1Month)).setOnCheckedChangeListener(new MonthPlanCheckedListener(this));
    }

    /**
     * Returns the cached view for id i, or finds it and caches it when found. Example: the first
     * call with R.id.imageClose runs findViewById and stores the result, and later calls return
     * the stored view. An id missing from the layout returns null and is not cached, so it is
     * searched again on every call.
     */
    public final View getViewById(int i) {
        View findViewById;
        LinkedHashMap linkedHashMap = viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null && (findViewById = findViewById(i)) != null) {
            linkedHashMap.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Clicks only switch a plan checkbox on: planLayout1Month checks planCheckBox1Month, and
     * planLayout3Months checks planCheckBox. setChecked notifies the checked listener only when
     * the state changes, so tapping an already chosen plan does nothing more.
     */
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.imageClose) {
            finish();
        } else if (id == R.id.planLayout1Month) {
            ((MaterialCheckBox) getViewById(R.id.planCheckBox1Month)).setChecked(true);
        } else if (id == R.id.planLayout3Months) {
            ((MaterialCheckBox) getViewById(R.id.planCheckBox)).setChecked(true);
        }
    }
}
