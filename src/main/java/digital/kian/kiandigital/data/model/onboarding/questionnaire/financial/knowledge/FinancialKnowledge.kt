package digital.kian.kiandigital.data.model.onboarding.questionnaire.financial.knowledge

import com.google.gson.annotations.SerializedName

/**
 * The request body of PUT /usermgmt/api/v1/sjm/financial-knowledge/{applicationId} (APIsWithOtpToken),
 * and an application's financial-knowledge section: the asset level (a titled option's key), the
 * investment purpose (a coded option's code), amounts in rials and the sources of income.
 */
class FinancialKnowledge(
    @SerializedName("assetLevel") val assetLevel: String? = null,
    @SerializedName("investmentPurpose") val investmentPurpose: String? = null,
    @SerializedName("totalAssets") val totalAssets: Long? = null,
    @SerializedName("monthlyIncome") val monthlyIncome: Long? = null,
    @SerializedName("savings") val savings: Long? = null,
    @SerializedName("deposits") val deposits: Long? = null,
    @SerializedName("investments") val investments: Long? = null,
    @SerializedName("sources") val sources: List<String>? = null
)
