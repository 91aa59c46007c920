/*
 * Hosts the Compose map screen in a fragment and sets the view model's starting location before
 * the UI is built. onCreateView reads the navigation arguments and positions the view model from
 * either a saved address or coordinates, then returns a ComposeView that runs MapScreen. After
 * that, onViewCreated listens on the current back stack entry for an address string handed back
 * under RESULT and passes it to the same view model.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.map.MapScreen
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.map.MapViewModel
import com.elvarix.mobileandroid.utils.isLocationPermissionGranted
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MapFragment : Hilt_MapFragment() {
    companion object {
        const val LATITUDE_KEY = "Latitude"
        const val LONGITUDE_KEY = "Longitude"
        const val IS_EDIT_MODE = "IsEditMode"
        const val FLOW_TYPE = "FLOW_TYPE"
        const val ADDRESS_KEY = "Address"
        const val RESULT: String = "RESULT"
        /**
         * Fallback coordinates, used only when the fragment has no arguments bundle.
         */
        const val DEFAULT_LATITUDE = -6.175381728943798
        const val DEFAULT_LONGITUDE = 106.82714743345299
    }

    private val viewModel: MapViewModel by viewModels()

    var address: String?= null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Bundle.getDouble returns 0.0 for a missing key rather than null, so these defaults take
        // effect only when arguments itself is null.
        val latitude: Double = arguments?.getDouble(LATITUDE_KEY) ?: DEFAULT_LATITUDE
        val longtitude: Double = arguments?.getDouble(LONGITUDE_KEY) ?:DEFAULT_LONGITUDE
        val isEditMode: Boolean = arguments?.getBoolean(IS_EDIT_MODE) ?: true
        val flow: AddressFlow =
            arguments?.get(FLOW_TYPE) as AddressFlow
        val savedAddress = arguments?.getString(ADDRESS_KEY).orEmpty()

        // If location permission is denied and a saved address is non-empty, the view model is
        // positioned from that text; in every other case, including granted permission, the
        // coordinates are used.
        if (!requireContext().isLocationPermissionGranted() && !savedAddress.isNullOrEmpty()) {
            viewModel.setAddress(requireContext(), savedAddress)
        } else {
            viewModel.updateLocation(requireContext(), latitude, longtitude)
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // lives as long as the view rather than the window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MapScreen(findNavController(),viewModel, isEditMode, flow)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navBackStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        navBackStackEntry?.let {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // and LiveData redelivers the current value to a new view, so a returned address is
            // applied again.
            savedStateHandle?.getLiveData<String>(RESULT)?.observe(
                viewLifecycleOwner
            ) { address ->
                System.out.print(address)
                viewModel.setAddress(requireContext(), address)
                this.address = address
            }

        }
    }

}
