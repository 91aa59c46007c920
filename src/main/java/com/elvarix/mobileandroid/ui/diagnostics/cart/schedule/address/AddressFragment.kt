package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import dagger.hilt.android.AndroidEntryPoint

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.ui.address.AddressFormViewModel
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.isLocationEnable
import com.elvarix.mobileandroid.utils.lifeCycleAwareLaunch
import com.galralin.patient.R
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.databinding.LayoutHeaderBinding
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

@AndroidEntryPoint(BaseFragment::class)
class AddressFragment : Hilt_AddressFragment() {
    /**
     * This is shared with the activity, so its state outlives this fragment. That is why
     * resetState is called before navigating away.
     */
    private val viewModel: AddressScreenViewModel by activityViewModels()
    /**
     * Default coordinates are used for the first getCurrentPlace request. They are overwritten by
     * the latLng of each successful response.
     */
    var longitude: Double = 106.82714743345299
    var latitude: Double = -6.175381728943798

    private val args: AddressFragmentArgs by navArgs()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = ComposeView(requireContext())
        view.apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AddressScreen(
                    navController = findNavController(),
                    viewModel = viewModel
                )
            }
        }
        return view
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.getAddresses()
        viewModel.updatePermissionCountFlag()
        lifeCycleAwareLaunch {
            viewModel.uiStateHomeServiceAddress.collect {
                handleUiState(it)
            }
        }
    }

    /**
     * resetState runs first, then navigateBack reads addressState.value.
     */
    private fun resetAndNavigate() {
        viewModel.resetState()
        navigateBack(findNavController(), viewModel.addressState.value)
    }

    @OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
    @Composable
    private fun AddressScreen(
        navController: NavController,
        viewModel: AddressScreenViewModel
    ) {
        val uiState =
            viewModel.uiState.collectAsStateLifecycleAware()
        val addresses =
            viewModel.addressState.collectAsStateLifecycleAware()
        val addressViewModel: AddressFormViewModel by activityViewModels()
        // remember runs its initializer only on first composition, so selectedAddress holds the
        // addresses value from then and ignores later emissions of addressState.
        var selectedAddress by remember {
            mutableStateOf(
                addresses.value
            )
        }
        var isPermissionDialogShow by remember {
            mutableStateOf(false)
        }
        // skipHalfExpanded makes the sheet move only between hidden and fully expanded.
        // confirmValueChange accepts every transition.
        val state =
            rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true, confirmValueChange
            = { true } )
        var isPermissionRequested by remember { mutableStateOf(false) }
        val permissionState = rememberMultiplePermissionsState(
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )

        var isNavigate by remember { mutableStateOf(false) }
        val context = LocalContext.current
        // True only when every requested permission is revoked. So denied is true as soon as
        // either coarse or fine location is granted.
        val isDialogEnable =
            permissionState.permissions.size ==
                    permissionState.revokedPermissions.size
        val denied = !isDialogEnable
        val locationEnable = isLocationEnable(context)
        val coroutineScope = rememberCoroutineScope()

        var isSubmitting by remember { mutableStateOf(false) }

        // Only while the sheet is visible, back hides the sheet instead of leaving the screen.
        BackHandler(enabled = state.isVisible) {
            coroutineScope.launch {
                state.hide()
            }
        }

        // Replaced once the screen content is composed
        var onConfirmClick: () -> Unit = {}

        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                        .background(color = colorResource(id = R.color.color_bg_add_to_cart))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    RoundedButton(
                        text = getString(R.string.diagnostics_manual_input),
                        textColor = Gray90,
                        textTypography = bold_16_24,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        unselectedBgColor = White90,
                        onClick = {
                            lifecycleScope.launchWhenResumed {
                                // launchWhenResumed suspends the block until the fragment is
                                // resumed, so navigation or showing the dialog never runs from a
                                // stopped fragment.
                                if (args.manual) {
                                    navController.safeNavigateUp()
                                } else {
                                    MobilePrintStoreBottomSheetDialog()
                                        .show(childFragmentManager, null)
                                }
                            }
                        }
                    )
                    RoundedButton(
                        text = getString(R.string.diagnostics_sc_auto_input),
                        textColor = Gray90,
                        textTypography = bold_16_24,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        unselectedBgColor = White90,
                        onClick = {
                            lifecycleScope.launch {
                                // Branch order matters. The granted case is checked first, then
                                // the rationale case. The last branch catches every other
                                // not-granted case and asks for both permissions.
                                when {
                                    permissionState.allPermissionsGranted -> {
                                        val addressSnapshot =
                                            CurrentAddressSnapshot(context = context)
                                        viewModel.getCurrentPlace(
                                            context,
                                            LatLng(
                                                addressSnapshot.latitude ?: -6.175181,
                                                addressSnapshot.longitude ?: 106.827153
                                            )
                                        )
                                        // Navigation is not started here. It waits for the Success
                                        // state, which sets isNavigate.
                                        isNavigate = false
                                    }
                                    permissionState.shouldShowRationale -> {
                                        isNavigate = false
                                    }
                                    !permissionState.allPermissionsGranted -> {
                                        permissionState.launchMultiplePermissionRequest()
                                        // Marks that a request is in flight, so the composition
                                        // block below fetches the current place once the grant
                                        // arrives.
                                        isPermissionRequested = true
                                    }
                                }
                            }
                        }
                    )
                }

                if (isNavigate && permissionState.allPermissionsGranted) {
                    if (args.manual) {
                        args.address?.let { addressViewModel.setEditAddressData(it) }

                        navController.navigate(AddressFragmentDirections.toAddressEditorFragment(
                            isBackMapFlag = true,
                            isBackCartFlag = true
                        ).actionId)
                    } else {
                        if (locationEnable) {
                            navController.safeNavigate(
                                AddressFragmentDirections
                                    .actionToAddressEditorFragment(
                                        isBackMapFlag = true,
                                        isBackPrintFlag = true,
                                        isBackCartFlag = true
                                    )
                            )
                        } else {
                            requestSingleGPS(usePriority = true, resolve = false)
                        }
                    }
                }
            },
            sheetState = state, sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
            sheetBackgroundColor = colorResource(id = R.color.color_bg_add_to_cart)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // This fires once after a permission request is granted with location services on.
                // Clearing isPermissionRequested below stops it from re-fetching on every
                // recomposition.
                if (permissionState.permissions.size == 2 &&
                    permissionState.allPermissionsGranted &&
                    locationEnable && isPermissionRequested
                ) {
                    viewModel.getCurrentPlace(
                        context,
                        LatLng(
                            latitude,
                            longitude
                        )
                    )
                    isPermissionRequested = false
                }

                // This runs during composition, so everything in the Success branch repeats on
                // each recomposition while uiState stays Success. resetState is called before the
                // next getCurrentPlace request.
                when (uiState.value) {
                    is Resource.Success -> {
                        val responseCurrent = (uiState.value as Resource.Success).data
                        // A non-null response must carry a latLng, since the !! throws otherwise.
                        // These fields then replace the defaults for later requests.
                        if (responseCurrent != null) latitude = responseCurrent.latLng?.latitude!!
                        if (responseCurrent != null) longitude = responseCurrent.latLng?.longitude!!
                        isNavigate = true
                        viewModel.resetState()
                        viewModel.getCurrentPlace(
                            context,
                            LatLng(
                                latitude,
                                longitude
                            )
                        )
                    }
                    else -> {
                        // no-op
                    }
                }

                // Hides the sheet and leaves the screen once a place has been resolved. Like the
                // block above, it runs in composition and can repeat while both flags hold. This
                // path passes resolve = true to requestSingleGPS, where the sheet content passes
                // false.
                if (permissionState.allPermissionsGranted && isNavigate) {
                    coroutineScope.launch {
                        state.hide()
                    }

                    if (args.manual) {
                        args.address?.let { addressViewModel.setEditAddressData(it) }

                        navController.navigate(
                            AddressFragmentDirections.toAddressEditorFragment(
                                isBackMapFlag = true,
                                isBackCartFlag = true
                            ).actionId)
                    } else {
                        if (locationEnable) {
                            navController.safeNavigate(
                                AddressFragmentDirections
                                    .actionToAddressEditorFragment(
                                        isBackMapFlag = true,
                                        isBackPrintFlag = true,
                                        isBackCartFlag = true
                                    )
                            )
                        } else requestSingleGPS(usePriority = true, resolve = true)
                    }
                }
            }

            // This is reassigned on each composition, so the click reads selectedAddress as of the
            // latest composition.
            onConfirmClick = {
                if (selectedAddress != null) {
                    viewModel.saveHomeServiceAddress(selectedAddress!!)
                }
            }

            BaseAndroidView(bindingFactory = LayoutHeaderBinding::inflate) {
                appbarClose.setOnClickListener {
                    navController.navigateUp()
                }

                finishBtn.setOnClickListener {
                    // The finish button saves the address from addressState, not selectedAddress.
                    if (addresses.value != null) {
                        viewModel.saveHomeServiceAddress(addresses.value!!)
                    }
                }

                btnFinishAddress.apply {
                    // The confirm button is enabled only with a selected address and no submission
                    // in progress. Otherwise it is greyed and disabled.
                    if (selectedAddress != null && !isSubmitting) {
                        this.setBackgroundColor(Green60.toArgb())
                        this.setTextColor(White90.toArgb())
                        this.isEnabled = true

                        this.setOnClickListener {
                            onConfirmClick()
                        }
                    } else {
                        this.setBackgroundColor(Gray10.toArgb())
                        this.setTextColor(Gray40.toArgb())
                        this.isEnabled = false
                    }
                }
            }

            AddressCardSection(
                isPermissionDialogShow = isPermissionDialogShow,
                onDeleteClick = {
                    isPermissionDialogShow = false
                    findNavController().safeNavigate(
                        AddressFragmentDirections
                            .toAddressFormFragment()
                    )
                },
                onDialogDismiss = {
                    isPermissionDialogShow = false
                }
            )

            if (isPermissionDialogShow)
                PermissionDialogCompose(
                    onDismiss = {
                        isPermissionDialogShow = false
                    }
                )
            // This is called on every composition of this content.
            viewModel.setupPermissionCount()
            if (isDialogEnable && locationEnable && permissionState.allPermissionsGranted && isNavigate) {
                navController.safeNavigate(AddressFragmentDirections.toAddressEditorFragment(
                        isBackMapFlag = true,
                        isBackCartFlag = true,
                        isBackPrintFlag = true))
            }

            actionPrintToAddressEditorFragment(
                navController = navController,
                locationState = permissionState,
                noPermissionState = denied,
                countPermissionFlag = viewModel.permissionCountFlag
            )
        }
    }

    companion object {
        /**
         * Key under which this screen's address result is passed back.
         */
        const val RESULT = "RESULT_ADDRESS"
    }
}

