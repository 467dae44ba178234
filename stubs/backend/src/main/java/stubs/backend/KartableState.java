/*
 * Stand-in state for the kartable routes (KartableRoutes): the businesses the user acts for, their
 * orders (fund buys and sells, payments) with each verifier's decision, the files attached to them,
 * the code a payment's approval needs and whether the business's bank session is open.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KartableState {

    /** The signed-in user, as the orders' verifiers name them. */
    public final String me = "user-1";

    public static final class Business {
        public final int id;
        public final String levantId;
        public final String name;

        Business(int id, String levantId, String name) {
            this.id = id;
            this.levantId = levantId;
            this.name = name;
        }
    }

    /** One verifier's decision on an order: PENDING, APPROVED, REJECTED or VOIDED. */
    public static final class Verification {
        public final long id;
        public final String assignee;
        public final String firstName;
        public final String lastName;
        public String status;
        public String comment;

        Verification(long id, String assignee, String firstName, String lastName, String status) {
            this.id = id;
            this.assignee = assignee;
            this.firstName = firstName;
            this.lastName = lastName;
            this.status = status;
        }
    }

    public static final class Order {
        public final long id;
        public final String levantId;
        public final String title;
        public final String operationType;
        public final Map<String, Object> details;
        public final long totalAmount;
        public final long createdDate;
        public final String bankId = "17";
        public final String sourceAccountNumber = "0100-123456-1";
        public String status;
        public final List<Verification> verifications = new ArrayList<>();
        public final List<Map<String, String>> files = new ArrayList<>();

        Order(long id, String levantId, String title, String operationType, Map<String, Object> details,
              long totalAmount, long createdDate, String status) {
            this.id = id;
            this.levantId = levantId;
            this.title = title;
            this.operationType = operationType;
            this.details = details;
            this.totalAmount = totalAmount;
            this.createdDate = createdDate;
            this.status = status;
        }

        public Verification verificationOf(String assignee) {
            for (Verification v : verifications) if (v.assignee.equals(assignee)) return v;
            return null;
        }

        public boolean isPayment() {
            return !operationType.startsWith("FUND_");
        }
    }

    public final List<Business> businesses = new ArrayList<>();
    public final Map<Long, Order> orders = new LinkedHashMap<>();
    /** Stored files by name, and the token that lets them be read. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final String fileToken = "file-token-1";
    /** What the user's bank token shows; a payment is approved only with it. */
    public String paymentCode = "246810";
    /** While false, a payment's approval or rejection asks the user to sign in at the bank first. */
    public boolean bankSessionOpen = true;

    private long nextVerification = 1;

    public KartableState() {
        businesses.add(new Business(1, "L-100", "Sample Trading Co"));
        businesses.add(new Business(2, "L-200", "Sample Foods Co"));
        long day = 86_400_000L;
        long start = 1_700_000_000_000L;

        Order buy = add(new Order(1001, "L-100", "Buy units of Sample Fixed Income Fund", "FUND_BUY",
                fund("Sample Fixed Income Fund", 10_000_000L, 250_000L, 40), 10_000_000L, start + 5 * day, "PENDING_FOR_APPROVE"));
        verifier(buy, me, "Reza", "Karimi", "PENDING");
        verifier(buy, "user-2", "Sara", "Ahmadi", "APPROVED");
        attach(buy, "Board resolution", "resolution-1001.pdf", "Resolution of the board: buy fund units.");

        Order sell = add(new Order(1002, "L-100", "Sell units of Sample Equity Fund", "FUND_SELL",
                fund("Sample Equity Fund", null, 500_000L, 12), 6_000_000L, start + 4 * day, "PENDING_FOR_APPROVE"));
        verifier(sell, me, "Reza", "Karimi", "PENDING");

        Order payment = add(new Order(1003, "L-100", "Salaries of May", "ACH_BATCH", payment(), 12_500_000L,
                start + 3 * day, "PENDING_FOR_SIGN"));
        verifier(payment, me, "Reza", "Karimi", "PENDING");
        verifier(payment, "user-2", "Sara", "Ahmadi", "PENDING");

        Order others = add(new Order(1004, "L-100", "Buy units of Sample Gold Fund", "FUND_BUY",
                fund("Sample Gold Fund", 3_000_000L, 300_000L, 10), 3_000_000L, start + 2 * day, "PENDING_FOR_APPROVE"));
        verifier(others, me, "Reza", "Karimi", "APPROVED");
        verifier(others, "user-2", "Sara", "Ahmadi", "PENDING");

        Order done = add(new Order(1005, "L-100", "Buy units of Sample Fixed Income Fund", "FUND_BUY",
                fund("Sample Fixed Income Fund", 2_000_000L, 250_000L, 8), 2_000_000L, start, "APPROVED"));
        verifier(done, me, "Reza", "Karimi", "APPROVED");
        Order refused = add(new Order(1006, "L-100", "Sell units of Sample Equity Fund", "FUND_SELL",
                fund("Sample Equity Fund", null, 500_000L, 4), 2_000_000L, start + day, "REJECTED"));
        verifier(refused, me, "Reza", "Karimi", "REJECTED");

        Order foods = add(new Order(2001, "L-200", "Buy units of Sample Fixed Income Fund", "FUND_BUY",
                fund("Sample Fixed Income Fund", 5_000_000L, 250_000L, 20), 5_000_000L, start + day, "PENDING_FOR_APPROVE"));
        verifier(foods, me, "Reza", "Karimi", "PENDING");
    }

    private Order add(Order order) {
        orders.put(order.id, order);
        return order;
    }

    private void verifier(Order order, String assignee, String firstName, String lastName, String status) {
        order.verifications.add(new Verification(nextVerification++, assignee, firstName, lastName, status));
    }

    private void attach(Order order, String title, String name, String content) {
        files.put(name, content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        order.files.add(Map.of("title", title, "url", "https://files.example/glusterproxy/api/v1/file/" + name));
    }

    private static Map<String, Object> fund(String name, Long totalAmount, long unitPrice, long quantity) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("name", name);
        d.put("dsName", name);
        d.put("dsCode", "11" + Math.abs(name.hashCode() % 1000));
        if (totalAmount != null) d.put("totalAmount", totalAmount);
        d.put("unitPrice", unitPrice);
        d.put("quantity", quantity);
        d.put("sourceIban", "IR120170000000123456789001");
        return d;
    }

    private static Map<String, Object> payment() {
        List<Map<String, Object>> destinations = new ArrayList<>();
        String[][] people = {{"Ali", "Rahimi"}, {"Maryam", "Hosseini"}, {"Hamid", "Nazari"}, {"Leila", "Moradi"}};
        long[] amounts = {4_000_000L, 3_500_000L, 3_000_000L, 2_000_000L};
        for (int i = 0; i < people.length; i++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("identifier", "0200-55500" + i);
            d.put("firstName", people[i][0]);
            d.put("lastName", people[i][1]);
            d.put("description", "Salary of May");
            d.put("amount", amounts[i]);
            destinations.add(d);
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("transferType", "ACH");
        details.put("description", "Salaries of May");
        details.put("sourceAccount", Map.of("identifier", "0100-123456-1", "bank", "Sample Bank",
                "firstName", "Sample Trading", "lastName", "Co"));
        details.put("destinations", destinations);
        return details;
    }
}
