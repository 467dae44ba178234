package hl

import digital.kian.kiandigital.util.resource.ResourceProvider
import helper.ActivityHelper

/**
 * The amount grouped by thousands with the rial unit, e.g. "1,250,000 Rial".
 */
fun formatAmount(amount: Number, resourceProvider: ResourceProvider): String =
    ActivityHelper.formatAmount(amount, resourceProvider)
