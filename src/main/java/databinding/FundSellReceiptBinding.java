package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FundSellReceiptBinding extends BaseBinding {
  public FundSellReceiptBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
