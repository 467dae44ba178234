/*
 * Stand-in state for the broker account's payment requests (BrokerRoutes): the user's requests at
 * the broker of EtfState (cash-outs asked for), each pending until paid or cancelled.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

public final class BrokerState {

    public final EtfState etf;

    /** A payment request at the broker: its number, amount, status and times. */
    public static final class Request {
        public final String id;
        public final String number;
        public final long amount;
        public String status;
        public final long created;

        public Request(String id, String number, long amount, String status, long created) {
            this.id = id;
            this.number = number;
            this.amount = amount;
            this.status = status;
            this.created = created;
        }

        /** Only a request the broker has not taken up yet may be cancelled. */
        public boolean cancellable() {
            return status.equals("NEW") || status.equals("DRAFT");
        }
    }

    public final List<Request> requests = new ArrayList<>();

    public BrokerState(EtfState etf) {
        this.etf = etf;
        requests.add(new Request("R1", "1001", 700_000, "NEW", etf.funds.now()));
    }
}
