/*
 * Binds the "more" tab. Three text views observe the view model's LiveData under the binding's
 * lifecycle owner, so their updates follow that owner's lifecycle. Each of the eleven rows
 * forwards its click to one view model action, and only the logout row's visibility is tied to the
 * view model. The constructor finds every view once, so setViewModel must come after it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.more.HomeMoreViewModel;

public class FragmentHomeMoreBinding extends BaseBinding {
  public final TextView textUserName;
  public final TextView textUserPhone;
  public final TextView textVersion;
  public final View rowProfile;
  public final View rowBankAccounts;
  public final View rowTransactions;
  public final View rowBroker;
  public final View rowInvite;
  public final View rowNotifications;
  public final View rowSecurity;
  public final View rowSupport;
  public final View rowHelp;
  public final View rowAbout;
  public final View rowLogout;
  private HomeMoreViewModel mViewModel;

  public FragmentHomeMoreBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textUserName = root.findViewById(R.id.text_user_name);
    textUserPhone = root.findViewById(R.id.text_user_phone);
    textVersion = root.findViewById(R.id.text_version);
    rowProfile = root.findViewById(R.id.row_profile);
    rowBankAccounts = root.findViewById(R.id.row_bank_accounts);
    rowTransactions = root.findViewById(R.id.row_transactions);
    rowBroker = root.findViewById(R.id.row_broker);
    rowInvite = root.findViewById(R.id.row_invite);
    rowNotifications = root.findViewById(R.id.row_notifications);
    rowSecurity = root.findViewById(R.id.row_security);
    rowSupport = root.findViewById(R.id.row_support);
    rowHelp = root.findViewById(R.id.row_help);
    rowAbout = root.findViewById(R.id.row_about);
    rowLogout = root.findViewById(R.id.row_logout);
  }

  /** The user's name, phone and the version follow the view model; each row runs its action; logout shows only while signed in. */
  public void setViewModel(HomeMoreViewModel viewModel) {
    mViewModel = viewModel;
    // Each call adds new observers, because each method reference is a new instance. Calling
    // setViewModel twice leaves two observers on each of these LiveData values.
    viewModel.getUserName().observe(getLifecycleOwner(), textUserName::setText);
    viewModel.getUserPhone().observe(getLifecycleOwner(), textUserPhone::setText);
    viewModel.getVersionText().observe(getLifecycleOwner(), textVersion::setText);
    // Logout is the only row whose visibility is bound here. This class never changes the
    // visibility of the other ten rows.
    showWhile(viewModel.getMainActionVisible(), rowLogout);
    rowProfile.setOnClickListener(v -> viewModel.openProfile());
    rowBankAccounts.setOnClickListener(v -> viewModel.openBankAccounts());
    rowTransactions.setOnClickListener(v -> viewModel.openTransactions());
    rowBroker.setOnClickListener(v -> viewModel.openBrokerPanel());
    // The invite row calls a request action, not an open action like the rows around it.
    rowInvite.setOnClickListener(v -> viewModel.requestInvite());
    rowNotifications.setOnClickListener(v -> viewModel.openNotifications());
    rowSecurity.setOnClickListener(v -> viewModel.openSecurity());
    rowSupport.setOnClickListener(v -> viewModel.openSupport());
    rowHelp.setOnClickListener(v -> viewModel.openHelpPage());
    rowAbout.setOnClickListener(v -> viewModel.openAbout());
    // The logout click goes to requestLogout. The row can only be tapped while
    // getMainActionVisible keeps it shown.
    rowLogout.setOnClickListener(v -> viewModel.requestLogout());
  }

  public HomeMoreViewModel getViewModel() {
    return mViewModel;
  }
}
