/*
 * Binds an option row built around a seek bar, with value, minimum and maximum texts. The
 * constructor finds the four views once. setVariable accepts only the item variable and returns
 * false for any other id, so that id is reported as not handled.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.risk.ChoicesItem;
import digital.kian.kiandigital.databinding.BaseBinding;

/** An option row of a question step: its seekBar, with the choice's texts where it has them. */
public class ItemRiskOptionRangeBinding extends BaseBinding {
  public final android.widget.SeekBar seekBar;
  public final TextView textValue;
  public final TextView textMin;
  public final TextView textMax;
  public ItemRiskOptionRangeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    seekBar = root.findViewById(R.id.seek_bar);
    textValue = root.findViewById(R.id.text_value);
    textMin = root.findViewById(R.id.text_min);
    textMax = root.findViewById(R.id.text_max);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A value that is not a ChoicesItem fails the cast below.
    if (variableId != BR.item) return false;
    ChoicesItem item = (ChoicesItem) variable;

    return true;
  }
}
