package repository;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The main (user and password) sign-in: its token and the user's ids carried in the token's
 * claims.
 */
@Singleton
public class TokenRepository extends AuthStateRepository {

    @Inject
    public TokenRepository(Context context) {
        super(context, "main_token");
    }

    public String token() {
        return getToken();
    }

    public void clearToken() {
        clear();
    }

    /**
     * Authorized and holding an ID token, i.e. the user's identity was confirmed.
     */
    public boolean isAuthenticated() {
        return isAuthorized() && authState().getIdToken() != null;
    }

    public boolean isLoggedIn() {
        return hasToken() && isAuthorized();
    }

    public String getUserId() {
        return claim("sub");
    }

    public String getPhoneNumber() {
        return claim("phone_number");
    }

    public String getNationalCode() {
        return claim("nationalCode");
    }

    public String getLevantId() {
        return claim("levantId");
    }

    public String getDsCode() {
        return claim("dsCode");
    }
}
