/*
 * Connects the national-code dialog to its view model. Every edit writes the field's full text
 * into nationalCode, the view model's validationResult decides whether submit is enabled, and
 * submit calls showLoading. Text flows only outward: nothing copies nationalCode back into the
 * field.
 */
package qa;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.HomePortfolioNationalCodeViewModel;

public class DialogHomePortfolioNationalCodeBinding extends BaseBinding {
  public final EditText editNationalCode;
  public final View buttonSubmit;
  private HomePortfolioNationalCodeViewModel mViewModel;

  public DialogHomePortfolioNationalCodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    editNationalCode = root.findViewById(R.id.edit_national_code);
    buttonSubmit = root.findViewById(R.id.button_submit);
  }

  /** The field writes the national code; submit is enabled while it is valid. */
  public void setViewModel(HomePortfolioNationalCodeViewModel viewModel) {
    mViewModel = viewModel;
    // A null or false result disables submit. Only true enables it.
    viewModel.getValidationResult().observe(getLifecycleOwner(), valid -> buttonSubmit.setEnabled(Boolean.TRUE.equals(valid)));
    // Submit starts out disabled. The observer above is what turns it on once validation reports
    // true.
    buttonSubmit.setEnabled(false);
    editNationalCode.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      // Writes the whole text on every edit, so nationalCode always holds the field's current
      // contents, including "" after the field is cleared.
      @Override public void afterTextChanged(Editable s) { viewModel.getNationalCode().setValue(s.toString()); }
    });
    buttonSubmit.setOnClickListener(v -> viewModel.showLoading());
  }

  public HomePortfolioNationalCodeViewModel getViewModel() {
    return mViewModel;
  }
}
