package core

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.TermType
import digital.kian.kiandigital.ui.global.terms.TermsActivity
import javax.inject.Inject

class NavigatorImpl @Inject constructor() : Navigator {

    override fun showTerms(activity: FragmentActivity) = activity.startActivity(
        Intent(activity, TermsActivity::class.java).putExtras(
            TermsActivity.createArguments(activity.getString(R.string.title_terms_and_conditions), "", TermType.FUND, "")
        )
    )

    override fun navigateBack(activity: FragmentActivity, resultCode: Int, result: Bundle) {
        activity.setResult(resultCode, Intent().putExtras(result))
        activity.finish()
    }

    /** The camera is the permission the app's screens are refused (the receipt's photo); the
     * system records the answer, and the screen that needs it finds it when the user is back. */
    override fun requestPermission(activity: FragmentActivity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 0)
        activity.finish()
    }
}
