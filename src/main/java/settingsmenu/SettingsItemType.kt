/*
 * The kinds of row that a SettingsItem lists in its items.
 */
package settingsmenu

/**
 * The settings' rows.
 */
enum class SettingsItemType {
    LOGIN_WITH_BIOMETRIC,
    NESHAN_CHANGE_USERNAME,
    CHANGE_PASS,
    NESHAN_USER_LOG
}
