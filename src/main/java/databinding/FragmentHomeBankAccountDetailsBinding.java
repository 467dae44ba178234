/*
 * Shows one bank account and its statements. setViewModel ties the progress bar and a single
 * message label to the view model's statement state, and setAccount fills the owner name, account
 * number and transfer button. The message label also acts as a button: at tap time it either
 * retries a failed load or runs onShowAll, depending on the state. setViewModel must come before
 * any transfer tap, since that handler reads mViewModel when pressed.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountDetailsViewModel;

public class FragmentHomeBankAccountDetailsBinding extends BaseBinding {
  public final View buttonBack;
  public final TextView textOwnerName;
  public final TextView textAccountNumber;
  public final ProgressBar progressBar;
  public final TextView textStatementsMessage;
  public final View buttonTransfer;
  /** Opens all the statement lines when the "show all" label is tapped. */
  public Runnable onShowAll;
  private HomeBankAccountDetailsViewModel mViewModel;

  public FragmentHomeBankAccountDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonBack = root.findViewById(R.id.button_back);
    textOwnerName = root.findViewById(R.id.text_owner_name);
    textAccountNumber = root.findViewById(R.id.text_account_number);
    progressBar = root.findViewById(R.id.progress_bar_statements);
    textStatementsMessage = root.findViewById(R.id.text_statements_message);
    buttonTransfer = root.findViewById(R.id.button_transfer);
  }

  /** Progress while the statements load; then the empty/show-all label, or the error, which retries when tapped. */
  public void setViewModel(HomeBankAccountDetailsViewModel viewModel) {
    mViewModel = viewModel;
    viewModel.getState().getStatementsLoading().observe(getLifecycleOwner(),
        loading -> progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
    viewModel.getState().getEmptyMessage().observe(getLifecycleOwner(), textStatementsMessage::setText);
    // The empty message and the error message both write to the same label, so whichever stream
    // gave a value last is shown.
    viewModel.getState().getStatementsErrorMessage().observe(getLifecycleOwner(), textStatementsMessage::setText);
    // The tap is decided when pressed, not when wired. If there is no error, onShowAll runs only
    // when it is set and the statement list is non-null and non-empty, so an empty list makes the
    // tap do nothing. Example: no error, three statements and onShowAll set means it runs.
    textStatementsMessage.setOnClickListener(v -> {
      // A TRUE error flag retries and skips the show-all checks entirely; null or false falls
      // through to them.
      if (Boolean.TRUE.equals(viewModel.getState().getStatementsError().getValue())) viewModel.retryLoadStatements();
      else if (onShowAll != null && viewModel.getState().getStatements().getValue() != null
          && !viewModel.getState().getStatements().getValue().isEmpty()) onShowAll.run();
    });
    buttonBack.setOnClickListener(v -> viewModel.requestBack());
  }

  public HomeBankAccountDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The full name is shown exactly as passed in, not read from the account.
   */
  public void setAccount(ActivatedBankAccountResponse account, String fullName) {
    textOwnerName.setText(fullName);
    textAccountNumber.setText(account.getAccountNumber());
    // The account is captured now, but mViewModel is read at tap time, so whichever view model is
    // set then receives it.
    buttonTransfer.setOnClickListener(v -> mViewModel.openBankAccountDetails(account));
  }
}
