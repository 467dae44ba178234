/*
 * Account subtype with no members beyond those of Account.
 */
package digital.kian.kiandigital.data.model.home

class CreditAccount : Account()
