/*
 * Stand-in state for the mutual-fund routes (FundRoutes): the funds with their buy limits, the
 * user's units in each, the orders, transactions and buy queue, the open payments and the one-time
 * passwords last sent.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FundState {

    public static final class Fund {
        public final String dsCode;
        public final String name;
        public final long minimumBuyAmount;
        /** What the fund still takes from buyers; a bigger buy is refused (it may queue). */
        public long buyLimit;
        public final long unitPrice;
        public final boolean queueable;
        public boolean open = true;
        public boolean workingHour = true;
        /** The fund's type: NonETF (a mutual fund) or ETF. */
        public String type = "NonETF";
        /** Why the fund takes no buy from the user (INFORMATION_REQUIRED, RQ_REQUIRED), or null. */
        public String buyState;
        public String buyDisabledMessage;

        public Fund(String dsCode, String name, long minimumBuyAmount, long buyLimit, long unitPrice, boolean queueable) {
            this.dsCode = dsCode;
            this.name = name;
            this.minimumBuyAmount = minimumBuyAmount;
            this.buyLimit = buyLimit;
            this.unitPrice = unitPrice;
            this.queueable = queueable;
        }
    }

    public static final class Order {
        public final String id;
        public final String dsCode;
        public final String type;
        public String state;
        public final long date;
        public final long amount;
        public final long units;

        Order(String id, String dsCode, String type, String state, long date, long amount, long units) {
            this.id = id;
            this.dsCode = dsCode;
            this.type = type;
            this.state = state;
            this.date = date;
            this.amount = amount;
            this.units = units;
        }
    }

    public static final class Transaction {
        public final String id;
        public final String dsCode;
        public final long date;
        public final long amount;
        public final String description;
        public final String transactionType;
        public final String paymentType;

        Transaction(String id, String dsCode, long date, long amount, String description, String transactionType, String paymentType) {
            this.id = id;
            this.dsCode = dsCode;
            this.date = date;
            this.amount = amount;
            this.description = description;
            this.transactionType = transactionType;
            this.paymentType = paymentType;
        }
    }

    /** A fund buy waiting for its money: by payment reference number (resNum). */
    public static final class Payment {
        public final String resNum;
        public final String orderId;
        public boolean paid;
        /** Set when a bank receipt is submitted for it: WAITING_FOR_VERIFY_RCP; its tracking code. */
        public String status;
        public String receiptTrackingCode;

        Payment(String resNum, String orderId) {
            this.resNum = resNum;
            this.orderId = orderId;
        }
    }

    /** A bank account of the user's that a transfer (ACH, RTGS) pays from: its id at the payment service. */
    public static final class Deposit {
        public final String tangoId;
        public final String title;
        public long balance;

        public Deposit(String tangoId, String title, long balance) {
            this.tangoId = tangoId;
            this.title = title;
            this.balance = balance;
        }
    }

    public final Map<String, Fund> funds = new LinkedHashMap<>();
    /** The user's bank accounts, by bankId:accountNumber. */
    public final Map<String, Deposit> deposits = new HashMap<>();
    /** Units held, and of them the ones not tied up in a pending sell, by dsCode. */
    public final Map<String, Long> units = new HashMap<>();
    public final Map<String, Long> sellableUnits = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Transaction> transactions = new ArrayList<>();
    /** Funds the user queued a buy for (one each). */
    public final Set<String> queued = new HashSet<>();
    public final Map<String, Payment> payments = new HashMap<>();
    /** Receipt photos uploaded, by the file name the upload answered. */
    public final Set<String> uploadedFiles = new HashSet<>();
    /** The fund OTP last sent and the request tokens it was verified into. */
    public String fundOtp;
    public final Set<String> requestTokens = new HashSet<>();
    /** Trades (otpType:amount) whose OTP was verified in this session, each good for one order. */
    public final Set<String> verifiedTrades = new HashSet<>();
    /** The bank OTP last sent, and the payment it pays. */
    public String bankOtp;
    public String bankOtpResNum;
    public final String accountNumber = "1234-56";
    /** The overview pages of each fund: its blog links and its questions with answers, by dsCode. */
    public final Map<String, List<Map<String, Object>>> blogLinks = new HashMap<>();
    /** A fund's links (its identity: prospectus and the like), by its code. */
    public final Map<String, List<Map<String, Object>>> links = new HashMap<>();
    public final Map<String, List<Map<String, Object>>> faqs = new HashMap<>();
    /** Funds whose reinvestment of profit the user turned on. */
    public final Set<String> reinvesting = new HashSet<>();
    /** The VIP (referral) codes a buyer may register, and the ones registered. */
    public final Set<String> vipCodes = new HashSet<>(Set.of("VIP2024"));
    public final Set<String> registeredVipCodes = new HashSet<>();
    /** Referral campaigns offered while buying a fund (referral id by dsCode), their codes and the codes entered. */
    public final Map<String, Long> referralCampaigns = new HashMap<>();
    /** The campaign offered once, at the app's first start: a friend's code for installing it. */
    public final long appInstallReferral = 3L;
    public final Set<String> referralCodes = new HashSet<>(Set.of("FRIEND42"));
    public final Map<Long, String> enteredReferralCodes = new HashMap<>();
    public final Set<Long> deactivatedReferrals = new HashSet<>();
    /** The accounts' holder, as the investment return overview finds them among the assets. */
    public final String levantId = "L-1";
    public final String partyName = "Sara Ahmadi";
    private long next = 1;
    private long clock = 1_700_000_000_000L;

    public FundState() {
        funds.put("11100", new Fund("11100", "Sample Fixed Income Fund", 1_000_000, 500_000_000, 10_000, false));
        funds.put("11200", new Fund("11200", "Sample Equity Fund", 5_000_000, 20_000_000, 25_000, true));
        funds.put("11917", new Fund("11917", "Sample VIP Fund", 1_000_000, 100_000_000, 12_000, false));
        funds.get("11200").buyState = "RQ_REQUIRED";
        funds.get("11200").buyDisabledMessage = "Answer the risk questionnaire before you buy this fund";
        blogLinks.put("11100", List.of(Map.of("title", "How fixed income funds pay", "url", "https://blog.example/fixed-income",
                "textColor", "FFFFFF", "backgroundColor", "1E88E5", "backgroundUrl", "")));
        links.put("11100", List.of(Map.of("title", "Prospectus", "url", "https://funds.example/11100/prospectus")));
        faqs.put("11100", List.of(
                Map.of("id", 2, "questionOrder", 2, "question", "When is the profit paid?", "answer", "On the 20th of each month."),
                Map.of("id", 1, "questionOrder", 1, "question", "How soon can I sell?", "answer", "Any working day.")));
        referralCampaigns.put("11200", 7L);
        units.put("11100", 500L);
        // held too, so that its account's buy (RQ_REQUIRED) is reached from the home card
        units.put("11200", 200L);
        sellableUnits.put("11100", 400L);
        deposits.put("17:" + accountNumber, new Deposit("TG-1", "Sample Deposit", 50_000_000L));
    }

    public synchronized String nextId() {
        return String.valueOf(next++);
    }

    public synchronized long now() {
        return clock += 60_000;
    }

    /** The one-time code sent last (to the user's phone). */
    public volatile String lastCode;

    /** A five-digit code, different each time. */
    public synchronized String newCode() {
        return Main.lastCode = lastCode = String.valueOf(10_000 + (next++ * 7_919) % 90_000);
    }

    public Order addOrder(String dsCode, String type, String state, long amount, long units) {
        Order order = new Order(nextId(), dsCode, type, state, now(), amount, units);
        orders.add(order);
        return order;
    }

    public void addTransaction(String dsCode, long amount, String description, String transactionType, String paymentType) {
        transactions.add(new Transaction(nextId(), dsCode, now(), amount, description, transactionType, paymentType));
    }
}
