package digital.kian.kiandigital.data.model.payment.result.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "data" of a PURCHASE (a payment to a merchant by QR code). No caller reads a field of it
 * yet, so it keeps none.
 */
@Parcelize
class QR : Parcelable
