/*
 * Shows the user's saved addresses in Compose, with a bottom-sheet menu to edit or delete an
 * address and checks on location permission and GPS state. initViewModel starts the address load
 * and collects uiStateHomeServiceAddress. onCreateView hosts AddressScreen, which builds the
 * dialog flags, the chosen address, the sheet state, the permission state and a shared
 * confirm-action box, then passes the same objects to both AddressMenuSheet and AddressScreenBody.
 * Leaving the screen goes through navigateBack, which stores the selected address in the previous
 * back-stack entry under "RESULT_ADDRESS" and then navigates up.
 */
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
import kotlin.jvm.internal.Ref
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

/**
 * The Hilt Gradle plugin generates Hilt_AddressFragment as a subclass of BaseFragment, and this
 * class extends that generated class.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddressFragment : Hilt_AddressFragment() {
    /**
     * Scoped to the activity, so every fragment in the activity that asks for
     * AddressScreenViewModel gets this same instance and its state.
     */
    private val viewModel: AddressScreenViewModel by activityViewModels()
    /**
     * Both coordinates hold MapFragment's defaults until something assigns them.
     */
    var longitude: Double = MapFragment.DEFAULT_LONGITUDE
    var latitude: Double = MapFragment.DEFAULT_LATITUDE

    /**
     * The navigation arguments are parsed from the fragment's arguments on first access.
     */
    internal val args: AddressFragmentArgs by navArgs()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    /**
     * The UI is built as a ComposeView rather than from an inflated layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view leaves the window, so it survives transitions while the fragment is on
            // the back stack.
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

    /**
     * The load and the flag update are requested first, and then every emission of
     * uiStateHomeServiceAddress goes to AddressFragmentInitViewModelCollector, which holds a
     * reference to this fragment.
     */
    override fun initViewModel() {
        super.initViewModel()
        viewModel.getAddresses()
        viewModel.updatePermissionCountFlag()
        lifeCycleAwareLaunch {
            viewModel.uiStateHomeServiceAddress.collect(AddressFragmentInitViewModelCollector(this@AddressFragment))
        }
    }

    /**
     * addressState.value is read after resetState returns, so the result handed back is whatever
     * resetState leaves there. If that value is null, navigateBack writes no result.
     */
    internal fun resetAndNavigate() {
        viewModel.resetState()
        findNavController().navigateBack(viewModel.addressState.value)
    }

    @OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
    @Composable
    private fun AddressScreen(
        navController: NavController,
        viewModel: AddressScreenViewModel
    ) {
        // Both flows are turned into Compose State, so changes to them recompose this screen.
        val uiState =
            viewModel.uiState.collectAsStateLifecycleAware()
        val selected =
            viewModel.addressState.collectAsStateLifecycleAware()
        // This holds the Lazy delegate, not the instance. The AddressFormViewModel is created only
        // when a consumer reads its value.
        val addressFormViewModel = activityViewModels<AddressFormViewModel>()
        // These flags use remember and not rememberSaveable, so they survive recomposition but
        // reset on configuration change.
        val isEmptyAddress = remember { mutableStateOf(false) }
        val openDialog = remember { mutableStateOf(false) }
        val openLoadingDialog = remember { mutableStateOf(false) }
        val openPermissionDialog = remember { mutableStateOf(false) }
        // The address whose menu was opened; the edit and delete actions work on it.
        val addressToModify = remember { mutableStateOf<Address?>(null) }
        // With skipHalfExpanded the sheet moves only between Hidden and Expanded.
        // confirmValueChange returns true, so every state change is accepted.
        val state =
            rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true, confirmValueChange
            = { true } )
        val permissionState = rememberMultiplePermissionsState(
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )

        val context = LocalContext.current
        // True only when both permissions are revoked. For example, if coarse is granted and fine
        // is revoked, the sizes are 2 and 1, so this is false and denied is true.
        val isDialogEnable =
            permissionState.permissions.size ==
                    permissionState.revokedPermissions.size
        val denied = !isDialogEnable
        // The GPS state is checked again on every recomposition of this function.
        val locationEnable = isLocationEnable(context)
        val coroutineScope = rememberCoroutineScope()

        // Back is intercepted only while the sheet is visible, so the first press closes the
        // sheet. While it is hidden, back reaches the other handlers.
        BackHandler(enabled = state.isVisible) {
            coroutineScope.launch {
                state.hide()
            }
        }

        // Replaced by the permission actions before the permission dialog is shown
        val onConfirmClick = remember { Ref.ObjectRef<() -> Unit>().apply { element = {} } }

        // The sheet content is made by constructing AddressMenuSheet with the shared state and
        // invoking the result at once.
        ModalBottomSheetLayout(
            sheetContent = {
                AddressMenuSheet(
                    openLoadingDialog, coroutineScope, state, permissionState, denied, viewModel,
                    onConfirmClick, isDialogEnable, locationEnable, this@AddressFragment,
                    navController, addressToModify, addressFormViewModel, openPermissionDialog,
                    context, openDialog
                )()
            },
            sheetState = state, sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
            sheetBackgroundColor = colorResource(id = R.color.color_bg_add_to_cart)
        ) {
            // The body receives the same state objects as the sheet. Its parameter
            // coarseLocationGranted receives denied, and allPermissionsRevoked receives
            // isDialogEnable.
            AddressScreenBody(
                onConfirmClick = onConfirmClick,
                openPermissionDialog = openPermissionDialog,
                navController = navController,
                viewModel = viewModel,
                fragment = this@AddressFragment,
                isEmptyAddress = isEmptyAddress,
                selected = selected,
                openDialog = openDialog,
                uiState = uiState,
                openLoadingDialog = openLoadingDialog,
                addressToModify = addressToModify,
                coroutineScope = coroutineScope,
                sheetState = state,
                multiplePermissionsState = permissionState,
                coarseLocationGranted = denied,
                context = context,
                allPermissionsRevoked = isDialogEnable,
                isGpsEnabled = locationEnable,
                addressFormViewModel = addressFormViewModel
            ).Content()
        }
    }

    companion object {
        /**
         * Same string as the key literal written in navigateBack.
         */
        const val RESULT = "RESULT_ADDRESS"
    }
}

/**
 * Wraps screen content in a full-size column under a top bar titled with my_address. The bar's
 * back action calls popBack.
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
                backgroundColor = com.galralin.patient.R.color.primary_white,
                contentColor = com.galralin.patient.R.color.primary_black,
                onBackClick = popBack
            )
            content()
        }
    }
}


/**
 * Builds the sheet body: a close icon aligned to the end, the delete row, a divider and the edit
 * row, each calling its own callback. onDeleteAddressClick defaults to a no-op, so callers may
 * leave it out.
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
 * Extension on a nullable NavController, so a null receiver makes the whole call do nothing. With
 * a receiver, a result is stored only when the address and the previous entry's handle are both
 * non-null. At a root destination with no previous entry, it still navigates up but stores
 * nothing.
 */
internal fun NavController?.navigateBack(
    navStack: Address?
) {
    val savedStateHandle = this?.previousBackStackEntry?.savedStateHandle

    if (navStack != null && savedStateHandle != null) {
        // The destination below reads the address from its own SavedStateHandle under this key.
        // SavedStateHandle accepts only Bundle-compatible types, so Address has to be one of them
        // for this write to succeed.
        savedStateHandle["RESULT_ADDRESS"] = navStack
    }
    this?.navigateUp()
}
