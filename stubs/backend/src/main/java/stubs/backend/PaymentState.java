/*
 * Stand-in state for the payment routes (PaymentRoutes): the merchants behind payment codes, the
 * QR payments asked for (one paid before, Q7000) with their status, the cards pending orders were
 * paid with, and the top-up operators.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PaymentState {

    public static final class Merchant {
        public final String code;
        public final String name;
        public final String category;
        public final long paymentLimit;

        Merchant(String code, String name, String category, long paymentLimit) {
            this.code = code;
            this.name = name;
            this.category = category;
            this.paymentLimit = paymentLimit;
        }
    }

    public static final class Payment {
        public final String resNum;
        public final String merchantCode;
        public final long amount;
        /** IN_PROGRESS until the bank tells its outcome (SUCCESS, FAILED, ...). */
        public String status = "IN_PROGRESS";

        Payment(String resNum, String merchantCode, long amount) {
            this.resNum = resNum;
            this.merchantCode = merchantCode;
            this.amount = amount;
        }
    }

    /** Merchants by their 8-character payment code. */
    public final Map<String, Merchant> merchants = new LinkedHashMap<>();
    public final List<Payment> payments = new ArrayList<>();
    /** The payment request id behind each pending order's payment instrument. */
    public final Map<String, String> paymentRequests = new LinkedHashMap<>();
    /** The card each pending order's payment (by request id) was made with. */
    public final Map<String, String> paidCards = new LinkedHashMap<>();
    private int nextId = 7001;

    public PaymentState() {
        merchants.put("AB12CD34", new Merchant("AB12CD34", "Sample Bakery", "Food", 50_000_000L));
        payments.add(new Payment("Q7000", "AB12CD34", 1_250_000L));
        payments.get(0).status = "SUCCESS";
        paymentRequests.put("PI-1", "REQ-1");
        paidCards.put("REQ-1", "6037991234567890");
    }

    synchronized Payment addPayment(String merchantCode, long amount) {
        Payment payment = new Payment("Q" + nextId++, merchantCode, amount);
        payments.add(payment);
        return payment;
    }
}
