/*
 * Gives a mutable list of StatusItem entries its own type, adding no behavior.
 */
package digital.kian.kiandigital.data.model.payment.status

class Status : ArrayList<StatusItem>()
