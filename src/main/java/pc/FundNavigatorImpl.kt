package pc

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.ui.fund.overview.FundOverviewActivity
import digital.kian.kiandigital.ui.fund.picker.FundPickerActivity
import javax.inject.Inject

class FundNavigatorImpl @Inject constructor() : FundNavigator {

    override fun openFundPicker(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, FundPickerActivity::class.java))
    }

    override fun openFundOverview(activity: FragmentActivity, dsCode: String) {
        activity.startActivity(
            Intent(activity, FundOverviewActivity::class.java).putExtras(FundOverviewActivity.buildArgs(dsCode))
        )
    }
}
