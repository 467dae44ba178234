/*
 * Binds an attached file row through typed setters instead of setVariable. setItem stores the file
 * and shows its title, and setViewModel stores the view model. The constructor's click handler
 * passes the stored file to openFile.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.kartable.order.KartableOrderFile;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.attached.KartableAttachedFilesViewModel;

/** An attached file: its title; a tap opens it. */
public class ItemKartableAttachedFileBindingImpl extends BaseBinding {
  public final TextView textTitle;
  private KartableOrderFile mItem;
  private KartableAttachedFilesViewModel mViewModel;

  public ItemKartableAttachedFileBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    root.setOnClickListener(v -> {
      // Taps before both setters have run are ignored. The fields are read at tap time, so the
      // setters may run in either order.
      if (mViewModel != null && mItem != null) mViewModel.openFile(mItem);
    });
  }

  public void setItem(KartableOrderFile item) {
    mItem = item;
    // item must not be null. Its title replaces the text a recycled row showed before.
    textTitle.setText(item.getTitle());
  }

  public void setViewModel(KartableAttachedFilesViewModel viewModel) {
    // Only stored here. It is used on the next tap.
    mViewModel = viewModel;
  }
}
