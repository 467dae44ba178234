/*
 * Binds a return-chart screen's views to its view model. The constructor finds each view once by
 * id. setViewModel then feeds the loading flag, error flag, error message and range label into the
 * progress bar and two labels, and routes three taps to view-model calls. The chart, marker
 * container and fund-type label are found but not bound here, so any code that fills them works
 * through the public fields.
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
import digital.kian.kiandigital.ui.investreturn.charts.twrr.InvestReturnTwrrViewModel;

public class FragmentInvestTwrrChartBinding extends BaseBinding {
  public final LineChart chart;
  public final ViewGroup markerContainer;
  public final ProgressBar progress;
  public final TextView errorText;
  public final TextView dateRange;
  public final TextView fundType;
  public final TextView info;
  private InvestReturnTwrrViewModel mViewModel;

  public FragmentInvestTwrrChartBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    chart = root.findViewById(R.id.chart);
    markerContainer = root.findViewById(R.id.marker_container);
    progress = root.findViewById(R.id.progress);
    errorText = root.findViewById(R.id.error_text);
    dateRange = root.findViewById(R.id.date_range);
    fundType = root.findViewById(R.id.fund_type);
    info = root.findViewById(R.id.info);
  }

  /** The range label opens the range picker, the help its dialog; a failed load reloads when tapped. */
  public void setViewModel(InvestReturnTwrrViewModel viewModel) {
    mViewModel = viewModel;
    // GONE rather than INVISIBLE takes the spinner out of layout, so a false loading value frees
    // its space.
    bind(viewModel.getState().getLoading(), loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
    bind(viewModel.getState().getShowError(), error -> errorText.setVisibility(error ? View.VISIBLE : View.GONE));
    // The error label takes its visibility and its text from two separate state values, so the
    // message can change while the label is hidden.
    bind(viewModel.getState().getErrorMessage(), errorText::setText);
    bind(viewModel.getRangeLabel(), dateRange::setText);
    // setOnClickListener replaces any earlier listener, so calling setViewModel again sends these
    // three taps only to the newest view model.
    errorText.setOnClickListener(v -> viewModel.fetchTwrrChart());
    dateRange.setOnClickListener(v -> viewModel.showDatePicker());
    info.setOnClickListener(v -> viewModel.showInfoDialog());
  }

  /**
   * Returns null until setViewModel has run.
   */
  public InvestReturnTwrrViewModel getViewModel() {
    return mViewModel;
  }
}
