/*
 * Binds one legend row: the title text comes from the row's item, and the icon is tinted with the
 * palette colour at the same position as its pie slice.
 */
package digital.kian.kiandigital.ui.portfolio.overview.chart

import android.graphics.PorterDuff
import databinding.ItemPieChartBindingImpl

object PieChartItemBinder : (ItemPieChartBindingImpl, Int) -> Unit {
    override fun invoke(binding: ItemPieChartBindingImpl, position: Int) {
        bindItem(binding, position)
    }

    private fun bindItem(binding: ItemPieChartBindingImpl, position: Int) {
        binding.title.text = binding.item
        binding.icon.drawable.setColorFilter(PieChartFragment.colors[position], PorterDuff.Mode.LIGHTEN)
    }
}
