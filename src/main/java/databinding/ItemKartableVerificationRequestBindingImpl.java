/*
 * Binds one step of a verification chain. setViewModel must be called first; setItem then takes
 * the request and its list position. The view model supplies every shown value: the status icon,
 * whether each connector line is drawn, the full name, the badge and the status text.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.kartable.order.KartableVerificationRequest;
import digital.kian.kiandigital.data.model.kartable.order.KartableVerificationRequestStatus;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.kdstatustextview.KDStatusTextView;
import digital.kian.kiandigital.ui.kartable.requests.verification.KartableVerificationRequestsViewModel;

/** A verifier of a request: name, status and its mark, joined to the rows before and after it. */
public class ItemKartableVerificationRequestBindingImpl extends BaseBinding {
  public final View linePrevious;
  public final ImageView imageStatus;
  public final View lineNext;
  public final TextView textName;
  public final KDStatusTextView statusView;
  /**
   * Needed by every line of setItem. It has no null check, so it must be set before the first
   * setItem.
   */
  private KartableVerificationRequestsViewModel mViewModel;

  public ItemKartableVerificationRequestBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    linePrevious = root.findViewById(R.id.line_previous);
    imageStatus = root.findViewById(R.id.image_status);
    lineNext = root.findViewById(R.id.line_next);
    textName = root.findViewById(R.id.text_name);
    statusView = root.findViewById(R.id.status_view);
  }

  public void setViewModel(KartableVerificationRequestsViewModel viewModel) {
    mViewModel = viewModel;
  }

  /**
   * position is the row's index in the list. hasPrevious and hasNext use it to decide whether each
   * connector is drawn.
   */
  public void setItem(KartableVerificationRequest item, int position) {
    KartableVerificationRequestStatus status = item.getStatus();
    // A missing status is drawn as VOIDED, so the icon is set even when the request has no status.
    // The name, badge and text below are computed from the item itself instead.
    imageStatus.setImageResource(mViewModel.getStatusDrawable(status == null ? KartableVerificationRequestStatus.VOIDED : status));
    // INVISIBLE rather than GONE keeps each line's space, so the icon stays in place whether or
    // not a connector is drawn.
    linePrevious.setVisibility(mViewModel.hasPrevious(position) ? View.VISIBLE : View.INVISIBLE);
    lineNext.setVisibility(mViewModel.hasNext(position) ? View.VISIBLE : View.INVISIBLE);
    textName.setText(mViewModel.getFullName(item));
    // The badge and the title both come from the item rather than the defaulted status, so they
    // follow the view model's own handling of a null status.
    statusView.setStatus(mViewModel.getStatusBadge(item));
    statusView.setTitle(mViewModel.getStatusText(item));
  }
}
