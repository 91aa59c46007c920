package com.elvarix.mobileandroid.ui.orderdetail.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.orderdetail.entity.ConsultationOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthShopOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyResultDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.VaccinationOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus
import com.elvarix.mobileandroid.ui.general.orderstatus.model.LabTestServiceTypeOrderStatus
import com.elvarix.mobileandroid.ui.general.orderstatus.model.consultationTypeToLabTestServiceTypeOrderStatus
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.orderdetail.components.consultation.ComplaintsSymptompsSection
import com.elvarix.mobileandroid.ui.orderdetail.components.consultation.ConsultationDetail
import com.elvarix.mobileandroid.ui.orderdetail.components.healthplan.HealthPlanDetailSection
import com.elvarix.mobileandroid.ui.orderdetail.components.labtest.AgentRatingComponent
import com.elvarix.mobileandroid.ui.orderdetail.components.labtest.ServiceRatingComponent
import com.elvarix.mobileandroid.ui.orderdetail.components.model.OrderDetailTwoTextItem
import com.elvarix.mobileandroid.ui.orderdetail.components.model.toShippingMethod
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.ui.ordersnew.model.toConsultationType
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import com.elvarix.mobileandroid.ui.payment.models.PaymentStatus
import com.elvarix.mobileandroid.utils.convertDateFormat
import com.elvarix.mobileandroid.utils.iso8601ToMillis
import com.elvarix.mobileandroid.utils.parseDateToDateFormat
import com.elvarix.mobileandroid.utils.toCurrency
import com.elvarix.mobileandroid.utils.toDisplayString
import com.elvarix.mobileandroid.utils.toLocalDate

/**
 * This emits the lab test order detail rows in on-screen order: optional rating rows, order
 * information, products, appointment, then payment. The default agentInfo is an empty list, which
 * hides the agent rating.
 */
