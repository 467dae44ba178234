/*
 * Fills a form row from an EsignFormResponse through setItem: a title text and a signed marker
 * that shows only when the form is signed.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemFormEsignBinding extends BaseBinding {
  public final TextView title;
  public final TextView signed;

  public ItemFormEsignBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.title);
    signed = root.findViewById(R.id.signed);
  }

  public void setItem(EsignFormResponse item) {
    title.setText(item.getTitle());
    // Boolean.TRUE.equals treats null as unsigned, so the marker is GONE.
    signed.setVisibility(Boolean.TRUE.equals(item.getSigned()) ? View.VISIBLE : View.GONE);
  }
}
