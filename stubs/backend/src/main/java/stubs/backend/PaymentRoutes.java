/*
 * Stand-in for the backend's payment endpoints: a merchant's inquiry by payment code and its QR
 * payment request (APIsWithOtpToken inquiryQr, createQrPaymentRequest), the payment request and
 * card check of a pending order (APIsWithToken getPaymentInstrumentForPending, checkCardNumber),
 * the top-up operators (getChargeList), and a payment's transaction by its id (getTransactionReceipt).
 * The bank's payment page itself is outside: a QR payment answers its landing URL.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers payment handlers on the backend that answer from the given PaymentState, apart from
 * the charge list, which is fixed with MCI selected. An unknown merchant code, transaction or
 * request id answers 404. A QR payment request outside 1000 to the merchant's paymentLimit answers
 * 400. An accepted request adds a Payment numbered from Q7001, and its landing URL ends in that
 * number. Every inquiry reply carries the same IBAN.
 */
public final class PaymentRoutes {

    private PaymentRoutes() {
    }

    public static void register(Backend backend, PaymentState state) {
        backend.route("GET", "/merchant/api/v1/terminals/qrs/{value}/inquiry", call -> {
            PaymentState.Merchant merchant = state.merchants.get(call.path.get("value"));
            return merchant == null ? Backend.error(404, "MERCHANT_NOT_FOUND", "No merchant has this code") : Backend.ok(inquiry(merchant));
        });
        backend.route("POST", "/bambo/api/v2/qr/payment/request", call -> {
            JsonObject body = call.json().getAsJsonObject();
            PaymentState.Merchant merchant = state.merchants.get(body.get("qrCode").getAsString());
            if (merchant == null) return Backend.error(404, "MERCHANT_NOT_FOUND", "No merchant has this code");
            long amount = Long.parseLong(body.get("amount").getAsString());
            if (amount < 1000 || amount > merchant.paymentLimit) {
                return Backend.error(400, "AMOUNT_OUT_OF_LIMIT", "The amount is over the merchant's limit");
            }
            PaymentState.Payment payment = state.addPayment(merchant.code, amount);
            Map<String, Object> terminal = new HashMap<>();
            terminal.put("gatewayType", "IPG");
            terminal.put("merchantTerminalId", 1);
            terminal.put("allowed", true);
            terminal.put("pgLandingUrl", "https://gateway.example/pay/" + payment.resNum);
            return Backend.ok(Map.of("amount", amount, "paymentResNum", payment.resNum,
                    "terminalDTOList", List.of(terminal), "otpRequired", false));
        });
        backend.route("GET", "/kd-composition/api/v3/payment/transfer/{transactionId}", call -> {
            PaymentState.Payment payment = state.payments.stream()
                    .filter(p -> p.resNum.equals(call.path.get("transactionId"))).findFirst().orElse(null);
            return payment == null ? Backend.error(404, "TRANSACTION_NOT_FOUND", "No such transaction")
                    : Backend.ok(Map.of("transactionId", payment.resNum, "amount", payment.amount, "transactionStatus", payment.status));
        });
        backend.route("GET", "/kd-composition/api/v3/payment/cancel/{transactionId}", call -> {
            String requestId = state.paymentRequests.get(call.path.get("transactionId"));
            return requestId == null ? Backend.error(404, "REQUEST_NOT_FOUND", "No such payment request") : Backend.ok(Map.of("requestId", requestId));
        });
        backend.route("POST", "/kd-composition/api/v3/payment/cancel/checkCardNumber", call -> {
            JsonObject body = call.json().getAsJsonObject();
            String paid = state.paidCards.get(body.get("requestId").getAsString());
            if (paid == null) return Backend.error(404, "REQUEST_NOT_FOUND", "No such payment request");
            return Backend.ok(Map.of("isValid", paid.equals(body.get("cardNumber").getAsString())));
        });
        backend.route("GET", "/tango/api/v1/sep/chargelist", call -> Backend.ok(Map.of("data", Map.of("operators", List.of(
                operator(1, "MCI", List.of("0910", "0911", "0912", "0913", "0914", "0915", "0916", "0917", "0918", "0919", "0990", "0991"), true),
                operator(2, "MTN", List.of("0901", "0902", "0903", "0930", "0933", "0935", "0936", "0937", "0938", "0939"), false),
                operator(3, "Rightel", List.of("0920", "0921", "0922"), false))))));
    }

    private static Map<String, Object> operator(int id, String name, List<String> prefixes, boolean selected) {
        return Map.of("id", id, "name", name, "prefixes", prefixes, "selected", selected);
    }

    private static Map<String, Object> inquiry(PaymentState.Merchant merchant) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("bankAccountName", merchant.name);
        reply.put("bankAccountId", "100-" + merchant.code);
        reply.put("iban", "IR000170000000100000000001");
        reply.put("name", merchant.name);
        reply.put("businessId", "B-" + merchant.code);
        reply.put("businessCategory", merchant.category);
        reply.put("businessSubCategory", merchant.category);
        reply.put("qrCodeName", merchant.code);
        reply.put("holderId", "H-" + merchant.code);
        reply.put("holderName", merchant.name);
        reply.put("paymentLimit", merchant.paymentLimit);
        return reply;
    }
}
