package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/**
 * A pie legend row: its colour mark and title. The screens read the title view as title, label or
 * textName, and the mark as icon or imageColor.
 */
public class ItemPieChartBindingImpl extends BaseBinding {
  public final TextView title;
  public final TextView label;
  public final TextView textName;
  public final ImageView icon;
  public final ImageView imageColor;
  private String mItem;

  public ItemPieChartBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.text_name);
    label = title;
    textName = title;
    icon = root.findViewById(R.id.image_color);
    imageColor = icon;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      setItem((String) variable);
      return true;
    }
    return variableId == BR.viewModel;
  }

  public void setItem(String item) {
    mItem = item;
  }

  public String getItem() {
    return mItem;
  }
}
