package extensions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Puts each pair into the bundle under its key, by the value's type; a null value is put as a
 * null string. A list goes in as a Parcelable or String ArrayList.
 */
fun Bundle.putExtras(vararg pairs: Pair<String, Any?>) {
    for ((key, value) in pairs) {
        when (value) {
            null -> putString(key, null)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Bundle -> putBundle(key, value)
            is Parcelable -> putParcelable(key, value)
            is List<*> -> if (value.all { it is String }) {
                putStringArrayList(key, ArrayList(value.map { it as String }))
            } else {
                putParcelableArrayList(key, ArrayList(value.map { it as Parcelable }))
            }
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Can't put ${value.javaClass.name} for \"$key\" into a Bundle")
        }
    }
}

fun Bundle.put(vararg pairs: Pair<String, Any?>) = putExtras(*pairs)

fun Bundle.putArgs(vararg pairs: Pair<String, Any?>) = putExtras(*pairs)

fun Bundle.putPair(pair: Pair<String, Any?>) = putExtras(pair)

fun Bundle.putPairs(vararg pairs: Pair<String, Any?>) = putExtras(*pairs)
