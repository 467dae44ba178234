/*
 * Wraps the chooser's views: a title, a vertical list and a close button. setViewModel copies the
 * page title and sends close clicks to the view model. setAdapter hands the caller's adapter to
 * the list, which already has its layout manager from the constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.global.chooser.ChooserViewModel;

/** The chooser: its title, the options and the close button. */
public class ChooserBinding extends BaseBinding {
  public final TextView title;
  public final RecyclerView recyclerView;
  public final View buttonClose;
  private ChooserViewModel viewModel;
  private RecyclerView.Adapter<?> adapter;

  public ChooserBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.text_chooser_title);
    recyclerView = root.findViewById(R.id.recycler_view);
    buttonClose = root.findViewById(R.id.button_close);
    // The layout manager is set here, before any adapter arrives, so setAdapter only has to attach
    // the adapter. LinearLayoutManager lists items vertically by default.
    recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
  }

  public void setViewModel(ChooserViewModel viewModel) {
    this.viewModel = viewModel;
    // pageTitle is read once at this call and is not observed, so a later change in the view model
    // reaches the title only if setViewModel runs again.
    title.setText(viewModel.pageTitle);
    buttonClose.setOnClickListener(v -> viewModel.closeScreen());
  }

  public ChooserViewModel getViewModel() {
    return viewModel;
  }

  public void setAdapter(RecyclerView.Adapter<?> adapter) {
    this.adapter = adapter;
    recyclerView.setAdapter(adapter);
  }

  public RecyclerView.Adapter<?> getAdapter() {
    return adapter;
  }
}
