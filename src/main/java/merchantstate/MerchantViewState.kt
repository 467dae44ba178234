package merchantstate

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.merchant.MerchantInquiryResponse
import digital.kian.kiandigital.util.livedata.ObservableValue
import javax.inject.Inject

/** The merchant being paid, as the inquiry answered, and whether the amount entered is allowed. */
class MerchantViewState @Inject constructor() {
    val merchantName = ObservableValue("")
    val businessCategory = MutableLiveData<String>()
    val amountValid = MutableLiveData(false)

    fun setInquiry(inquiry: MerchantInquiryResponse) {
        merchantName.value = inquiry.name
        businessCategory.value = inquiry.businessCategory ?: inquiry.businessSubCategory
    }
}
