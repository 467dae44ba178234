package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ViewStatusTextviewKdBinding extends BaseBinding {
  public ViewStatusTextviewKdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
