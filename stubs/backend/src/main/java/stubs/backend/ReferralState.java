/*
 * State of the referral stand-in (ReferralRoutes): the campaigns running, the user's code and score.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReferralState {

    public final List<Map<String, Object>> events = new ArrayList<>();
    public String code = "KD-4821";
    public long codeStart = 1_700_000_000_000L;
    public long codeExpiry = 4_100_000_000_000L;
    public long numberOfReferrer = 3;
    public long totalScore = 1_250_000;
    public long withdrawableScore = 900_000;
    public final List<Map<String, Object>> accounts = new ArrayList<>();
    /** The withdrawals asked for, as sent. */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();

    public ReferralState() {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", 1);
        event.put("title", "Invite friends");
        event.put("status", "ACTIVE");
        event.put("startDateEpoch", codeStart);
        event.put("endDateEpoch", codeExpiry);
        events.add(event);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("accountNumber", "0101-4821");
        account.put("iban", "IR820540102680020817909002");
        account.put("accountStatus", "ACTIVE");
        accounts.add(account);
    }
}
