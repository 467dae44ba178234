/*
 * Stand-in state for the main screen's routes (MainRoutes): the inbox's messages, the about page's
 * address and the frequently asked questions.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MainState {

    /** Inbox messages by id, newest first: id, type, subject, body, status (NEW or READ), createDateTime. */
    public final Map<String, Map<String, Object>> messages = new LinkedHashMap<>();

    /** The address of the about page. */
    public String aboutUrl = "https://about.example/app";

    /** The FAQ: orderId, question, answer, url. */
    public final List<Map<String, Object>> faqs = new ArrayList<>();

    /** Fund account passwords by the fund's dsCode. */
    public final Map<String, String> fundPasswords = new java.util.concurrent.ConcurrentHashMap<>();

    /** The people licensed to follow each of the user's portfolios, by portfolio id: nationalCode, firstName, lastName. */
    public final Map<String, List<Map<String, Object>>> portfolioFollowers = new LinkedHashMap<>();

    /** The user's applications in progress: applicationID, productType, productName, stagingState, stagingDescription, firstName, lastName. */
    public final List<Map<String, Object>> applications = new ArrayList<>();

    /** The config's staging titles by staging state. */
    public final Map<String, String> stagingTitles = new LinkedHashMap<>();

    /** The home's promotions: id, color, code, cardType, destinationUrl, imageUrl. */
    public final List<Map<String, Object>> promotions = new ArrayList<>();

    /** The config's banks: id, name, logo. */
    public final List<Map<String, Object>> banks = new ArrayList<>(List.of(Map.of("id", "1", "name", "Sample Bank", "logo", "")));

    /** The user's accounts at each bank, by bank id: depositNumber, depositTitle, and whether it was added. */
    public final Map<String, List<Map<String, Object>>> bankAccounts = new LinkedHashMap<>();

    /** The deposit numbers the user added as bank accounts. */
    public final List<String> addedAccounts = Collections.synchronizedList(new ArrayList<>());

    /** Saved IBANs: id, identifier, ownerName, bankId, type. */
    public final List<Map<String, Object>> ibans = new ArrayList<>();

    /** The user's activities: id, amount, transactionType, paymentData, timestamp, trackCode, state, source, destination, operationInfo (levantId: another's). */
    public final List<Map<String, Object>> activities = new ArrayList<>();

    /** The people the user acts for: levantId, name. */
    public final List<Map<String, Object>> others = new ArrayList<>();

    /**
     * The sample user's data: two deposits at the Sample Bank (neither added in the app yet), with
     * balances and a bank statement, a saved IBAN, past activities (one of the person the user acts
     * for), that person, the staging states' titles and a promotion that opens a fund's page.
     */
    public MainState() {
        bankAccounts.put("1", new ArrayList<>(List.of(Map.of("depositNumber", "0101-1001-1", "depositTitle", "Savings"),
                Map.of("depositNumber", "0101-1002-2", "depositTitle", "Current"))));
        balances.put("0101-1001-1", 25_000_000L);
        balances.put("0101-1002-2", 8_000_000L);
        bankStatements.put("0101-1001-1", new ArrayList<>(List.of(
                Map.of("amount", 30_000_000, "date", "1700000000000", "description", "Salary"),
                Map.of("amount", -5_000_000, "date", "1700500000000", "description", "Rent"))));
        ibans.add(Map.of("id", 1, "identifier", "IR120000000000000000000001", "ownerName", "Sara Sample", "bankId", "1", "type", "IBAN"));
        others.add(Map.of("levantId", "0000000027", "name", "Sara Sample"));
        // 1, 5 and 3 December 2026, 10:00 UTC
        addActivity("a1", 1_200_000, "SUCCESS", 1_796_119_200_000L, "Transfer to Sara Sample", null);
        addActivity("a2", 500_000, "FAILED", 1_796_464_800_000L, "Transfer to Sara Sample", null);
        addActivity("a3", 2_000_000, "SUCCESS", 1_796_292_000_000L, "Transfer to the Sample Bank", "0000000027");
        stagingTitles.put("NEW", "Started: your Sejam data is next");
        stagingTitles.put("PENDING_ESIGN", "Waiting for your signature");
        stagingTitles.put("PENDING", "Under review");
        promotions.add(Map.of("id", 1, "color", "#E3F2FD", "code", "Fixed income: buy units", "cardType", "WEB",
                "destinationUrl", "exampleapp://app.example/funds/NonETF/11100/open", "imageUrl", ""));
    }

    /** Records a transfer as an activity: the user's, or that of the person with the given levantId. */
    public synchronized void addActivity(String id, long amount, String activityState, long timestamp, String description, String levantId) {
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("id", id);
        activity.put("amount", String.valueOf(amount));
        activity.put("transactionType", "TRANSFER");
        activity.put("paymentData", Map.of("traceNo", id.toUpperCase()));
        activity.put("timestamp", timestamp);
        activity.put("trackCode", id.toUpperCase());
        activity.put("state", activityState);
        activity.put("transactionDescription", description);
        activity.put("operationInfo", Map.of("type", "INTERNAL_TRANSFER"));
        if (levantId != null) activity.put("levantId", levantId);
        activities.add(activity);
    }

    /** Adds a NEW message with one plain-text body part; returns its id. */
    public synchronized String addMessage(String subject, String text, long createDateTime) {
        String id = "m" + (messages.size() + 1);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", id);
        message.put("type", "NOTIFICATION");
        message.put("subject", subject);
        message.put("body", List.of(Map.of("type", "PLAIN", "content", Map.of("text", text))));
        message.put("status", "NEW");
        message.put("createDateTime", createDateTime);
        message.put("actions", new ArrayList<>());
        messages.put(id, message);
        return id;
    }

    public synchronized void addFaq(String question, String answer) {
        faqs.add(Map.of("orderId", faqs.size() + 1, "question", question, "answer", answer, "url", ""));
    }

    /** Adds an application in the given staging state; returns its id. */
    public synchronized String addApplication(String productName, String stagingState, String firstName, String lastName) {
        String id = "app" + (applications.size() + 1);
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("applicationID", id);
        application.put("productType", "FUND");
        application.put("productName", productName);
        application.put("stagingState", stagingState);
        application.put("stagingDescription", stagingState);
        application.put("firstName", firstName);
        application.put("lastName", lastName);
        applications.add(application);
        return id;
    }

    /** Each added account's balance in rials, by deposit number (absent: 0). */
    public final Map<String, Long> balances = new LinkedHashMap<>();

    /** The bank statement lines of each account (amount, date, description), by deposit number. */
    public final Map<String, List<Map<String, Object>>> bankStatements = new LinkedHashMap<>();

    /** The lines of the transfers made through the app, by source deposit number, newest first. */
    public final Map<String, List<Map<String, Object>>> kdStatements = new LinkedHashMap<>();

    /** The help pages listed with the bank accounts: pageId, text, background. */
    public final List<Map<String, Object>> bankHelpPages = new ArrayList<>();

    /** Transfers waiting for their OTP, by resNum: the request, and the code the bank sent. */
    public final Map<String, Transfer> transfers = new LinkedHashMap<>();

    /** National codes whose portfolio service is active, with their portfolios. */
    public final Map<String, List<Map<String, Object>>> portfolios = new LinkedHashMap<>();

    private int nextTransfer = 1;

    public synchronized String newTransfer(String source, String destination, long amount) {
        String resNum = "T" + nextTransfer++;
        transfers.put(resNum, new Transfer(source, destination, amount, Main.lastCode = String.format("%06d", (resNum.hashCode() & 0x7fffffff) % 1000000)));
        return resNum;
    }

    public static final class Transfer {
        public final String source;
        public final String destination;
        public final long amount;
        public final String otp;

        Transfer(String source, String destination, long amount, String otp) {
            this.source = source;
            this.destination = destination;
            this.amount = amount;
            this.otp = otp;
        }
    }
}