fun LazyListScope.labTestItemDetails(
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: LabTestOrderDetailEntity,
    surveyOrder: SurveyOrderDetailEntity,
    surveyAgent: SurveyOrderDetailEntity,
    surveyResult: SurveyResultDetailEntity,
    agentInfo: List<LabTestOrderDetailEntity.AgentInfo> = mutableListOf(),
    earnPoint: String,
    isLoading: Boolean = false,
    listPaymentRescheduleItems: List<OrderDetailTwoTextItem> = listOf(),
    paymentRescheduleDetail: PaymentDetailsEntity?,
    onChangePaymentMethodClick: (Boolean) -> Unit,
    onShowFloatingBanner: () -> Unit,
    onReScheduleClick: () -> Unit,
    onClickEarnPointAbout: () -> Unit,
    onClickRatingService: () -> Unit = {},
    onClickRatingAgent: () -> Unit = {},
    onClickRatingAgentSecondVisit: () -> Unit = {},
) {
    // serviceType is derived from data.orderStatus and then drives the rating rows, the location
    // fields, the home service fee rows and the importance flag on the payment method row.
    val serviceType = consultationTypeToLabTestServiceTypeOrderStatus(data.orderStatus)

    // Rating rows exist only for home service orders. While isLoading is true, a single shimmer
    // item replaces both the service row and the agent row.
    if (serviceType == LabTestServiceTypeOrderStatus.HomeService) {
        if (isLoading) {
            item {
                ShimmerLazyRating()
            }
        } else {

            // The service rating needs a Completed order and a survey template with a non-empty
            // id. An empty surveyId means no template, and the row is skipped.
            if (orderStatus == OrdersStatus.Completed && surveyOrder.surveyId.isNotEmpty()) {
                item {
                    ServiceRatingComponent(
                        template = surveyOrder,
                        result = surveyResult,
                        onClickRatingService = onClickRatingService
                    )
                }
            }

            // isEnableRating already returns false for an empty agentInfo, since mapping an empty
            // list gives no true value. The agent row also needs a non-empty surveyAgent id.
            if (isEnableRating(agentInfo) && surveyAgent.surveyId.isNotEmpty() && agentInfo.isNotEmpty()) {
                item {
                    AgentRatingComponent(
                        templateAgent = surveyAgent,
                        result = surveyResult,
                        agentInfo = agentInfo,
                        agentLocation = data.agentLocation,
                        onClickRatingAgent = onClickRatingAgent,
                        onClickRatingAgentSecondVisit = onClickRatingAgentSecondVisit
                    )
                }
            }
        }


    }

    // Order information is emitted for every service type, after any rating rows.
    item {
        OrderInformationLabTestComponent(
            orderStatus = orderStatus,
            orderId = data.orderId,
            bookingCode = data.bookingCode,
            // sequence number hanya muncul saat status order process/completed
            sequenceNumber = when (orderStatus) {
                // Any status other than Process or Completed sends an empty sequence number.
                OrdersStatus.Process, OrdersStatus.Completed -> {
                    data.labNumber
                }

                else -> ""
            },
            date = data.orderCreationDate.convertDateFormat(
                outputFormat = "dd MMM yyyy"
            ),
            serviceStatus = serviceType.textResId
        )
    }

    item {
        LabTestProductListComponent(
            orderItems = data.orderItems,
        )
    }

    item {
        // This is true once the reschedule payment's expiry time is at or before the current time.
        // The next value uses its negation, so a waiting payment counts only while that expiry is
        // still in the future.
        val isPaymentReschedulePending =
            iso8601ToMillis(paymentRescheduleDetail?.paymentExpiredTime) <= System.currentTimeMillis()
        val isStatusWallingPayment =
            toOrderStatus(data.reschedulePaymentStatus, OrdersCategory.LAB_TEST) == OrdersStatus.WaitingForPayment &&
                    isPaymentReschedulePending.not()
        val isPaymentReschedulePaid =
            toOrderStatus(data.reschedulePaymentStatus, OrdersCategory.LAB_TEST) == OrdersStatus.Paid ||
                    toOrderStatus(data.reschedulePaymentStatus, OrdersCategory.LAB_TEST) == OrdersStatus.Completed
        // This is a literal string comparison. A null reschedule detail gives false.
        val isPayAtClinic =
            paymentRescheduleDetail?.paymentMethod == "PAY_AT_CLINIC"
        // A null reschedule detail gives false here, so the unpaid branch of isShowReschedule
        // applies.
        val isPaymentRescheduleSuccess =
            paymentRescheduleDetail?.paymentStatus == PaymentStatus.SUCCESS.value

        // The change strip shows when any one of three holds: the reschedule payment is Paid or
        // Completed, it is WaitingForPayment and not yet past expiry, or the method is
        // PAY_AT_CLINIC.
        val isShowChangeStrip = (isPaymentReschedulePaid || isStatusWallingPayment || isPayAtClinic)

        LabTestAppointmentDetail(
            reschedulePaymentStatus = data.reschedulePaymentStatus,
            serviceType = serviceType,
            appointmentDateTime = data.appointmentDatetime,
            appointmentDateTime2 = data.appointmentDatetime2,
            appointmentDateTimeOld = data.appointmentDatetimeInitial,
            appointmentDateTimeOld2 = data.appointmentDatetimeInitial2,
            locationName = if (serviceType == LabTestServiceTypeOrderStatus.GoToBranch) {
                data.clinicName
            } else {
                data.addressName
            },
            locationAddress = if (serviceType == LabTestServiceTypeOrderStatus.GoToBranch) {
                data.clinicAddress
            } else {
                data.addressDescription
            },
            clinicName = data.clinicName,
            clinicAddress = data.clinicAddress,
            isShowChangeStrip = isShowChangeStrip,
            isShowReschedule =
                if (data.rescheduled) {
                    if (isPaymentRescheduleSuccess.not()) {
                        data.rescheduleAmountTotal == 0
                    } else {
                        true
                    }
                } else {
                    false
                },
            isRescheduleEligible = data.rescheduleEligible,
            priceReschedule = "${data.rescheduleAmountTotal ?: 0}",
            paymentRescheduleDetail = paymentRescheduleDetail,
            listPaymentRescheduleItems = listPaymentRescheduleItems,
            onClickReschedule = onReScheduleClick,
            onChangePaymentMethod = onChangePaymentMethodClick,
            onShowFloatingBanner = onShowFloatingBanner
        )
    }

    item {
        val paymentLabTestItems = labTestPaymentDetailItems(
            orderStatus = orderStatus,
            serviceType = serviceType,
            payment = payment,
            data = data
        )

        // remember is keyed on the callback, so the wrapper is rebuilt only when
        // onChangePaymentMethodClick changes. The wrapper always passes false.
        val onChangePaymentMethod = remember(onChangePaymentMethodClick) {
            { onChangePaymentMethodClick(false) }
        }

        PaymentDetailComponent(
            serviceType = serviceType,
            orderStatus = orderStatus,
            totalPayment = stringResource(
                R.string.my_orders_total_payment_value,
                toCurrency(data.amountFinal)
            ),
            payment = payment,
            amountSavings = data.amountSavings,
            earnPoint = earnPoint,
            paymentDetailItems = paymentLabTestItems,
            onChangePaymentMethod = onChangePaymentMethod,
            onShowFloatingBanner = onShowFloatingBanner,
            onClickEarnPointAbout = onClickEarnPointAbout
        )
    }
}

