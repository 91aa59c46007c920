/*
 * Builds navigation actions for the doctor consultation screen. Two companion functions forward to
 * MainNavDirections with the same arguments and defaults. toChatContent instead creates a private
 * NavDirections whose argument bundle is assembled each time it is read.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.chat.chatcontent.Param

import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to reach these directions.
 */
class CdmDoctorConsultationFragmentDirections private constructor() {
    private data class ToChatContent(
        val param: Param?,
        val isFromCdm: Boolean = false,
    ) : NavDirections {
        override val actionId = R.id.to_chat_content

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs on every read of arguments, so a Param that is neither
                // Parcelable nor Serializable throws UnsupportedOperationException only then. A
                // null param is stored as a null value under the param key.
                if (Parcelable::class.java.isAssignableFrom(Param::class.java)) {
                    result.putParcelable("param", this.param as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Param::class.java)) {
                    result.putSerializable("param", this.param as Serializable?)
                } else {
                    throw UnsupportedOperationException(Param::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // isFromCdm is always written, so the destination receives false when the caller
                // kept the default.
                result.putBoolean("isFromCdm", this.isFromCdm)
                return result
            }
    }

    companion object {
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ) = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

        fun toChatContent(param: Param?, isFromCdm: Boolean = false): NavDirections = ToChatContent(param, isFromCdm)

        fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean, isFromTakeAssessment: Boolean = false) =
            MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)

    }
}
