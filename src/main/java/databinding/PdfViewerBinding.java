/*
 * Binds the PDF viewer. setViewModel feeds the title, the loading and error flags and share
 * availability from the view model's live values, and routes close and share taps. setAdapter
 * gives the page list its rows and keeps the adapter for getAdapter.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.pdfViewer.PDFViewerViewModel;

/** The PDF page: its title, the pages, the progress while loading, the error, close and share. */
public class PdfViewerBinding extends BaseBinding {
  public final TextView title;
  public final RecyclerView recyclerView;
  public final View progressBar;
  public final View textError;
  public final View buttonClose;
  public final View buttonShare;
  private PDFViewerViewModel viewModel;
  private RecyclerView.Adapter<?> adapter;

  public PdfViewerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.text_pdf_title);
    recyclerView = root.findViewById(R.id.recycler_view);
    progressBar = root.findViewById(R.id.progress_bar);
    textError = root.findViewById(R.id.text_error);
    buttonClose = root.findViewById(R.id.button_close);
    buttonShare = root.findViewById(R.id.button_share);
    // A vertical LinearLayoutManager is set once here, so the list can show whichever adapter
    // arrives later.
    recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
  }

  public void setViewModel(PDFViewerViewModel viewModel) {
    this.viewModel = viewModel;
    bind(viewModel.getTitle(), title::setText);
    // Only TRUE shows the progress; false or null hides it. The error view below follows the same
    // rule.
    bind(viewModel.isLoading(), loading -> progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
    bind(viewModel.isError(), error -> textError.setVisibility(Boolean.TRUE.equals(error) ? View.VISIBLE : View.GONE));
    // Share stays disabled until a file path exists and becomes disabled again if the path turns
    // null.
    bind(viewModel.getFilePath(), path -> buttonShare.setEnabled(path != null));
    buttonClose.setOnClickListener(v -> viewModel.close());
    buttonShare.setOnClickListener(v -> viewModel.share());
  }

  public PDFViewerViewModel getViewModel() {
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
