/*
 * Names for known rootCauseCode strings, which callers match against code.
 */
package digital.kian.kiandigital.data.model.response.error

enum class RootCauseCodeEnum(val code: String) {
    NATIONAL_CODE_AND_MOBILE_PHONE_DOES_NOT_MATCH("LV01-9111")
}
