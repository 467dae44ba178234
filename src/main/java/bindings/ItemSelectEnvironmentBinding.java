/*
 * Binds an environment row through setItem rather than setVariable. setItem keeps the model so
 * getItem can return it later, and it writes the model's title and base URL into the two texts.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.environments.EnvironmentModel;
import digital.kian.kiandigital.databinding.BaseBinding;

/** item_select_environment: an environment's title and base URL. */
public class ItemSelectEnvironmentBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textBaseUrl;
  private EnvironmentModel mItem;

  public ItemSelectEnvironmentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textBaseUrl = root.findViewById(R.id.text_base_url);
  }

  /**
   * The item is dereferenced directly, so it must not be null.
   */
  public void setItem(EnvironmentModel item) {
    mItem = item;
    textTitle.setText(item.getTitle());
    textBaseUrl.setText(item.getBaseUrl());
  }

  public EnvironmentModel getItem() {
    return mItem;
  }
}
