/*
 * Binds one day of the portfolio's trade history: the ExchangeHistoryResponse gives the date
 * header, and the ExchangeHistoryItem's adapter fills a nested RecyclerView with that day's
 * trades. The generic setVariable routes the item and viewModel ids to their setters and returns
 * false for any other id. setItem and setPosition are reached only by direct calls, so the nested
 * list stays empty until setItem is called.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import date.DateFormatter;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryResponse;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.PortfolioTradeHistoryViewModel;
import exchangehistory.ExchangeHistoryItem;

public class ListItemPortfolioTradeHistoryBinding extends BaseBinding {
  public final TextView date;
  public final RecyclerView details;
  private int mPosition;
  private ExchangeHistoryResponse mExchangeHistory;
  private PortfolioTradeHistoryViewModel mViewModel;
  private ExchangeHistoryItem mItem;

  public ListItemPortfolioTradeHistoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    date = root.findViewById(R.id.date);
    details = root.findViewById(R.id.details);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // BR.item carries the day's ExchangeHistoryResponse, not the ExchangeHistoryItem; a value of
    // another type throws ClassCastException at this cast.
    if (variableId == BR.item) {
      setExchangeHistory((ExchangeHistoryResponse) variable);
    } else if (variableId == BR.viewModel) {
      setViewModel((PortfolioTradeHistoryViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  public int getPosition() {
    return mPosition;
  }

  public void setPosition(int position) {
    mPosition = position;
  }

  /** The day's date heads the row. */
  public void setExchangeHistory(ExchangeHistoryResponse exchangeHistory) {
    mExchangeHistory = exchangeHistory;
    // exchangeHistory itself must not be null, or getDate throws here.
    Long day = exchangeHistory.getDate();
    // A null date leaves the header blank; otherwise DateFormatter formats the Long and its text
    // is shown.
    date.setText(day == null ? "" : DateFormatter.INSTANCE.format(day).getText());
  }

  public ExchangeHistoryResponse getExchangeHistory() {
    return mExchangeHistory;
  }

  public void setViewModel(PortfolioTradeHistoryViewModel viewModel) {
    mViewModel = viewModel;
  }

  public PortfolioTradeHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /** The day's trades, listed under its date. */
  public void setItem(ExchangeHistoryItem item) {
    mItem = item;
    // Swapping in the item's own adapter makes the inner list show this day's trades, so this
    // binding lays out no trade itself.
    details.setAdapter(item.getAdapter());
  }

  public ExchangeHistoryItem getItem() {
    return mItem;
  }
}
