/*
 * Backs the withdrawal sheet with an amount field, an IBAN drop-down and a submit button. The
 * amount flows both ways: it is seeded once from the view model and written back on every edit.
 * The drop-down is rebuilt from the activated accounts and writes the chosen IBAN back. Submitting
 * calls submitWithdrawal, and by then these listeners have stored the amount and selected IBAN in
 * the view model.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.referral.ActivatedWithoutBalanceResponse;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralWithdrawViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentReferralWithdrawBottomSheetBinding extends BaseBinding {
  public final EditText editAmount;
  public final Spinner spinnerIban;
  public final View btnSubmit;
  private ReferralWithdrawViewModel mViewModel;

  public FragmentReferralWithdrawBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    editAmount = root.findViewById(R.id.edit_amount);
    spinnerIban = root.findViewById(R.id.spinner_iban);
    btnSubmit = root.findViewById(R.id.btn_submit);
  }

  /**
   * The amount (the one handed over, which may be changed), the account it goes to among the
   * user's (a drop-down of their IBANs), and the button sending the withdrawal.
   */
  public void setViewModel(ReferralWithdrawViewModel viewModel) {
    mViewModel = viewModel;
    // The text is seeded before the watcher is attached, so this initial setText does not write
    // the amount back into the view model; a null amount shows an empty field.
    Long amount = viewModel.getAmount().getValue();
    editAmount.setText(amount == null ? "" : String.valueOf(amount));
    editAmount.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      // toLongOrNull yields null for an empty field, for non-digits or for a number past
      // Long.MAX_VALUE, so typing 12a or clearing the field stores null rather than throwing.
      @Override public void afterTextChanged(Editable s) { viewModel.getAmount().setValue(StringsKt.toLongOrNull(s.toString())); }
    });
    bind(viewModel.getActivatedWithoutBalance(), accounts -> {
      // The IBANs keep the accounts' order, so spinner position 1 maps to the second account.
      List<String> ibans = new ArrayList<>();
      for (ActivatedWithoutBalanceResponse.ActivatedWithoutBalanceItem account : accounts) ibans.add(account.getIban());
      // A fresh adapter replaces the old one on each delivery, so the drop-down always shows the
      // latest account list.
      spinnerIban.setAdapter(new ArrayAdapter<>(spinnerIban.getContext(), R.layout.item_drop_down_referral_iban, ibans));
    });
    spinnerIban.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The adapter built above holds Strings, so the item at the selected position casts
        // straight to the IBAN text.
        viewModel.getSelectedIban().setValue((String) parent.getItemAtPosition(position));
      }
      @Override public void onNothingSelected(AdapterView<?> parent) {}
    });
    onClick(btnSubmit, viewModel::submitWithdrawal);
  }

  public ReferralWithdrawViewModel getViewModel() {
    return mViewModel;
  }
}
