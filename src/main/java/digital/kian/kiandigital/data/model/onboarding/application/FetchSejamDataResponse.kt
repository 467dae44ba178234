/*
 * Describes the JSON response for a person's onboarding record so Gson can map it into nested
 * immutable Kotlin values, one nested class per sub-object. Every property is nullable, so a
 * missing or null key leaves that property null instead of failing. Callers must null-check each
 * level before reading deeper. Property names match the serialized keys one to one, except the
 * transient bank icon.
 */
package digital.kian.kiandigital.data.model.onboarding.application

import com.google.gson.annotations.SerializedName

/**
 * tradingCodes is a list of Any, so Gson fills it with generic values: objects become maps and
 * numbers become Double, so 12 arrives as 12.0.
 */
data class FetchSejamDataResponse(
    @SerializedName("accounts")
    val accounts: List<Account>?,
    @SerializedName("addresses")
    val addresses: List<Addresse>?,
    @SerializedName("financialInfo")
    val financialInfo: FinancialInfo?,
    @SerializedName("jobInfo")
    val jobInfo: JobInfo?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("privatePerson")
    val privatePerson: PrivatePerson?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tradingCodes")
    val tradingCodes: List<Any>?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("uniqueIdentifier")
    val uniqueIdentifier: String?
) {
    /**
     * Gson turns the incoming type string into an enum constant and leaves type null when no
     * constant matches; a missing isDefault is null, not false.
     */
    data class Account(
        @SerializedName("accountNumber")
        val accountNumber: String?,
        @SerializedName("bank")
        val bank: Bank?,
        @SerializedName("branchCity")
        val branchCity: BranchCity?,
        @SerializedName("branchCode")
        val branchCode: String?,
        @SerializedName("branchName")
        val branchName: String?,
        @SerializedName("isDefault")
        val isDefault: Boolean?,
        @SerializedName("sheba")
        val sheba: String?,
        @SerializedName("type")
        val type: BankAccountTypeEnum?,
        @SerializedName("typeTitle")
        val typeTitle: String?
    ) {
        /**
         * icon is transient, so Gson neither reads nor writes it and a parsed Bank always has icon
         * null until code copies in a value. Because icon sits in the constructor, it still counts
         * in equals and hashCode.
         */
        data class Bank(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("name")
            val name: String?,
            // Local only, not part of the JSON payload
            @Transient
            val icon: String?
        )

        data class BranchCity(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("name")
            val name: String?
        )

    }

    data class Addresse(
        @SerializedName("alley")
        val alley: String?,
        @SerializedName("city")
        val city: City?,
        @SerializedName("cityPrefix")
        val cityPrefix: String?,
        @SerializedName("country")
        val country: Country?,
        @SerializedName("plaque")
        val plaque: String?,
        @SerializedName("postalCode")
        val postalCode: String?,
        @SerializedName("province")
        val province: Province?,
        @SerializedName("remnantAddress")
        val remnantAddress: String?,
        @SerializedName("tel")
        val tel: String?
    ) {
        /**
         * City, Country and Province share the id-and-name shape but are distinct types; since id
         * is an Int, a non-integer id in the JSON makes Gson throw.
         */
        data class City(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("name")
            val name: String?
        )

        data class Country(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("name")
            val name: String?
        )

        data class Province(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("name")
            val name: String?
        )
    }

    /**
     * Both levels stay raw strings, with no check against a fixed set here.
     */
    data class FinancialInfo(
        @SerializedName("tradingKnowledgeLevel")
        val tradingKnowledgeLevel: String?,
        @SerializedName("transactionLevel")
        val transactionLevel: String?
    )

    /**
     * Company phone and postal code are strings, so leading zeros survive exactly as sent.
     */
    data class JobInfo(
        @SerializedName("companyAddress")
        val companyAddress: String?,
        @SerializedName("companyCityPrefix")
        val companyCityPrefix: String?,
        @SerializedName("companyEmail")
        val companyEmail: String?,
        @SerializedName("companyPhone")
        val companyPhone: String?,
        @SerializedName("companyPostalCode")
        val companyPostalCode: String?,
        @SerializedName("job")
        val job: Job?
    ) {
        data class Job(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("title")
            val title: String?
        )
    }

    /**
     * birthDate is kept as text and is not parsed as a date, so format checks fall to readers.
     */
    data class PrivatePerson(
        @SerializedName("birthDate")
        val birthDate: String?,
        @SerializedName("fatherName")
        val fatherName: String?,
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("lastName")
        val lastName: String?,
        @SerializedName("placeOfBirth")
        val placeOfBirth: String?,
        @SerializedName("placeOfIssue")
        val placeOfIssue: String?,
        @SerializedName("seriSh")
        val seriSh: String?,
        @SerializedName("seriShChar")
        val seriShChar: String?,
        @SerializedName("serial")
        val serial: String?,
        @SerializedName("shNumber")
        val shNumber: String?
    )
}
