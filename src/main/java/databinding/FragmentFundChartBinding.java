/*
 * Connects the unit-price chart screen to its view model. The previous and next buttons and the
 * error text call back into it, and the title, button labels, button enablement and error state
 * are fed from its streams through bind. The chart and loading view are only looked up here;
 * nothing in this class puts data into the chart or toggles the loading view.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.github.mikephil.charting.charts.LineChart;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.chart.FundChartViewModel;

/** fragment_fund_chart: the fund's unit price over one period, with the previous and next periods. */
public class FragmentFundChartBinding extends BaseBinding {
  public final TextView textTitle;
  public final LineChart chart;
  public final TextView buttonPrevious;
  public final TextView buttonNext;
  public final TextView textError;
  public final View loadingView;
  private FundChartViewModel mViewModel;

  public FragmentFundChartBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    chart = root.findViewById(R.id.chart);
    buttonPrevious = root.findViewById(R.id.button_previous);
    buttonNext = root.findViewById(R.id.button_next);
    textError = root.findViewById(R.id.text_error);
    loadingView = root.findViewById(R.id.loading_view);
  }

  public void setViewModel(FundChartViewModel viewModel) {
    mViewModel = viewModel;
    buttonPrevious.setOnClickListener(v -> viewModel.loadPreviousPeriod());
    buttonNext.setOnClickListener(v -> viewModel.loadNextPeriod());
    // Tapping the error text asks the view model to retry.
    textError.setOnClickListener(v -> viewModel.triggerRetry());
    bind(viewModel.getTitle(), textTitle::setText);
    bind(viewModel.getPreviousLabel(), buttonPrevious::setText);
    bind(viewModel.getNextLabel(), buttonNext::setText);
    // Only a TRUE value enables the button; null or false disables it, so the button stays off
    // until the stream says true.
    bind(viewModel.getCanGoPrevious(), enabled -> buttonPrevious.setEnabled(Boolean.TRUE.equals(enabled)));
    bind(viewModel.getCanGoNext(), enabled -> buttonNext.setEnabled(Boolean.TRUE.equals(enabled)));
    // GONE means the hidden error text takes no space; as with the buttons, null counts as hidden.
    bind(viewModel.getShowError(), shown -> textError.setVisibility(Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE));
    // Text and visibility come from separate streams, so the message can be set while the text is
    // still hidden.
    bind(viewModel.getErrorMessage(), textError::setText);
  }

  public FundChartViewModel getViewModel() {
    return mViewModel;
  }
}
