package pc

import androidx.fragment.app.FragmentActivity

/** Opens the fund picker, and the overview of the fund picked there. */
interface FundNavigator {

    fun openFundPicker(activity: FragmentActivity)

    fun openFundOverview(activity: FragmentActivity, dsCode: String)
}
