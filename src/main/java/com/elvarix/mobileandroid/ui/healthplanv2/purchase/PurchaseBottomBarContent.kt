/*
 * Shows the payment bottom bar with the model's actual price; its action opens the agreement TnC
 * sheet, as openAgreementSheetHandler does.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.elvarix.mobileandroid.ui.general.payment.PaymentBottomBar
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.model.HealthPlanPurchaseModel

@Composable
fun PurchaseBottomBarContent(
    model: HealthPlanPurchaseModel,
    sheetState: MutableState<SheetType>
) {
    // Because remember is keyed on sheetState, the callback is reused across recompositions and
    // rebuilt only when a different state object is passed.
    PaymentBottomBar(model.actualPrice, remember(sheetState) {
        {
            sheetState.value = SheetType.TnC(TnCSheet.Agreement)
        }
    })
}
