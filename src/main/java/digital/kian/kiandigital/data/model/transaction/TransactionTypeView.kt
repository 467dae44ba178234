/*
 * Ties each row kind of the brokerage transaction list to its layout resource.
 * TransactionLayoutType uses the ordinal of each constant as the view type, and the Parcel stores
 * the constant name.
 */
package digital.kian.kiandigital.data.model.transaction

import android.os.Parcel
import android.os.Parcelable

import digital.kian.kiandigital.R

import com.google.gson.annotations.SerializedName as b_2

/**
 * layoutResId is what getLayoutId returns, so each constant decides which row layout is inflated.
 */
enum class TransactionTypeView(val layoutResId: Int) : Parcelable {

    @b_2("Header")
    Header(R.layout.item_brokerage_transaction_header),

    @b_2("Item")
    Item(R.layout.item_brokerage_transaction_item),

    @b_2("TopItem")
    TopItem(R.layout.item_brokerage_transaction_top_radius_item),

    @b_2("BottomItem")
    BottomItem(R.layout.item_brokerage_transaction_bottom_radius_item),

    @b_2("CenterItem")
    CenterItem(R.layout.item_brokerage_transactions_center_item);

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering constants changes their view types but not the stored name, so parceled values
     * still read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TransactionTypeView> {
        override fun createFromParcel(parcel: Parcel): TransactionTypeView {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransactionTypeView?> {
            return arrayOfNulls(size)
        }
    }

}
