package repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import net.openid.appauth.AuthState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one sign-in's AppAuth state in a preferences file of its own and reads the claims of its
 * access token. TokenRepository and MainOtpTokenRepository each keep their own.
 */
public abstract class AuthStateRepository {

    private static final String KEY_AUTH_STATE = "auth_state";

    private final SharedPreferences preferences;
    private AuthState authState;

    AuthStateRepository(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        String json = preferences.getString(KEY_AUTH_STATE, null);
        if (json != null) {
            try {
                authState = AuthState.jsonDeserialize(json);
            } catch (JSONException e) {
                authState = null;
            }
        }
    }

    public synchronized void saveAuthState(AuthState state) {
        authState = state;
        preferences.edit().putString(KEY_AUTH_STATE, state.jsonSerializeString()).apply();
    }

    public synchronized void clear() {
        authState = null;
        preferences.edit().remove(KEY_AUTH_STATE).apply();
    }

    synchronized AuthState authState() {
        return authState;
    }

    public boolean hasAuthState() {
        return authState() != null;
    }

    /**
     * The access token, or "" when there is none.
     */
    public String getToken() {
        AuthState state = authState();
        String token = state == null ? null : state.getAccessToken();
        return token == null ? "" : token;
    }

    public boolean hasToken() {
        return !getToken().isEmpty();
    }

    public boolean isAuthorized() {
        AuthState state = authState();
        return state != null && state.isAuthorized();
    }

    /**
     * A claim of the access token's payload as text, or "" when the token or the claim is missing.
     */
    String claim(String name) {
        JSONObject claims = claims();
        return claims == null ? "" : claims.optString(name, "");
    }

    boolean booleanClaim(String name) {
        JSONObject claims = claims();
        return claims != null && claims.optBoolean(name, false);
    }

    private JSONObject claims() {
        String[] parts = getToken().split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new JSONObject(new String(payload, "UTF-8"));
        } catch (IllegalArgumentException | JSONException | java.io.UnsupportedEncodingException e) {
            return null;
        }
    }
}
