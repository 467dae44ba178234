/*
 * Binds the ETF sell-request form. The available-units text, the error and submit's enabled state
 * follow the view model's EtfFundSellState. Every edit of the units field goes to updateQuery as a
 * string, and submit passes the clicked view to onSubmit.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.sell.request.EtfFundSellRequestViewModel;
import ee.EtfFundSellState;
import static digital.kian.kiandigital.ui.fund.etf.common.EtfBindings.bindText;

public class FragmentEtfFundSellRequestBinding extends BaseBinding {
  public final TextView textAvailableUnits;
  public final EditText inputUnits;
  public final TextView textError;
  public final Button buttonSubmit;
  private EtfFundSellRequestViewModel mViewModel;

  public FragmentEtfFundSellRequestBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textAvailableUnits = root.findViewById(R.id.text_available_units);
    inputUnits = root.findViewById(R.id.input_units);
    textError = root.findViewById(R.id.text_error);
    buttonSubmit = root.findViewById(R.id.button_submit);
  }

  /** The sellable units, the units typed with their error, and submit while they are valid. */
  public void setViewModel(EtfFundSellRequestViewModel viewModel) {
    mViewModel = viewModel;
    EtfFundSellState state = viewModel.getState();
    // The detail LiveData only triggers the update; the number shown comes from getAvailableUnits,
    // read from the state at that moment.
    bindText(getLifecycleOwner(), state.getDetailLiveData(), textAvailableUnits,
        detail -> getRoot().getContext().getString(R.string.etf_sell_available_units, String.valueOf(state.getAvailableUnits())));
    bindText(getLifecycleOwner(), state.getErrorMessage(), textError, message -> message);
    // canSubmit alone decides whether the button is enabled; this class does not check the typed
    // units.
    state.getCanSubmit().observe(getLifecycleOwner(), buttonSubmit::setEnabled);
    inputUnits.addTextChangedListener(new android.text.TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(android.text.Editable s) {
        // The raw text goes on unparsed, including an empty string once the field is cleared.
        viewModel.updateQuery(s.toString());
      }
    });
    buttonSubmit.setOnClickListener(viewModel::onSubmit);
  }

  public EtfFundSellRequestViewModel getViewModel() {
    return mViewModel;
  }
}
