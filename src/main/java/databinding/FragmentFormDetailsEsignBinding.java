/*
 * Binds the e-sign form detail screen: the form's title, its cached PDF in a list, and the sign
 * and close buttons, which call requestOtp and close.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.detail.EsignFormDetailsViewModel;
import pdfadapter.PdfAdapter;

public class FragmentFormDetailsEsignBinding extends BaseBinding {
  public final TextView title;
  /** The form's PDF, page by page. */
  public final RecyclerView file;
  public final View signButton;
  public final View closeButton;
  private EsignFormDetailsViewModel mViewModel;

  public FragmentFormDetailsEsignBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.title);
    file = root.findViewById(R.id.file);
    // Set once here, so each new PdfAdapter from setViewModel can be attached directly.
    file.setLayoutManager(new LinearLayoutManager(root.getContext()));
    signButton = root.findViewById(R.id.sign_button);
    closeButton = root.findViewById(R.id.close_button);
  }

  public void setViewModel(EsignFormDetailsViewModel viewModel) {
    mViewModel = viewModel;
    signButton.setOnClickListener(v -> viewModel.requestOtp());
    closeButton.setOnClickListener(v -> viewModel.close());
    // A null form clears the title.
    bind(viewModel.getState().form(), form -> title.setText(form == null ? null : form.getTitle()));
    // Each new path builds a fresh PdfAdapter. A null path removes the adapter and empties the
    // list.
    bind(viewModel.getState().cachedFile(), path -> file.setAdapter(path == null ? null : new PdfAdapter(file.getContext(), path)));
    // Sign is disabled only while loading equals TRUE; a null value counts as not loading.
    bind(viewModel.getLoading(), loading -> signButton.setEnabled(!Boolean.TRUE.equals(loading)));
  }

  public EsignFormDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
