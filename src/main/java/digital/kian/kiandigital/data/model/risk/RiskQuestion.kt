/*
 * Describes one risk questionnaire question, read from JSON through Gson key mappings and passed
 * between Android components as a Parcelable. writeToParcel emits the fields in a fixed order, and
 * the CREATOR reads them back in exactly that order, so the two must change together. Nested
 * Payload and Details values use their own parcel code. Enum fields and the context list travel as
 * constant names and are rebuilt with valueOf.
 */
package digital.kian.kiandigital.data.model.risk

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RiskQuestion(
    @SerializedName("answerWeight")
    val answerWeight: Int? = null,
    @SerializedName("defaultValue")
    val defaultValue: Payload? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("details")
    val details: Details? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("contexts")
    val contexts: List<QuestionContext>? = null,
    @SerializedName("type")
    val type: RiskStepType? = null,
    @SerializedName("questionText")
    val questionText: String? = null,
    @SerializedName("shortText")
    val shortText: String? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("status")
    val status: QuestionStatus? = null
) : Parcelable {

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (answerWeight == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(answerWeight)
            }
            if (defaultValue == null) writeInt(0)
            else {
                writeInt(1)
                // The nested payload writes its own fields here. On read, Payload.CREATOR must
                // consume exactly these values, or every later field shifts.
                defaultValue.writeToParcel(parcel, flags)
            }
            // Parcel.writeString stores null itself, so plain string fields need no presence flag.
            writeString(description)
            if (details == null) writeInt(0)
            else {
                writeInt(1)
                details.writeToParcel(parcel, flags)
            }
            if (id == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(id)
            }
            // A list is written as flag, count, then one name per entry; two contexts give 1, 2,
            // name, name.
            if (contexts == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(contexts.size)
                contexts.forEach { writeString(it.name) }
            }
            if (type == null) writeInt(0)
            else {
                writeInt(1)
                // Enums are stored by constant name, so a parcel written before a RiskStepType or
                // QuestionStatus constant is renamed fails in valueOf.
                writeString(type.name)
            }
            writeString(questionText)
            writeString(shortText)
            if (order == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(order)
            }
            if (status == null) writeInt(0)
            else {
                writeInt(1)
                writeString(status.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag is read first. A 0 gives null and skips the value; any other flag reads the value,
     * mirroring writeToParcel field by field.
     */
    companion object CREATOR : Parcelable.Creator<RiskQuestion> {
        override fun createFromParcel(parcel: Parcel): RiskQuestion {
            val answerWeight = if (parcel.readInt() == 0) null else parcel.readInt()
            val defaultValue = if (parcel.readInt() == 0) null else Payload.CREATOR.createFromParcel(parcel)
            val description = parcel.readString()
            val details = if (parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(parcel)
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val contexts = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<QuestionContext>(size).apply {
                    // The non-null assertion throws if a name was written as null, and valueOf
                    // throws if the name matches no QuestionContext constant.
                    repeat(size) { add(QuestionContext.valueOf(parcel.readString()!!)) }
                }
            }
            val type = if (parcel.readInt() == 0) null else RiskStepType.valueOf(parcel.readString()!!)
            val questionText = parcel.readString()
            val shortText = parcel.readString()
            val order = if (parcel.readInt() == 0) null else parcel.readInt()
            val status = if (parcel.readInt() == 0) null else QuestionStatus.valueOf(parcel.readString()!!)
            // Arguments are passed by position, so they must follow the constructor's parameter
            // order.
            return RiskQuestion(
                answerWeight,
                defaultValue,
                description,
                details,
                id,
                contexts,
                type,
                questionText,
                shortText,
                order,
                status
            )
        }

        /**
         * Returns an array of nulls that the framework fills when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<RiskQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
