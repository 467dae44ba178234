/*
 * Row types of the application overview list. Because the class is sealed, a when over an
 * OverviewItem can cover every row kind without an else branch.
 */
package app.core.main.ui.onboarding.staging.overview

/** A row of the application overview: a section's header, one of its values, or a divider between sections. */
sealed class OverviewItem

data class HeaderItem(val title: String) : OverviewItem()

/** A labelled value; [highlighted] shows the value in the accent colour. */
data class ValueItem(val label: String, val value: String, val highlighted: Boolean = false) : OverviewItem() {
    /**
     * Mask-taking form: if bit 4 of mask is set, highlighted is forced to false. For example, mask
     * 4 with highlighted true gives false, while mask 1 keeps true. marker is ignored.
     */
    constructor(label: String, value: String, highlighted: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(label, value, if (mask and 4 != 0) false else highlighted)
}

data class DividerItem(val tag: String? = null) : OverviewItem() {
    /**
     * If bit 1 of mask is set, tag becomes null. For example, mask 1 with tag "x" gives
     * DividerItem(null), while mask 0 keeps "x". marker is ignored.
     */
    constructor(tag: String?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(if (mask and 1 != 0) null else tag)
}

data class IdentityItem(val firstName: String, val lastName: String, val fatherName: String, val nationalCode: String) : OverviewItem()

/**
 * postalCode may be absent.
 */
data class AddressItem(val address: String, val postalCode: String?) : OverviewItem()

data class EmailItem(val email: String) : OverviewItem()

data class ShebaItem(val number: String) : OverviewItem()

data class MeetingItem(
    val title: String, val address: String, val inPerson: Boolean, val date: String, val start: String, val end: String
) : OverviewItem()

data class BourseCodeItem(val text: String) : OverviewItem()

data class WorkInfoItem(
    val jobTitle: String, val employmentDate: String, val position: String?, val companyName: String?,
    val companyAddress: String?, val phone: String?, val website: String?, val email: String?
) : OverviewItem()

/**
 * bankName is required, while the account's own fields may be null.
 */
data class BankAccountItem(val accountNumber: String?, val iban: String?, val bankCode: String?, val bankName: String) : OverviewItem()
