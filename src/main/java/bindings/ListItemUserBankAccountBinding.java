/*
 * Holds the single radio button of a bank-account row. setItem fills its label and checked state
 * from the account and sends taps to the view model together with the row index.
 */
package bindings;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.fund.etf.cashout.BrokerBankAccount;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.bankaccount.UserBankAccountViewModel;

/** A bank account of the user at the broker; a tap picks it. */
public class ListItemUserBankAccountBinding extends BaseBinding {
  public final RadioButton radioBankAccount;

  public ListItemUserBankAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    radioBankAccount = root.findViewById(R.id.radio_bank_account);
  }

  public void setItem(UserBankAccountViewModel viewModel, BrokerBankAccount item, int index) {
    // Name and number are joined by one space; Java string concatenation turns a null part into
    // the text "null".
    radioBankAccount.setText(item.getName() + " " + item.getNumber());
    radioBankAccount.setChecked(item.isSelected());
    // The index is captured at bind time, so after the list shifts the row must be bound again for
    // the view model to get its current position.
    radioBankAccount.setOnClickListener(v -> viewModel.selectBankAccount(item, index));
  }
}
