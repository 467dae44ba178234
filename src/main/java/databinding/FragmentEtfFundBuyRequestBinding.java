/*
 * Binds the ETF buy-request form to the view model's FundBuyRequestState. The fund name, buying
 * power, total and error are derived from state LiveData, while the units check box and the amount
 * field write back into that state. Submit passes the clicked view to onSubmitClick. The state is
 * fetched once, so every binding and listener shares that one instance.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.buy.request.EtfFundBuyRequestViewModel;
import fundstate.FundBuyRequestState;
import static digital.kian.kiandigital.ui.fund.etf.common.EtfBindings.bindText;
import static digital.kian.kiandigital.ui.fund.etf.common.EtfBindings.bindVisible;
import static digital.kian.kiandigital.ui.fund.etf.common.EtfBindings.onNumber;

public class FragmentEtfFundBuyRequestBinding extends BaseBinding {
  public final TextView textFundName;
  public final TextView textBuyPower;
  public final CheckBox checkByUnits;
  public final EditText inputAmount;
  public final TextView textTotal;
  public final TextView textError;
  public final Button buttonSubmit;
  private EtfFundBuyRequestViewModel mViewModel;

  public FragmentEtfFundBuyRequestBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textFundName = root.findViewById(R.id.text_fund_name);
    textBuyPower = root.findViewById(R.id.text_buy_power);
    checkByUnits = root.findViewById(R.id.check_by_units);
    inputAmount = root.findViewById(R.id.input_amount);
    textTotal = root.findViewById(R.id.text_total);
    textError = root.findViewById(R.id.text_error);
    buttonSubmit = root.findViewById(R.id.button_submit);
  }

  /** The fund, the amount or units typed, what they cost, the broker error, and submit. */
  public void setViewModel(EtfFundBuyRequestViewModel viewModel) {
    mViewModel = viewModel;
    FundBuyRequestState state = viewModel.getState();
    bindText(getLifecycleOwner(), state.getAccountDetail(),
        textFundName, detail -> detail.getFundOverView() == null ? "" : detail.getFundOverView().getName());
    // Triggered by the broker code but formatted from the broker overview, so the buying power is
    // recomputed each time the code changes. It shows empty while there is no overview.
    bindText(getLifecycleOwner(), state.getBrokerCodeLiveData(), textBuyPower, code -> state.getBrokerOverview() == null ? ""
        : getRoot().getContext().getString(R.string.etf_buy_power, String.valueOf(state.getBrokerOverview().getBrokerBalance().getBuyPower())));
    // The amount value itself is ignored; the text is built from getAvailableAmount, so it shows
    // whatever the state computes at that moment.
    bindText(getLifecycleOwner(), state.getAmountLiveData(), textTotal,
        amount -> getRoot().getContext().getString(R.string.etf_buy_total, String.valueOf(state.getAvailableAmount())));
    bindVisible(getLifecycleOwner(), state.getHasError(), textError);
    bindText(getLifecycleOwner(), state.getErrorMessage(), textError, message -> message);
    checkByUnits.setOnCheckedChangeListener((button, checked) -> {
      state.getByUnits().setValue(checked);
      // Setting the amount to its own value makes it emit again, so the total is recomputed after
      // the units mode changes. MutableLiveData.setValue notifies observers even when the value is
      // unchanged.
      state.getAmountLiveData().setValue(state.getAmountLiveData().getValue());
    });
    onNumber(inputAmount, amount -> {
      state.getAmountLiveData().setValue(amount);
      // onNumber takes a Kotlin function that returns Unit, so the Java lambda must return
      // Unit.INSTANCE.
      return kotlin.Unit.INSTANCE;
    });
    buttonSubmit.setOnClickListener(viewModel::onSubmitClick);
  }

  public EtfFundBuyRequestViewModel getViewModel() {
    return mViewModel;
  }
}
