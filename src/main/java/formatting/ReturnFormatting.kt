package formatting

import digital.kian.kiandigital.R
import digital.kian.kiandigital.util.resource.ResourceProvider
import helper.ActivityHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private fun decimal(value: Double) = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)).format(value)

/**
 * An amount in rials, grouped by thousands, with the rial unit.
 */
infix fun Double.formatCurrency(res: ResourceProvider): String = ActivityHelper.formatAmount(this, res)

/**
 * A rate as a percentage with up to two decimals, e.g. 12.345 gives "12.35%".
 */
infix fun Double.formatPercent(res: ResourceProvider): String = res.getString(R.string.percent_value, decimal(this))

/**
 * A unit value, grouped by thousands with up to two decimals.
 */
infix fun Double.formatNav(res: ResourceProvider): String = decimal(this)
