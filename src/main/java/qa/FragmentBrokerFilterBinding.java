/*
 * Turns five toggle views into a transaction-type filter. Each choice's checked state mirrors a
 * live flag of the view model, and a tap calls that choice's select action; the all choice clears
 * the filter. Apply hands the chosen filter to the view model, and the view model decides which
 * flags end up set.
 */
package qa;

import android.view.View;
import android.widget.CompoundButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.BrokerFilterViewModel;

/** The views of fragment_broker_filter: one choice per transaction type (or all) and apply. */
public class FragmentBrokerFilterBinding extends BaseBinding {
  public final CompoundButton choiceAll;
  public final CompoundButton choiceReceive;
  public final CompoundButton choiceSell;
  public final CompoundButton choiceBuy;
  public final CompoundButton choicePayment;
  public final View buttonApply;
  private BrokerFilterViewModel viewModel;

  public FragmentBrokerFilterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    choiceAll = root.findViewById(R.id.choice_all);
    choiceReceive = root.findViewById(R.id.choice_receive);
    choiceSell = root.findViewById(R.id.choice_sell);
    choiceBuy = root.findViewById(R.id.choice_buy);
    choicePayment = root.findViewById(R.id.choice_payment);
    buttonApply = root.findViewById(R.id.button_apply);
  }

  public void setViewModel(BrokerFilterViewModel viewModel) {
    this.viewModel = viewModel;
    choice(choiceAll, viewModel.getAllSelected(), viewModel::clearFilter);
    choice(choiceReceive, viewModel.getReceiveSelected(), viewModel::selectReceive);
    choice(choiceSell, viewModel.getSellSelected(), viewModel::selectSell);
    choice(choiceBuy, viewModel.getBuySelected(), viewModel::selectBuy);
    choice(choicePayment, viewModel.getPaymentSelected(), viewModel::selectPayment);
    buttonApply.setOnClickListener(v -> viewModel.applyFilter());
  }

  /**
   * Checked state comes only from the flag, so the toggle a tap makes on its own is overwritten
   * whenever the flag next emits. A choice stays in sync only if its select action updates that
   * same flag.
   */
  private void choice(CompoundButton button, LiveData<Boolean> selected, Runnable select) {
    bind(selected, button::setChecked);
    // The click listener runs after the button has already toggled itself.
    button.setOnClickListener(v -> select.run());
  }

  public BrokerFilterViewModel getViewModel() {
    return viewModel;
  }
}
