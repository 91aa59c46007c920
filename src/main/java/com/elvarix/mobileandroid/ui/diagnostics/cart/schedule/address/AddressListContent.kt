/*
 * Builds the rows of a lazy address list: one row per address, then one trailing row after them.
 * The class holds no state of its own. It only forwards the screen states, view models and
 * callbacks it was built with. The address rows get the selection state and the bottom-sheet
 * handles, and the trailing row gets the permission, location and dialog states.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.ui.address.AddressFormViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.AddressItem
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Extends (LazyListScope) -> Unit, so an instance can be passed wherever list content is expected.
 * The constructor values are read but never reassigned.
 */
class AddressListContent(
    private val addresses: List<Address>,
    private val selected: State<Address?>,
    private val coroutineScope: CoroutineScope,
    private val addressToModify: MutableState<Address?>,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: AddressScreenViewModel,
    private val multiplePermissionsState: MultiplePermissionsState,
    private val coarseLocationGranted: Boolean,
    private val context: Context,
    private val onConfirmClick: Ref.ObjectRef<() -> Unit>,
    private val allPermissionsRevoked: Boolean,
    private val isGpsEnabled: Boolean,
    private val openLoadingDialog: MutableState<Boolean>,
    private val fragment: AddressFragment,
    private val navController: NavController?,
    private val addressFormViewModel: Lazy<AddressFormViewModel>,
    private val openPermissionDialog: MutableState<Boolean>,
    private val isEmptyAddress: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // An empty addresses list adds no rows here, but the trailing item is still added. The
            // selected flag is recomputed by id on every row: if the selected id is 7, only the
            // copy with id 7 gets isSelected = true, and every other copy gets false, whatever
            // flag it stored.
            items(
                count = addresses.size
            ) { index ->
                // Mark the entry that matches the currently selected address
                val currentAddress = addresses[index].copy(isSelected = addresses[index].id == selected.value?.id)

                // Each row creates its own AddressMenuClick and AddressSelectHandler from the
                // shared scope, sheet state and view model.
                AddressItem(
                    address = currentAddress,
                    onMenuClick = AddressMenuClick(coroutineScope, addressToModify, sheetState),
                    onSelect = AddressSelectHandler(viewModel),
                )
            }

            item {
                // The content object is built and invoked at once. The flags go in as the same
                // MutableState objects, so writes made there reach this screen.
                AddressListItemContent(
                    addresses = addresses,
                    multiplePermissionsState = multiplePermissionsState,
                    coarseLocationGranted = coarseLocationGranted,
                    context = context,
                    viewModel = viewModel,
                    onConfirmClick = onConfirmClick,
                    allPermissionsRevoked = allPermissionsRevoked,
                    isGpsEnabled = isGpsEnabled,
                    openLoadingDialogDelegate = openLoadingDialog,
                    fragment = fragment,
                    navController = navController,
                    addressFormViewModelDelegate = addressFormViewModel,
                    openPermissionDialogDelegate = openPermissionDialog,
                    isEmptyAddressDelegate = isEmptyAddress
                )()
            }
        }
    }
}
