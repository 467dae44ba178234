/*
 * Defines an exception type that carries only a caller-supplied message.
 */
package digital.kian.kiandigital.di.module.network

class NoContentException(message: String) : Exception(message)
