package digital.kian.kiandigital.di.module.network

import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The server's clock as its last response gave it in the Date header; null until a response with
 * a Date header came.
 */
@Singleton
class ResponseHeaderDateTime @Inject constructor() {

    @Volatile
    var date: Date? = null
}
