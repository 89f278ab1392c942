/*
 * Only inflates the terms layout as the sheet's content; showing and dismissing the sheet come
 * from the bottom-sheet base class.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltefen.english.translate.language.translator.meaning.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet with the subscription's terms (renewal, cancelling), from the subscription screen. */
class SubscriptionDetailsDialog : BottomSheetDialogFragment() {
    /**
     * attachToRoot is false because the dialog fragment adds the returned view to its sheet
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_subscription_details, container, false)
}
