/*
 * Contract for types that expose an integer order value.
 */
package digital.kian.kiandigital.data.model.home

interface OrderInterface {
    val order : Int
}
