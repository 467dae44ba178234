/*
 * Binds a pending fund order. The title, description and cancel text each follow the matching
 * value of the view model's state through bind, and the cancel button opens a confirmation.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.orders.pending.FundPendingViewModel;

/** activity_fund_pending: a pending order's title, description and its cancel button. */
public class FundPendingBinding2 extends BaseBinding {
  public final TextView textTitle;
  public final TextView textDescription;
  public final TextView buttonCancel;
  private FundPendingViewModel viewModel;

  public FundPendingBinding2(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textDescription = root.findViewById(R.id.text_description);
    buttonCancel = root.findViewById(R.id.button_cancel);
  }

  public void setViewModel(FundPendingViewModel viewModel) {
    this.viewModel = viewModel;
    bind(viewModel.getState().getTitle(), textTitle::setText);
    bind(viewModel.getState().getDescription(), textDescription::setText);
    bind(viewModel.getState().getCancelTitle(), buttonCancel::setText);
    buttonCancel.setOnClickListener(v -> {
      // isCancellable is checked on each click rather than at binding time, so the button stays
      // clickable, and a press on an order that cannot be cancelled does nothing.
      if (viewModel.isCancellable()) viewModel.showCancelConfirmation();
    });
  }

  public FundPendingViewModel getViewModel() {
    return viewModel;
  }
}
