package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemFundTransactionBindingImpl extends BaseBinding {
  public ItemFundTransactionBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
