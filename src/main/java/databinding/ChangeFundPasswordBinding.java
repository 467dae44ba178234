/*
 * Binds the change-fund-password form. The fund's name and the error message follow the view
 * model's LiveData, while every edit in the four text fields is copied into the matching
 * MutableLiveData. Submit and back each call one view model method; validation and the request
 * itself happen in the view model.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.account.password.ChangeFundPasswordViewModel;

/**
 * The fund password form: the fund's name, the current and new user name and password (two-way
 * into the view model), the server's refusal, submit and back.
 */
public class ChangeFundPasswordBinding extends BaseBinding {
  public final View buttonBack;
  public final TextView textTitle;
  public final EditText editOldUserName;
  public final EditText editOldPassword;
  public final EditText editNewUserName;
  public final EditText editNewPassword;
  public final TextView textError;
  public final View buttonSubmit;
  private ChangeFundPasswordViewModel viewModel;

  public ChangeFundPasswordBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonBack = root.findViewById(R.id.button_back);
    textTitle = root.findViewById(R.id.text_title);
    editOldUserName = root.findViewById(R.id.edit_old_user_name);
    editOldPassword = root.findViewById(R.id.edit_old_password);
    editNewUserName = root.findViewById(R.id.edit_new_user_name);
    editNewPassword = root.findViewById(R.id.edit_new_password);
    textError = root.findViewById(R.id.text_error);
    buttonSubmit = root.findViewById(R.id.button_submit);
  }

  public void setViewModel(ChangeFundPasswordViewModel viewModel) {
    this.viewModel = viewModel;
    // Both observers are tied to the binding's lifecycle owner, so updates stop when that owner is
    // destroyed.
    viewModel.getDsName().observe(getLifecycleOwner(), textTitle::setText);
    viewModel.getErrorMessage().observe(getLifecycleOwner(), textError::setText);
    // Each field feeds its own LiveData; the pairs must match, because swapping two would send the
    // old user name as the password, for instance.
    bind(editOldUserName, viewModel.getOldUserName());
    bind(editOldPassword, viewModel.getOldPassword());
    bind(editNewUserName, viewModel.getNewUserName());
    bind(editNewPassword, viewModel.getNewPassword());
    buttonSubmit.setOnClickListener(v -> viewModel.submit());
    buttonBack.setOnClickListener(v -> viewModel.onBackClicked());
  }

  public ChangeFundPasswordViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Copies text only from the field into the LiveData: a value set on the LiveData is never
   * written back into the field.
   */
  private static void bind(EditText field, MutableLiveData<String> value) {
    field.addTextChangedListener(new TextWatcher() {
      // TextWatcher requires all three callbacks; only afterTextChanged does any work.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after each edit with the whole current text; for example, typing "ab" one key at a
        // time sets "a" and then "ab".
        value.setValue(s.toString());
      }
    });
  }
}