/**
 * This is true when at least one agent's visitStatus, uppercased before lookup, maps to COLLECTED,
 * AT_BRANCH, COMPLETE or CLOSE. Because of the uppercasing, the match does not depend on the case
 * of the incoming string.
 */
private fun isEnableRating(agentInfo: List<LabTestOrderDetailEntity.AgentInfo>): Boolean {
    return agentInfo.map {
        val status = HomeServiceOrderStatus.getValueOf(it.visitStatus.uppercase())
        listOf(
            HomeServiceOrderStatus.COLLECTED,
            HomeServiceOrderStatus.AT_BRANCH,
            HomeServiceOrderStatus.COMPLETE,
            HomeServiceOrderStatus.CLOSE
        ).contains(status)
    }.contains(true)
}

/**
 * These rows appear in display order: payment date, method, VA number, total price, then the home
 * service fee and transport fee for home service only, then PPN with its indented free and levied
 * parts, and last either the discount or the promo row. With a null payment there is no date or VA
 * row, and the method is "".
 */
private fun labTestPaymentDetailItems(
    orderStatus: OrdersStatus,
    serviceType: LabTestServiceTypeOrderStatus,
    payment: PaymentDetailsEntity?,
    data: LabTestOrderDetailEntity,
): List<OrderDetailTwoTextItem> {
    val paymentItems = mutableListOf<OrderDetailTwoTextItem>()

    // Elvis binds tighter than ==, so a null payment or a null group code compares "" and never
    // matches. A virtual account takes precedence over CC_DC when choosing which payment time to
    // show.
    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                paymentDate = payment?.paymentCreatedTime,
                orderStatus = orderStatus
            )
        )
    } else if (payment?.paymentMethod == "CC_DC") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                paymentDate = payment?.paymentTimeCCDC,
                orderStatus = orderStatus
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.paymentMethod(
            paymentMethod = payment?.paymentMethod ?: "",
            isImportant = serviceType == LabTestServiceTypeOrderStatus.HomeService,
        )
    )

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentVA(
                paymentVirtualAccount = payment?.virtualAccountNumber
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.totalPrice(
            totalPrice = data.amountOriginal
        )
    )

    if (serviceType == LabTestServiceTypeOrderStatus.HomeService) {
        paymentItems.add(
            OrderDetailTwoTextItem(
                title = UiText.StringResource(R.string.payment_details_home_service_fee),
                price = UiText.StringResource(
                    R.string.my_orders_total_payment_value,
                    toCurrency(data.homeServiceFee)
                )
            )
        )

        paymentItems.add(
            OrderDetailTwoTextItem(
                title = UiText.StringResource(R.string.payment_details_home_service_transport_fee),
                price = UiText.StringResource(
                    R.string.my_orders_total_payment_value,
                    toCurrency(data.homeServiceTransportationFee)
                )
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem(
            title = UiText.StringResource(R.string.order_detail_total_ppn),
            price = UiText.StringResource(
                R.string.my_orders_total_payment_value,
                toCurrency(data.amountTaxPpn)
            )
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem(
            title = UiText.StringResource(R.string.order_detail_free_ppn),
            price = UiText.StringResource(
                R.string.my_orders_total_payment_value,
                toCurrency(data.amountTaxPpnFree)
            ),
            isIndent = true
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem(
            title = UiText.StringResource(R.string.order_detail_levied_ppn),
            price = UiText.StringResource(
                R.string.my_orders_total_payment_value,
                toCurrency(data.amountTaxLevied)
            ),
            isIndent = true
        )
    )

    // check if belom pake promo_code
    if (data.promoCode.isBlank()) {
        // A blank promoCode shows the discount row. Any non-blank code shows the promo row
        // instead, so the two never appear together.
        paymentItems.add(
            OrderDetailTwoTextItem.discount(
                amountDiscount = data.amountDiscount
            )
        )
    } else {
        paymentItems.add(
            OrderDetailTwoTextItem.promoCode(
                promoCode = data.promoCode, promoPrice = data.promoAmount
            )
        )
    }

    return paymentItems
}

fun LazyListScope.healthShopItemDetails(
    context: Context,
    earnPoint: String,
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: HealthShopOrderDetailEntity,
    onChangePaymentMethodClick: () -> Unit,
    onShowFloatingBanner: () -> Unit,
    onClickEarnPointAbout: () -> Unit,
) {
    item {
        OrderInformationGeneralComponent(
            orderStatus = orderStatus,
            orderId = data.orderId,
            date = data.orderTime.parseDateToDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                isCalendar = true
            ),
        )
    }

    item {
        HealthShopProductListComponent(
            context = context,
            healthShopItemList = data.orderItems
        )
    }

    item {
        DeliveryDetailComponent(
            orderStatus = orderStatus,
            address = data.addressName,
            remark = data.addressNote,
            shippingMethod = data.shippingMethod.toShippingMethod(),
            shippingNumber = data.shippingNumber,
            onShowFloatingBanner = onShowFloatingBanner
        )
    }

    item {
        val healthShopPaymentItems = healthShopPaymentDetailItems(
            orderStatus = orderStatus,
            payment = payment,
            data = data
        )

        PaymentDetailComponent(
            orderStatus = orderStatus,
            totalPayment = stringResource(
                R.string.my_orders_total_payment_value,
                toCurrency(data.orderAmount.toInt())
            ),
            payment = payment,
            amountSavings = data.discount,
            earnPoint = earnPoint,
            paymentDetailItems = healthShopPaymentItems,
            onChangePaymentMethod = onChangePaymentMethodClick,
            onShowFloatingBanner = onShowFloatingBanner,
            onClickEarnPointAbout = onClickEarnPointAbout
        )
    }
}

private fun healthShopPaymentDetailItems(
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: HealthShopOrderDetailEntity
): List<OrderDetailTwoTextItem> {
    val paymentItems = mutableListOf<OrderDetailTwoTextItem>()

    // This uses the same payment time rule as the lab test list: the VA creation time first,
    // otherwise the CC_DC time, and no date row for a null payment.
    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                paymentDate = payment?.paymentCreatedTime,
                orderStatus = orderStatus
            )
        )
    } else if (payment?.paymentMethod == "CC_DC") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                paymentDate = payment?.paymentTimeCCDC,
                orderStatus = orderStatus
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.paymentMethod(
            paymentMethod = payment?.paymentMethod ?: ""
        )
    )

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentVA(
                paymentVirtualAccount = payment?.virtualAccountNumber
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.totalPrice(
            totalPrice = data.totalPrice
        )
    )

    // Health shop orders list a shipping fee row and a single taxes row, with no PPN breakdown.
    paymentItems.add(
        OrderDetailTwoTextItem(
            title = UiText.StringResource(R.string.payment_details_shipping_fee),
            price = UiText.StringResource(
                R.string.my_orders_total_payment_value,
                toCurrency(data.shippingFee)
            )
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem.taxes(
            totalTax = data.totalTax
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem.discount(
            amountDiscount = data.discount
        )
    )

    return paymentItems
}

fun LazyListScope.healthPlanItemDetails(
    earnPoint: String,
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: HealthPlanOrderDetailEntity,
    onChangePaymentMethodClick: () -> Unit,
    onShowFloatingBanner: () -> Unit,
    onClickEarnPointAbout: () -> Unit
) {
    item {
        OrderInformationGeneralComponent(
            orderStatus = orderStatus,
            orderId = data.orderId,
            date = data.orderCreationDate.toLocalDate("yyyy-MM-dd").toDisplayString()
        )
    }

    // One section is emitted per order item. An empty orderItems list emits no rows between the
    // information and payment items.
    items(data.orderItems) { orderDetailItem ->
        HealthPlanDetailSection(
            orderItem = orderDetailItem
        )
    }

    item {
        val totalPriceBigValue = data.amountActual
        // When a payment exists, its totalPayment is the headline total. Otherwise the total falls
        // back to amountActual converted with toInt.
        val totalPriceValue = if (payment != null) {
            payment.totalPayment
        } else {
            totalPriceBigValue.toInt()
        }

        val healthPlanPaymentItems = healthPlanPaymentDetailItems(
            orderStatus = orderStatus,
            payment = payment,
            data = data
        )

        PaymentDetailComponent(
            orderStatus = orderStatus,
            totalPayment = stringResource(
                R.string.my_orders_total_payment_value,
                toCurrency(totalPriceValue)
            ),
            payment = payment,
            amountSavings = data.amountDiscount,
            earnPoint = earnPoint,
            paymentDetailItems = healthPlanPaymentItems,
            onChangePaymentMethod = onChangePaymentMethodClick,
            onShowFloatingBanner = onShowFloatingBanner,
            onClickEarnPointAbout = onClickEarnPointAbout
        )
    }
}

private fun healthPlanPaymentDetailItems(
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: HealthPlanOrderDetailEntity
): List<OrderDetailTwoTextItem> {
    val paymentItems = mutableListOf<OrderDetailTwoTextItem>()

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                paymentDate = if (orderStatus != OrdersStatus.Cancelled) payment?.paymentCreatedTime else "-",
                orderStatus = orderStatus
            )
        )
    } else if (payment?.paymentMethod == "CC_DC") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                paymentDate = if (orderStatus != OrdersStatus.Cancelled) payment?.paymentTimeCCDC else "-",
                orderStatus = orderStatus
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.paymentMethod(
            paymentMethod = payment?.paymentMethod ?: ""
        )
    )

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentVA(
                paymentVirtualAccount = payment?.virtualAccountNumber
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.totalPrice(
            totalPrice = data.amountOriginal
        )
    )

    // Health plan orders show PPN through the generic taxes row, followed by the indented free and
    // levied parts.
    paymentItems.add(
        OrderDetailTwoTextItem.taxes(
            totalTax = data.amountTaxPpn
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem(
            title = UiText.StringResource(R.string.order_detail_free_ppn),
            price = UiText.StringResource(
                R.string.my_orders_total_payment_value,
                toCurrency(data.amountTaxPpnFree)
            ),
            isIndent = true
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem(
            title = UiText.StringResource(R.string.order_detail_levied_ppn),
            price = UiText.StringResource(
                R.string.my_orders_total_payment_value,
                toCurrency(data.amountTaxLevied)
            ),
            isIndent = true
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem.discount(
            amountDiscount = data.amountDiscount
        )
    )

    return paymentItems
}

fun LazyListScope.vaccinationItemDetails(
    earnPoint: String,
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: VaccinationOrderDetailEntity,
    onChangePaymentMethodClick: () -> Unit,
    onShowFloatingBanner: () -> Unit,
    onReScheduleClick: () -> Unit,
    onClickEarnPointAbout: () -> Unit
) {
    item {
        OrderInformationVaccinationComponent(
            orderStatus = orderStatus,
            orderId = data.orderId,
            date = data.orderCreationDate.convertDateFormat(outputFormat = "dd MMM yyyy"),
            bookingCode = data.bookingCode
        )
    }

    item {
        VaccinationProductListComponent(
            productName = data.name,
            productPrice = data.originalAmount,
            productBrand = data.brand,
            productDose = data.numOfDoses
        )
    }

    item {
        VaccinationAppointmentDetail(
            orderStatus = orderStatus,
            clinicName = data.appointmentClinicName,
            clinicAddress = data.appointmentClinicAddress,
            doctorName = data.appointmentDoctorName,
            isRescheduleEligible = data.rescheduleEligible,
            rescheduleData = data.appointmentBookings,
            onClickReschedule = onReScheduleClick
        )
    }

    item {
        val vaccinationPaymentItems = vaccinationPaymentDetailItems(
            orderStatus = orderStatus,
            payment = payment,
            data = data
        )

        PaymentDetailComponent(
            orderStatus = orderStatus,
            totalPayment = stringResource(
                R.string.my_orders_total_payment_value,
                toCurrency(data.amountFinal)
            ),
            payment = payment,
            amountSavings = data.amountSavings,
            earnPoint = earnPoint,
            paymentDetailItems = vaccinationPaymentItems,
            onChangePaymentMethod = onChangePaymentMethodClick,
            onShowFloatingBanner = onShowFloatingBanner,
            onClickEarnPointAbout = onClickEarnPointAbout
        )
    }
}

private fun vaccinationPaymentDetailItems(
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: VaccinationOrderDetailEntity
): List<OrderDetailTwoTextItem> {
    val paymentItems = mutableListOf<OrderDetailTwoTextItem>()

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                paymentDate = payment?.paymentCreatedTime,
                orderStatus = orderStatus
            )
        )
    } else if (payment?.paymentMethod == "CC_DC") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                paymentDate = payment?.paymentTimeCCDC,
                orderStatus = orderStatus
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.paymentMethod(
            paymentMethod = payment?.paymentMethod ?: ""
        )
    )

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentVA(
                paymentVirtualAccount = payment?.virtualAccountNumber
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.totalPrice(
            totalPrice = data.amountOriginal
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem.taxes(
            totalTax = data.amountTax
        )
    )

    // check if belum pake promo_code
    if (data.promoCode.isBlank()) {
        // As with lab tests, a blank promoCode shows the discount and a non-blank one shows only
        // the promo row.
        paymentItems.add(
            OrderDetailTwoTextItem.discount(
                amountDiscount = data.amountDiscount
            )
        )
    } else {
        paymentItems.add(
            OrderDetailTwoTextItem.promoCode(
                promoCode = data.promoCode, promoPrice = data.promoAmount
            )
        )
    }

    return paymentItems
}

