/*
 * Connects the merchant payment screen to its view model. Typing in the amount field reports each
 * new text to the model, and the model's view state drives the merchant name, the amount error and
 * whether pay is enabled. The view model is not stored, so this binding offers no getter for it.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.payment.merchantinfo.MerchantInfoViewModel;

/** fragment_merchant_info: the merchant's name, the amount (grouped as typed) and pay. */
public class FragmentMerchantInfoBinding extends BaseBinding {
  public final TextView textMerchantName;
  public final EditText editAmount;
  public final TextView textAmountError;
  public final Button buttonPay;

  public FragmentMerchantInfoBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textMerchantName = root.findViewById(R.id.text_merchant_name);
    editAmount = root.findViewById(R.id.edit_amount);
    textAmountError = root.findViewById(R.id.text_amount_error);
    buttonPay = root.findViewById(R.id.button_pay);
  }

  public void setViewModel(MerchantInfoViewModel viewModel) {
    // Each edit passes the EditText itself to the model along with its full text after the change.
    editAmount.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) { viewModel.onAmountChanged(editAmount, s.toString()); }
    });
    bind(viewModel.getViewState().getMerchantName(), textMerchantName::setText);
    // The error shows only when validity is exactly FALSE and the amount is above zero. For
    // example, an invalid field with amount 0 keeps it hidden, and a null validity hides it too.
    bind(viewModel.getViewState().getAmountValid(),
        valid -> textAmountError.setVisibility(Boolean.FALSE.equals(valid) && viewModel.getAmount() > 0 ? View.VISIBLE : View.GONE));
    // A null flag counts as disabled.
    bind(viewModel.isButtonEnabled(), enabled -> buttonPay.setEnabled(Boolean.TRUE.equals(enabled)));
    // Clicks go straight to onPayClicked; a disabled button does not fire them, so the enabled
    // flag is what blocks early presses.
    buttonPay.setOnClickListener(v -> viewModel.onPayClicked());
  }
}
