/*
 * Binds one share of a risk suggestion: a colour swatch, a title and a percent text. All three are
 * filled from the item inside setVariable; no state is kept between calls.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.risk.RiskSuggestionProportionItem;
import digital.kian.kiandigital.databinding.BaseBinding;

/** A share of the suggestion: its colour, title and percent. */
public class ItemRiskSuggestionProportionBinding extends BaseBinding {
  public final View color;
  public final TextView textTitle;
  public final TextView textPercent;

  public ItemRiskSuggestionProportionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    color = root.findViewById(R.id.view_color);
    textTitle = root.findViewById(R.id.text_title);
    textPercent = root.findViewById(R.id.text_percent);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A viewModel id is reported as handled even though nothing is stored. Any other id that is
    // not item returns false.
    if (variableId != BR.item) return variableId == BR.viewModel;
    RiskSuggestionProportionItem item = (RiskSuggestionProportionItem) variable;
    // getColorRes is a colour resource id, and it is resolved to a colour value through the swatch
    // view's own context.
    color.setBackgroundColor(ContextCompat.getColor(color.getContext(), item.getColorRes()));
    textTitle.setText(item.getTitle());
    // A percent sign is appended to the number, so a percent of 25 is shown as 25%.
    textPercent.setText(item.getPercent() + "%");
    return true;
  }
}
