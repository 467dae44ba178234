package pc

import androidx.fragment.app.FragmentActivity

/** Opens the fund picker. */
interface FundNavigator {

    fun openFundPicker(activity: FragmentActivity)
}
