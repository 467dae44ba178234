/*
 * Maps each transaction status string from the server to a constant that carries the resource id
 * of its display title. The status travels in a Parcel by its constant name.
 */
package digital.kian.kiandigital.data.model.payment.result.response

import android.os.Parcel
import android.os.Parcelable

import digital.kian.kiandigital.R

import com.google.gson.annotations.SerializedName

/**
 * title is an R.string resource id, not text, so it must be resolved through a Context or
 * Resources before display.
 */
enum class TransactionStatus(val title: Int) : Parcelable {

    @SerializedName("NO_PSP_RESPONSE")
    NO_PSP_RESPONSE(R.string.transaction_status_success),

    @SerializedName("SUCCESS")
    SUCCESS(R.string.transaction_status_success),

    @SerializedName("FAILED")
    FAILED(R.string.transaction_status_failed),

    @SerializedName("UNKNOWN")
    UNKNOWN(R.string.transaction_status_unknown),

    @SerializedName("CANCELED")
    CANCELED(R.string.transaction_status_canceled),

    @SerializedName("IN_PROGRESS")
    IN_PROGRESS(R.string.transaction_status_in_progress),

    @SerializedName("WAITING_FOR_VERIFY")
    WAITING_FOR_VERIFY(R.string.transaction_status_waiting_for_verify),

    @SerializedName("PROCESSED")
    PROCESSED(R.string.transaction_status_processed),

    @SerializedName("WAITING_FOR_VERIFY_RCP")
    WAITING_FOR_VERIFY_RCP(R.string.transaction_status_waiting_for_verify_rcp_title),

    @SerializedName("VERIFY_RCP")
    VERIFY_RCP(R.string.transaction_status_success),

    /**
     * The JSON key has no underscore, and Gson matches it exactly as written.
     */
    @SerializedName("SUCCESSFULRCP")
    SUCCESSFULRCP(R.string.transaction_status_success),

    @SerializedName("PARTIALLY_SUCCESSFUL")
    PARTIALLY_SUCCESSFUL(R.string.transaction_status_success),

    @SerializedName("ALL")
    ALL(R.string.transaction_status_all);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TransactionStatus> {
        override fun createFromParcel(parcel: Parcel): TransactionStatus {
            // Rebuilds the constant from the name that writeToParcel wrote. A null name throws
            // through !!, and an unknown name throws through valueOf.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransactionStatus?> {
            return arrayOfNulls(size)
        }
    }
}
