/*
 * Stand-in state for the ETF and broker routes (EtfRoutes): the ETF fund, kept among the funds of
 * FundState so that its account, market state and orders answer there too, and the user's account
 * at the fund's broker.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EtfState {

    public static final String DS_CODE = "12000";

    public final FundState funds;
    public final String brokerCode = "BRK1";
    public final String brokerName = "Sample Brokerage";
    public final String brokerAccountNumber = "KB-7788";
    public long balance = 3_000_000;
    public long buyPower = 3_000_000;

    /** A payment into the broker account not settled yet: its amount, state and time. */
    public static final class Payment {
        public final String id;
        public final String dsCode;
        public final long amount;
        public String state;
        public final long timestamp;

        public Payment(String id, String dsCode, long amount, String state, long timestamp) {
            this.id = id;
            this.dsCode = dsCode;
            this.amount = amount;
            this.state = state;
            this.timestamp = timestamp;
        }
    }

    public final List<Payment> payments = new ArrayList<>();

    /** A settled transaction of the broker account: its type (RECEIVE, SELL, BUY, PAYMENT) and time. */
    public static final class Transaction {
        public final String id;
        public final long amount;
        public final String description;
        public final String type;
        public final long date;

        public Transaction(String id, long amount, String description, String type, long date) {
            this.id = id;
            this.amount = amount;
            this.description = description;
            this.type = type;
            this.date = date;
        }
    }

    public final List<Transaction> transactions = new ArrayList<>();

    /** The bank account each ETF sell order (by its id) is paid into, when one was picked. */
    public final Map<String, String> sellBankAccounts = new LinkedHashMap<>();

    public EtfState(FundState funds) {
        this.funds = funds;
        funds.funds.put(DS_CODE, new FundState.Fund(DS_CODE, "Sample ETF Fund", 10_000, 1_000_000_000, 10_000, true));
        funds.funds.get(DS_CODE).type = "ETF";
        funds.units.putIfAbsent(DS_CODE, 300L);
        funds.sellableUnits.putIfAbsent(DS_CODE, 200L);
        long day = 24L * 60 * 60 * 1000;
        transactions.add(new Transaction("T1", 2_000_000, "Account charge", "RECEIVE", funds.now() - 3 * day));
        transactions.add(new Transaction("T2", 500_000, "ETF units bought", "BUY", funds.now() - day));
    }
}
