/*
 * Creates a new saved address or edits an existing one. On view creation the fragment copies the
 * address, coordinates, id and flow from its arguments into an activity-scoped
 * AddressFormViewModel, then renders a Compose form whose fields write straight back into that
 * view model. Results from the map picker come back through this entry's SavedStateHandle and
 * overwrite the address and location. The bottom button calls updateAddress or addAddress
 * depending on forUpdate. Once uiState becomes Success, the screen resets the view model and opens
 * the address list for the same AddressFlow.
 */
package com.elvarix.mobileandroid.ui.address

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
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
import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.checkbox.ElvarixRowCheckbox
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.design.utils.keyboardAsState
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.general.error.ErrorView
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.navigateBack
import com.elvarix.mobileandroid.utils.navigateTo

/**
 * Hilt generates Hilt_AddressFormFragment as a subclass of BaseFragment, and this class extends it
 * for injection.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddressFormFragment : Hilt_AddressFormFragment() {

    /**
     * ADDRESS_KEY, LATITUDE_KEY and LONGITUDE_KEY serve both as argument keys and as the
     * SavedStateHandle keys watched in onViewCreated, so any screen that returns a result must use
     * these exact strings.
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
     * The view model is scoped to the activity, so it outlives this fragment and may still hold
     * values from an earlier visit. That is why onCreateView sets every argument-driven field and
     * resets loading each time.
     */
    private val addressFormViewModel by activityViewModels<AddressFormViewModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    /**
     * Returns a ComposeView directly instead of inflating a binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A missing bundle or key falls back to an empty address and 0.0 coordinates.
        // Bundle.getDouble also returns 0.0 for an absent key.
        val address = arguments?.getString(ADDRESS_KEY) ?: ""
        val locationLatitude = arguments?.getDouble(LATITUDE_KEY) ?: 0.0
        val locationLongitude = arguments?.getDouble(LONGITUDE_KEY) ?: 0.0
        val addressId = arguments?.getString(ADDRESS_ID_KEY)
        // Callers must put an AddressFlow under FLOW_TYPE. A missing value, or one of another
        // type, makes this cast throw.
        val flowType = arguments?.get(FLOW_TYPE) as AddressFlow
        // These setters run on every view creation, including a return from the map. The stored
        // SavedStateHandle results are delivered later, when the view lifecycle starts, so a
        // picked address or location overrides these argument values.
        addressFormViewModel.setAddress(address)
        addressFormViewModel.setAddressId(addressId)
        addressFormViewModel.setLocation(
            Location(
                latitude = locationLatitude, longitude = locationLongitude
            )
        )
        // This clears a loading flag left in the shared view model, so the bottom button does not
        // open in a spinning state.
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
        // Resizing the window for the keyboard works with imePadding below to keep the focused
        // field and the bottom button visible. The mode is set on the activity window, so it stays
        // in force after this screen closes.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE);
        // navController comes from BaseFragment. The current entry is this fragment, where another
        // screen leaves its results through previousBackStackEntry.
        navController.currentBackStackEntry?.savedStateHandle?.let {
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
            // and is added again on the next onViewCreated.
            it.getLiveData<String>(ADDRESS_KEY).observe(viewLifecycleOwner) { address ->
                addressFormViewModel.setAddress(address)
            }

            val latitude = it.getLiveData<Double>(LATITUDE_KEY).asFlow()
            val longitude = it.getLiveData<Double>(LONGITUDE_KEY).asFlow()
            // Update the location once a latitude and a longitude result are both available
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // zip pairs the nth latitude with the nth longitude. For example, latitude 1.5
                // followed by longitude 2.5 gives one Location(1.5, 2.5), while a latitude with no
                // longitude gives nothing. setLocation is called from the IO dispatcher.
                latitude
                    .zip(longitude) { a, b ->
                        Pair(a, b)
                    }
                    .collect { (lat, long) ->
                        addressFormViewModel.setLocation(
                            Location(
                                latitude = lat, longitude = long
                            )
                        )
                    }
            }
        }
    }


}

/**
 * Collects four view-model flows, builds the form inside a Scaffold with a fixed bottom button,
 * then reacts to uiState after the form has been emitted.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun AddressFormScreen(fragment: AddressFormFragment?, navController: NavController?,  viewModel: AddressFormViewModel,  flowType : AddressFlow) {
    val uiState by collectAsStateLifecycleAware(viewModel.uiState)
    val forUpdateState = collectAsStateLifecycleAware(viewModel.forUpdate)
    val addressState = collectAsStateLifecycleAware(viewModel.addressState)
    val isLoadingPostAddress = collectAsStateLifecycleAware(viewModel.isLoadingPostAddress)

    // A create uses the add_address string for both the title and the button. An edit uses two
    // separate strings.
    val titleText = if (forUpdateState.value) stringResource(R.string.edit_address) else stringResource(R.string.add_address)
    val buttonText = if (forUpdateState.value) stringResource(R.string.edit_address_button) else stringResource(
        R.string.add_address
    )
    // The keyboard state is only logged and does not affect layout.
    val keyboard = keyboardAsState().value
    Log.d("isKeyboardOpen", keyboard.toString())
    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.galralin.patient.R.color.color_bg_add_to_cart))
        ) {
            TopBar(
                title = titleText,
                onBackClick = { fragment?.navigateBack() })
            Scaffold(
                bottomBar = {
                    Column {
                        // The button is enabled only when address, name and notes are all
                        // non-blank. For example, name "Home" with an address but notes "  "
                        // leaves it disabled. The icon and default flag do not count.
                        FullButtonBottomSheet(
                            buttonText = buttonText,
                            onClick = {
                                action(forUpdateState, viewModel = viewModel)
                            },
                            isEnabled = addressState.value.address.isNullOrBlank().not()
                                    && addressState.value.name.isNullOrBlank().not() && addressState.value.notes.isNullOrBlank().not(),
                            isLoading = isLoadingPostAddress.value,
                        )
                    }

                },
                content = { paddingValues ->
                    AddressFormSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .padding(bottom = paddingValues.calculateBottomPadding()),
                        fragment,
                        navController,
                        viewModel,
                        flowType
                    )
                },
                backgroundColor = colorResource(com.galralin.patient.R.color.color_bg_add_to_cart))
        }
    }
    // Error shows ErrorView, whose retry repeats the same add or update call. Loading and
    // Initialize add nothing beyond the form.
    when(uiState) {
        is UiState.Error -> ErrorView(
            (uiState as UiState.Error).exception,
            onClickTryAgain = { action(forUpdateState, viewModel = viewModel) },
            boxModifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.my_plan_main_background)),
            buttonPadding = dimensionResource(com.galralin.patient.R.dimen.margin_9)
        )
        UiState.Loading -> {}
        UiState.Initialize -> {}
        is UiState.Success -> {
            // Runs during composition: the view model state is reset, then the address list opens
            // with the flowType this screen received.
            viewModel.resetState()
            fragment?.navigateTo(AddressFormFragmentDirections.actionAddressFormToAddressList(flowType))
        }
    }
}

/**
 * Shared by the bottom button and the error retry, so both send the same request. forUpdate true
 * means update, false means add.
 */
