package features

/**
 * A feature the remote config can switch off: the values of its "disabledFeatures" list.
 */
enum class DisabledFeature {
    ROR,
    REFERRAL,
    Neda_Code_Fund_Overview,
    Neda_Code_Fund_Account_Overview
}
