// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.internal.utils.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the app's manifest meta-data. */
public class ManifestReader {
    private final Context context;

    public ManifestReader(Context context) {
        this.context = context;
    }

    private Bundle metaData() {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null ? metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    /** The value under key as text, null when there is none. */
    public String readString(String key) {
        Object value = metaData().get(key);
        return value == null ? null : value.toString();
    }

    /** As readString, but blank values count as none. */
    public String readNonEmptyString(String key) {
        String value = readString(key);
        return value == null || value.trim().isEmpty() ? null : value;
    }

    public boolean readBoolean(String key, boolean defaultValue) {
        return metaData().getBoolean(key, defaultValue);
    }
}
