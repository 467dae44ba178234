package hl

import digital.kian.kiandigital.util.resource.ResourceProvider
import helper.ActivityHelper

/** An amount in rials with its unit, e.g. "1,234,567 ریال". */
fun formatAmount(amount: Number, resource: ResourceProvider): String = ActivityHelper.formatAmount(amount, resource)

/** The time of day of date, e.g. "14:05". */
fun formatDateTime(date: java.util.Date): String = ActivityHelper.formatTime(date)
