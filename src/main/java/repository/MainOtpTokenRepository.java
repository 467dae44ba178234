package repository;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.openid.appauth.AuthState;
import net.openid.appauth.TokenResponse;

/**
 * The one-time-password sign-in of the mobile number: its token, sent by the OTP interceptor,
 * and the number carried in the token's claims.
 */
@Singleton
public class MainOtpTokenRepository extends AuthStateRepository {

    private final Context context;

    @Inject
    public MainOtpTokenRepository(Context context) {
        super(context, "otp_token");
        this.context = context;
    }

    /**
     * The token type of the last token response, e.g. "Bearer"; null before any token came.
     */
    public String getTokenType() {
        AuthState state = authState();
        TokenResponse response = state == null ? null : state.getLastTokenResponse();
        return response == null ? null : response.tokenType;
    }

    public void clear() {
        clearOtpToken();
    }

    public void clearOtpToken() {
        super.clear();
    }

    /**
     * Signed in with the one-time code and with the main sign-in (TokenRepository, read from its
     * file), as the splash requires for the main screen; otherwise the sign-in screen asks for the
     * main sign-in, whose number must be this token's.
     */
    public boolean isLoggedIn() {
        return hasToken() && isAuthorized() && new TokenRepository(context).isLoggedIn();
    }

    /**
     * The token says the mobile number was confirmed by the one-time password.
     */
    public boolean isVerified() {
        return booleanClaim("phone_number_verified");
    }

    public boolean isOtpCompleted() {
        return hasToken() && isVerified();
    }

    /**
     * A token is held and has not expired yet.
     */
    public boolean isActive() {
        AuthState state = authState();
        Long expiry = state == null ? null : state.getAccessTokenExpirationTime();
        return hasToken() && (expiry == null || expiry > System.currentTimeMillis());
    }

    public String getPhoneNumber() {
        return claim("phone_number");
    }

    public String getMobile() {
        return getPhoneNumber();
    }

    public String getUserName() {
        return claim("preferred_username");
    }
}
