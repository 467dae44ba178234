/*
 * Wraps the pure-value chart layout. setViewModel ties the progress bar and error text to the
 * view-model's loading flag, error flag and message, and a tap on the error calls loadChart. The
 * chart and marker container are looked up but not bound here.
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
import digital.kian.kiandigital.ui.portfolio.overview.charts.pure.PortfolioPureChartViewModel;

public class FragmentPortfolioPureChartBinding extends BaseBinding {
  public final LineChart chart;
  public final ViewGroup markerContainer;
  public final ProgressBar progress;
  public final TextView errorText;
  private PortfolioPureChartViewModel mViewModel;

  public FragmentPortfolioPureChartBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    chart = root.findViewById(R.id.chart);
    markerContainer = root.findViewById(R.id.marker_container);
    progress = root.findViewById(R.id.progress);
    errorText = root.findViewById(R.id.error_text);
  }

  /** Shows the progress while loading and the error, which reloads the chart when tapped. */
  public void setViewModel(PortfolioPureChartViewModel viewModel) {
    mViewModel = viewModel;
    // Both visibility flags use GONE when false, so hidden views take no space. The two are set
    // independently, so the spinner and the error can show together if the view-model raises both.
    bind(viewModel.isLoading(), loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
    bind(viewModel.getHasError(), error -> errorText.setVisibility(error ? View.VISIBLE : View.GONE));
    bind(viewModel.getErrorMessage(), errorText::setText);
    errorText.setOnClickListener(v -> viewModel.loadChart());
  }

  public PortfolioPureChartViewModel getViewModel() {
    return mViewModel;
  }
}
