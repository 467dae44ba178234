/*
 * Promotion product kinds, parcelable for Android bundles and read by Gson by exact name.
 */
package digital.kian.kiandigital.data.model.onboarding.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2

@Parcelize
enum class PromotionProductType : Parcelable {

    @b_2("CREDIT_SCORE")
    CREDIT_SCORE,

    @b_2("ETF")
    ETF,

    /**
     * The JSON string is mixed-case NonETF, matched exactly.
     */
    @b_2("NonETF")
    NonETF,

    @b_2("SEJAM")
    SEJAM
}
