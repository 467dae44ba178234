// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.internal;

import java.util.HashMap;
import java.util.Map;
import kotlin.reflect.KProperty;

/** The SDK's stored values, as property delegates; kept for the life of the process. */
public class MetrixStorage {
    private final Map<String, Object> values = new HashMap<>();

    public Stored<Boolean> storedBoolean(String key, boolean defaultValue) {
        return new Stored<>(key, defaultValue);
    }

    public <T> Stored<T> storedObject(String key, T defaultValue, Class<T> type) {
        return new Stored<>(key, defaultValue);
    }

    public final class Stored<T> {
        private final String key;
        private final T defaultValue;

        Stored(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        @SuppressWarnings("unchecked")
        public T getValue(Object thisRef, KProperty<?> property) {
            synchronized (values) {
                return values.containsKey(key) ? (T) values.get(key) : defaultValue;
            }
        }

        public void setValue(Object thisRef, KProperty<?> property, T value) {
            synchronized (values) {
                values.put(key, value);
            }
        }
    }
}
