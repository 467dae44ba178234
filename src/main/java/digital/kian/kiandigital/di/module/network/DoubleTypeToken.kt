/*
 * Captures the generic Double type so Gson can register a Double-specific adapter.
 */
package digital.kian.kiandigital.di.module.network

import com.google.gson.reflect.TypeToken

class DoubleTypeToken internal constructor() :
    TypeToken<Double>()
