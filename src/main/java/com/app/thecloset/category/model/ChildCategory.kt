/*
 * Declares a Parcelable list of Categories. Its overrides of contains, indexOf, lastIndexOf and
 * remove only call ArrayList. A parcel round trip keeps only a marker int, so the list is always
 * empty after unparcelling.
 */
package com.app.thecloset.category.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class ChildCategory : ArrayList<Categories>(), Parcelable {
    override fun contains(element: Categories): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Categories): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Categories): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Categories): Boolean {
        return super.remove(element)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the list contents are not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Naming the companion CREATOR provides the static field that Android looks up to rebuild
     * Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<ChildCategory> {
        override fun createFromParcel(parcel: Parcel): ChildCategory {
            // The marker is read so the parcel position matches what writeToParcel wrote, but its
            // value is ignored.
            parcel.readInt()
            return ChildCategory()
        }

        override fun newArray(size: Int): Array<ChildCategory?> {
            return arrayOfNulls(size)
        }
    }
}
