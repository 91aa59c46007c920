/*
 * Routes a tap on an offer item by its ItemType. A package opens the package detail screen with
 * both the offer id and the package id. Every other type opens the diagnostic navigation graph
 * with only the item id.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.specialoffer.entity.ItemType
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment
import com.elvarix.mobileandroid.ui.specialoffer.packagedetails.SpecialOfferPackageDetailFragmentArgs
import com.elvarix.mobileandroid.ui.specialoffer.packagedetails.SpecialOfferPackageDetailsExtra

internal class OpenItemDetailsAction(
    private val navController: NavController,
    private val details: SpecialOfferDetailsDataState,
) : Function2<String, ItemType, Unit> {
    override fun invoke(
        id: String,
        type: ItemType,
    ) {
        if (type == ItemType.PACKAGE) {
            // Requires details to be the Success state because the offer id comes from its data;
            // any other state makes the cast throw.
            navController.navigate(
                resId = R.id.specialOfferPackageDetailFragment,
                args = SpecialOfferPackageDetailFragmentArgs(
                    extra = SpecialOfferPackageDetailsExtra(
                        offerId = (details as SpecialOfferDetailsDataState.Success).data.id,
                        packageId = id,
                    ),
                ).toBundle(),
            )
        } else {
            navController.navigate(
                resId = R.id.diagnosticNavigation,
                args = DiagnosticDetailsFragment.getBundle(
                    id
                )
            )
        }
    }
}
