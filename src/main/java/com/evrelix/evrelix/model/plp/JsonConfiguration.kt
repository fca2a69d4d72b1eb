/*
 * Holds one alignment string, which Gson reads from JSON and which can be passed between Android
 * components as a Parcelable.
 */
package com.evrelix.evrelix.model.plp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JsonConfiguration(
    @SerializedName("alignment")
    var alignment: String? = null
) : Parcelable, Cloneable {
    /**
     * Reads fields in the order writeToParcel writes them, so any new field must be written and
     * read at the same position.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alignment)
    }

    public override fun clone(): JsonConfiguration {
        return copy(alignment = this.alignment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JsonConfiguration> {
        override fun createFromParcel(parcel: Parcel): JsonConfiguration {
            return JsonConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<JsonConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
