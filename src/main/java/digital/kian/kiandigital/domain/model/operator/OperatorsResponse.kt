package digital.kian.kiandigital.domain.model.operator

import digital.kian.kiandigital.data.model.topup.ChargeList

/** The operators of the charge list (APIsWithOtpToken.getChargeList). */
typealias OperatorsResponse = ChargeList
