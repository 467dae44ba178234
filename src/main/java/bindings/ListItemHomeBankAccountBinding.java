/*
 * Binds a home-tab account row through setItem. It shows the bank name, the account number and a
 * formatted balance, and it keeps no reference to the item.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.util.resource.ResourceProvider;
import helper.ActivityHelper;

public class ListItemHomeBankAccountBinding extends BaseBinding {
  public final TextView textBankName;
  public final TextView textAccountNumber;
  public final TextView textBalance;

  public ListItemHomeBankAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textBankName = root.findViewById(R.id.text_bank_name);
    textAccountNumber = root.findViewById(R.id.text_account_number);
    textBalance = root.findViewById(R.id.text_balance);
  }

  public void setItem(ActivatedBankAccountResponse item) {
    textBankName.setText(item.getBankName());
    textAccountNumber.setText(item.getAccountNumber());
    // A null balance leaves the text empty. Otherwise ActivityHelper formats the balance, using a
    // ResourceProvider built from the view's context on each bind.
    textBalance.setText(item.getBalance() == null ? "" : ActivityHelper.INSTANCE.formatAmount(item.getBalance(), new ResourceProvider(textBalance.getContext())));
  }
}
