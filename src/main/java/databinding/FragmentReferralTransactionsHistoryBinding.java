package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentReferralTransactionsHistoryBinding extends BaseBinding {
  public FragmentReferralTransactionsHistoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