/**
 * Full-screen column with the address top bar. The bar's start icon calls popBack, and content is
 * laid out below the bar.
 */
@Composable
internal fun AddressTemplate(
    popBack: () -> Unit,
    content: @Composable () -> Unit
) {
    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.galralin.patient.R.color.color_bg_add_to_cart)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopBar(
                title = stringResource(id = R.string.my_address),
                backgroundColorResources = com.galralin.patient.R.color.primary_white,
                titleColorResources = com.galralin.patient.R.color.primary_black,
                startIconClick = popBack,
                isBoldToolbarTitle = false
            )
            content()
        }
    }
}


/**
 * Bottom sheet with a close icon, then delete, a divider, and edit. onDeleteAddressClick defaults
 * to a no-op, so callers that omit it still show a delete row that does nothing when tapped.
 */
@Composable
internal fun AddressMenuSheetContent(
    onExitClick: () -> Unit,
    onEditAddressClick: () -> Unit,
    onDeleteAddressClick: () -> Unit = { },
) = Column(
    modifier = Modifier
        .padding(20.dp)
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Image(
        painter = painterResource(id = R.drawable.ic_close_black),
        contentDescription = "",
        modifier = Modifier
            .padding(top = 6.dp)
            .align(Alignment.End)
            .size(10.dp)
            .clickable {
                onExitClick.invoke()
            }
    )
    ElvarixBodyTitleTextWithColorAndFont(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onDeleteAddressClick.invoke()
            },
        text = stringResource(id = R.string.delete_address),
        colorId = com.galralin.patient.R.color.status_red,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
    )
    Divider(
        modifier = Modifier.padding(vertical = 20.dp),
        color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
        thickness = 0.5.dp
    )
    ElvarixBodyTitleTextWithColorAndFont(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onEditAddressClick.invoke()
            },
        text = stringResource(R.string.edit_address),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        colorId = com.galralin.patient.R.color.primary_black
    )
}

/**
 * Hands the chosen address back to the previous screen, then pops. A null controller does nothing.
 * A null address, or no previous back stack entry, still navigates up but returns no result.
 */
internal fun NavController?.navigateBack(
    navStack: Address?
) {
    val savedStateHandle = this?.previousBackStackEntry?.savedStateHandle

    if (navStack != null && savedStateHandle != null) {
        // This has to be written before navigateUp, because previousBackStackEntry points at a
        // different entry once this one is popped. The reading screen must use the same
        // "RESULT_ADDRESS" key.
        savedStateHandle["RESULT_ADDRESS"] = navStack
    }
    this?.navigateUp()
}
