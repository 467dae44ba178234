/*
 * Connects the add-bank-account screen to AddBankAccountState. The title, progress bar, error text
 * and submit's enabled flag each observe one state LiveData under the binding's lifecycle owner.
 * Taps on the error text, submit and close call the view model. The list's rows don't come from
 * state: setAdapter hands the RecyclerView whatever adapter the caller builds.
 */
package qa;

import adapter.BindingListAdapter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.bankaccount.add.AddBankAccountViewModel;
import viewstate.AddBankAccountState;

public class FragmentAddBankAccountBinding extends BaseBinding {
  public final View buttonClose;
  public final TextView textTitle;
  public final ProgressBar progressBar;
  public final TextView textError;
  public final RecyclerView recyclerView;
  public final View buttonSubmit;
  private AddBankAccountViewModel mViewModel;

  public FragmentAddBankAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonClose = root.findViewById(R.id.button_close);
    textTitle = root.findViewById(R.id.text_title);
    progressBar = root.findViewById(R.id.progress_bar);
    textError = root.findViewById(R.id.text_error);
    recyclerView = root.findViewById(R.id.recycler_view);
    buttonSubmit = root.findViewById(R.id.button_submit);
  }

  /** The title, progress, error and submit follow the state; the error retries when tapped; close leaves. */
  public void setViewModel(AddBankAccountViewModel viewModel) {
    mViewModel = viewModel;
    // The state is read once, and this single instance feeds every observer below.
    AddBankAccountState state = viewModel.getState();
    state.getTitle().observe(getLifecycleOwner(), textTitle::setText);
    showWhile(state.getLoading(), progressBar);
    // The error text's visibility and its wording come from two separate LiveData, showError and
    // errorMessage.
    showWhile(state.getShowError(), textError);
    state.getErrorMessage().observe(getLifecycleOwner(), textError::setText);
    // Null, before submitEnabled has a value, counts as disabled.
    state.getSubmitEnabled().observe(getLifecycleOwner(), enabled -> buttonSubmit.setEnabled(Boolean.TRUE.equals(enabled)));
    textError.setOnClickListener(v -> viewModel.refreshConfigBankList());
    buttonSubmit.setOnClickListener(v -> viewModel.submitBankAccount());
    buttonClose.setOnClickListener(v -> viewModel.closeScreen());
  }

  public AddBankAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The adapter goes straight to the list and isn't stored, so unlike the view model it has no
   * getter.
   */
  public void setAdapter(BindingListAdapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
