/*
 * Holds a Gson-mapped list of businesses and a total pending count, and writes both into an
 * Android Parcel by hand. The outer writeToParcel writes a flag and size for the list, and each
 * Businesse then writes its own fields inline. The nested and outer Creator classes read
 * everything back in exactly that order. Nullable Int and Map fields are preceded by a 0 or 1
 * flag, while Strings go straight through writeString. Moving or adding a field means changing
 * both writeToParcel and createFromParcel, or every later read shifts.
 */
package digital.kian.kiandigital.data.model.kartable

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

data class PersonBusinessesResponseModel(
    @b_2("businesses")
    val businesses: List<Businesse>?,
    @b_2("totalPendingVerificationCount")
    val totalPendingVerificationCount: Int? = 0
) : Parcelable {
    data class Businesse(
        @b_2("category")
        val category: String?,
        @b_2("categoryId")
        val categoryId: String?,
        @b_2("employeeSize")
        val employeeSize: String?,
        @b_2("id")
        val id: Int?,
        @b_2("levantId")
        val levantId: String?,
        @b_2("logo")
        val logo: String?,
        @b_2("name")
        val name: String?,
        @b_2("onBoardingId")
        val onBoardingId: String?,
        @b_2("partyId")
        val partyId: String?,
        @b_2("pendingVerificationCount")
        val pendingVerificationCount: Int?,
        @b_2("registerDate")
        val registerDate: String?,
        @b_2("registerNumber")
        val registerNumber: Int?,
        @b_2("relationshipTypes")
        val relationshipTypes: Map<String, String>?,
        @b_2("shaparakContract")
        val shaparakContract: String?,
        @b_2("status")
        val status: String?,
        @b_2("type")
        val type: String?
    ) : Parcelable {

        /**
         * Returns 0 because neither class writes file descriptors into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        // Nullable values are written as a presence flag (0 or 1) followed by the value
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Fields are written in the constructor's parameter order, which createFromParcel
            // reads positionally; String fields need no flag since writeString accepts null.
            parcel.writeString(category)
            parcel.writeString(categoryId)
            parcel.writeString(employeeSize)
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(levantId)
            parcel.writeString(logo)
            parcel.writeString(name)
            parcel.writeString(onBoardingId)
            parcel.writeString(partyId)
            if (pendingVerificationCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(pendingVerificationCount)
            }
            parcel.writeString(registerDate)
            if (registerNumber == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(registerNumber)
            }
            if (relationshipTypes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The map is written as flag 1, then its size, then a key string and a value
                // string per entry; one entry gives 1, 1, key, value.
                parcel.writeInt(relationshipTypes.size)
                relationshipTypes.entries.forEach { entry ->
                    parcel.writeString(entry.key)
                    parcel.writeString(entry.value)
                }
            }
            parcel.writeString(shaparakContract)
            parcel.writeString(status)
            parcel.writeString(type)
        }

        class Creator : Parcelable.Creator<Businesse> {
            override fun createFromParcel(parcel: Parcel): Businesse {
                return Businesse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // A flag of 0 means no value follows, so the second readInt is skipped to
                        // keep later reads aligned; flag 1 followed by 7 yields id 7.
                        if (it == 0) null else parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) null else parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) null else parcel.readInt()
                    },
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // A LinkedHashMap sized to the count keeps the entries in written order,
                        // and its nullable types accept whatever readString returns.
                        val map = LinkedHashMap<String?, String?>(size)
                        for (i in 0 until size) {
                            // The key is read before the value because the set call evaluates its
                            // arguments left to right, which matches the write order.
                            map[parcel.readString()] = parcel.readString()
                        }
                        @Suppress("UNCHECKED_CAST")
                        map as Map<String, String>
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Businesse?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Businesse> = Creator()
        }

    }

    /**
     * Writes flag 1 and the list size before the elements, or flag 0 alone for a null list; two
     * businesses give 1, 2, then both records, then the count's flag and value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (businesses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(businesses.size)
            businesses.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        if (totalPendingVerificationCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPendingVerificationCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PersonBusinessesResponseModel> {
        override fun createFromParcel(parcel: Parcel): PersonBusinessesResponseModel {
            return PersonBusinessesResponseModel(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<Businesse>(size)
                    for (i in 0 until size) {
                        // Elements are read through Businesse.CREATOR directly, because
                        // writeToParcel stored them inline with no type information.
                        list.add(Businesse.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<PersonBusinessesResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonBusinessesResponseModel> = Creator()
    }
}
