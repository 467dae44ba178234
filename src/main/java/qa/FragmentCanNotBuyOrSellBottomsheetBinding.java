/*
 * Shows the view model's message in the bottom sheet's text each time it is emitted. The close
 * view is looked up but gets no listener in this class.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.CanNotBuyOrSellViewModel;

/** fragment_can_not_buy_or_sell_bottomsheet: why the fund can't be bought or sold now, and closing. */
public class FragmentCanNotBuyOrSellBottomsheetBinding extends BaseBinding {
  public final TextView textMessage;
  public final View buttonClose;
  private CanNotBuyOrSellViewModel mViewModel;

  public FragmentCanNotBuyOrSellBottomsheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textMessage = root.findViewById(R.id.text_message);
    buttonClose = root.findViewById(R.id.button_close);
  }

  public void setViewModel(CanNotBuyOrSellViewModel viewModel) {
    mViewModel = viewModel;
    // Each emitted message goes straight to setText with no fallback, replacing the previous one.
    bind(viewModel.getMessage(), textMessage::setText);
  }

  public CanNotBuyOrSellViewModel getViewModel() {
    return mViewModel;
  }
}
