/*
 * Composable content that shows a centred no-address message when the list is empty and then
 * always shows an add-location text. Tapping that text runs an AddLocationClickAction. Every
 * constructor value except the list and isEmptyAddressDelegate is passed unchanged into that
 * action. The action therefore acts on the permission and GPS flags captured when this object was
 * built. The text alignment comes from isEmptyAddressDelegate rather than from the list. Whoever
 * updates that state is responsible for keeping the two in step.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTextCenteredGray
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.address.AddressFormViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import com.galralin.patient.R as PatientR
import kotlin.Lazy
import kotlin.Unit
import kotlin.jvm.internal.Ref

@Suppress("CyclomaticComplexMethod")
internal class AddressListItemContent(
    private val addresses: List<Address>,
    private val multiplePermissionsState: MultiplePermissionsState,
    private val coarseLocationGranted: Boolean,
    private val context: Context,
    private val viewModel: AddressScreenViewModel,
    private val onConfirmClick: Ref.ObjectRef<Function0<Unit>>,
    private val allPermissionsRevoked: Boolean,
    private val isGpsEnabled: Boolean,
    private val openLoadingDialogDelegate: MutableState<Boolean>,
    private val fragment: AddressFragment,
    private val navController: NavController?,
    private val addressFormViewModelDelegate: Lazy<AddressFormViewModel>,
    private val openPermissionDialogDelegate: MutableState<Boolean>,
    private val isEmptyAddressDelegate: MutableState<Boolean>,
) {
    /**
     * The operator form lets a caller emit the content by calling the instance like a composable
     * function.
     */
    @Composable
    operator fun invoke() {
        // The empty message is emitted before the add-location text, not instead of it, so the
        // add-location text is shown in both cases.
        if (addresses.isEmpty()) {
            // The empty state fills the available space, and its top and bottom padding come from
            // the patient module's dimension resources.
            val modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = dimensionResource(PatientR.dimen.margin_40dp),
                    bottom = dimensionResource(PatientR.dimen.margin_10dp)
                )
            val verticalArrangement = Arrangement.Center
            val horizontalAlignment = Alignment.CenterHorizontally
            Column(
                modifier = modifier,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment
            ) {
                // The message has zero padding and a 16sp size, and it reads its text from the
                // no_address string resource.
                ElvarixBodyTextCenteredGray(
                    Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                    stringResource(R.string.no_address),
                    16.sp
                )
            }
        }
        // The add-location text has 24dp start padding, 14dp top padding and 12sp semibold text in
        // the accent colour. It is centred when isEmptyAddressDelegate is true and start-aligned
        // otherwise.
        ElvarixBodyTitleTextWithColorAndFont(
            Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 14.dp)
                .clickable(
                    onClick = AddLocationClickAction(
                        multiplePermissionsState,
                        coarseLocationGranted,
                        context,
                        viewModel,
                        onConfirmClick,
                        allPermissionsRevoked,
                        isGpsEnabled,
                        openLoadingDialogDelegate,
                        fragment,
                        navController,
                        addressFormViewModelDelegate,
                        openPermissionDialogDelegate
                    )
                ),
            stringResource(R.string.add_location),
            PatientR.color.accent_color,
            12.sp,
            FontWeight.SemiBold,
            if (isEmptyAddressDelegate.value) TextAlign.Center else TextAlign.Start
        )
    }
}
