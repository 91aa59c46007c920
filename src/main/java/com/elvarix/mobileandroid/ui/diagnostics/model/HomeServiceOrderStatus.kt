/*
 * Maps each home-service order status to an icon, a title and description string resource, and a
 * set of display flags that decide which parts of the status screen appear. Values cross Android
 * component boundaries as Parcelables carrying only the entry name, so the resource IDs and flags
 * come from the enum itself on the receiving side. A string status can be turned into an entry
 * with getValueOf, which never throws, or with the parcel creator, which does.
 */
package com.elvarix.mobileandroid.ui.diagnostics.model

import android.os.Parcel
import android.os.Parcelable

import com.elvarix.mobileandroid.R

/**
 * Every flag has a default, so each entry names only what differs: no bottom sheet, no highlighted
 * time, no extra spacer and no chat section, but the progress section shown.
 */
enum class HomeServiceOrderStatus(
    val icon: Int,
    val titleLabel: Int,
    val descriptionLabel: Int,
    val useBottomSheet: Boolean = false,
    val isHighlightTime: Boolean = false,
    val showExtraSpacer: Boolean = false,
    val showChatSection: Boolean = false,
    val showProgressSection: Boolean = true,
) : Parcelable {
    /**
     * Each _2 entry mirrors the same-named plain entry, apart from AT_BRANCH_2 and SCHEDULED_2,
     * which use their own _2 strings, and COLLECTED_2, which drops the highlighted time that
     * COLLECTED sets.
     */
    CLOSE_2(
        icon = R.drawable.ic_test_result,
        titleLabel = R.string.home_service_status_result_out,
        descriptionLabel = R.string.home_service_status_result_out_desc,
        showExtraSpacer = true,
    ),
    COMPLETE_2(
        icon = R.drawable.ic_lab_orange,
        titleLabel = R.string.home_service_status_sample_tested,
        descriptionLabel = R.string.home_service_status_sample_tested_desc,
        showExtraSpacer = true,
    ),
    AT_BRANCH_2(
        icon = R.drawable.ic_test_sample,
        titleLabel = R.string.home_service_status_sample_obtained,
        descriptionLabel = R.string.home_service_status_sample_obtained_desc_2,
        showExtraSpacer = true,
    ),
    COLLECTED_2(
        icon = R.drawable.ic_delivery,
        titleLabel = R.string.home_service_status_otw_back,
        descriptionLabel = R.string.home_service_status_otw_back_desc,
        showExtraSpacer = true,
    ),
    /**
     * Only the ARRIVED and PROCESSED pairs turn on the bottom sheet.
     */
    ARRIVED_2(
        icon = R.drawable.ic_home_proportional,
        titleLabel = R.string.home_service_status_arrived,
        descriptionLabel = R.string.home_service_status_arrived_desc,
        useBottomSheet = true,
        isHighlightTime = true,
    ),
    PROCESSED_2(
        icon = R.drawable.ic_delivery,
        titleLabel = R.string.home_service_status_otw,
        descriptionLabel = R.string.home_service_status_otw_desc,
        useBottomSheet = true,
        isHighlightTime = true,
        showChatSection = true,
    ),
    SCHEDULED_2(
        icon = R.drawable.ic_calendar_proportional,
        titleLabel = R.string.home_service_status_scheduled_2,
        descriptionLabel = R.string.home_service_status_scheduled_desc_2,
        isHighlightTime = true,
        showChatSection = true,
    ),
    CLOSE(
        icon = R.drawable.ic_test_result,
        titleLabel = R.string.home_service_status_result_out,
        descriptionLabel = R.string.home_service_status_result_out_desc,
        showExtraSpacer = true,
    ),
    COMPLETE(
        icon = R.drawable.ic_lab_orange,
        titleLabel = R.string.home_service_status_sample_tested,
        descriptionLabel = R.string.home_service_status_sample_tested_desc,
        showExtraSpacer = true,
    ),
    AT_BRANCH(
        icon = R.drawable.ic_test_sample,
        titleLabel = R.string.home_service_status_sample_obtained,
        descriptionLabel = R.string.home_service_status_sample_obtained_desc,
        showExtraSpacer = true,
    ),
    COLLECTED(
        icon = R.drawable.ic_delivery,
        titleLabel = R.string.home_service_status_otw_back,
        descriptionLabel = R.string.home_service_status_otw_back_desc,
        isHighlightTime = true,
        showExtraSpacer = true,
    ),
    ARRIVED(
        icon = R.drawable.ic_home_proportional,
        titleLabel = R.string.home_service_status_arrived,
        descriptionLabel = R.string.home_service_status_arrived_desc,
        useBottomSheet = true,
        isHighlightTime = true,
    ),
    PROCESSED(
        icon = R.drawable.ic_delivery,
        titleLabel = R.string.home_service_status_otw,
        descriptionLabel = R.string.home_service_status_otw_desc,
        useBottomSheet = true,
        isHighlightTime = true,
        showChatSection = true,
    ),
    SCHEDULED(
        icon = R.drawable.ic_calendar_proportional,
        titleLabel = R.string.home_service_status_scheduled,
        descriptionLabel = R.string.home_service_status_scheduled_desc,
        isHighlightTime = true,
        showChatSection = true,
    ),
    /**
     * OPEN, CANCELLED and NONE are the only entries that hide the progress section.
     */
    OPEN(
        icon = R.drawable.ic_circle_check,
        titleLabel = R.string.home_service_status_open,
        descriptionLabel = R.string.home_service_status_open_desc,
        isHighlightTime = true,
        showProgressSection = false,
    ),
    PAID(
        icon = R.drawable.ic_circle_check,
        titleLabel = R.string.home_service_status_paid,
        descriptionLabel = R.string.home_service_status_paid_desc,
        isHighlightTime = true,
    ),
    /**
     * TO_PAY, CANCELLED and NONE carry -1 rather than a drawable reference.
     */
    TO_PAY(
        icon = -1,
        titleLabel = R.string.home_service_status_awaiting_payment,
        descriptionLabel = R.string.home_service_status_awaiting_payment_desc,
        isHighlightTime = true,
    ),
    CANCELLED(
        icon = -1,
        titleLabel = R.string.home_service_status_awaiting_payment,
        descriptionLabel = R.string.home_service_status_awaiting_payment_desc,
        showProgressSection = false,
    ),
    NONE(
        icon = -1,
        titleLabel = R.string.home_service_status_none,
        descriptionLabel = R.string.home_service_status_none_desc,
        showProgressSection = false,
    );

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name is written. createFromParcel looks the entry up again, so adding fields needs
     * no change here, but renaming an entry breaks parcels written under the old name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeServiceOrderStatus> = object : Parcelable.Creator<HomeServiceOrderStatus> {
            override fun createFromParcel(parcel: Parcel): HomeServiceOrderStatus {
                // Unlike getValueOf, this path throws: the !! fails on a null string, and valueOf
                // rejects a name no entry has.
                return HomeServiceOrderStatus.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<HomeServiceOrderStatus?> {
                // Returns an empty array of the requested size, with every slot null.
                return arrayOfNulls(size)
            }
        }

        // Unknown status names fall back to CANCELLED.
        fun getValueOf(status: String): HomeServiceOrderStatus {
            // The match is exact and case-sensitive, so "scheduled" returns CANCELLED rather than
            // SCHEDULED.
            return values().find { it.name == status } ?: CANCELLED
        }
    }
}
