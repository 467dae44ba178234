/*
 * Binds the return-rate chart screen: tapping the range label asks the view model for the date
 * picker, the label text follows the rangeLabel value, and a loading view is shown or hidden from
 * the loading state. The chart and the index list are exposed as fields but not filled in this
 * class.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.github.mikephil.charting.charts.LineChart;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.chart.RorChartViewModel;

/** fragment_ror_chart: the rates of return of the indexes over the chosen dates; the range opens the date picker. */
public class FragmentRorChartBinding extends BaseBinding {
  public final TextView textRange;
  public final LineChart chart;
  public final LinearLayout listIndexes;
  public final View loadingView;
  private RorChartViewModel mViewModel;

  public FragmentRorChartBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textRange = root.findViewById(R.id.text_range);
    chart = root.findViewById(R.id.chart);
    listIndexes = root.findViewById(R.id.list_indexes);
    loadingView = root.findViewById(R.id.loading_view);
  }

  public void setViewModel(RorChartViewModel viewModel) {
    mViewModel = viewModel;
    textRange.setOnClickListener(v -> viewModel.showDatePicker());
    bind(viewModel.getRangeLabel(), textRange::setText);
    // Boolean.TRUE.equals treats null the same as false, so an unset loading state hides the view
    // rather than throwing on unboxing.
    bind(viewModel.getLoadingState(), loading -> loadingView.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
  }

  public RorChartViewModel getViewModel() {
    return mViewModel;
  }
}
