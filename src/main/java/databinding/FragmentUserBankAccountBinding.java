/*
 * Binds the bank account page's title to the view model's page title through the inherited bind.
 * layoutAccounts is exposed as a field. No view model is kept, so there is no getter for it.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.bankaccount.UserBankAccountViewModel;

/** The user's bank accounts at the broker: the page title and the rows (the broker account first). */
public class FragmentUserBankAccountBinding extends BaseBinding {
  public final TextView textTitle;
  public final LinearLayout layoutAccounts;

  public FragmentUserBankAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    layoutAccounts = root.findViewById(R.id.layout_accounts);
  }

  public void setViewModel(UserBankAccountViewModel viewModel) {
    bind(viewModel.getPageTitle(), textTitle::setText);
  }
}
