/*
 * A two-value Parcelable choice, MAIN or LEGAL, that can be placed in a Bundle or Intent.
 */
package digital.kian.kiandigital.data.model.home.fund

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FundSwitch : Parcelable {
    MAIN,LEGAL
}
