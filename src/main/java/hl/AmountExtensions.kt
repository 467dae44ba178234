package hl

import helper.ActivityHelper

/** Digits grouped by thousands, e.g. 1234567 gives "1,234,567". */
fun Number.formatAmount(): String = ActivityHelper.formatAmount(this)

fun Number.toFormattedAmount(): String = formatAmount()
