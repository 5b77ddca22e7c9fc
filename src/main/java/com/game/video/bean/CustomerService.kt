/*
 * Holds customer-service settings that Gson parses from JSON, all as nullable strings, and lets
 * them travel between Android components as a Parcelable.
 */
package com.game.video.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomerService(
    @SerializedName("hasDeductOrder")
    val hasDeductOrder: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("showBtn")
    val showBtn: String?,
    @SerializedName("onlineStaffNumber")
    val onlineStaffNumber: String?,
    @SerializedName("onlineStaffUrl")
    val onlineStaffUrl: String?,
        @SerializedName("ryInit")
    val ryInit: String?
) : Parcelable {
    /**
     * Reads the six strings in the same order writeToParcel writes them, so reordering either side
     * would swap fields on restore.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A null field is written as a null string, and readString restores it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hasDeductOrder)
        parcel.writeString(color)
        parcel.writeString(showBtn)
        parcel.writeString(onlineStaffNumber)
        parcel.writeString(onlineStaffUrl)
        parcel.writeString(ryInit)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that static field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CustomerService> {
        override fun createFromParcel(parcel: Parcel): CustomerService {
            return CustomerService(parcel)
        }

        override fun newArray(size: Int): Array<CustomerService?> {
            return arrayOfNulls(size)
        }
    }
}
