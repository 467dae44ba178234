/*
 * Holds a close button and a title view; nothing is observed or wired until setViewModel receives
 * an InboxViewModel, which getViewModel later returns.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.inbox.InboxViewModel;

public class InboxBinding extends BaseBinding {
  public final View buttonClose;
  public final TextView textTitle;
  private InboxViewModel mViewModel;

  public InboxBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonClose = root.findViewById(R.id.button_close);
    textTitle = root.findViewById(R.id.text_title);
  }

  /** The toolbar follows the view model's title and close button; close dismisses the inbox. */
  public void setViewModel(InboxViewModel viewModel) {
    mViewModel = viewModel;
    // Observers are tied to getLifecycleOwner(), so updates stop once that owner is destroyed;
    // each further call of setViewModel adds new observers alongside the earlier ones.
    viewModel.getToolbarTitle().observe(getLifecycleOwner(), textTitle::setText);
    viewModel.getShowCloseButtonValue().observe(getLifecycleOwner(),
        visible -> buttonClose.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE));
    buttonClose.setOnClickListener(v -> viewModel.postDismiss());
  }

  public InboxViewModel getViewModel() {
    return mViewModel;
  }
}
