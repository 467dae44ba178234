/*
 * Stand-in state for the broker cash-out routes (CashOutRoutes): the broker account of EtfState,
 * its balance split by the day each part may be paid out, the bank accounts registered at the
 * broker, and the cash-outs requested.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

public final class CashOutState {

    public final EtfState etf;

    /** A part of the broker balance that may be cashed out, paid on its date. */
    public static final class Balance {
        public final String id;
        public final long date;
        public long amount;

        public Balance(String id, long date, long amount) {
            this.id = id;
            this.date = date;
            this.amount = amount;
        }
    }

    /** A bank account of the user registered at the broker. */
    public static final class BankAccount {
        public final long id;
        public final String number;
        public final String type;
        public final String bankName;

        public BankAccount(long id, String number, String type, String bankName) {
            this.id = id;
            this.number = number;
            this.type = type;
            this.bankName = bankName;
        }
    }

    /** A cash-out requested: the bank account paid into, the day and the amount. */
    public static final class Request {
        public final long bankAccountId;
        public final long date;
        public final long amount;

        public Request(long bankAccountId, long date, long amount) {
            this.bankAccountId = bankAccountId;
            this.date = date;
            this.amount = amount;
        }
    }

    public final List<Balance> balances = new ArrayList<>();
    public final List<BankAccount> bankAccounts = new ArrayList<>();
    public final List<Request> requests = new ArrayList<>();

    /** The broker balance, one third paid today and the rest tomorrow. */
    public CashOutState(EtfState etf) {
        this.etf = etf;
        long day = 24L * 60 * 60 * 1000;
        long today = etf.funds.now() / day * day;
        balances.add(new Balance("AB1", today, etf.balance / 3));
        balances.add(new Balance("AB2", today + day, etf.balance - etf.balance / 3));
        bankAccounts.add(new BankAccount(41, "0101-2020-3", "SAVING", "Sample Bank"));
        bankAccounts.add(new BankAccount(42, "0404-5050-6", "CURRENT", "Other Bank"));
    }
}
