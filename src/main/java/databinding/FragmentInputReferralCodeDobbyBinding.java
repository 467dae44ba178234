/*
 * Binds the VIP code entry. Each edit goes to the view model, the submit button calls
 * onRegisterClicked, and the error text and loading view follow view model values. Each
 * setViewModel call adds one more text watcher to editCode.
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
import digital.kian.kiandigital.ui.fund.InputReferralCodeDobbyViewModel;

/** fragment_input_referral_code_dobby: the VIP code a buyer enters, the server's refusal and sending. */
public class FragmentInputReferralCodeDobbyBinding extends BaseBinding {
  public final EditText editCode;
  public final TextView textError;
  public final View buttonSubmit;
  public final View loadingView;
  private InputReferralCodeDobbyViewModel mViewModel;

  public FragmentInputReferralCodeDobbyBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    editCode = root.findViewById(R.id.edit_code);
    textError = root.findViewById(R.id.text_error);
    buttonSubmit = root.findViewById(R.id.button_submit);
    loadingView = root.findViewById(R.id.loading_view);
  }

  public void setViewModel(InputReferralCodeDobbyViewModel viewModel) {
    mViewModel = viewModel;
    editCode.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      // Forwards the live Editable after each change; the other two callbacks do nothing.
      @Override public void afterTextChanged(Editable s) { viewModel.onCodeChanged(s); }
    });
    buttonSubmit.setOnClickListener(v -> viewModel.onRegisterClicked());
    // Whether textError shows comes from getErrorVisible, while its text comes from
    // getErrorMessage. For example, a true flag with an empty message shows an empty line.
    bind(viewModel.getErrorVisible(), visible -> textError.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE));
    bind(viewModel.getErrorMessage(), textError::setText);
    // The loading view shows only for an explicit true; null hides it.
    bind(viewModel.getLoadingStateValue(), loading -> loadingView.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
  }

  public InputReferralCodeDobbyViewModel getViewModel() {
    return mViewModel;
  }
}
