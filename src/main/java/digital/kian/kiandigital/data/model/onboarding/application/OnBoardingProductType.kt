/*
 * Onboarding product kinds read by Gson; Parcelize lets them travel in Android bundles.
 */
package digital.kian.kiandigital.data.model.onboarding.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2

@Parcelize
enum class OnBoardingProductType : Parcelable {

    @b_2("NORMAL")
    NORMAL,

    @b_2("ESIGN")
    ESIGN,

    @b_2("LIGHT")
    LIGHT,

    @b_2("KIAN_KYC")
    KIAN_KYC,

    @b_2("ASSET")
    ASSET,

    /**
     * Distinct from ESIGN; each matches only its own JSON string.
     */
    @b_2("E_SIGN")
    E_SIGN
}
