/*
 * Builds the NavDirections for leaving the chat room screen. These are an argument-free action to
 * the chat list, a full-image action that carries a URL and an optional ParamFullImage, and two
 * routes that are passed on to MainNavDirections. ToFullImage builds a fresh Bundle each time its
 * arguments are read.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.ParamFullImage
import java.io.Serializable

/**
 * The private constructor prevents instances; callers use only the companion factories.
 */
class ChatRoomContentFragmentDirections private constructor() {
  companion object {
    fun toChatList(): NavDirections = ActionOnlyNavDirections(R.id.to_chat_list)

    fun toFullImage(url: String, param: ParamFullImage? = null): NavDirections =
        ToFullImage(url, param)

    /**
     * Forwards every argument to MainNavDirections, so when a caller omits one, the default
     * declared here is the one that gets passed.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }

  private data class ToFullImage(
    val url: String,
    val param: ParamFullImage? = null
  ) : NavDirections {
    override val actionId: Int = R.id.to_full_image

    /**
     * Builds a new Bundle on every read, so changes to the returned Bundle do not carry over to
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        // The choice depends on the ParamFullImage class, not on the value. If the class is
        // neither Parcelable nor Serializable, "param" is left out without an error, and only
        // "url" is sent.
        if (Parcelable::class.java.isAssignableFrom(ParamFullImage::class.java)) {
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParamFullImage::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        }
        return result
      }
  }
}
