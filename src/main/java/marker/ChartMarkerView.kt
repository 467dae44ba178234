package marker

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.tomergoldst.tooltips.ToolTipsManager
import helper.ActivityHelper
import java.util.Date

/**
 * A chart's marker: the selected point's value and date shown as a tip over container, in place
 * of the tip shown before.
 */
class ChartMarkerView(
    context: Context,
    @LayoutRes layoutResource: Int,
    private val container: ViewGroup,
    private val toolTipsManager: ToolTipsManager
) : MarkerView(context, layoutResource) {

    override fun refreshContent(e: Entry, highlight: Highlight) {
        toolTipsManager.clear()
        toolTipsManager.show(
            container,
            "${ActivityHelper.formatAmount(e.y)}\n${ActivityHelper.formatDate(Date(e.x.toLong()))}"
        )
    }
}
