/*
 * Binds an old request row through typed setters. setItem stores the request and writes its title,
 * formatted total and status. setViewModel stores the view model, which the constructor's click
 * handler passes the stored request to.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.kartable.PersonalBusinessOrdersResponseModel;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.old.KartableOldRequestsViewModel;
import helper.ActivityHelper;

/** An old request: title, amount and status; a tap opens its details. */
public class ItemKartableOldRequestBindingImpl extends BaseBinding {
  public final TextView textTitle;
  public final TextView textAmount;
  public final TextView textStatus;
  private PersonalBusinessOrdersResponseModel.Content mItem;
  private KartableOldRequestsViewModel mViewModel;

  public ItemKartableOldRequestBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textAmount = root.findViewById(R.id.text_amount);
    textStatus = root.findViewById(R.id.text_status);
    root.setOnClickListener(v -> {
      // Taps before both fields are set are ignored. Since the handler reads them at tap time,
      // setter order is free.
      if (mViewModel != null && mItem != null) mViewModel.onItemClicked(mItem);
    });
  }

  public void setViewModel(KartableOldRequestsViewModel viewModel) {
    mViewModel = viewModel;
  }

  public void setItem(PersonalBusinessOrdersResponseModel.Content item) {
    // item must not be null. The view model is not needed here, so setItem may run before
    // setViewModel.
    mItem = item;
    textTitle.setText(item.getTitle());
    // A null total shows empty text. Otherwise ActivityHelper.INSTANCE.formatAmount produces the
    // shown string.
    textAmount.setText(item.getTotalAmount() == null ? "" : ActivityHelper.INSTANCE.formatAmount(item.getTotalAmount()));
    // A null status shows empty text. Otherwise the status's getValue string is shown.
    textStatus.setText(item.getStatus() == null ? "" : item.getStatus().getValue());
  }
}