fun LazyListScope.consultationItemDetails(
    earnPoint: String,
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: ConsultationOrderDetailEntity,
    onChangePaymentMethodClick: () -> Unit,
    onShowFloatingBanner: () -> Unit,
    onReScheduleClick: () -> Unit,
    onClickEarnPointAbout: () -> Unit,
) {
    item {
        OrderInformationConsultationComponent(
            orderStatus = orderStatus,
            orderId = data.orderId,
            date = data.orderDate.convertDateFormat(outputFormat = "dd MMM yyyy"),
            consultationType = data.consultationType.toConsultationType(),
            bookingCode = data.bookingCode
        )
    }

    item {
        ConsultationDetail(
            doctorName = data.doctorName,
            doctorSpeciality = data.doctorSpeciality
        )
    }

    item {
        ConsultationAppointmentDetail(
            orderStatus = orderStatus,
            isRescheduleEligible = data.allowReschedule,
            consultationStartTimes = data.consultationStartTimeUtc,
            consultationType = data.consultationType.toConsultationType(),
            clinicName = data.clinicName,
            clinicAddress = data.clinicAddress,
            onClickReschedule = onReScheduleClick
        )
    }

    item {
        ComplaintsSymptompsSection(
            consultationComplaints = data.consultationComplaints
        )
    }

    item {
        val consultationPaymentItems = consultationPaymentDetailItems(
            orderStatus = orderStatus,
            payment = payment,
            data = data
        )

        PaymentDetailComponent(
            orderStatus = orderStatus,
            totalPayment = stringResource(
                R.string.my_orders_total_payment_value,
                toCurrency(data.totalAmount)
            ),
            payment = payment,
            amountSavings = data.discount,
            earnPoint = earnPoint,
            paymentDetailItems = consultationPaymentItems,
            onChangePaymentMethod = onChangePaymentMethodClick,
            onShowFloatingBanner = onShowFloatingBanner,
            onClickEarnPointAbout = onClickEarnPointAbout
        )
    }
}

