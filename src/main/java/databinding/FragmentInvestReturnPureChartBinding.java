/*
 * Binds the line chart screen. Loading, retry visibility and the error text come from the view
 * model's view state object, while the date range label comes from the view model itself. Two taps
 * call back into the view model. The chart, marker container and fund type label are looked up,
 * but nothing here fills them.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.github.mikephil.charting.charts.LineChart;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.investreturn.charts.pure.InvestReturnPureChartViewModel;

public class FragmentInvestReturnPureChartBinding extends BaseBinding {
  public final LineChart chart;
  public final ViewGroup markerContainer;
  public final ProgressBar progress;
  public final TextView errorText;
  public final TextView dateRange;
  public final TextView fundType;
  private InvestReturnPureChartViewModel mViewModel;

  public FragmentInvestReturnPureChartBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    chart = root.findViewById(R.id.chart);
    markerContainer = root.findViewById(R.id.marker_container);
    progress = root.findViewById(R.id.progress);
    errorText = root.findViewById(R.id.error_text);
    dateRange = root.findViewById(R.id.date_range);
    fundType = root.findViewById(R.id.fund_type);
  }

  /** The range label opens the range picker; a failed load reloads when its message is tapped. */
  public void setViewModel(InvestReturnPureChartViewModel viewModel) {
    mViewModel = viewModel;
    // Each of these three lines calls getViewState again and binds one of that object's values.
    bind(viewModel.getViewState().getLoading(), loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
    bind(viewModel.getViewState().getShowRetry(), retry -> errorText.setVisibility(retry ? View.VISIBLE : View.GONE));
    bind(viewModel.getViewState().getErrorMessage(), errorText::setText);
    bind(viewModel.getDateRangeLabel(), dateRange::setText);
    // Tapping the error text reloads through loadChartData.
    errorText.setOnClickListener(v -> viewModel.loadChartData());
    // Tapping the range label opens the date range dialog, and the label's text is bound from
    // getDateRangeLabel.
    dateRange.setOnClickListener(v -> viewModel.openDateRangeDialog());
  }

  public InvestReturnPureChartViewModel getViewModel() {
    return mViewModel;
  }
}
