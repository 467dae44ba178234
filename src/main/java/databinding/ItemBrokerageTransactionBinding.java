/*
 * Fills a row from a BrokerageTransaction and makes the whole row clickable, passing the bound
 * transaction to the BrokerageTransactionsViewModel stored from the viewModel variable.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.BrokerageTransactionsViewModel;

/** A transaction of the broker home's section: its description and amount; a tap opens its details. */
public class ItemBrokerageTransactionBinding extends BaseBinding {
  public final TextView textDescription;
  public final TextView textAmount;
  /**
   * Read inside the click lambda at tap time, so the item may be bound before the view model as
   * long as the view model is set before any tap.
   */
  private BrokerageTransactionsViewModel viewModel;

  public ItemBrokerageTransactionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textDescription = root.findViewById(R.id.text_description);
    textAmount = root.findViewById(R.id.text_amount);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.viewModel) {
      viewModel = (BrokerageTransactionsViewModel) value;
      return true;
    }
    if (variableId == BR.item) {
      BrokerageTransaction transaction = (BrokerageTransaction) value;
      textDescription.setText(transaction.getDescription());
      textAmount.setText(String.valueOf(transaction.getAmount()));
      // Each item bind replaces the root's listener, so a tap always opens the transaction bound
      // last.
      getRoot().setOnClickListener(v -> viewModel.showTransactionDetails(transaction));
      return true;
    }
    return false;
  }
}
