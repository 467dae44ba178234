package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemHomeFundAdapterBindingImpl extends BaseBinding {
  public final TextView textFundName;

  public ItemHomeFundAdapterBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textFundName = root.findViewById(R.id.text_fund_name);
  }
}
