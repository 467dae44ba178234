/*
 * Takes the Sejam verification code from a single text field. On verify, the text is split into
 * the view model's six digit fields and then submitOtp runs. Resend calls resendOtp, and two
 * LiveData set the error view's visibility and text.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.FetchSejamDataViewModel;

/**
 * fragment_fetch_sejam_data: the code Sejam sent, verified with the button (its digits go to the
 * view model's six fields) or sent again; the refusal shows under it.
 */
public class FragmentFetchSejamDataBinding extends BaseBinding {
  public final EditText editCode;
  public final View buttonVerify;
  public final View buttonResend;
  public final TextView textError;
  private FetchSejamDataViewModel mViewModel;

  public FragmentFetchSejamDataBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    editCode = root.findViewById(R.id.edit_code);
    buttonVerify = root.findViewById(R.id.button_verify);
    buttonResend = root.findViewById(R.id.button_resend);
    textError = root.findViewById(R.id.text_error);
  }

  public void setViewModel(FetchSejamDataViewModel viewModel) {
    mViewModel = viewModel;
    buttonVerify.setOnClickListener(v -> {
      // Read when verify is clicked, so the digits match what the field holds at that moment.
      String code = editCode.getText().toString();
      viewModel.getDigit1().setValue(digit(code, 0));
      viewModel.getDigit2().setValue(digit(code, 1));
      viewModel.getDigit3().setValue(digit(code, 2));
      viewModel.getDigit4().setValue(digit(code, 3));
      viewModel.getDigit5().setValue(digit(code, 4));
      viewModel.getDigit6().setValue(digit(code, 5));
      // Called only after all six digits are set, so the view model has the whole code when it
      // submits.
      viewModel.submitOtp();
    });
    buttonResend.setOnClickListener(v -> viewModel.resendOtp());
    viewModel.getErrorVisible().observe(getLifecycleOwner(),
        visible -> textError.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE));
    viewModel.getErrorText().observe(getLifecycleOwner(), textError::setText);
  }

  public FetchSejamDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns the one-character string at index, or an empty string when the code is shorter. For
   * "1234", index 2 gives "3" and index 4 gives "", so the fifth and sixth fields are cleared;
   * characters past the sixth are never read.
   */
  private static String digit(String code, int index) {
    return index < code.length() ? code.substring(index, index + 1) : "";
  }
}
