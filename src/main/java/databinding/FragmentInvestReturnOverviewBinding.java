/*
 * Binds the invest return overview. The header's visibility and the error text follow the view
 * model, while the header's title and back action come from a separate ViewState passed to
 * setViewState. The two setters touch different views and can be called in either order.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.investreturn.InvestReturnOverviewViewModel;
import vf.ViewState;

public class FragmentInvestReturnOverviewBinding extends BaseBinding {
  public final View header;
  public final View back;
  public final TextView headerTitle;
  public final TextView errorText;
  private InvestReturnOverviewViewModel mViewModel;

  public FragmentInvestReturnOverviewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    header = root.findViewById(R.id.header);
    back = root.findViewById(R.id.back);
    headerTitle = root.findViewById(R.id.header_title);
    errorText = root.findViewById(R.id.error_text);
  }

  /** The header shows while the second sign-in is active; an error message shows below it. */
  public void setViewModel(InvestReturnOverviewViewModel viewModel) {
    mViewModel = viewModel;
    bind(viewModel.getHeaderVisible(), visible -> header.setVisibility(visible ? View.VISIBLE : View.GONE));
    bind(viewModel.getErrorMessage(), message -> {
      errorText.setText(message);
      // Both the text and the visibility come from this one value. Null or "" hides the view, and
      // any other text, such as "Timeout", shows it.
      errorText.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    });
  }

  public InvestReturnOverviewViewModel getViewModel() {
    return mViewModel;
  }

  /** The header's title; its back button runs the handler the header was set up with. */
  public void setViewState(ViewState viewState) {
    bind(viewState.getTitle(), headerTitle::setText);
    // The handler is read when the button is clicked, not when this method runs.
    back.setOnClickListener(v -> viewState.getHandler().invoke());
  }
}
