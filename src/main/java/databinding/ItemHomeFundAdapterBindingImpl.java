/*
 * Finds the fund name, party name, pending buy and pending sell views once at construction and
 * exposes them as public fields. This class sets no text on them and handles no variables itself.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemHomeFundAdapterBindingImpl extends BaseBinding {
  public final TextView textFundName;
  public final TextView textPartyName;
  public final TextView textPendingBuy;
  public final TextView textPendingSell;

  public ItemHomeFundAdapterBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textFundName = root.findViewById(R.id.text_fund_name);
    textPartyName = root.findViewById(R.id.text_party_name);
    textPendingBuy = root.findViewById(R.id.text_pending_buy);
    textPendingSell = root.findViewById(R.id.text_pending_sell);
  }
}
