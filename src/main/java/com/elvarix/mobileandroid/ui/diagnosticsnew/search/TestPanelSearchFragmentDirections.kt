/*
 * Builds navigation actions that leave the test panel search screen. One factory wraps its
 * arguments in a private data class, whose arguments getter packs them into a fresh Bundle. The
 * other two factories hand their arguments to MainNavDirections and return its actions.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListEnum
import java.io.Serializable

class TestPanelSearchFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same five argument values are equal.
   */
  private data class TestPanelDashboardListFragmentSearch(
    val title: String = "",
    val searchKeyword: String? = null,
    val testPanelGenericEnum: TestPanelGenericListEnum? = null,
    val pageType: String? = null,
    val parameter: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.testPanelDashboardListFragmentSearch

    /**
     * Rebuilt on every read, so each caller gets its own Bundle. Null strings are still written
     * under their keys.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("searchKeyword", this.searchKeyword)
        // Parcelable is checked first. Every enum is Serializable, so if this enum does not also
        // implement Parcelable, the second branch writes it. A null enum is stored as null under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(TestPanelGenericListEnum::class.java)) {
          result.putParcelable("testPanelGenericEnum",
              this.testPanelGenericEnum as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TestPanelGenericListEnum::class.java)) {
          result.putSerializable("testPanelGenericEnum",
              this.testPanelGenericEnum as Serializable?)
        }
        result.putString("pageType", this.pageType)
        result.putString("parameter", this.parameter)
        return result
      }
  }

  public companion object {
    /**
     * Callers must use the returned directions. Omitted arguments fall back to an empty title and
     * null for the rest.
     */
    @CheckResult
    public fun testPanelDashboardListFragmentSearch(
      title: String = "",
      searchKeyword: String? = null,
      testPanelGenericEnum: TestPanelGenericListEnum? = null,
      pageType: String? = null,
      parameter: String? = null
    ): NavDirections = TestPanelDashboardListFragmentSearch(title, searchKeyword,
        testPanelGenericEnum, pageType, parameter)

    /**
     * Delegates with its own defaults: no vaccine, and both flags false.
     */
    @CheckResult
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    @CheckResult
    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
