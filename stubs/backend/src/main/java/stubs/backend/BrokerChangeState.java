/*
 * State of the broker change stand-in (BrokerChangeRoutes): each investor's (levantId) requests to
 * move a fund's units to the app's broker, over the funds of FundState.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

public final class BrokerChangeState {

    public static final class Request {
        public final String id;
        public final String levantId;
        public final String dsCode;
        public final long created;
        public String status = "NEW";

        Request(String id, String levantId, String dsCode, long created) {
            this.id = id;
            this.levantId = levantId;
            this.dsCode = dsCode;
            this.created = created;
        }
    }

    public final FundState funds;
    public final List<Request> requests = new ArrayList<>();
    private int lastId;

    public BrokerChangeState(FundState funds) {
        this.funds = funds;
    }

    public synchronized Request add(String levantId, String dsCode) {
        Request request = new Request("SB" + (++lastId), levantId, dsCode, funds.now());
        requests.add(request);
        return request;
    }
}
