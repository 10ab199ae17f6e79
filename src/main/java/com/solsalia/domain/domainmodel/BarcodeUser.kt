/*
 * Lets a barcode owner travel in a Bundle or Intent by writing its two nullable strings to a
 * Parcel and reading them back.
 */
package com.solsalia.domain.domainmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * The owner of a scanned barcode, handed to the feedback screen.
 */
class BarcodeUser(val uid: String? = null, val barcode: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(barcode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BarcodeUser> {
        /**
         * Reads must follow the write order, uid then barcode, or the two values swap.
         */
        override fun createFromParcel(parcel: Parcel) = BarcodeUser(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<BarcodeUser>(size)
    }
}
