/*
 * Keeps session, login, biometric and onboarding settings as key-value pairs in one private
 * SharedPreferences file, which the constructor opens once and every accessor shares. String reads
 * go through getString, which returns "" for a missing key. Writes go through putString or
 * putBoolean, and each call opens its own editor and applies on its own, so two setters in a row
 * are two separate commits. Several method pairs read one key (fingerprint and biometric, userDi
 * and getUserId, userCi and getCredentialId, authStateJson and readAuthState, and both FCM token
 * getters), so changing a key affects both names. clear wipes the whole file.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/** {@link PreferencesHelper} over the app's private SharedPreferences file. */
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Renaming this file points the helper at a new, empty file, so every getter falls back to its
     * default: "" for strings, false for most flags, and true for the referral prompt.
     */
    private static final String PREF_FILE = "app_preferences";

    /**
     * These strings are the names saved on disk. Renaming one leaves its old saved value behind
     * instead of carrying it over.
     */
    private static final String KEY_USERNAME = "username";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_CURRENT_USER = "current_user";
    private static final String KEY_USER_PHONE_NUMBER = "user_phone_number";
    private static final String KEY_SERIAL_NUMBER = "serial_number";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_AUTH_STATE = "auth_state";
    private static final String KEY_LOGIN_COMPLETED = "login_completed";
    private static final String KEY_LOGIN_IN_PROGRESS = "login_in_progress";
    // Fingerprint login is the app's biometric login (Settings logs BiometricType.FINGERPRINT when
    // it is switched off), so both names read and write this one flag.
    private static final String KEY_BIOMETRIC_ENABLED = "biometric_enabled";
    private static final String KEY_BIOMETRIC_LOGIN_REQUESTED = "biometric_login_requested";
    private static final String KEY_BIOMETRIC_KEY_GENERATED = "biometric_key_generated";
    /**
     * The three ids below are stored as plain strings and read back as "" until they are set.
     */
    private static final String KEY_REQUEST_ID = "request_id";
    private static final String KEY_CREDENTIAL_ID = "credential_id";
    private static final String KEY_RELYING_PARTY_ID = "relying_party_id";
    private static final String KEY_INTRO_SHOWED = "intro_showed";
    private static final String KEY_OTP_TUTORIAL_SEEN = "otp_tutorial_seen";
    private static final String KEY_ONBOARDING_COMPLETE = "onboarding_complete";
    private static final String KEY_MODALS_SHOWN = "modals_shown";
    private static final String KEY_HOME_FUNDS_CACHED = "home_funds_cached";
    private static final String KEY_REFERRAL_DISABLED = "referral_disabled";
    private static final String KEY_REFERRAL_PROMPT_PENDING = "referral_prompt_pending";
    // The Firebase Cloud Messaging token, read under both of its names.
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_APP_VERSION = "app_version";
    private static final String KEY_OS_VERSION = "os_version";

    /**
     * The one SharedPreferences instance that every method reads and writes. It is final and
     * assigned in the constructor.
     */
    private final SharedPreferences prefs;

    @Inject
    public AppPreferencesHelper(Context context) {
        // MODE_PRIVATE makes the file readable and writable only by this app.
        prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        // With "" as the default, a caller can't tell a stored empty string from a missing key.
        // Only getFirebaseToken reads with a null default.
        return prefs.getString(key, "");
    }

    private void putString(String key, String value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after sees the new value. Passing null for value removes the key, and a later
        // getString then returns "".
        prefs.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public String getUsername() {
        return getString(KEY_USERNAME);
    }

    @Override
    public void setUsername(String username) {
        putString(KEY_USERNAME, username);
    }

    @Override
    public String getUserId() {
        return getString(KEY_USER_ID);
    }

    @Override
    public void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    @Override
    public void setCurrentUser(String currentUser) {
        putString(KEY_CURRENT_USER, currentUser);
    }

    @Override
    public void setUserPhoneNumber(String phoneNumber) {
        putString(KEY_USER_PHONE_NUMBER, phoneNumber);
    }

    @Override
    public String getSerialNumber() {
        return getString(KEY_SERIAL_NUMBER);
    }

    /**
     * Not declared in PreferencesHelper, so only callers that hold this concrete class can reach
     * it.
     */
    public void setAccessToken(String accessToken) {
        putString(KEY_ACCESS_TOKEN, accessToken);
    }

    @Override
    public void setLoginCompleted(boolean completed) {
        putBoolean(KEY_LOGIN_COMPLETED, completed);
    }

    /**
     * Also outside PreferencesHelper, like setAccessToken.
     */
    public void setLoginInProgress(boolean inProgress) {
        putBoolean(KEY_LOGIN_IN_PROGRESS, inProgress);
    }

    @Override
    public boolean isBiometricEnabled() {
        // Defaults to false, so biometric login reads as off until something turns it on.
        return prefs.getBoolean(KEY_BIOMETRIC_ENABLED, false);
    }

    @Override
    public void setBiometricEnabled(boolean enabled) {
        putBoolean(KEY_BIOMETRIC_ENABLED, enabled);
    }

    @Override
    public boolean isFingerprintEnabled() {
        // Delegating to the biometric accessor keeps the fingerprint and biometric answers from
        // ever differing.
        return isBiometricEnabled();
    }

    @Override
    public void setFingerprintEnabled(boolean enabled) {
        setBiometricEnabled(enabled);
    }

    @Override
    public boolean isBiometricLoginRequested() {
        return prefs.getBoolean(KEY_BIOMETRIC_LOGIN_REQUESTED, false);
    }

    @Override
    public void setBiometricLoginRequested(boolean requested) {
        putBoolean(KEY_BIOMETRIC_LOGIN_REQUESTED, requested);
    }

    @Override
    public void setBiometricKeyGenerated(boolean generated) {
        putBoolean(KEY_BIOMETRIC_KEY_GENERATED, generated);
    }

    @Override
    public String getRequestId() {
        return getString(KEY_REQUEST_ID);
    }

    @Override
    public void setRequestId(String requestId) {
        putString(KEY_REQUEST_ID, requestId);
    }

    @Override
    public String getCredentialId() {
        return getString(KEY_CREDENTIAL_ID);
    }

    @Override
    public void setCredentialId(String credentialId) {
        putString(KEY_CREDENTIAL_ID, credentialId);
    }

    @Override
    public String getRelyingPartyId() {
        return getString(KEY_RELYING_PARTY_ID);
    }

    @Override
    public void setRelyingPartyId(String relyingPartyId) {
        putString(KEY_RELYING_PARTY_ID, relyingPartyId);
    }

    @Override
    public String userDi() {
        // Returns exactly what getUserId stores. Changing KEY_USER_ID changes the _di value too.
        return getUserId();
    }

    @Override
    public String userCi() {
        // Returns the stored credential id, "" when none has been saved.
        return getCredentialId();
    }

    @Override
    public String readAuthState() {
        return getString(KEY_AUTH_STATE);
    }

    @Override
    public String authStateJson() {
        // Same key and default as readAuthState.
        return readAuthState();
    }

    @Override
    public void writeAuthState(String json) {
        // Overwrites any saved state with the JSON exactly as given. Passing null removes it.
        putString(KEY_AUTH_STATE, json);
    }

    /** Whether the intro has been shown once; the splash opens the intro until it has. */
    public boolean isIntroShowed() {
        return prefs.getBoolean(KEY_INTRO_SHOWED, false);
    }

    public void setIntroShowed(boolean showed) {
        putBoolean(KEY_INTRO_SHOWED, showed);
    }

    public boolean hasSeenOtpTutorial() {
        return prefs.getBoolean(KEY_OTP_TUTORIAL_SEEN, false);
    }

    public void setOtpTutorialSeen(boolean seen) {
        putBoolean(KEY_OTP_TUTORIAL_SEEN, seen);
    }

    public boolean isOnboardingComplete() {
        return prefs.getBoolean(KEY_ONBOARDING_COMPLETE, false);
    }

    public boolean isModalsShown() {
        return prefs.getBoolean(KEY_MODALS_SHOWN, false);
    }

    public boolean isHomeFundsCached() {
        return prefs.getBoolean(KEY_HOME_FUNDS_CACHED, false);
    }

    public void setReferralDisabled(boolean disabled) {
        putBoolean(KEY_REFERRAL_DISABLED, disabled);
    }

    /** True until the referral prompt has been offered once. */
    public boolean isReferralPromptPending() {
        // The default of true means a fresh install, or a file wiped by clear(), reports the
        // prompt as pending.
        return prefs.getBoolean(KEY_REFERRAL_PROMPT_PENDING, true);
    }

    public void setReferralPromptPending(boolean pending) {
        putBoolean(KEY_REFERRAL_PROMPT_PENDING, pending);
    }

    /** The stored push token, or null when none has been fetched yet. */
    public String getFirebaseToken() {
        return prefs.getString(KEY_FCM_TOKEN, null);
    }

    /** The stored push token, or "" when none has been fetched yet. */
    public String getFcmToken() {
        return getString(KEY_FCM_TOKEN);
    }

    public void setFcmToken(String token) {
        // Both token getters read this value. They differ only in what they return when the key is
        // absent.
        putString(KEY_FCM_TOKEN, token);
    }

    public String getAppVersion() {
        return getString(KEY_APP_VERSION);
    }

    public void setAppVersion(String appVersion) {
        putString(KEY_APP_VERSION, appVersion);
    }

    public String getOsVersion() {
        return getString(KEY_OS_VERSION);
    }

    public void setOsVersion(String osVersion) {
        putString(KEY_OS_VERSION, osVersion);
    }

    @Override
    public void clear() {
        // Every key goes, onboarding flags included. Afterwards isIntroShowed reads false and
        // isReferralPromptPending reads true.
        prefs.edit().clear().apply();
    }
}