private fun consultationPaymentDetailItems(
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: ConsultationOrderDetailEntity
): List<OrderDetailTwoTextItem> {
    val paymentItems = mutableListOf<OrderDetailTwoTextItem>()

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                paymentDate = payment?.paymentCreatedTime,
                orderStatus = orderStatus
            )
        )
    } else if (payment?.paymentMethod == "CC_DC") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                paymentDate = payment?.paymentTimeCCDC,
                orderStatus = orderStatus
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.paymentMethod(
            paymentMethod = payment?.paymentMethod ?: ""
        )
    )

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentVA(
                paymentVirtualAccount = payment?.virtualAccountNumber
            )
        )
    }

    // The consultation fee row carries totalPrice, while the headline uses totalAmount.
    paymentItems.add(
        OrderDetailTwoTextItem.consultationFee(
            consultationFee = data.totalPrice
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem.taxes(
            totalTax = data.totalTaxes
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem.discount(
            amountDiscount = data.discount
        )
    )

    return paymentItems
}

@Composable
@Preview
fun ShimmerLazyRatingPreview() {
    ShimmerLazyRating()
}

/**
 * A full-width white column with one shimmer placeholder in its row.
 */
@Composable
fun ShimmerLazyRating() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(state = rememberLazyListState(), content = ShimmerLazyRatingItems)
    }
}
