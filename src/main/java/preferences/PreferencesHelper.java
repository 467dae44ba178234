package preferences;

/**
 * The user's session and login settings kept on the device. Written in Java so Kotlin callers can
 * use both the property form ({@code userId = ...}) and the accessor form ({@code setUserId(...)}).
 */
public interface PreferencesHelper {

    String getUsername();

    void setUsername(String username);

    String getUserId();

    void setUserId(String userId);

    void setCurrentUser(String currentUser);

    void setUserPhoneNumber(String phoneNumber);

    String getSerialNumber();

    void setLoginCompleted(boolean completed);

    boolean isBiometricEnabled();

    void setBiometricEnabled(boolean enabled);

    boolean isFingerprintEnabled();

    void setFingerprintEnabled(boolean enabled);

    boolean isBiometricLoginRequested();

    void setBiometricLoginRequested(boolean requested);

    void setBiometricKeyGenerated(boolean generated);

    String getRequestId();

    void setRequestId(String requestId);

    String getCredentialId();

    void setCredentialId(String credentialId);

    String getRelyingPartyId();

    void setRelyingPartyId(String relyingPartyId);

    /** The user id sent as {@code _di} with a signed challenge. */
    String userDi();

    /** The biometric credential id sent as {@code _ci} with a signed challenge. */
    String userCi();

    /** The saved AppAuth {@code AuthState} as JSON; empty when none is saved. */
    String readAuthState();

    String authStateJson();

    void writeAuthState(String json);

    /** Removes every stored setting. */
    void clear();
}
