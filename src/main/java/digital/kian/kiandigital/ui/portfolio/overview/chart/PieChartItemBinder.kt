package digital.kian.kiandigital.ui.portfolio.overview.chart

import android.graphics.PorterDuff
import databinding.ItemPieChartBindingImpl as ItemPieChartBinding

object PieChartItemBinder : (ItemPieChartBinding, Int) -> Unit {
    override fun invoke(binding: ItemPieChartBinding, position: Int) {
        bindItem(binding, position)
    }

    private fun bindItem(binding: ItemPieChartBinding, position: Int) {
        binding.title.text = binding.item
        binding.icon.drawable.setColorFilter(PieChartFragment.colors[position], PorterDuff.Mode.LIGHTEN)
    }
}
