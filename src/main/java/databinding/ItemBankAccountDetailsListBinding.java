/*
 * Fills one statement row from a BankStatement passed under the item variable; the viewModel
 * variable is accepted but not stored.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.payment.bankaccount.BankStatement;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemBankAccountDetailsListBinding extends BaseBinding {
  public final TextView textDescription;
  public final TextView textAmount;

  public ItemBankAccountDetailsListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textDescription = root.findViewById(R.id.text_description);
    textAmount = root.findViewById(R.id.text_amount);
  }

  /** One statement line: what it was and its amount. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      // Any item that is not a BankStatement fails this cast with a ClassCastException.
      BankStatement line = (BankStatement) variable;
      textDescription.setText(line.getDescription());
      // The amount is shown in its plain String.valueOf form, with no amount formatting applied.
      textAmount.setText(String.valueOf(line.getAmount()));
      return true;
    }
    // viewModel is acknowledged with true but dropped; every other id returns false as unhandled.
    return variableId == BR.viewModel;
  }
}
