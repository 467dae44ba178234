/*
 * Fund kinds read from JSON by their SerializedName strings, each with a distinct priority: NonETF
 * 0, ETF 1, CFD 2, MIX 3.
 */
package digital.kian.kiandigital.data.model.home.fund

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FundType(val priority: Int) : Parcelable {
    @SerializedName("ETF") ETF(1),
    @SerializedName("NonETF") NonETF(0),
    @SerializedName("CFD") CFD(2),
    @SerializedName("MIX") MIX(3)
}
