/*
 * Sealed result type for API calls; subclasses must share this package, and T is covariant.
 */
package digital.kian.kiandigital.data.model.response

sealed class  APIResponse <out T>
