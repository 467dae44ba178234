/*
 * Binds the risk-questionnaire prompt sheet: the message text follows the view model's message
 * through bind, and the request button calls showRequest. The view model is kept for getViewModel.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.RQViewModel;

/** fragment_rq_bottomsheet: why the risk questionnaire is needed, and taking it. */
public class FragmentRqBottomsheetBinding extends BaseBinding {
  public final TextView textMessage;
  public final View buttonRequest;
  private RQViewModel mViewModel;

  public FragmentRqBottomsheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textMessage = root.findViewById(R.id.text_message);
    buttonRequest = root.findViewById(R.id.button_request);
  }

  public void setViewModel(RQViewModel viewModel) {
    mViewModel = viewModel;
    buttonRequest.setOnClickListener(v -> viewModel.showRequest());
    // Passing textMessage::setText keeps the view in step with each message that is delivered.
    bind(viewModel.getMessage(), textMessage::setText);
  }

  public RQViewModel getViewModel() {
    return mViewModel;
  }
}
