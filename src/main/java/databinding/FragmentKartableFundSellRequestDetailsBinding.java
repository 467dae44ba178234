/*
 * Binds the detail screen of a fund sale request. Labels for the header, status, textDsName,
 * quantity, amount and account follow view-model values, and the loading view and error label
 * follow their own flags. One enabled flag governs both action buttons, and taps on approve and
 * reject open two dialogs in the view model. The action row's visibility stays outside the view
 * model and is set by the caller through setActionsVisible.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.kdstatustextview.KDStatusTextView;
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.KartableFundSellRequestDetailsViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindStatus;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindVisible;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartableFundSellRequestDetailsBinding extends BaseBinding {
  public final TextView textHeaderTitle;
  public final KDStatusTextView statusView;
  public final TextView textDsName;
  public final TextView textQuantity;
  public final TextView textAmount;
  public final TextView textIban;
  public final View progress;
  public final TextView textError;
  /**
   * In this binding, its visibility changes only through setActionsVisible.
   */
  public final View actions;
  public final View buttonApprove;
  public final View buttonReject;
  private KartableFundSellRequestDetailsViewModel mViewModel;

  public FragmentKartableFundSellRequestDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textHeaderTitle = root.findViewById(R.id.text_header_title);
    statusView = root.findViewById(R.id.status_view);
    textDsName = root.findViewById(R.id.text_ds_name);
    textQuantity = root.findViewById(R.id.text_quantity);
    textAmount = root.findViewById(R.id.text_amount);
    textIban = root.findViewById(R.id.text_iban);
    progress = root.findViewById(R.id.progress);
    textError = root.findViewById(R.id.text_error);
    actions = root.findViewById(R.id.actions);
    buttonApprove = root.findViewById(R.id.button_approve);
    buttonReject = root.findViewById(R.id.button_reject);
  }

  public void setViewModel(KartableFundSellRequestDetailsViewModel viewModel) {
    mViewModel = viewModel;
    bindText(getLifecycleOwner(), viewModel.getHeaderTitle(), textHeaderTitle);
    // The style and the text reach one status view as two separate values.
    bindStatus(getLifecycleOwner(), viewModel.getStatusStyle(), viewModel.getStatusText(), statusView);
    bindText(getLifecycleOwner(), viewModel.getDsNameText(), textDsName);
    bindText(getLifecycleOwner(), viewModel.getQuantityText(), textQuantity);
    bindText(getLifecycleOwner(), viewModel.getAmountText(), textAmount);
    bindText(getLifecycleOwner(), viewModel.getIbanText(), textIban);
    // Nothing here links the progress flag to the error flag, so the view model alone decides
    // whether both can show.
    bindVisible(getLifecycleOwner(), viewModel.getLoadingState(), progress);
    bindVisible(getLifecycleOwner(), viewModel.getErrorVisible(), textError);
    bindText(getLifecycleOwner(), viewModel.getErrorMessage(), textError);
    // Boolean.TRUE.equals maps null to false, so both buttons stay disabled until the view model
    // posts true, and they switch together after that.
    viewModel.getButtonEnabled().observe(getLifecycleOwner(), enabled -> {
      buttonApprove.setEnabled(Boolean.TRUE.equals(enabled));
      buttonReject.setEnabled(Boolean.TRUE.equals(enabled));
    });
    // Approve opens the sign dialog and reject opens the pay dialog; neither tap submits anything
    // directly from this binding.
    onClick(buttonApprove, viewModel::openSignDialog);
    onClick(buttonReject, viewModel::openPayDialog);
  }

  /**
   * Returns null until setViewModel has run.
   */
  public KartableFundSellRequestDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /** Only a request waiting on the user can be approved or rejected. */
  public void setActionsVisible(boolean visible) {
    // GONE collapses the row; the buttons' enabled state is still kept by the observer in
    // setViewModel either way.
    actions.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
