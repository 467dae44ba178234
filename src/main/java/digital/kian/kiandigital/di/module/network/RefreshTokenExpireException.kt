/*
 * Defines another exception type with no message, told apart from others only by its class.
 */
package digital.kian.kiandigital.di.module.network

class RefreshTokenExpireException : Exception()
