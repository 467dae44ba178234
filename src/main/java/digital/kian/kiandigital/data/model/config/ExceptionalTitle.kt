package digital.kian.kiandigital.data.model.config

import com.google.gson.annotations.SerializedName

/** A title of the config that the bank-account form handles apart; the form only keeps the list. */
data class ExceptionalTitle(@SerializedName("title") val title: String?)
