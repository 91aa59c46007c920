/*
 * Carries the agent chat screen's four string arguments: roomId, agentId, agentName and
 * urlImageAgent. It moves them in and out of a Bundle or a SavedStateHandle, using keys equal to
 * the property names. The to- methods write all four. The from- factories read them back in the
 * same order and throw IllegalArgumentException at the first key that is absent or holds null, so
 * any fully populated instance survives a round trip. ChatAgentFragment obtains it through
 * navArgs().
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChatAgentFragmentArgs(
  val roomId: String,
  val agentId: String,
  val agentName: String,
  val urlImageAgent: String
) : NavArgs {
  /**
   * The keys here must match the ones read in fromBundle; renaming a key on one side alone breaks
   * argument passing.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("roomId", this.roomId)
    result.putString("agentId", this.agentId)
    result.putString("agentName", this.agentName)
    result.putString("urlImageAgent", this.urlImageAgent)
    return result
  }

  /**
   * Uses the same four keys as toBundle, read back by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("roomId", this.roomId)
    result.set("agentId", this.agentId)
    result.set("agentName", this.agentName)
    result.set("urlImageAgent", this.urlImageAgent)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatAgentFragmentArgs {
      // The class loader is set before any read, so the bundle is unparcelled with this class's
      // loader.
      bundle.setClassLoader(ChatAgentFragmentArgs::class.java.classLoader)
      val __roomId : String?
      if (bundle.containsKey("roomId")) {
        __roomId = bundle.getString("roomId")
        if (__roomId == null) {
          throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
      }
      val __agentId : String?
      if (bundle.containsKey("agentId")) {
        __agentId = bundle.getString("agentId")
        if (__agentId == null) {
          throw IllegalArgumentException("Argument \"agentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"agentId\" is missing and does not have an android:defaultValue")
      }
      val __agentName : String?
      if (bundle.containsKey("agentName")) {
        __agentName = bundle.getString("agentName")
        if (__agentName == null) {
          throw IllegalArgumentException("Argument \"agentName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"agentName\" is missing and does not have an android:defaultValue")
      }
      val __urlImageAgent : String?
      if (bundle.containsKey("urlImageAgent")) {
        __urlImageAgent = bundle.getString("urlImageAgent")
        if (__urlImageAgent == null) {
          throw IllegalArgumentException("Argument \"urlImageAgent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlImageAgent\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four values were present and non-null.
      return ChatAgentFragmentArgs(__roomId, __agentId, __agentName, __urlImageAgent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatAgentFragmentArgs {
      val __roomId : String?
      if (savedStateHandle.contains("roomId")) {
        __roomId = savedStateHandle["roomId"]
        if (__roomId == null) {
          throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
      }
      val __agentId : String?
      if (savedStateHandle.contains("agentId")) {
        __agentId = savedStateHandle["agentId"]
        if (__agentId == null) {
          throw IllegalArgumentException("Argument \"agentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"agentId\" is missing and does not have an android:defaultValue")
      }
      val __agentName : String?
      if (savedStateHandle.contains("agentName")) {
        __agentName = savedStateHandle["agentName"]
        if (__agentName == null) {
          throw IllegalArgumentException("Argument \"agentName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"agentName\" is missing and does not have an android:defaultValue")
      }
      val __urlImageAgent : String?
      if (savedStateHandle.contains("urlImageAgent")) {
        __urlImageAgent = savedStateHandle["urlImageAgent"]
        if (__urlImageAgent == null) {
          throw IllegalArgumentException("Argument \"urlImageAgent\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlImageAgent\" is missing and does not have an android:defaultValue")
      }
      return ChatAgentFragmentArgs(__roomId, __agentId, __agentName, __urlImageAgent)
    }
  }
}
