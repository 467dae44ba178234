/*
 * Describes one bank account as Gson fills it from JSON and lets Android pass it between
 * components as a Parcelable. Gson reads the serialized fields, while the three @Transient fields
 * are skipped under Gson's default settings and can be assigned afterwards, yet they still travel
 * through the parcel. writeToParcel and Creator.createFromParcel are a matched pair that write and
 * read every field in one fixed order, so adding, removing or reordering a constructor parameter
 * means changing both. The static CREATOR field is how Android finds the Creator when unparceling.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key that is absent leaves null instead of failing
 * deserialization.
 */
data class ActivatedBankAccountResponse(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("bankId")
    val bankId: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("accountNumber")
    val accountNumber: String?,

    @SerializedName("bankAccountNumber")
    val bankAccountNumber: String?,

    @SerializedName("providerId")
    val providerId: Int?,

    @SerializedName("statusDateTime")
    val statusDateTime: Long?,

    @SerializedName("accountStatus")
    val accountStatus: FinancialAccountStatus?,

    @SerializedName("mon")
    val mon: Double?,

    @SerializedName("cop")
    val cop: Double?,

    @SerializedName("crd")
    val crd: Double?,

    @SerializedName("iban")
    val iban: String?,

    @SerializedName("externalBank")
    val externalBank: String?,

    @SerializedName("externalBankBranchCode")
    val externalBankBranchCode: String?,

    @SerializedName("externalBankBranchName")
    val externalBankBranchName: String?,

    @SerializedName("externalAccountType")
    val externalAccountType: String?,

    @SerializedName("externalAccountOpenProvince")
    val externalAccountOpenProvince: String?,

    @SerializedName("externalAccountOpenCity")
    val externalAccountOpenCity: String?,

    @SerializedName("balance")
    val balance: Long?,

    @SerializedName("availableBalance")
    val availableBalance: Long?,

    @SerializedName("financialAccountException")
    val financialAccountException: FinancialAccountExceptionStatus?,

    @Transient
    var bankName: String?,

    @Transient
    var bankLogo: String?,

    @Transient
    var ownerName: String?,
) : Parcelable {

    // Nullable primitives and enums are preceded by a marker int, where 0 means null and nothing
    // follows and 1 means the value follows; for example id = 42 writes 1 then 42L, while id =
    // null writes only 0. Strings go straight through writeString, which records null by itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(bankId)
        parcel.writeString(description)
        parcel.writeString(accountNumber)
        parcel.writeString(bankAccountNumber)

        // providerId is an Int, so it is written with writeInt and must be read back with readInt,
        // not readLong.
        if (providerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(providerId)
        }

        if (statusDateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(statusDateTime)
        }

        // The enum is stored by constant name, not ordinal, and the reader rebuilds it with
        // valueOf, which throws if the name is not a constant of FinancialAccountStatus.
        if (accountStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(accountStatus.name)
        }

        // mon, cop and crd each carry their own marker, so any mix of null and set values
        // round-trips.
        if (mon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(mon)
        }
        if (cop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(cop)
        }
        if (crd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(crd)
        }
        parcel.writeString(iban)
        parcel.writeString(externalBank)
        parcel.writeString(externalBankBranchCode)
        parcel.writeString(externalBankBranchName)
        parcel.writeString(externalAccountType)
        parcel.writeString(externalAccountOpenProvince)
        parcel.writeString(externalAccountOpenCity)

        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(balance)
        }

        if (availableBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(availableBalance)
        }

        // The nested object writes its own fields inline after the marker, and the reader hands
        // the same parcel to that type's CREATOR at the matching point.
        if (financialAccountException == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            financialAccountException.writeToParcel(parcel, flags)
        }
        // These @Transient values do not come from JSON but are still parceled, so values assigned
        // after deserialization survive the trip.
        parcel.writeString(bankName)
        parcel.writeString(bankLogo)
        parcel.writeString(ownerName)
    }

    // Returns 0, so no CONTENTS_FILE_DESCRIPTOR bit is reported.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ActivatedBankAccountResponse> {
        /**
         * Arguments are read in exactly the order writeToParcel wrote them, and each if-expression
         * consumes the marker int first, reading the value only when the marker is non-zero. Any
         * mismatch in order or type shifts every later read onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): ActivatedBankAccountResponse {
            return ActivatedBankAccountResponse(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) FinancialAccountStatus.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) FinancialAccountExceptionStatus.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for callers that unparcel
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<ActivatedBankAccountResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivatedBankAccountResponse> = Creator()
    }

}
