/*
 * Binds the detail screen of a fund purchase request. The constructor finds the header, status,
 * amount and account labels, the loading and error views, and the action row. setViewModel ties
 * each label to a view-model value, ties both action buttons' enabled state to one flag, and
 * routes back, approve and reject taps to view-model calls. Whether the action row appears at all
 * is set from outside through setActionsVisible, apart from the enabled flag.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.kdstatustextview.KDStatusTextView;
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.KartableFundBuyRequestDetailsViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindStatus;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindVisible;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartableFundBuyRequestDetailsBinding extends BaseBinding {
  public final View buttonBack;
  public final TextView textHeaderTitle;
  /**
   * Shows one request status; its look and its wording come from two separate view-model values.
   */
  public final KDStatusTextView statusView;
  public final TextView textTotalAmount;
  public final TextView textItemName;
  public final TextView textTotalQuantity;
  public final TextView textUnitPrice;
  public final TextView textSourceIban;
  public final View progress;
  public final TextView textError;
  /**
   * Wraps the approve and reject buttons; in this binding its visibility is set only by
   * setActionsVisible, never by the view model.
   */
  public final View actions;
  public final View buttonApprove;
  public final View buttonReject;
  private KartableFundBuyRequestDetailsViewModel mViewModel;

  public FragmentKartableFundBuyRequestDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonBack = root.findViewById(R.id.button_back);
    textHeaderTitle = root.findViewById(R.id.text_header_title);
    statusView = root.findViewById(R.id.status_view);
    textTotalAmount = root.findViewById(R.id.text_total_amount);
    textItemName = root.findViewById(R.id.text_item_name);
    textTotalQuantity = root.findViewById(R.id.text_total_quantity);
    textUnitPrice = root.findViewById(R.id.text_unit_price);
    textSourceIban = root.findViewById(R.id.text_source_iban);
    progress = root.findViewById(R.id.progress);
    textError = root.findViewById(R.id.text_error);
    actions = root.findViewById(R.id.actions);
    buttonApprove = root.findViewById(R.id.button_approve);
    buttonReject = root.findViewById(R.id.button_reject);
  }

  public void setViewModel(KartableFundBuyRequestDetailsViewModel viewModel) {
    mViewModel = viewModel;
    onClick(buttonBack, viewModel::triggerBackEvent);
    bindText(getLifecycleOwner(), viewModel.getHeaderTitle(), textHeaderTitle);
    // bindStatus receives the style and the text as separate values for one status view, so both
    // view-model values feed the same widget.
    bindStatus(getLifecycleOwner(), viewModel.getStatusStyle(), viewModel.getStatusText(), statusView);
    bindText(getLifecycleOwner(), viewModel.getTotalAmountText(), textTotalAmount);
    bindText(getLifecycleOwner(), viewModel.getItemName(), textItemName);
    bindText(getLifecycleOwner(), viewModel.getTotalQuantityText(), textTotalQuantity);
    bindText(getLifecycleOwner(), viewModel.getUnitPriceText(), textUnitPrice);
    bindText(getLifecycleOwner(), viewModel.getSourceIbanText(), textSourceIban);
    // The progress view and the error label follow separate flags, so only the view model decides
    // whether they can show together.
    bindVisible(getLifecycleOwner(), viewModel.getLoading(), progress);
    bindVisible(getLifecycleOwner(), viewModel.getError(), textError);
    bindText(getLifecycleOwner(), viewModel.getErrorMessage(), textError);
    // Boolean.TRUE.equals treats null as false: before the flag is first set, or if null is
    // posted, both buttons are disabled, and true enables both at once.
    viewModel.getSubmitEnabled().observe(getLifecycleOwner(), enabled -> {
      buttonApprove.setEnabled(Boolean.TRUE.equals(enabled));
      buttonReject.setEnabled(Boolean.TRUE.equals(enabled));
    });
    // Approve and reject each open a confirmation step in the view model; neither tap submits
    // anything straight from this binding.
    onClick(buttonApprove, viewModel::openBuyConfirmation);
    onClick(buttonReject, viewModel::openEditConfirmation);
  }

  /**
   * Returns null until setViewModel has run.
   */
  public KartableFundBuyRequestDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /** Only a request waiting on the user can be approved or rejected. */
  public void setActionsVisible(boolean visible) {
    // Hiding uses GONE, so the row leaves the layout; showing it again leaves the buttons' enabled
    // state to the submit-flag observer.
    actions.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
