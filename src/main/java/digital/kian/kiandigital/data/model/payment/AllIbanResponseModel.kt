/*
 * Gson target for a JSON array of bank account entries: the response class extends ArrayList, so a
 * top-level array parses straight into it.
 */
package digital.kian.kiandigital.data.model.payment

import digital.kian.kiandigital.data.model.payment.transfer.TransferAccountType

import com.google.gson.annotations.SerializedName as b_2

import kotlin.jvm.Transient

class AllIbanResponseModel  : ArrayList<AllIbanResponseModel.AllIbanResponseModelItem>(){
    /**
     * Maps the JSON key type onto accountType; bankName and bankLogo are transient fields, so Gson
     * skips them both ways and they stay null until set in code.
     */
    data class AllIbanResponseModelItem(

        @b_2(value = "identifier")
        var identifier: String? = null,
        @b_2(value = "ownerName")
        var ownerName: String? = null,
        @b_2(value = "id")
        var id: Long? = null,
        @b_2(value = "bankId")
        var bankId: String? = null,

       @b_2(value = "type")
       var accountType: TransferAccountType? = null,
        @Transient
        var  bankName : String? = null,
        @Transient
        var  bankLogo :  String? = null,
    )
}
