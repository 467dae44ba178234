/*
 * Seven fixed user status values, which Gson matches by their constant names.
 */
package digital.kian.kiandigital.data.model.home

enum class UserStatusEnum{
    ACTIVE, ONBOARDING, DELETED, NEW, REJECT, CONFIRMED, KYC
}
