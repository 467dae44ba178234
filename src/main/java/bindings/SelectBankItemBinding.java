/*
 * One bank in the add-bank-account chooser. setVariable stores the view model under BR.viewModel;
 * for BR.item it shows the bank's name and makes the whole row send the bank's id to the view
 * model when tapped. Any other id is refused with false.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.config.ConfigBank;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeAddBankAccountDialogViewModel;

public class SelectBankItemBinding extends BaseBinding {
  public final TextView textBankName;
  private HomeAddBankAccountDialogViewModel mViewModel;

  public SelectBankItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textBankName = root.findViewById(R.id.text_bank_name);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.viewModel) {
      mViewModel = (HomeAddBankAccountDialogViewModel) variable;
      return true;
    }
    if (variableId == BR.item) {
      ConfigBank bank = (ConfigBank) variable;
      textBankName.setText(bank.getName());
      // mViewModel is read at tap time, not at bind time, so the view model may be set after the
      // item as long as it is set before a tap.
      getRoot().setOnClickListener(v -> mViewModel.selectBank(bank.getId()));
      return true;
    }
    return false;
  }
}
