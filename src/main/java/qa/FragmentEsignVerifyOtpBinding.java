/*
 * Binds the e-sign OTP screen to EsignVerifyOtpViewModel. After each edit, one EditText feeds six
 * per-digit values on the view model and then asks it to validate. The verify and resend buttons
 * call the view model directly. The status text, the error text, the error's visibility and the
 * verify button's enabled state all follow view model values.
 */
package qa;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.verify.EsignVerifyOtpViewModel;

public class FragmentEsignVerifyOtpBinding extends BaseBinding {
  public final TextView status;
  public final EditText otpInput;
  public final TextView errorText;
  public final View verifyButton;
  public final View resendButton;
  private EsignVerifyOtpViewModel mViewModel;

  public FragmentEsignVerifyOtpBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    status = root.findViewById(R.id.status);
    otpInput = root.findViewById(R.id.otp_input);
    errorText = root.findViewById(R.id.error_text);
    verifyButton = root.findViewById(R.id.verify_button);
    resendButton = root.findViewById(R.id.resend_button);
  }

  /** The code's six characters go to the view model's six digits, which check and send it. */
  public void setViewModel(EsignVerifyOtpViewModel viewModel) {
    mViewModel = viewModel;
    otpInput.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) {
        // The array holds wildcard types and is cast back to MutableLiveData<String> below; that
        // cast is unchecked, so each digit getter has to hold String values.
        MutableLiveData<?>[] digits = {viewModel.getDigit1(), viewModel.getDigit2(), viewModel.getDigit3(),
            viewModel.getDigit4(), viewModel.getDigit5(), viewModel.getDigit6()};
        // Positions past the typed length are set to empty text, so deleting shortens the code:
        // with "12" typed, digits 1 and 2 get "1" and "2" and digits 3 to 6 are emptied.
        // Characters past the sixth are not copied.
        for (int i = 0; i < digits.length; i++) {
          ((MutableLiveData<String>) digits[i]).setValue(i < s.length() ? String.valueOf(s.charAt(i)) : "");
        }
        // Validation runs only after all six digits are written, so it sees the whole new code
        // rather than a partly updated one.
        viewModel.validateInput();
      }
    });
    verifyButton.setOnClickListener(v -> viewModel.submitOtp());
    resendButton.setOnClickListener(v -> viewModel.resendOtp());
    bind(viewModel.getStatusText(), status::setText);
    bind(viewModel.getErrorText(), errorText::setText);
    // Null counts as hidden, the same as false.
    bind(viewModel.getErrorVisible(), visible -> errorText.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE));
    bind(viewModel.getVerifyEnabled(), verifyButton::setEnabled);
  }

  public EsignVerifyOtpViewModel getViewModel() {
    return mViewModel;
  }
}
