/*
 * Binds one account offered by a bank. setVariable keeps the view model. For the item, it shows
 * the deposit title and number and shows a check mark only when the item is selected. It also
 * makes a tap on the row select that account through the view model.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountsResponse;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.bankaccount.add.AddBankAccountViewModel;

/** An account of the bank; a tap chooses it. */
public class ListItemAddBankAccountBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textNumber;
  public final View checked;

  public ListItemAddBankAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textNumber = root.findViewById(R.id.text_number);
    checked = root.findViewById(R.id.checked);
  }

  private BankAccountsResponse mItem;
  private AddBankAccountViewModel mViewModel;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.viewModel) {
      mViewModel = (AddBankAccountViewModel) variable;
      return true;
    }
    if (variableId == BR.item) {
      mItem = (BankAccountsResponse) variable;
      textTitle.setText(mItem.getDepositTitle());
      textNumber.setText(mItem.getDepositNumber());
      // INVISIBLE rather than GONE keeps the mark's space in the layout, so checked and unchecked
      // rows keep the same width.
      checked.setVisibility(mItem.isSelected() ? View.VISIBLE : View.INVISIBLE);
      // The listener reads mViewModel only at tap time, so the view model may be bound after the
      // item.
      getRoot().setOnClickListener(v -> mViewModel.selectBankAccount(mItem));
      return true;
    }
    return false;
  }
}
