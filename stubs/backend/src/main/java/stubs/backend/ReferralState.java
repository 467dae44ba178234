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
    /** The user's code: none until they make one. */
    public String code;
    public long codeStart = 1_700_000_000_000L;
    public long codeExpiry = 4_100_000_000_000L;
    public long numberOfReferrer = 3;
    public long totalScore = 1_250_000;
    public long withdrawableScore = 900_000;
    public final List<Map<String, Object>> accounts = new ArrayList<>();
    /** The withdrawals asked for, as sent. */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();

    /** The people invited with the user's code, their status (IN_PROGRESS, EXPIRED, COMPLETED) and level. */
    public final List<Map<String, Object>> referred = new ArrayList<>();
    public final List<Map<String, Object>> levels = new ArrayList<>();
    /** The reward wallet's transactions; a withdrawal adds one. */
    public final List<Map<String, Object>> wallet = new ArrayList<>();
    public int validityDays = 31;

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
        String[][] people = {{"09120000001", "SILVER", "IN_PROGRESS"}, {"09120000002", "GOLD", "IN_PROGRESS"},
                {"09120000003", "GOLD", "IN_PROGRESS"}, {"09120000004", "SILVER", "EXPIRED"}};
        for (int i = 0; i < people.length; i++) {
            Map<String, Object> person = new LinkedHashMap<>();
            person.put("id", 10 + i);
            person.put("phoneNumber", people[i][0]);
            person.put("level", people[i][1]);
            person.put("status", people[i][2]);
            person.put("code", "KD-4821"); // a code of the user's before
            person.put("codeSubmittedDate", codeStart + i * 86_400_000L);
            person.put("referralExpirationDate", codeExpiry - i * 2 * 86_400_000L);
            referred.add(person);
        }
        for (String level : new String[] {"SILVER", "GOLD"}) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", levels.size() + 1);
            item.put("level", level);
            item.put("title", level);
            levels.add(item);
        }
        reward("REFERRAL", "Invited 09120000001", 250_000, codeStart + 86_400_000L);
        reward("CONTRACT_ON_FUND_ASSET_BALANCE", "Fund contract", 400_000, codeStart + 2 * 86_400_000L);
        reward("REFERRAL", "Invited 09120000002", 600_000, codeStart + 3 * 86_400_000L);
    }

    void reward(String type, String title, long amount, long date) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("transactionType", type);
        item.put("rewardTitle", title);
        item.put("amount", amount);
        item.put("transactionDate", date);
        item.put("transactionTrackingNumber", String.valueOf(wallet.size() + 1));
        wallet.add(item);
    }
}
