/*
 * A named ArrayList<String>, so a string-array response can be parsed as a plain class.
 */
package digital.kian.kiandigital.data.model.home

class SupportableBanksResponse : ArrayList<String>()
