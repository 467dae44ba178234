/*
 * Mutable holder for a chosen fund's dsCode and FundType, both null until assigned.
 */
package digital.kian.kiandigital.data.model.onboarding

import digital.kian.kiandigital.data.model.home.fund.FundType

class SelectedFund {
    var dsCode: String? = null
    var fundType: FundType? = null
}
