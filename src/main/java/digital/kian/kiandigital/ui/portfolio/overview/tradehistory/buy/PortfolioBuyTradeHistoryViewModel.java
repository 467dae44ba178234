package digital.kian.kiandigital.ui.portfolio.overview.tradehistory.buy;

import app.client.core.data.model.exchange.ExchangeHistory;
import app.client.core.data.model.exchange.TradeType;
import app.client.core.data.model.response.APIResponse;
import app.client.core.data.model.response.ApiError;
import app.client.core.data.model.response.SuccessResponse;
import app.client.core.domain.UseCaseExtensions;
import app.client.core.domain.exchange.GetExchangeHistoryUseCase;
import app.client.core.ui.common.pagination.Pagination;
import app.client.core.ui.portfolio.overview.tradehistory.buy.PortfolioBuyTradeHistoryState;
import digital.kian.kiandigital.util.livedata.ObservableValue;
import digital.kian.kiandigital.util.resource.ResourceProvider;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import i.q.p_2;

import java.util.List;

import q.v_2;

/**
 * Loads the buy-side trade history one page at a time and mirrors each result or error into the
 * shared state.
 */
public final class PortfolioBuyTradeHistoryViewModel extends BaseViewModel {
   public final PortfolioBuyTradeHistoryState state;
   public final ResourceProvider resource;
   public final GetExchangeHistoryUseCase exchangeHistoryUseCase;
   public final Pagination pagination;

   public PortfolioBuyTradeHistoryViewModel(PortfolioBuyTradeHistoryState state, ResourceProvider resource, GetExchangeHistoryUseCase getExchangeHistoryUseCase) {
      super();
      this.state = state;
      this.resource = resource;
      this.exchangeHistoryUseCase = getExchangeHistoryUseCase;
      // A new Pagination per view model keeps buy paging apart from the sell list.
      this.pagination = new Pagination(0, false, new ObservableValue(false));
   }

   public final Pagination getPagination() {
      return this.pagination;
   }

   public final ResourceProvider getResource() {
      return this.resource;
   }

   public final PortfolioBuyTradeHistoryState getState() {
      return this.state;
   }

   /**
    * The loading and error flags change before the id check, so they change even when no request
    * follows.
    */
   public final void loadTradeHistory() {
      this.pagination.getLoading().n(true);
      this.state.getShowError().n(false);
      String levantId = (String)this.state.getLevantId().d();
      // A request needs both levantId and portfolioId; if either is null the method returns
      // without requesting anything.
      if (levantId != null) {
         String portfolioId = (String)this.state.getPortfolioId().d();
         if (portfolioId != null) {
            GetExchangeHistoryUseCase useCase = this.exchangeHistoryUseCase;
            // The page size 20 must match the threshold in updateHasMore, or the last page would
            // be judged wrongly.
            useCase.setParams(levantId, portfolioId, TradeType.BUY.name(), this.pagination.getPage(), 20);
            UseCaseExtensions.executeWithDefaults(useCase, this.getScope(), response -> {
               this.onGetTradeHistoryResponse((APIResponse)response);
               return v_2.a;
            }, expired -> {
               this.onTokenExpired((Boolean)expired);
               return v_2.a;
            }, null, 8, null);
         }
      }

   }

   /**
    * Requests the current page again, since the page number is not changed here.
    */
   public final void retry() {
      this.loadTradeHistory();
   }

   public final void onGetTradeHistoryResponse(APIResponse<? extends List<ExchangeHistory>> response) {
      this.pagination.getLoading().n(false);
      // latestHistories receives only this page, while exchangeHistories accumulates every page
      // received.
      if (response instanceof SuccessResponse) {
         p_2 latestHistories = this.state.getLatestHistories();
         Object data = ((SuccessResponse)response).getData();
         latestHistories.n(data);
         // updateHasMore runs before the page is appended, so lastPage reflects this page's own
         // size.
         this.updateHasMore((List)((SuccessResponse)response).getData());
         this.appendHistories((List)((SuccessResponse)response).getData());
      } else if (response instanceof ApiError) {
         this.state.getShowError().n(true);
         p_2 errorMessage = this.state.getErrorMessage();
         String message = ((ApiError)response).getError().getMessage();
         // Keeps null out of errorMessage; a missing message becomes an empty string.
         if (message == null) {
            message = "";
         }

         errorMessage.n(message);
      }

   }

   /**
    * Adds into the list the state already holds and hands that same list back, so that list must
    * be non-null and mutable.
    */
   public final void appendHistories(List<ExchangeHistory> newExchangeHistories) {
      List histories = (List)this.state.getExchangeHistories().d();
      histories.addAll(newExchangeHistories);
      this.state.getExchangeHistories().n(histories);
   }

   /**
    * With 20 items the page is not the last; with 19 or 0 items it is.
    */
   public final void updateHasMore(List<ExchangeHistory> list) {
      Pagination pagination = this.pagination;
      // a page shorter than the requested 20 items is the last one
      boolean lastPage;
      if (list.size() < 20) {
         lastPage = true;
      } else {
         lastPage = false;
      }

      pagination.setLastPage(lastPage);
   }
}
