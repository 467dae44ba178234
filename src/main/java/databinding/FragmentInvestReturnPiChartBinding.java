/*
 * Binds the pie chart screen. The progress bar and the retry message follow the view model's
 * loading and showRetry values. The message also acts as a retry control that calls fetchPieChart.
 * The chart, total and legend are found here, but this class does not fill them.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.github.mikephil.charting.charts.PieChart;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.investreturn.charts.pi.InvestReturnPiChartViewModel;

public class FragmentInvestReturnPiChartBinding extends BaseBinding {
  public final PieChart chart;
  public final ProgressBar progress;
  public final TextView errorText;
  public final TextView total;
  public final TextView legend;
  private InvestReturnPiChartViewModel mViewModel;

  public FragmentInvestReturnPiChartBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    chart = root.findViewById(R.id.chart);
    progress = root.findViewById(R.id.progress);
    errorText = root.findViewById(R.id.error_text);
    total = root.findViewById(R.id.total);
    legend = root.findViewById(R.id.legend);
  }

  /** A failed load reloads when its message is tapped. */
  public void setViewModel(InvestReturnPiChartViewModel viewModel) {
    mViewModel = viewModel;
    bind(viewModel.getLoading(), loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
    // Whether errorText shows comes from showRetry, not from whether a message exists. Its text is
    // bound separately on the next line.
    bind(viewModel.getShowRetry(), retry -> errorText.setVisibility(retry ? View.VISIBLE : View.GONE));
    bind(viewModel.getErrorMessage(), errorText::setText);
    errorText.setOnClickListener(v -> viewModel.fetchPieChart());
  }

  public InvestReturnPiChartViewModel getViewModel() {
    return mViewModel;
  }
}
