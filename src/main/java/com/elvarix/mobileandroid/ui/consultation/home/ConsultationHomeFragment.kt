/*
 * Shows the consultation home screen and keeps the view model's address, locality and location in
 * step with where the user is. initView starts an asynchronous device-location lookup. Meanwhile
 * it fills the view model from saved-state values, or else from the current `location`. The first
 * non-null device fix later overwrites those values once. onResume creates a DurationTracker and
 * onPause passes it on in UserTimeInHome, so the two events bracket each visible period. The quick
 * links read the view model's selected location when tapped.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.content.Context
import android.widget.Toast
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.engage.DurationTracker
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.UserInHome
import com.elvarix.mobileandroid.engage.UserTimeInHome
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.MapFragment
import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem
import com.elvarix.mobileandroid.utils.getCurrentLocationData
import com.elvarix.mobileandroid.utils.toast
import com.elvarix.mobileandroid.utils.UiImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ConsultationHomeFragment : Hilt_ConsultationHomeFragment() {

    internal val viewModel: ConsultationHomeViewModel by viewModels()

    /**
     * Once true, every later location callback is ignored, so only the first non-null device fix
     * is applied.
     */
    private var isDefaultLocationSet: Boolean = false
    // Fallback location until the device location is received
    private var location = Location(MapFragment.DEFAULT_LATITUDE,MapFragment.DEFAULT_LONGITUDE)

    /**
     * Assigned in onResume and read in onPause. Reading it before any onResume has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var durationTracker: DurationTracker

    @Inject
    lateinit var engageHandler: EngageEventHandler

    @Composable
    override fun ComposeContent() {
        MaterialTheme {
            ConsultationHomeScreen(
                navController = navController,
                quickLinksList = getQuickLinkList(navController),
            )
        }
    }

    override fun initView() {
        // The lookup reports back through a callback, so the block below runs first with the
        // current `location`. That is the fallback coordinates unless an earlier callback already
        // replaced them.
        viewModel.setCurrentLocation(requireContext())
        // Saved-state values under "Address" and "LOCALITY_KEY" win over addresses derived from
        // `location`. If there is no current back stack entry, nothing is set here.
        navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            val defaultAddress = viewModel.getAddressFromLocation(requireContext(),location)
            val defaultLocality = viewModel.getLocalityFromLocation(requireContext(),location)

            viewModel.setAddress(savedStateHandle.get<String>("Address") ?: defaultAddress)
            viewModel.setLocality(savedStateHandle.get<String>("LOCALITY_KEY") ?: defaultLocality)

            viewModel.setLocation(location)
        }
    }

    private fun ConsultationHomeViewModel.setCurrentLocation(context: Context){
        getCurrentLocationData(context) { location ->
            if(location!=null&&!isDefaultLocationSet) {
                this@ConsultationHomeFragment.location = Location(
                    location.latitude,
                    location.longitude
                )

                setAddress(getAddressFromLocation(context,this@ConsultationHomeFragment.location))
                setLocality(getLocalityFromLocation(context,this@ConsultationHomeFragment.location))

                setLocation(this@ConsultationHomeFragment.location)
                // Set last, after all view-model updates, so the next callback is skipped.
                isDefaultLocationSet = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new tracker on each resume means each UserTimeInHome carries the tracker started at
        // the matching resume.
        durationTracker = DurationTracker()
        engageHandler.emitEvent(UserInHome())
    }

    override fun onPause() {
        super.onPause()
        engageHandler.emitEvent(UserTimeInHome(durationTracker))
    }

    /**
     * Only the first item navigates. The other three show the same coming-soon toast.
     */
    private fun getQuickLinkList(navController: NavController): List<IconScrollViewItem> {
        return mutableListOf(
            IconScrollViewItem(
                title = getString(R.string.book_consultation_quick_link_general_practitioner),
                uiImage = UiImage.DrawableResource(R.drawable.ic_consultation_doctor),
                onClick = {
                    navController.navigate(ConsultationHomeFragmentDirections.toConsultationBooking(viewModel.selectedConsultationLocation.value.getConsultationUserLocation()))
                },
            ),
            IconScrollViewItem(
                title = getString(R.string.book_consultation_quick_link_personal_trainer),
                uiImage = UiImage.DrawableResource(R.drawable.ic_consultation_personal_trainer),
                onClick = { getString(R.string.my_plan_details_coming_soon).toast(requireContext(), Toast.LENGTH_SHORT) },
            ),
            IconScrollViewItem(
                title = getString(R.string.book_consultation_quick_link_dietician),
                uiImage = UiImage.DrawableResource(R.drawable.ic_consultation_dietitian),
                onClick = { getString(R.string.my_plan_details_coming_soon).toast(requireContext(), Toast.LENGTH_SHORT) },
            ),
            IconScrollViewItem(
                title = getString(R.string.book_consultation_quick_link_psychiatrist),
                uiImage = UiImage.DrawableResource(R.drawable.ic_consultation_psychologist),
                onClick = { getString(R.string.my_plan_details_coming_soon).toast(requireContext(), Toast.LENGTH_SHORT) },
            ),
        )
    }

    /**
     * If the receiver is null or its address is null or empty, this builds a new value from the
     * view model's address and locality, looked up without an explicit location, with fallback
     * coordinates. For example, a receiver with address "" and real coordinates still becomes the
     * default coordinates. A non-empty address returns the receiver unchanged.
     */
    internal fun ConsultationUserLocation?.getConsultationUserLocation(): ConsultationUserLocation? {
        return if (this?.address.isNullOrEmpty()) {
            val address = viewModel.getAddressFromLocation(requireContext())
            val locality = viewModel.getLocalityFromLocation(requireContext())
            ConsultationUserLocation(
                locality = locality,
                address = address,
                location = Location(MapFragment.DEFAULT_LATITUDE,MapFragment.DEFAULT_LONGITUDE)
            )
        } else {
            this
        }
    }
}
