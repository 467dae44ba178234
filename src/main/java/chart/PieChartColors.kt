package chart

import android.graphics.Color

/**
 * The pie charts' slice colours, in order; the legend marks each title with its slice's colour.
 */
val PIE_CHART_COLORS = intArrayOf(
    Color.rgb(31, 78, 140), Color.rgb(0, 161, 155), Color.rgb(242, 153, 74), Color.rgb(229, 83, 61),
    Color.rgb(63, 163, 77), Color.rgb(142, 154, 175), Color.rgb(155, 89, 182), Color.rgb(241, 196, 15)
)
