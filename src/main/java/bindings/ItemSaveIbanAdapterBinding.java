/*
 * Binds a saved IBAN row. setVariable keeps the view model. For the item, it fills the owner, IBAN
 * and bank texts and wires the row tap and the delete tap to the view model. Both listeners read
 * mViewModel only when tapped, so the view model may be bound before or after the item. Each item
 * bind replaces the previous listeners on a recycled row.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.payment.AllIbanResponseModel;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.bankaccount.transfer.IbanSearchViewModel;

/** A saved IBAN with its owner and bank; a tap chooses it, delete asks before removing it. */
public class ItemSaveIbanAdapterBinding extends BaseBinding {
  public final TextView textOwner;
  public final TextView textIban;
  public final TextView textBank;
  public final View buttonDelete;

  public ItemSaveIbanAdapterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textOwner = root.findViewById(R.id.text_owner);
    textIban = root.findViewById(R.id.text_iban);
    textBank = root.findViewById(R.id.text_bank);
    buttonDelete = root.findViewById(R.id.button_delete);
  }

  private AllIbanResponseModel.AllIbanResponseModelItem mItem;
  private IbanSearchViewModel mViewModel;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.viewModel) {
      mViewModel = (IbanSearchViewModel) variable;
      return true;
    }
    if (variableId == BR.item) {
      mItem = (AllIbanResponseModel.AllIbanResponseModelItem) variable;
      textOwner.setText(mItem.getOwnerName());
      textIban.setText(mItem.getIdentifier());
      textBank.setText(mItem.getBankName());
      getRoot().setOnClickListener(v -> mViewModel.selectIban(mItem));
      // The delete tap does nothing for an item without an id. Otherwise the view model is asked
      // to show a confirmation rather than removing the IBAN at once.
      buttonDelete.setOnClickListener(v -> {
        if (mItem.getId() != null) mViewModel.showDeleteConfirmation(mItem.getId());
      });
      return true;
    }
    // Ids other than viewModel and item are reported as not handled.
    return false;
  }
}
