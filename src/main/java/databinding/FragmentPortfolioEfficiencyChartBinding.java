/*
 * Wraps the efficiency chart layout. setViewModel keeps the MWRR/TWRR toggle, the date range text,
 * the spinner and the error in step with the view-model, and routes the five tappable views back
 * to it. The chart and its layout are only looked up here; this class puts no data on them.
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
import digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.PortfolioEfficiencyChartViewModel;

public class FragmentPortfolioEfficiencyChartBinding extends BaseBinding {
  public final ViewGroup chartLayout;
  public final LineChart chart;
  public final TextView mwrr;
  public final TextView twrr;
  public final TextView dateRange;
  public final TextView fixedRange;
  public final ProgressBar progress;
  public final TextView errorText;
  private PortfolioEfficiencyChartViewModel mViewModel;

  public FragmentPortfolioEfficiencyChartBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    chartLayout = root.findViewById(R.id.chart_layout);
    chart = root.findViewById(R.id.chart);
    mwrr = root.findViewById(R.id.mwrr);
    twrr = root.findViewById(R.id.twrr);
    dateRange = root.findViewById(R.id.date_range);
    fixedRange = root.findViewById(R.id.fixed_range);
    progress = root.findViewById(R.id.progress);
    errorText = root.findViewById(R.id.error_text);
  }

  /**
   * MWRR and TWRR pick the chart (the chosen one enabled-looking); the range opens the pickers; the
   * error, tapped, reloads.
   */
  public void setViewModel(PortfolioEfficiencyChartViewModel viewModel) {
    mViewModel = viewModel;
    // One boolean drives both labels, so exactly one of them is selected at a time: true selects
    // mwrr and clears twrr, and false does the reverse.
    bind(viewModel.isMwrrSelected(), mwrrSelected -> {
      mwrr.setSelected(mwrrSelected);
      twrr.setSelected(!mwrrSelected);
    });
    bind(viewModel.getDateRangeText(), dateRange::setText);
    bind(viewModel.getLoadingEvent(), loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
    // The error text's visibility follows the retry flag, not a separate error flag, so the
    // message shows only while a retry is offered.
    bind(viewModel.getRetryVisible(), retry -> errorText.setVisibility(retry ? View.VISIBLE : View.GONE));
    bind(viewModel.getErrorMessage(), errorText::setText);
    mwrr.setOnClickListener(v -> viewModel.onMwrrSelected());
    twrr.setOnClickListener(v -> viewModel.onTwrrSelected());
    // The range text opens the date-range picker and the fixed-range view opens the other picker;
    // this binding only forwards the taps.
    dateRange.setOnClickListener(v -> viewModel.openDateRangePicker());
    fixedRange.setOnClickListener(v -> viewModel.openFixedRangePicker());
    errorText.setOnClickListener(v -> viewModel.reloadChart());
  }

  public PortfolioEfficiencyChartViewModel getViewModel() {
    return mViewModel;
  }
}
