/*
 * Click handler for the consultation success summary that opens this consultation's order detail
 * through goToOrderDetailFromPayment, passing its consultationId and the CONSULTATION category.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import androidx.navigation.NavController

import com.elvarix.mobileandroid.domain.orderdetail.entity.ConsultationOrderDetailEntity
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.utils.goToOrderDetailFromPayment

class ConsultationSuccessSummaryAction(private val navController: NavController, private val consultationDetail: ConsultationOrderDetailEntity): () -> Unit {
    override fun invoke() {
        val action = {
            navController.goToOrderDetailFromPayment(
                consultationDetail.consultationId,
                OrdersCategory.CONSULTATION,
                false
            )
        }
        // Navigation happens once per invoke, on the calling thread.
        action()
    }

}