fun action(
    forUpdateState: State<Boolean>,
    viewModel: AddressFormViewModel,
) {
    if (forUpdateState.value) {
        viewModel.updateAddress()
    } else {
        viewModel.addAddress()
    }
}

/**
 * Fields appear in a fixed order: icon choice, name, address, notes, default flag. imePadding is
 * applied before verticalScroll, so the scrolling area shrinks above the keyboard.
 */
@Composable
fun AddressFormSection(
    modifier: Modifier = Modifier,
    fragment: AddressFormFragment?,
    navController: NavController?,
    viewModel: AddressFormViewModel,
    flowType: AddressFlow
) {
    Column(
        modifier = modifier
            .imePadding()
            .verticalScroll(rememberScrollState())
    ) {
        SetAddressIcon(addressFormViewModel = viewModel)
        NameField(viewModel)
        AddressField(fragment, navController, viewModel, flowType)
        NotesField(viewModel)
        SetDefaultAddress(addressFormViewModel = viewModel)
    }
}

@Composable
private fun NameField(addressFormViewModel: AddressFormViewModel) {
    val addressState = addressFormViewModel.addressState.collectAsState()
    ElvarixBodyTitleText(
        modifier = Modifier.padding(top = 16.dp),
        text = stringResource(id = R.string.add_address_name), spSize = 14.sp
    )
    // A null name shows as an empty field. Each edit goes straight to setAddressName, so the view
    // model holds the live text.
    ElvarixTextField(
        modifier = Modifier.padding(top = 8.dp),
        textfieldValue = addressState.value.name ?: "",
        hint = stringResource(R.string.add_address_name_placeholder),
        onValueChange = { addressFormViewModel.setAddressName(it) }
    )
}

@SuppressLint("FlowOperatorInvokedInComposition")
@Composable
private fun AddressField(
    fragment: AddressFormFragment?,
    mNavController: NavController?,
    addressFormViewModel: AddressFormViewModel,
    flow: AddressFlow
) {
    val addressState by addressFormViewModel.addressState.collectAsState()
    val forUpdate by collectAsStateLifecycleAware(addressFormViewModel.forUpdate)
    ElvarixBodyTitleText(
        modifier = Modifier.padding(top = 16.dp),
        text = stringResource(id = R.string.add_address_input), spSize = 14.sp
    )
    // The field opens the map picker instead of being edited directly
    ElvarixTextField(
        modifier = Modifier
            .padding(top = 8.dp)
            .clickable {
                // The address comes from the collected state snapshot, while the coordinates are
                // read from the flow's current value at tap time.
                navigateBackToMap(
                    fragment,
                    mNavController,
                    addressState.address ?: "",
                    forUpdate,
                    latitude = addressFormViewModel.addressState.value.location?.latitude,
                    longitude = addressFormViewModel.addressState.value.location?.longitude,
                    flow
                )
            },
        textfieldValue = addressState.address ?: "",
        hint = stringResource(R.string.add_address_input_placeholder),
        enabled = false,
        onValueChange = { addressFormViewModel.setAddress(it) }
    )
}

