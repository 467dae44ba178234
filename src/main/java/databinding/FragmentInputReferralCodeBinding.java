/*
 * Each edit of the code is forwarded to the view model, and the submit and skip buttons call two
 * different view model methods. The view model's invalid flag, message text, success text and
 * loading state drive three views. Every call to setViewModel adds another text watcher, so
 * calling it twice would report each edit twice.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.InputReferralCodeViewModel;

/**
 * fragment_input_referral_code: a friend's referral code for the campaign, the refusal of a code
 * not valid, sending it, or going on without one.
 */
public class FragmentInputReferralCodeBinding extends BaseBinding {
  public final EditText editCode;
  public final TextView textMessage;
  public final TextView textSuccess;
  public final View buttonSubmit;
  public final View buttonSkip;
  public final View loadingView;
  private InputReferralCodeViewModel mViewModel;

  public FragmentInputReferralCodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    editCode = root.findViewById(R.id.edit_code);
    textMessage = root.findViewById(R.id.text_message);
    textSuccess = root.findViewById(R.id.text_success);
    buttonSubmit = root.findViewById(R.id.button_submit);
    buttonSkip = root.findViewById(R.id.button_skip);
    loadingView = root.findViewById(R.id.loading_view);
  }

  public void setViewModel(InputReferralCodeViewModel viewModel) {
    mViewModel = viewModel;
    editCode.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      // Only afterTextChanged forwards anything. It passes the EditText's own Editable, which is
      // the live buffer and not a copy.
      @Override public void afterTextChanged(Editable s) { viewModel.onCodeChanged(s); }
    });
    // The submit button sends the code through submitReferral.
    buttonSubmit.setOnClickListener(v -> viewModel.submitReferral());
    // The skip button goes through onSubmitClicked, which is a separate method from the submit
    // button's submitReferral.
    buttonSkip.setOnClickListener(v -> viewModel.onSubmitClicked());
    // Whether textMessage shows comes from isInvalid, while its text comes from getMessageText. A
    // message that arrives while the flag is false or null stays hidden.
    bind(viewModel.isInvalid(), invalid -> textMessage.setVisibility(Boolean.TRUE.equals(invalid) ? View.VISIBLE : View.GONE));
    bind(viewModel.getMessageText(), textMessage::setText);
    bind(viewModel.getSuccessMessage(), textSuccess::setText);
    // The loading view shows only for an explicit true.
    bind(viewModel.getLoadingStateValue(), loading -> loadingView.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
  }

  public InputReferralCodeViewModel getViewModel() {
    return mViewModel;
  }
}
