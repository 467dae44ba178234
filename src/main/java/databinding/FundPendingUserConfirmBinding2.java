/*
 * Wires the sell confirmation sheet to its view model. The units and total texts observe the view
 * model's LiveData directly under getLifecycleOwner(), which is read once when setViewModel runs,
 * and confirm, cancel order and close each call the view model on click. The view model is kept
 * for getViewModel.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.orders.pending.confirm.FundPendingUserConfirmViewModel;

/** A sell waiting for the user: its units and total value, confirm, cancel and close. */
public class FundPendingUserConfirmBinding2 extends BaseBinding {
  public final TextView textUnits;
  public final TextView textTotal;
  public final View buttonConfirm;
  public final View buttonCancelOrder;
  public final View buttonClose;
  private FundPendingUserConfirmViewModel viewModel;

  public FundPendingUserConfirmBinding2(DataBindingComponent component, View root) {
    super(component, root, 0);
    textUnits = root.findViewById(R.id.text_units);
    textTotal = root.findViewById(R.id.text_total);
    buttonConfirm = root.findViewById(R.id.button_confirm);
    buttonCancelOrder = root.findViewById(R.id.button_cancel_order);
    buttonClose = root.findViewById(R.id.button_close);
  }

  public void setViewModel(FundPendingUserConfirmViewModel viewModel) {
    this.viewModel = viewModel;
    viewModel.getUnitValueText().observe(getLifecycleOwner(), textUnits::setText);
    viewModel.getTotalValue().observe(getLifecycleOwner(), textTotal::setText);
    buttonConfirm.setOnClickListener(v -> viewModel.confirmOrder());
    // Cancel order goes through showCancelDialog, while close calls onCancelClicked, so the two
    // buttons reach different view model methods.
    buttonCancelOrder.setOnClickListener(v -> viewModel.showCancelDialog());
    buttonClose.setOnClickListener(v -> viewModel.onCancelClicked());
  }

  public FundPendingUserConfirmViewModel getViewModel() {
    return viewModel;
  }
}
