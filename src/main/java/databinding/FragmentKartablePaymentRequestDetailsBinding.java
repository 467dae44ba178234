/*
 * Connects the payment request details screen to its view model. The constructor looks up each
 * view once by id. setViewModel then wires the texts, the status, two visibility flags, the
 * buttons' enabled state and the two clicks, all with the binding's lifecycle owner.
 * setActionsVisible does not use the view model and works on its own after construction.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.kdstatustextview.KDStatusTextView;
import digital.kian.kiandigital.ui.kartable.requests.payment.KartablePaymentRequestDetailsViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindStatus;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindVisible;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartablePaymentRequestDetailsBinding extends BaseBinding {
  public final TextView textTitle;
  public final KDStatusTextView statusView;
  public final TextView textTotalAmount;
  public final TextView textSourceAccount;
  public final View progress;
  public final TextView textError;
  public final View actions;
  public final View buttonApprove;
  public final View buttonReject;
  /**
   * Held only so getViewModel can return the model last passed to setViewModel; it is null before
   * that.
   */
  private KartablePaymentRequestDetailsViewModel mViewModel;

  public FragmentKartablePaymentRequestDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    statusView = root.findViewById(R.id.status_view);
    textTotalAmount = root.findViewById(R.id.text_total_amount);
    textSourceAccount = root.findViewById(R.id.text_source_account);
    progress = root.findViewById(R.id.progress);
    textError = root.findViewById(R.id.text_error);
    actions = root.findViewById(R.id.actions);
    buttonApprove = root.findViewById(R.id.button_approve);
    buttonReject = root.findViewById(R.id.button_reject);
  }

  public void setViewModel(KartablePaymentRequestDetailsViewModel viewModel) {
    mViewModel = viewModel;
    bindText(getLifecycleOwner(), viewModel.getTitleText(), textTitle);
    bindStatus(getLifecycleOwner(), viewModel.getStatusStyle(), viewModel.getStatusText(), statusView);
    bindText(getLifecycleOwner(), viewModel.getTotalAmountText(), textTotalAmount);
    bindText(getLifecycleOwner(), viewModel.getSourceAccountText(), textSourceAccount);
    bindVisible(getLifecycleOwner(), viewModel.getProgressVisible(), progress);
    // The error text gets two separate bindings, visibility from getErrorVisible and content from
    // getErrorMessage, so the two can change independently.
    bindVisible(getLifecycleOwner(), viewModel.getErrorVisible(), textError);
    bindText(getLifecycleOwner(), viewModel.getErrorMessage(), textError);
    // One flag drives both buttons, and a null or false value disables them together, so neither
    // can be pressed until the model reports TRUE.
    viewModel.getSubmitEnabled().observe(getLifecycleOwner(), enabled -> {
      buttonApprove.setEnabled(Boolean.TRUE.equals(enabled));
      buttonReject.setEnabled(Boolean.TRUE.equals(enabled));
    });
    // Approve calls onPayClick and reject calls onSubmitClick; both are method references bound to
    // this model instance.
    onClick(buttonApprove, viewModel::onPayClick);
    onClick(buttonReject, viewModel::onSubmitClick);
  }

  public KartablePaymentRequestDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /** Only a request waiting on the user can be approved or rejected. */
  public void setActionsVisible(boolean visible) {
    // GONE rather than INVISIBLE, so the hidden action row takes no space in the layout.
    actions.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
