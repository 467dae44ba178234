package portfolio;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryResponse;

/**
 * The trade history screen's state: the portfolio asked for, the days of trades loaded so far and
 * the loading, empty and error flags. The first-load progress is also what the screen reads as
 * progressVisible and loading; exchangeHistoryList is the trade list itself.
 */
public class PortfolioTradeHistoryState {
    private String levantId = "";
    private String portfolioId = "";
    private String instrumentId;
    private Long startContractDate;
    private boolean firstLoad = true;
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> hasError = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isEmptyList = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> contentVisible = new MutableLiveData<>(false);
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<List<ExchangeHistoryResponse>> tradeHistories =
            new MutableLiveData<>(new ArrayList<>());

    @Inject
    public PortfolioTradeHistoryState() {
    }

    public String getLevantId() { return levantId; }

    public void setLevantId(String levantId) { this.levantId = levantId; }

    public String getPortfolioId() { return portfolioId; }

    public void setPortfolioId(String portfolioId) { this.portfolioId = portfolioId; }

    /** Null: the trades of every instrument. */
    public String getInstrumentId() { return instrumentId; }

    public Long getStartContractDate() { return startContractDate; }

    public void setStartContractDate(long startContractDate) { this.startContractDate = startContractDate; }

    /** The earliest day the date range picker offers: the contract's start. */
    public Long getSelectedRange() { return startContractDate; }

    public boolean isFirstLoad() { return firstLoad; }

    public void setFirstLoad(boolean firstLoad) { this.firstLoad = firstLoad; }

    public MutableLiveData<Boolean> getIsLoading() { return isLoading; }

    public MutableLiveData<Boolean> getProgressVisible() { return isLoading; }

    public MutableLiveData<Boolean> getLoading() { return isLoading; }

    public MutableLiveData<Boolean> getHasError() { return hasError; }

    public MutableLiveData<Boolean> getIsEmptyList() { return isEmptyList; }

    public MutableLiveData<Boolean> getContentVisible() { return contentVisible; }

    public MutableLiveData<String> getErrorMessage() { return errorMessage; }

    public MutableLiveData<List<ExchangeHistoryResponse>> getTradeHistories() { return tradeHistories; }

    public MutableLiveData<List<ExchangeHistoryResponse>> getExchangeHistoryList() { return tradeHistories; }
}
