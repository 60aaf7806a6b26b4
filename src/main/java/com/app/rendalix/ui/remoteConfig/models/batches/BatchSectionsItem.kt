/*
 * Bundles every remote-config section for a batch, from offer card and plans to timetable,
 * syllabus and FAQs, into one Parcelable. writeToParcel lays the fields out as a flat sequence of
 * a string, count-prefixed lists whose items write themselves, one string list and the nested
 * course details. createFromParcel consumes that sequence field by field, so adding, removing or
 * reordering a field needs the same change in both methods. Nothing in the stream marks where one
 * field ends, so any mismatch shifts every later read.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchSectionsItem(
    val batch_offer_card: String,
    val available_batches: List<Int>,
    val batch_cards: List<BatchCardItem>,
    val batch_plans: List<BatchPlansItem>,
    val batch_joining_conditions: List<String>,
    val batch_joining_info: List<BatchJoiningInfo>,
    val batch_time_table: List<BatchTimeTableItem>,
    val course_details: BatchCourseDetails,
    val batch_info: List<BatchInfoItem>,
    val batch_syllabus: List<BatchSyllabusItem>,
    val batch_titles: List<BatchTitleItem>,
    val batch_faqs: List<BatchFaqItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batch_offer_card)
        // Written as a count then raw ints; for example [3, 7] becomes 2, 3, 7.
        parcel.writeInt(available_batches.size)
        available_batches.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(batch_cards.size)
        batch_cards.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(batch_plans.size)
        batch_plans.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Unlike the other lists, this one uses writeStringList, which carries its own length, so
        // no separate count is written; createStringArrayList reads it back.
        parcel.writeStringList(batch_joining_conditions)
        parcel.writeInt(batch_joining_info.size)
        batch_joining_info.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(batch_time_table.size)
        batch_time_table.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A single object with no count or null marker in front, so it is always written and must
        // be non-null.
        course_details.writeToParcel(parcel, flags)
        parcel.writeInt(batch_info.size)
        batch_info.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(batch_syllabus.size)
        batch_syllabus.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(batch_titles.size)
        batch_titles.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(batch_faqs.size)
        batch_faqs.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchSectionsItem> {
        override fun createFromParcel(parcel: Parcel): BatchSectionsItem {
            // Read back in exactly the order writeToParcel writes
            val batchOfferCard = parcel.readString()!!
            // List(n) { ... } calls the lambda n times in index order, each call consuming the
            // next item from the parcel; a count of zero yields an empty list and reads nothing
            // more.
            val availableBatches = List(parcel.readInt()) { parcel.readInt() }
            val batchCards = List(parcel.readInt()) { BatchCardItem.CREATOR.createFromParcel(parcel) }
            val batchPlans = List(parcel.readInt()) { BatchPlansItem.CREATOR.createFromParcel(parcel) }
            // The !! holds because writeToParcel always writes a non-null list here.
            val batchJoiningConditions = parcel.createStringArrayList()!!
            val batchJoiningInfo = List(parcel.readInt()) { BatchJoiningInfo.CREATOR.createFromParcel(parcel) }
            val batchTimeTable = List(parcel.readInt()) { BatchTimeTableItem.CREATOR.createFromParcel(parcel) }
            val courseDetails = BatchCourseDetails.CREATOR.createFromParcel(parcel)
            val batchInfo = List(parcel.readInt()) { BatchInfoItem.CREATOR.createFromParcel(parcel) }
            val batchSyllabus = List(parcel.readInt()) { BatchSyllabusItem.CREATOR.createFromParcel(parcel) }
            val batchTitles = List(parcel.readInt()) { BatchTitleItem.CREATOR.createFromParcel(parcel) }
            val batchFaqs = List(parcel.readInt()) { BatchFaqItem.CREATOR.createFromParcel(parcel) }
            return BatchSectionsItem(
                batchOfferCard,
                availableBatches,
                batchCards,
                batchPlans,
                batchJoiningConditions,
                batchJoiningInfo,
                batchTimeTable,
                courseDetails,
                batchInfo,
                batchSyllabus,
                batchTitles,
                batchFaqs
            )
        }

        override fun newArray(size: Int): Array<BatchSectionsItem?> {
            return arrayOfNulls(size)
        }
    }
}
