package extensions

import digital.kian.kiandigital.util.resource.ResourceProvider
import helper.ActivityHelper

/** A price in rials with its unit, as formatAmount writes it. */
fun formatPrice(amount: Number, resource: ResourceProvider): String = ActivityHelper.formatAmount(amount, resource)
