package digital.kian.kiandigital.data.model.onboarding.application

import app.core.main.data.model.onboarding.profile.work.model.WorkInfo
import app.core.main.data.model.onboarding.section.account.BankAccounts
import app.core.main.data.model.onboarding.section.account.BourseCodeList
import app.core.main.data.model.onboarding.section.address.AddressSection
import app.core.main.data.model.onboarding.section.email.EmailSection
import app.core.main.data.model.onboarding.section.identity.Identity
import app.core.main.data.model.onboarding.section.sheba.Sheba
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.onboarding.appointment.Meeting
import digital.kian.kiandigital.data.model.onboarding.questionnaire.financial.knowledge.FinancialKnowledge
import digital.kian.kiandigital.data.model.onboarding.stage.MeetingType
import digital.kian.kiandigital.data.model.onboarding.stage.address.AddressInfo
import digital.kian.kiandigital.data.model.onboarding.stage.email.EmailModel

/**
 * An application as the onboarding's PUT and POST calls answer it (POST /usermgmt/api/v1/users/start
 * and the stages' puts): its id, its product and the sections of data it holds, by MeetingType.
 */
data class StagingApplication(
    @SerializedName("applicationInfo") val application: Info,
    @SerializedName("sections") val sections: JsonObject? = null,
    @SerializedName("product") val product: Product? = null
) {
    data class Info(@SerializedName("applicationID") val id: String)

    data class Product(@SerializedName("code") val code: String?)

    val info: Info get() = application

    inline fun <reified T> getInfo(type: MeetingType): T? =
        sections?.get(type.name)?.let { Gson().fromJson(it, T::class.java) }

    /** The section of [type] for Java callers: its AddressInfo or EmailModel, or null. */
    fun getMeeting(type: MeetingType): Any? = when (type) {
        MeetingType.ADDRESS -> getInfo<AddressInfo>(type)
        MeetingType.EMAIL -> getInfo<EmailModel>(type)
        else -> null
    }

    /** The section stored under [type], read as that section's model; null when the application has none. */
    fun getSection(type: MeetingType): Any? =
        sections?.get(type.name)?.let { Gson().fromJson(it, SECTION_MODELS.getValue(type)) }

    private companion object {
        val SECTION_MODELS = mapOf(
            MeetingType.IDENTITY to Identity::class.java, MeetingType.ADDRESS to AddressSection::class.java,
            MeetingType.EMAIL to EmailSection::class.java, MeetingType.SHEBA to Sheba::class.java,
            MeetingType.KYC_MEETING_OLD to Meeting::class.java, MeetingType.BOURSECODES to BourseCodeList::class.java,
            MeetingType.WORK_INFO to WorkInfo::class.java, MeetingType.FINANCIAL_KNOWLEDGE to FinancialKnowledge::class.java,
            MeetingType.BANKACCOUNTS to BankAccounts::class.java
        )
    }
}
