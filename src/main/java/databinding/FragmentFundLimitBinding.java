/*
 * Finds the limit screen's description, prompt and submit button, and routes submit taps to the
 * view model. This class writes neither the description nor the prompt text.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.exchange.buy.limit.FundLimitViewModel;

public class FragmentFundLimitBinding extends BaseBinding {
  public final TextView textDescription;
  public final TextView textPrompt;
  public final View buttonSubmit;
  private FundLimitViewModel mViewModel;

  public FragmentFundLimitBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textDescription = root.findViewById(R.id.text_description);
    textPrompt = root.findViewById(R.id.text_prompt);
    buttonSubmit = root.findViewById(R.id.button_submit);
  }

  /** Submit puts the amount in the fund's queue. */
  public void setViewModel(FundLimitViewModel viewModel) {
    mViewModel = viewModel;
    // The lambda ignores the tapped view and calls submit with no arguments.
    buttonSubmit.setOnClickListener(v -> viewModel.submit());
  }

  public FundLimitViewModel getViewModel() {
    return mViewModel;
  }
}
