/*
 * Loads one portfolio's sell-side exchange history in pages and exposes it through live data on a
 * shared state object. loadTradeHistory takes both ids from state and sets up the use case with
 * the SELL type, the current page and a page size of 20, then runs it on the view model's scope.
 * The answer reaches onGetTradeHistoryResponse, which ends the loading flag. On success it records
 * the page, updates the last-page flag and appends to the collected list; on error it raises the
 * error flag with a message. retry simply repeats the same load.
 */
package digital.kian.kiandigital.ui.portfolio.overview.tradehistory.sell;

import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryResponse;
import digital.kian.kiandigital.data.model.portfolio.PortfolioExchangeType;
import digital.kian.kiandigital.data.model.response.APIResponse;
import digital.kian.kiandigital.data.model.response.ErrorResponse;
import digital.kian.kiandigital.data.model.response.SuccessResponse;
import app.client.core.domain.exchange.GetExchangeHistoryUseCase;
import paging.PageState;
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.sell.PortfolioSellTradeHistoryState;
import livedata.SingleLiveEvent;
import digital.kian.kiandigital.util.resource.ResourceProvider;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;

public final class PortfolioSellTradeHistoryViewModel extends BaseViewModel {
   /**
    * Live data shared with the screen: query ids, the latest and collected histories, and the
    * error flag and message.
    */
   public final PortfolioSellTradeHistoryState state;
   public final ResourceProvider resource;
   public final GetExchangeHistoryUseCase exchangeHistoryUseCase;
   /**
    * Gives the page number sent with each request, the last-page flag and the loading flag. It is
    * created once here and returned by getPagination.
    */
   public final PageState pagination;

   public PortfolioSellTradeHistoryViewModel(PortfolioSellTradeHistoryState state, ResourceProvider resource, GetExchangeHistoryUseCase getExchangeHistoryUseCase) {
      super();
      this.state = state;
      this.resource = resource;
      this.exchangeHistoryUseCase = getExchangeHistoryUseCase;
      this.pagination = new PageState(0, false, new SingleLiveEvent(false));
   }

   public final PageState getPagination() {
      return this.pagination;
   }

   public final ResourceProvider getResource() {
      return this.resource;
   }

   public final PortfolioSellTradeHistoryState getState() {
      return this.state;
   }

   public final void loadTradeHistory() {
      // The loading state is shown and any previous error cleared before the request is assembled.
      this.pagination.isLoading().setValue(true);
      this.state.getShowError().setValue(false);
      String levantId = (String)this.state.getLevantId().getValue();
      // Without both the id and the portfolio id in state, no request is sent.
      if (levantId != null) {
         String portfolioId = (String)this.state.getPortfolioId().getValue();
         if (portfolioId != null) {
            GetExchangeHistoryUseCase useCase = this.exchangeHistoryUseCase;
            // The page size of 20 here must match the threshold in updateHasMore.
            useCase.setParams(levantId, portfolioId, PortfolioExchangeType.SELL.name(), this.pagination.getPage(), 20);
            // Responses are routed to onGetTradeHistoryResponse, and a token-expired signal to the
            // base class handler.
            useCase.execute(this.getScope(), response -> {
               this.onGetTradeHistoryResponse((APIResponse)response);
               return Unit.INSTANCE;
            }, expired -> {
               this.onTokenExpired((Boolean)expired);
               return Unit.INSTANCE;
            }, null);
         }
      }

   }

   public final void retry() {
      this.loadTradeHistory();
   }

   public final void onGetTradeHistoryResponse(APIResponse<? extends List<ExchangeHistoryResponse>> response) {
      this.pagination.isLoading().setValue(false);
      // A successful page becomes the latest batch, then feeds the last-page check, and is finally
      // appended to the collected list.
      if (response instanceof SuccessResponse) {
         MutableLiveData latestHistories = this.state.getLatestHistories();
         Object data = ((SuccessResponse)response).getValue();
         latestHistories.setValue(data);
         this.updateHasMore((List)((SuccessResponse)response).getValue());
         this.appendHistories((List)((SuccessResponse)response).getValue());
      } else if (response instanceof ErrorResponse) {
         this.state.getShowError().setValue(true);
         MutableLiveData errorMessage = this.state.getErrorMessage();
         String message = ((ErrorResponse)response).getError().getMessage();
         // Null error messages are turned into an empty string before being published.
         if (message == null) {
            message = "";
         }

         errorMessage.setValue(message);
      }

   }

   public final void appendHistories(List<ExchangeHistoryResponse> newExchangeHistories) {
      // The current list is extended in place and set again to notify observers, e.g. 40 held
      // items plus a 12-item page yields 52.
      List histories = (List)this.state.getExchangeHistories().getValue();
      histories.addAll(newExchangeHistories);
      this.state.getExchangeHistories().setValue(histories);
   }

   public final void updateHasMore(List<ExchangeHistoryResponse> list) {
      PageState pagination = this.pagination;
      // a page shorter than the requested 20 items is the last one
      boolean lastPage;
      // Exactly 20 items keeps lastPage false; any smaller count, including 0, marks the end.
      if (list.size() < 20) {
         lastPage = true;
      } else {
         lastPage = false;
      }

      pagination.setLastPage(lastPage);
   }
}
