/*
 * Stand-in state for the fund account routes (FundAccountRoutes): the user name and password of
 * the user's account at each fund, and the fund's licence form.
 */
package stubs.backend;

import java.util.HashMap;
import java.util.Map;

public final class FundAccountState {

    /** By dsCode: { user name, password }. */
    public final Map<String, String[]> credentials = new HashMap<>();
    public final Map<String, byte[]> licences = new HashMap<>();

    public FundAccountState() {
        credentials.put("11100", new String[] {"user-11100", "pass-11100"});
        licences.put("11100", "%PDF-1.4 licence of 11100".getBytes());
    }
}
