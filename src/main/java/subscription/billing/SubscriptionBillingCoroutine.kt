/*
 * Keeps tvDesc showing the price text for subscriptionProductId as billing product details arrive.
 * Each emission uses the first offer: a free first phase gives a trial day count plus the second
 * phase's yearly price, and any other first phase gives its own yearly price.
 */
package subscription.billing

import android.util.Log
import android.widget.TextView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.plan.SubscriptionScreenActivity
import java.util.Locale
import java.util.regex.Pattern

suspend fun SubscriptionScreenActivity.subscriptionBillingCoroutine() {
    // Runs once per emitted map, so the text is rewritten whenever the details change.
    billingClientWrapper.productDetailsFlow.collect { productDetailsMap ->
        val productDetails = productDetailsMap[subscriptionProductId]
        // A missing product or offer list skips this emission and waits for the next one.
        val so = productDetails?.subscriptionOfferDetails?.get(0) ?: return@collect

        val pricing = so.pricingPhases.pricingPhaseList
        Log.e("Pricing", pricing[0].formattedPrice.toString())
        val firstPricingPhase = pricing[0]

        if (firstPricingPhase.formattedPrice.trim().lowercase() == "free") {

            var extractFreeDays = 0
            val threekPhase = pricing[0]

            // A free first phase needs a paid phase after it at index 1.
            val lowestPricePhase =
                pricing[1]

            val duration = threekPhase.billingPeriod

            // ISO 8601 period: years, weeks and days of the free trial
            val pattern = Pattern.compile("^P((\\d*)Y)?((\\d*)W)?((\\d*)D)?")
            // Anchored at the start, so find succeeds at most once: "P1W" adds 7, "P1Y" 365, while
            // "P1M" matches only "P" and leaves 0.
            val matcher = pattern.matcher(duration)

            while (matcher.find()) {
                if (matcher.group(1) != null) {
                    val years = Integer.valueOf(matcher.group(2))
                    extractFreeDays += 365 * years
                }
                if (matcher.group(3) != null) {
                    val weeks = Integer.valueOf(matcher.group(4))
                    extractFreeDays += 7 * weeks
                }
                if (matcher.group(5) != null) {
                    val days = Integer.valueOf(matcher.group(6))
                    extractFreeDays += days
                }
            }

            // Zero days, as with a month-based period, shows only the cancel-anytime text.
            if (extractFreeDays == 0) {
                findViewById<TextView>(R.id.tvDesc)?.setText(resources.getString(R.string.str_cancel_anytime))
            } else {
                // With 7 days this gives "7 ", day_free_trial_then, " price/", str_year and the
                // cancel text; the "%s %s" format adds the space before the price.
                findViewById<TextView>(R.id.tvDesc)?.setText(
                    "${
                        extractFreeDays.toString()
                    } ${resources.getString(R.string.day_free_trial_then)}${
                        String.format(
                            Locale.getDefault(),
                            "%s %s",
                            "",
                            lowestPricePhase.formattedPrice,
                        )
                    }/${resources.getString(R.string.str_year)} " + resources.getString(R.string.str_cancel_anytime)
                )
            }
        } else {
            findViewById<TextView>(R.id.tvDesc)?.setText("${String.format(Locale.getDefault(), "%s %s", "", firstPricingPhase.formattedPrice)}/${
                    resources.getString(
                        R.string.str_year
                    )
                } " + resources.getString(R.string.str_cancel_anytime))
        }
    }
}
