/*
 * Runs a vaccine assessment as one fragment that shows either the survey or its results page,
 * picked by a remembered flag that starts from the launch arguments. initView reads the vaccine ID
 * and the vaccine entity from those arguments. ComposeContent then switches from the survey to the
 * results page when the survey reports completion. Actions on the results page go back, open the
 * doctor chat list, or open revamped booking. The last two do nothing while the entity is null.
 */
package com.elvarix.mobileandroid.ui.healthscore.vaccine

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.chat.doctorlist.DoctorListFragmentArgs
import com.elvarix.mobileandroid.ui.healthscore.survey.VaccineAssessmentSurveyScreen
import com.elvarix.mobileandroid.ui.vaccination.revamp.booking.BookVaccinationFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class VaccineAssessmentFragment : Hilt_VaccineAssessmentFragment() {

  /**
   * Get Vaccine ID from previous screen to be used in Vaccination Booking process
   */
  lateinit var vaccineId: String
  private var vaccineEntity: VaccinationCatalogueItemEntity? = null
  @Composable
  override fun ComposeContent() {

    // A missing argument bundle or key counts as not coming from a finished assessment, so the
    // survey shows first.
    val isFromTakeAssessment = arguments?.getBoolean(EXTRAS_IS_FROM_TAKE_ASSESSMENT) ?: false

    // Only the first composition's argument value seeds this flag. Because it uses remember rather
    // than saved state, it falls back to that value if the composition is rebuilt.
    var isFinishTakeAssessment by remember { mutableStateOf(isFromTakeAssessment) }

    if (!isFinishTakeAssessment) {
      VaccineAssessmentSurveyScreen(
          onNavigateClose = onNavigateBack(),
          onNavigateToResult = { isFinishTakeAssessment = true },
          onNavigateToAssessmentPage = {},
          navController = findNavController())
    } else {
      AssessmentResultsPage(
          onClickClose = onNavigateBack(),
          onClickChatWithDoctor = onClickChatWithDoctor(),
          onClickContinueBooking = ::navigateToBookingRevamp,
      )
    }
  }

  override fun initView() {
    arguments?.let {
      // With no VACCINE_ID key the ID becomes an empty string. It stays uninitialised if there are
      // no arguments at all.
      vaccineId = it.getString("VACCINE_ID") ?: ""
      val isFromTakeAssessment = arguments?.getBoolean(EXTRAS_IS_FROM_TAKE_ASSESSMENT) ?: false

      // Android 13 and later need the typed getParcelable overload; older versions fall back to
      // the deprecated untyped one.
      val vaccine =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("vaccine", VaccinationCatalogueItemEntity::class.java)
          } else {
            @Suppress("DEPRECATION") arguments?.getParcelable("vaccine")
          }
      // The entity key depends on the flow. From a taken assessment it is "vaccine", otherwise
      // "VACCINE_ENTITY". A missing key leaves the entity null, which disables the chat and
      // booking actions.
      if (isFromTakeAssessment) {
        vaccineEntity = vaccine
      } else {
        vaccineEntity =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              it.getParcelable(
                  "VACCINE_ENTITY",
                  VaccinationCatalogueItemEntity::class.java,
              )
            } else {
              @Suppress("DEPRECATION") it.getParcelable("VACCINE_ENTITY")
            }
      }
    }
  }
  private fun onNavigateBack(): () -> Unit = { findNavController().popBackStack() }

  /**
   * If no entity was passed, clicking does nothing rather than opening the chat list without a
   * vaccine.
   */
  private fun onClickChatWithDoctor(): () -> Unit = {
    val entity = vaccineEntity
    if (entity != null) {
      findNavController()
          .navigate(
              R.id.to_doctor_chat_list,
              DoctorListFragmentArgs(vaccine = entity)
                  .toBundle(),
          )
    }
  }

  private fun onClickContinueBooking(isEligible: Boolean) {

    findNavController()
        .navigate(
            R.id.vaccinationBookingFragment,
            bundleOf("VACCINE_ID" to vaccineId, "VACCINE_ELIGIBLE" to isEligible),
        )
  }

  // navigation to vaccination booking revamp
  private fun navigateToBookingRevamp(isEligible: Boolean) {
    // Copying the mutable property to a local lets the null check smart-cast it.
    val entity = vaccineEntity
    if (entity != null) {
      // The booking screen is always told the user came from a taken assessment, along with the
      // eligibility the results page reports.
      findNavController()
          .navigate(
              R.id.bookVaccinationFragment,
              BookVaccinationFragmentArgs(
                      vaccine = entity,
                      isEligible = isEligible,
                      isFromTakeAssessment = true)
                  .toBundle(),
          )
    }
  }

  companion object {

    /**
     * Launchers and both read sites use this same key for the completed-assessment flag.
     */
    const val EXTRAS_IS_FROM_TAKE_ASSESSMENT = "isFromTakeAssessment"

    /**
     * The caller builds the bundle, which initView expects to hold the vaccine ID, the entity and
     * the flag.
     */
    fun navigationToVaccineAssessmentSurvey(navController: NavController, bundle: Bundle) {
      navController.navigate(R.id.VaccineAssessmentFragment, bundle)
    }
  }
}
