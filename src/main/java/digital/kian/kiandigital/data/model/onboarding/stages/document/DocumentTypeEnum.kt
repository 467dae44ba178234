/*
 * Enumerates the document kinds; each Gson name equals the constant name, which
 * DocumentList.getDocument relies on when it compares type strings with name.
 */
package digital.kian.kiandigital.data.model.onboarding.stages.document

import com.google.gson.annotations.SerializedName as b_2

enum class DocumentTypeEnum {
    @b_2("NATIONAL_CARD_FRONT")
    NATIONAL_CARD_FRONT,

    @b_2("NATIONAL_CARD_BACK")
    NATIONAL_CARD_BACK,

    @b_2("BIRTH_CERTIFICATE")
    BIRTH_CERTIFICATE,

    @b_2("BIRTH_CERTIFICATE_DESCRIPTION")
    BIRTH_CERTIFICATE_DESCRIPTION,

    @b_2("EDUCATION")
    EDUCATION
}
