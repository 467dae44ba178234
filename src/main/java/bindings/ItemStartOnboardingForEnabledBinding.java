/*
 * Binds one start-onboarding option through setItem, which stores it for getItem and shows its
 * icon resource and title. The item must not be null, because its getters are called without a
 * check.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import fd.StartOnboardingOption;

/** item_start_onboarding_for_enabled: one whom-for choice, its picture and title. */
public class ItemStartOnboardingForEnabledBinding extends BaseBinding {
  public final ImageView imageIcon;
  public final TextView textTitle;
  private StartOnboardingOption mItem;

  public ItemStartOnboardingForEnabledBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    imageIcon = root.findViewById(R.id.image_icon);
    textTitle = root.findViewById(R.id.text_title);
  }

  public void setItem(StartOnboardingOption item) {
    mItem = item;
    // getIcon is treated as a drawable resource id.
    imageIcon.setImageResource(item.getIcon());
    textTitle.setText(item.getTitle());
  }

  public StartOnboardingOption getItem() {
    return mItem;
  }
}
