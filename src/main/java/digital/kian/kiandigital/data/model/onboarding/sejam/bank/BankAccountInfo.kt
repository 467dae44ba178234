package digital.kian.kiandigital.data.model.onboarding.sejam.bank

import com.google.gson.annotations.SerializedName

/** A bank account's branch: its name and code and the province and city it lies in. */
data class BankAccountInfo(
    @SerializedName("branchName") var branchName: String?,
    @SerializedName("branchCode") var branchCode: String?,
    @SerializedName("provinceId") var provinceId: Int?,
    @SerializedName("cityId") var cityId: Int?
)
