package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.risk.ChoicesItem;
import digital.kian.kiandigital.databinding.BaseBinding;

/** An option row of a question step: its option, with the choice's texts where it has them. */
public class ItemRiskOptionSingleBinding extends BaseBinding {
  public final android.widget.RadioButton option;

  public ItemRiskOptionSingleBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    option = root.findViewById(R.id.option);

  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != BR.item) return false;
    ChoicesItem item = (ChoicesItem) variable;
    option.setText(item.getText());
    return true;
  }
}
