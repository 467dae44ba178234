/*
 * Lists the operation kinds that OperationInfoDeserializer reads from the "type" field. Each JSON
 * name equals its constant name, and the constant's name string is the form it takes in a Parcel.
 */
package digital.kian.kiandigital.data.model.transaction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

enum class OperationInfoTypeEnum: Parcelable {

    @b_2("CARD_TO_CARD_TRANSFER")
    CARD_TO_CARD_TRANSFER,

    @b_2("BILL_PAYMENT")
    BILL_PAYMENT,

    @b_2("INTERNAL_TRANSFER")
    INTERNAL_TRANSFER,

    @b_2("SATNA_TRANSFER")
    SATNA_TRANSFER,

    @b_2("PURCHASE")
    PURCHASE,

    @b_2("INTEREST_DEPOSIT")
    INTEREST_DEPOSIT,

    @b_2("CELLPHONE_CHARGE")
    CELLPHONE_CHARGE,

    @b_2("CELLPHONE_INTERNET")
    CELLPHONE_INTERNET,

    @b_2("WALLET_CASH_IN")
    WALLET_CASH_IN,

    @b_2("WALLET_CASH_OUT")
    WALLET_CASH_OUT,

    @b_2("REVERSE")
    REVERSE,

    @b_2("PURCHASE_CREDIT_SCORE")
    PURCHASE_CREDIT_SCORE,

    @b_2("PURCHASE_FUND")
    PURCHASE_FUND,

    @b_2("BROKER_CASHIN")
    BROKER_CASHIN,

    @b_2("PURCHASE_FUND_RECEIPT")
    PURCHASE_FUND_RECEIPT;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name is written, so renaming a constant makes older parceled data unreadable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OperationInfoTypeEnum> {
        override fun createFromParcel(parcel: Parcel): OperationInfoTypeEnum {
            // valueOf throws if the string is null or does not match a constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OperationInfoTypeEnum?> {
            return arrayOfNulls(size)
        }
    }
}
