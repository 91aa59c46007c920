/*
 * Builds the NavDirections for the two actions leaving the lab test order detail screen. Each
 * factory wraps its arguments in a private data class. That class's actionId names the navigation
 * action, and its arguments getter packs the values into a Bundle under fixed keys, which the
 * destination must read under the same names.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.R

/**
 * Navigation actions from the lab test order detail screen. The private constructor leaves only
 * the companion factories.
 */
public class OrderDetailLabTestScreenDirections private constructor() {
  public companion object {
    public fun actionToLabTestReportResultFragment(
      orderId: String,
      headerTitleAppbar: String?,
      ifClinicService: Boolean,
      isComingFromPaymentSuccess: Boolean,
      isInAppTrack: Boolean,
    ): NavDirections = ActionToLabTestReportResultFragment(orderId, headerTitleAppbar,
        ifClinicService, isComingFromPaymentSuccess, isInAppTrack)

    public fun actionToHomeServiceNavigation(orderId: String): NavDirections =
        ActionToHomeServiceNavigation(orderId)
  }

  /**
   * As a data class it compares by value, so two directions built from equal arguments are equal.
   */
  private data class ActionToLabTestReportResultFragment(
    public val orderId: String,
    public val headerTitleAppbar: String?,
    public val ifClinicService: Boolean,
    public val isComingFromPaymentSuccess: Boolean,
    public val isInAppTrack: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_labTestReportResultFragment

    /**
     * A new Bundle is built on every read; a null headerTitleAppbar is stored under its key as
     * null rather than left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("headerTitleAppbar", this.headerTitleAppbar)
        result.putBoolean("ifClinicService", this.ifClinicService)
        result.putBoolean("isComingFromPaymentSuccess", this.isComingFromPaymentSuccess)
        result.putBoolean("isInAppTrack", this.isInAppTrack)
        return result
      }
  }

  private data class ActionToHomeServiceNavigation(
    public val orderId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_homeServiceNavigation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }
}
