// Stands in for Firebase Cloud Messaging's registration token (FirebaseMessaging.getToken), which
// needs Google's servers and a configured Firebase project: one token made for this install and
// kept until the app's data is cleared, as the service's token is.
package stubs.push;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public final class FirebaseTokenSource {
    private FirebaseTokenSource() {
    }

    public static synchronized String getToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("push_token", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = "push-" + UUID.randomUUID();
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }
}
