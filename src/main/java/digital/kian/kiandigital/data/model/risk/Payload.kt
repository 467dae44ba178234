/*
 * Holds one answer value in whichever form a question uses (single choice id, a set of choice ids,
 * a number or text), maps to JSON through Gson and moves between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must keep the same field order and
 * layout. An int flag of 0 or 1 comes before each nullable number or set, while text relies on the
 * parcel's own string null handling.
 */
package digital.kian.kiandigital.data.model.risk

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import java.util.LinkedHashSet

data class Payload(

    @field:b_2("choiceId")
    val choiceId: Int? = null,

    @field:b_2("choiceIds")
    val choiceIds: MutableSet<Int>? = null,

    @field:b_2("numericAnswer")
    val numericAnswer: Double? = null,

    @field:b_2("text")
    val text: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (choiceId == null) 0 else 1)
        choiceId?.let { out.writeInt(it) }

        out.writeInt(if (choiceIds == null) 0 else 1)
        choiceIds?.let {
            // The size goes before the elements so the reader knows how many ints to read; for
            // example {3, 7} is written as 1, 2, 3, 7.
            out.writeInt(it.size)
            for (i in it) out.writeInt(i)
        }

        out.writeInt(if (numericAnswer == null) 0 else 1)
        numericAnswer?.let { out.writeDouble(it) }

        out.writeString(text)
    }

    class Creator : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            // خواندن choiceId
            val choiceIdIsNull = parcel.readInt() == 0
            val choiceId = if (choiceIdIsNull) null else parcel.readInt()

            // خواندن choiceIds
            val choiceIdsIsNull = parcel.readInt() == 0
            val choiceIds = if (choiceIdsIsNull) null
            else {
                val size = parcel.readInt()
                // LinkedHashSet keeps the parcel order, so a set written as 3, 7 reads back in
                // that same order.
                val set = LinkedHashSet<Int>(size)
                repeat(size) { set.add(parcel.readInt()) }
                set
            }

            // خواندن numericAnswer
            val numericAnswerIsNull = parcel.readInt() == 0
            val numericAnswer = if (numericAnswerIsNull) null else parcel.readDouble()

            // خواندن text
            val text = parcel.readString()

            return Payload(choiceId, choiceIds, numericAnswer, text)
        }

        override fun newArray(size: Int): Array<Payload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payload> = Creator()
    }
}
