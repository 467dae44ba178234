package fe

import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction
import javax.inject.Inject

/** The transaction a broker transaction's detail sheet shows. */
class BrokerageTransactionDetailState @Inject constructor() {
    var transaction: BrokerageTransaction? = null
}
