/*
 * Connects the payment-code screen to its view model. Every edit of the code field goes to
 * onCodeChanged, submit is enabled only while isCodeValid is true, and the submit and scan clicks
 * call the view model. The binding keeps no reference to the view model.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.payment.detect.DetectPaymentViewModel;

/** activity_detect_payment: the payment code typed or scanned; submit is enabled for a valid code. */
public class DetectPaymentBinding extends BaseBinding {
  public final EditText editCode;
  public final Button buttonSubmit;
  public final Button buttonScan;

  public DetectPaymentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    editCode = root.findViewById(R.id.edit_code);
    buttonSubmit = root.findViewById(R.id.button_submit);
    buttonScan = root.findViewById(R.id.button_scan);
  }

  public void setViewModel(DetectPaymentViewModel viewModel) {
    editCode.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      // afterTextChanged sees the text after each edit is done, so the view model gets the whole
      // field after typing, pasting or deleting.
      @Override public void afterTextChanged(Editable s) { viewModel.onCodeChanged(s); }
    });
    // A null validity counts as false and keeps submit disabled.
    bind(viewModel.isCodeValid(), valid -> buttonSubmit.setEnabled(Boolean.TRUE.equals(valid)));
    buttonSubmit.setOnClickListener(v -> viewModel.submitCode());
    buttonScan.setOnClickListener(v -> viewModel.onScanClicked());
  }
}
