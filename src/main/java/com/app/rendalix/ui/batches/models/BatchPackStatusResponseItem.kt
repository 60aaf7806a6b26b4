/*
 * Holds one status record (ids, price, paid flag, timestamp, batch pack and trail deadline) as a
 * Parcelable, so it can be put into Android intents and bundles. writeToParcel emits the fields in
 * declaration order, and CREATOR reads them back in exactly that order. Any added, removed or
 * reordered field must change both sides together, or every later value is read from the wrong
 * slot.
 */
package com.app.rendalix.ui.batches.models

import android.os.Parcel
import android.os.Parcelable

data class BatchPackStatusResponseItem(
    var id: Int? = null,
    var user: Int? = null,
    var price: Double? = null,
    var paid: Boolean? = null,
    var timestamp: String? = null,
    var batch_pack: Int? = null,
    var trail_deadline: Int? = null

): Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val user = this.user
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user)
        }
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        val paid = this.paid
        if (paid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its flag, and createFromParcel turns any
            // nonzero value back into true.
            parcel.writeInt(if (paid) 1 else 0)
        }
        // writeString handles null by itself, so timestamp has no separate presence flag;
        // createFromParcel reads it with readString in the same position.
        parcel.writeString(timestamp)
        val batchPack = this.batch_pack
        if (batchPack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(batchPack)
        }
        val trailDeadline = this.trail_deadline
        if (trailDeadline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trailDeadline)
        }
    }

    companion object CREATOR : Parcelable.Creator<BatchPackStatusResponseItem> {
        override fun createFromParcel(parcel: Parcel): BatchPackStatusResponseItem {
            // Constructor arguments are evaluated left to right, so each flag read comes just
            // before its value read. For example, a null id uses up only one int, and the next
            // readInt is the user flag.
            return BatchPackStatusResponseItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BatchPackStatusResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
