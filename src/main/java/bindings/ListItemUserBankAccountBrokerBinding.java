/*
 * Binds the broker row of the bank-account chooser to the view model. The title, the text and the
 * checked state (from the view model's shared state) each go to a view through the inherited bind
 * helper with a setter reference.
 */
package bindings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.bankaccount.UserBankAccountViewModel;

/** The broker account row: its title and text; a tap clears the bank account picked. */
public class ListItemUserBankAccountBrokerBinding extends BaseBinding {
  public final RadioButton radioBroker;
  public final TextView textBroker;

  public ListItemUserBankAccountBrokerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    radioBroker = root.findViewById(R.id.radio_broker);
    textBroker = root.findViewById(R.id.text_broker);
  }

  public void setViewModel(UserBankAccountViewModel viewModel) {
    // Each bind call pairs a source from the view model with the view setter that receives its
    // value.
    bind(viewModel.getBrokerTitle(), radioBroker::setText);
    bind(viewModel.getBrokerText(), textBroker::setText);
    bind(viewModel.getState().getBrokerAccountSelected(), radioBroker::setChecked);
    radioBroker.setOnClickListener(v -> viewModel.clearSelection());
  }
}
