/*
 * Binds the broker change request page to its view model. Taps on the investor and asset texts
 * open their selectors, and the request and cancel buttons start the request or its cancel
 * confirmation. The view model's live values fill the investor and fund texts, enable the request
 * button and show the no-brokers note. No reference to the view model is kept, so there is no
 * getter for it. The brokers layout and the what-is-broker text get no binding here.
 */
package qa;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.broker.BrokerChangeViewModel;

public class FragmentBrokerChangeBinding extends BaseBinding {
  public final TextView textInvestor;
  public final TextView textAsset;
  public final Button buttonRequest;
  public final Button buttonCancel;
  public final LinearLayout layoutBrokers;
  public final TextView textNoBrokers;
  public final TextView textWhatIsBroker;

  public FragmentBrokerChangeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textInvestor = root.findViewById(R.id.text_investor);
    textAsset = root.findViewById(R.id.text_asset);
    buttonRequest = root.findViewById(R.id.button_request);
    buttonCancel = root.findViewById(R.id.button_cancel);
    layoutBrokers = root.findViewById(R.id.layout_brokers);
    textNoBrokers = root.findViewById(R.id.text_no_brokers);
    textWhatIsBroker = root.findViewById(R.id.text_what_is_broker);
  }

  /** The investor and fund picked, the request button once a fund is picked, the no-request note. */
  public void setViewModel(BrokerChangeViewModel viewModel) {
    textInvestor.setOnClickListener(v -> viewModel.showInvestorSelector());
    textAsset.setOnClickListener(v -> viewModel.showAssetSelector());
    buttonRequest.setOnClickListener(v -> viewModel.requestBrokerChange());
    buttonCancel.setOnClickListener(v -> viewModel.showCancelConfirm());
    // A null or empty id shows the select-investor prompt instead, so the investor text never goes
    // blank.
    bind(viewModel.getLevantId(), id -> textInvestor.setText(id == null || id.isEmpty()
        ? getRoot().getContext().getString(R.string.broker_change_select_investor) : id));
    // A null fund clears the asset text rather than showing a prompt.
    bind(viewModel.getSelectedFund(), fund -> textAsset.setText(fund == null ? "" : fund.getName()));
    // Request stays disabled unless the flag is exactly true.
    bind(viewModel.getFundSelected(), selected -> buttonRequest.setEnabled(Boolean.TRUE.equals(selected)));
    // The note shows unless hasBrokers is exactly true, so it is visible while the value is still
    // null.
    bind(viewModel.getHasBrokers(), has -> textNoBrokers.setVisibility(Boolean.TRUE.equals(has) ? View.GONE : View.VISIBLE));
  }
}
