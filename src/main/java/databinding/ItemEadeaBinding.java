/*
 * setVariable stores the EadeaListViewModel and the EadeaResponse.Post and fills title and date
 * from the post. Two listeners set once in the constructor pass the stored post to openPost or
 * sharePost.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.eadea.EadeaResponse;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.eadea.EadeaListViewModel;

/** A post of eadea's list: its title and date; a tap opens it, the share button shares it. */
public class ItemEadeaBinding extends BaseBinding {
  public final TextView title;
  public final TextView date;
  public final View buttonShare;
  private EadeaListViewModel viewModel;
  private EadeaResponse.Post item;

  public ItemEadeaBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.text_title);
    date = root.findViewById(R.id.text_date);
    buttonShare = root.findViewById(R.id.button_share);
    // Both listeners read the fields at tap time and so act on the post bound last; viewModel and
    // item must both be set before the user can tap.
    root.setOnClickListener(v -> viewModel.openPost(item));
    buttonShare.setOnClickListener(v -> viewModel.sharePost(item));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.viewModel) viewModel = (EadeaListViewModel) variable;
    else if (variableId == BR.item) {
      item = (EadeaResponse.Post) variable;
      title.setText(item.getTitle());
      // The creation time is shown as received, with no date formatting.
      date.setText(item.getCreatedAt());
    } else return false;
    return true;
  }
}
