/*
 * Derives the amount, its spelled-out form, a type label and an icon from a bill ID and a payment
 * ID for a confirmation screen. Callers assign both IDs and then call updateBillDetails, which
 * fills billPrice and billPriceInWord and passes the type digit to mapTypeFromCode to set billType
 * and iconRes.
 */
package digital.kian.kiandigital.ui.bill.confirmation

import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.utils.PersianNumberToWord
import digital.kian.kiandigital.util.resource.ResourceProvider
import java.math.BigDecimal
import java.text.NumberFormat

class ConfirmBillViewModel(private val resourceProvider: ResourceProvider) : BaseViewModel() {

    /**
     * Reading any of these lateinit fields before it has been assigned throws.
     */
    lateinit var billIdentity: String
    lateinit var paymentIdentity: String
    lateinit var billPrice: String
    lateinit var billPriceInWord: String
    lateinit var billType: String
    var iconRes: Int = R.drawable.ic_bill_default

    fun updateBillDetails(){
        // The payment ID holds the amount in front of its last five digits
        val  price=paymentIdentity.substring(0,paymentIdentity.length-5)
        // The shown amount is the leading digits times 1000, and the spelled value is those digits
        // times 100. For example, payment ID "12345600000" gives "123456", which is shown as
        // 123,456,000 in an English locale and spelled as 12345600 with the toman unit. An ID of
        // five characters or fewer, or one with non-digits in front, throws here or in the
        // substring.
        val billPriceValue= NumberFormat.getInstance().format(price.toLong()*1000)
        val billPriceValueToWord= price.toLong()*100
        billPrice=billPriceValue
        billPriceInWord= PersianNumberToWord.onWord(BigDecimal(billPriceValueToWord),resourceProvider.getString(R.string.toman))
        // The second-to-last digit of the bill ID is the bill type code
        val code = billIdentity[billIdentity.length-2].toString().toInt()

        // Bill ID "1234567890123" has 2 as its second-to-last digit, so the land label and the
        // electric icon are chosen.
        mapTypeFromCode(code)
    }
    /**
     * Codes 0, 7 and any other value match no branch. billType is then empty and iconRes is the
     * default icon.
     */
    fun mapTypeFromCode(code: Int){
        when(code){
            1->{
                billType=resourceProvider.getString(R.string.water_bill)

                iconRes=R.drawable.ic_bill_water
            }
            2->{
                billType=resourceProvider.getString(R.string.land)

                iconRes=R.drawable.ic_bill_electric
            }
            3->{
                billType=resourceProvider.getString(R.string.fuel_fine)

                iconRes=R.drawable.ic_bill_fuel
            }
            4->{
                billType=resourceProvider.getString(R.string.mdm)

                iconRes=R.drawable.ic_bill_gas
            }
            5->{
                billType=resourceProvider.getString(R.string.ldm)

                iconRes=R.drawable.ic_bill_gas
            }
            6->{
                billType=resourceProvider.getString(R.string.toll)

                iconRes=R.drawable.ic_bill_toll
            }
            8->{
                billType=resourceProvider.getString(R.string.property_cost)

                iconRes=R.drawable.app_icon
            }
            9->{
                billType=resourceProvider.getString(R.string.city_rent)

                iconRes=R.drawable.ic_multiple_services
            }
            else->{
                billType=""

                iconRes=R.drawable.ic_bill_default
            }
        }
    }

    fun onCloseClicked() {
        activityEvent().send { it.supportFragmentManager.popBackStack() }
    }
}
