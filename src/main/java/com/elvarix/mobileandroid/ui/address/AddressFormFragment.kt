package com.elvarix.mobileandroid.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding

import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddressFormFragment : Hilt_AddressFormFragment() {

    /**
     * Argument keys; the address and coordinate keys also carry results back through the saved
     * state handle.
     */
    companion object {
        const val ADDRESS_KEY = "Address"
        const val LATITUDE_KEY = "Lat"
        const val LONGITUDE_KEY = "Long"
        const val ADDRESS_ID_KEY = "Id"
        const val LOCALITY_KEY = "LOCALITY_KEY"
        const val FLOW_TYPE = "FLOW_TYPE"
    }

    /**
     * Activity-scoped, so form state outlives this fragment and is overwritten from the arguments
     * whenever the view is created.
     */
    private val addressFormViewModel by activityViewModels<AddressFormViewModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val address = arguments?.getString(ADDRESS_KEY) ?: ""
        // getDouble yields 0.0 for an absent key, so a missing coordinate becomes 0.0 rather than
        // null.
        val locationLatitude = arguments?.getDouble(LATITUDE_KEY) ?: 0.0
        val locationLongitude = arguments?.getDouble(LONGITUDE_KEY) ?: 0.0
        val addressId = arguments?.getString(ADDRESS_ID_KEY)
        // FLOW_TYPE must be supplied as an AddressFlow; a missing or differently typed value
        // throws here.
        val flowType = arguments?.get(FLOW_TYPE) as AddressFlow
        addressFormViewModel.setAddress(address)
        addressFormViewModel.setAddressId(addressId)
        addressFormViewModel.setLocation(
            Location(
                lat = locationLatitude, long = locationLongitude
            )
        )
        addressFormViewModel.resetLoadingState()
        return ComposeView(requireContext()).apply {
            setContent {
                AddressFormScreen(
                    this@AddressFormFragment,
                    findNavController(),
                    addressFormViewModel,
                    flowType
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE);
        // Values that a later destination writes to this entry's saved state arrive here after
        // navigating back.
        navController.currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<String>(ADDRESS_KEY).observe(viewLifecycleOwner) { address ->
                addressFormViewModel.setAddress(address)
            }

            val latitude = it.getLiveData<Double>(LATITUDE_KEY).asFlow()
            val longitude = it.getLiveData<Double>(LONGITUDE_KEY).asFlow()
            // Update the location once a latitude and a longitude result are both available
            CoroutineScope(Dispatchers.IO).launch {
                // zip pairs values by position, so an extra latitude is held until a new longitude
                // arrives.
                latitude
                    .zip(longitude) { a, b ->
                        Pair(a, b)
                    }
                    .collect { (lat, long) ->
                        addressFormViewModel.setLocation(
                            Location(
                                lat = lat, long = long
                            )
                        )
                    }
            }
        }
    }


}
