package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentKartableFundSellRejectBottomsheetBinding extends BaseBinding {
  public FragmentKartableFundSellRejectBottomsheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
