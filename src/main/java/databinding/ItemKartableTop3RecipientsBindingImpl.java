package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemKartableTop3RecipientsBindingImpl extends BaseBinding {
  public ItemKartableTop3RecipientsBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
