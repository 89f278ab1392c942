package subscription.billing;

import android.widget.CompoundButton;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.plan.PremiumPlanActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

/** The yearly plan's checkbox: checking it unchecks the other plan, so one plan is chosen at a time. */
public final class PlanCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PremiumPlanActivity activity;

    public PlanCheckedListener(PremiumPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ((MaterialCheckBox) activity.getViewById(R.id.planCheckBox1Month)).setChecked(false);
        }
    }
}