@Composable
private fun NotesField(addressFormViewModel: AddressFormViewModel) {
    val addressState = addressFormViewModel.addressState.collectAsState()
    ElvarixBodyTitleText(
        modifier = Modifier.padding(top = 16.dp),
        text = stringResource(id = R.string.add_address_notes), spSize = 14.sp
    )
    ElvarixTextField(
        modifier = Modifier.padding(top = 8.dp),
        textfieldValue = addressState.value.notes ?: "",
        hint = stringResource(R.string.add_address_notes_placeholder),
        onValueChange = { addressFormViewModel.setAddressNotes(it) }
    )
}
@Composable
private fun SetDefaultAddress(addressFormViewModel: AddressFormViewModel) {
    val addressState = addressFormViewModel.addressState.collectAsState()
    // The checkbox shows the view model's default flag and writes each toggle back through
    // setAddressDefault.
    ElvarixRowCheckbox(
        message = stringResource(id = R.string.add_address_set_default),
        checkedState = addressState.value.default,
        setCheckedState = { addressFormViewModel.setAddressDefault(it) }
    )
}
/**
 * Three icons, each highlighted when addressState.icon equals its AddressIconState. A tap on any
 * of them sets that value.
 */
@Composable
private fun SetAddressIcon(addressFormViewModel: AddressFormViewModel) {
    val addressFormState = addressFormViewModel.addressState.collectAsState()
    Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AddressIcon(
            modifier = Modifier.padding(start = 0.dp),
            isChecked = addressFormState.value.icon == AddressIconState.HOME,
            icon = painterResource(id = R.drawable.ic_address_home),
            setChecked =  { addressFormViewModel.setAddressIcon(AddressIconState.HOME) }
        )
        AddressIcon(
            modifier = Modifier.padding(start = 8.dp),
            isChecked = addressFormState.value.icon == AddressIconState.OFFICE,
            icon = painterResource(id = R.drawable.ic_address_office),
            setChecked =  { addressFormViewModel.setAddressIcon(AddressIconState.OFFICE) }
        )
        AddressIcon(
            modifier = Modifier.padding(start = 8.dp),
            isChecked = addressFormState.value.icon == AddressIconState.OTHERS,
            icon = painterResource(id = R.drawable.ic_address_home_2),
            setChecked =  { addressFormViewModel.setAddressIcon(AddressIconState.OTHERS) }
        )
    }
}

@Composable
private fun AddressIcon(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    icon: Painter,
    setChecked: (Boolean) -> Unit
) {
    IconToggleButton(
        checked = isChecked,
        onCheckedChange = setChecked,
        modifier = modifier,
    ) {
        // An unselected icon gets a white border on a white card, so only the selected icon shows
        // a visible outline.
        val tintBorder = if (isChecked) {
            colorResource(id = com.galralin.patient.R.color.accent_color)
        } else {
            Color.White
        }
        val border = BorderStroke(1.dp, color = tintBorder)
        Card(
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color.White,
            border = border
        ){
            Image(
                modifier = Modifier.padding(12.dp),
                painter = icon, contentDescription = "Icon"
            )
        }
    }
}

@Preview
@Composable
fun AddressFormScreenPreview() {
    // The preview passes null for the fragment and NavController, so every navigation call made
    // through the safe calls does nothing.
    val viewModel: AddressFormViewModel = viewModel()
    AddressFormScreen(null, null, viewModel, AddressFlow.DIAGNOSTIC)
}

/**
 * Two paths. In edit mode it opens mapFragment forward with the coordinates and flow. Otherwise it
 * stores the address under "RESULT" on the previous entry and navigates up to that entry.
 */
private fun navigateBackToMap(
    fragment: AddressFormFragment?,
    navController: NavController?,
    address: String,
    forUpdate: Boolean = false,
    latitude: Double? = null,
    longitude: Double? = null,
    flowType: AddressFlow,
) {
    if (forUpdate) {
        // These keys are "Latitude" and "Longitude", not the companion's "Lat" and "Long". Null
        // coordinates are stored as null values.
        val bundle = bundleOf(
            "Latitude" to latitude,
            "Longitude" to longitude,
            "FLOW_TYPE" to flowType
        )
        fragment?.navigateTo(R.id.mapFragment, bundle)
    } else {
        navController?.previousBackStackEntry?.savedStateHandle?.set(
            "RESULT",
            address
        )
        navController?.navigateUp()
    }
}
