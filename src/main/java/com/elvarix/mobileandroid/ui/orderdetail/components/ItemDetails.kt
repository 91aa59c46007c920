/*
 * Builds the order-detail screen's lazy list for five order kinds (lab test, health shop, health
 * plan, vaccination and consultation) by adding items to a LazyListScope in the order they appear
 * on screen. Each public extension adds an order-information header and a product or service
 * section. It then adds an appointment or delivery section where the kind has one, and always ends
 * with PaymentDetailComponent. The rows inside that payment component come from one private
 * builder per kind, which turns the PaymentDetailsEntity and the order entity into an ordered list
 * of OrderDetailTwoTextItem. Only the lab-test path uses loading, survey and agent data, and only
 * for home-service orders. Callers own all state; these functions read their arguments, forward
 * click callbacks, and keep only one remembered callback wrapper.
 */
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
 * Adds the lab-test sections in a fixed order: rating cards (home service only), order
 * information, products, appointment and payment. Two statuses are in play. The orderStatus
 * parameter drives what is shown, while data.orderStatus only decides the service type, so a
 * caller must pass both consistently. With the default empty agentInfo the agent card never
 * appears, and with the default isLoading of false no shimmer is shown.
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
    // Derived once and reused below: it gates the rating section, chooses which address pair the
    // appointment shows, and adds the two home-service fee rows to the payment breakdown.
    val serviceType = data.orderStatus.consultationTypeToLabTestServiceTypeOrderStatus()

    // Orders of any other service type, such as GoToBranch, skip the rating block entirely and
    // start with the order information item.
    if (serviceType == LabTestServiceTypeOrderStatus.HomeService) {
        // One shimmer item stands in for both rating cards while loading, so no survey or agent
        // data is read until loading ends.
        if (isLoading) {
            item {
                ShimmerLazyRating()
            }
        } else {

            // Needs both a Completed screen status and a non-empty survey id. A completed order
            // whose survey id is empty shows no service rating card.
            if (orderStatus == OrdersStatus.Completed && surveyOrder.surveyId.isNotEmpty()) {
                item {
                    ServiceRatingComponent(
                        surveyOrder = surveyOrder,
                        surveyResult = surveyResult,
                        onClickRating = onClickRatingService
                    )
                }
            }

            // All three checks must pass. For example, one agent with visitStatus "collected"
            // passes isEnableRating because the status is uppercased before lookup. The card still
            // stays hidden if surveyAgent.surveyId is empty.
            if (isEnableRating(agentInfo) && surveyAgent.surveyId.isNotEmpty() && agentInfo.isNotEmpty()) {
                item {
                    AgentRatingComponent(
                        surveyAgent = surveyAgent,
                        surveyResult = surveyResult,
                        agentInfo = agentInfo,
                        agentLocation = data.agentLocation,
                        onClickRating = onClickRatingAgent,
                        onClickRatingSecondVisit = onClickRatingAgentSecondVisit
                    )
                }
            }
        }


    }

    // serviceType.textResId is passed as a resource id, so the header component resolves the label
    // text itself.
    item {
        OrderInformationLabTestComponent(
            orderStatus = orderStatus,
            orderId = data.orderId,
            bookingCode = data.bookingCode,
            // sequence number hanya muncul saat status order process/completed
            labNumber = when (orderStatus) {
                // For every other status, including WaitingForPayment and Cancelled, the header
                // gets an empty string instead of data.labNumber.
                OrdersStatus.Process, OrdersStatus.Completed -> {
                    data.labNumber
                }

                else -> ""
            },
            orderDate = data.orderCreationDate.convertDateFormat(
                outputPattern = "dd MMM yyyy"
            ),
            serviceType = serviceType.textResId
        )
    }

    // Product rows come straight from data.orderItems with no filtering or sorting here.
    item {
        LabTestProductListComponent(
            products = data.orderItems,
        )
    }

    // The reschedule flags are computed inside the item, so they are re-evaluated only when this
    // item recomposes. The clock read below is not refreshed on a timer.
    item {
        // An expiry time exactly equal to the current millisecond already counts as expired,
        // because the comparison is <=.
        val isPaymentRescheduleExpired =
            paymentRescheduleDetail?.paymentExpiredTime.iso8601ToMillis() <= System.currentTimeMillis()
        // Waiting-for-payment only counts while the reschedule payment is still open. If the
        // status maps to WaitingForPayment but the expiry time has passed, this is false.
        val isStatusWaitingPayment =
            data.reschedulePaymentStatus.toOrderStatus(OrdersCategory.LAB_TEST) == OrdersStatus.WaitingForPayment &&
                    isPaymentRescheduleExpired.not()
        // The status string is mapped twice under the LAB_TEST category. Either Paid or Completed
        // counts as paid.
        val isPaymentReschedulePaid =
            data.reschedulePaymentStatus.toOrderStatus(OrdersCategory.LAB_TEST) == OrdersStatus.Paid ||
                    data.reschedulePaymentStatus.toOrderStatus(OrdersCategory.LAB_TEST) == OrdersStatus.Completed
        // Compares the method string exactly. A null paymentRescheduleDetail makes this false.
        val isPayAtClinic =
            paymentRescheduleDetail?.paymentMethod == "PAY_AT_CLINIC"
        // Compares against PaymentStatus.SUCCESS.value. A null detail makes this false, which
        // sends the rescheduled check below to its amount test.
        val isPaymentRescheduleSuccess =
            paymentRescheduleDetail?.paymentStatus == PaymentStatus.SUCCESS.value

        // Any one of the three conditions turns the change strip on. Example: an expired waiting
        // payment that is neither paid nor PAY_AT_CLINIC gives false || false || false = false.
        val isShowChangeStrip = (isPaymentReschedulePaid || isStatusWaitingPayment || isPayAtClinic)

        // Receives both the raw reschedulePaymentStatus and the flags derived from it, along with
        // the current and initial appointment times for both visits.
        LabTestAppointmentDetail(
            reschedulePaymentStatus = data.reschedulePaymentStatus,
            serviceType = serviceType,
            appointDateTime = data.appointmentDatetime,
            appointDateTime2 = data.appointmentDatetime2,
            initialSchedule = data.appointmentDatetimeInitial,
            initialSchedule2 = data.appointmentDatetimeInitial2,
            homeServiceAddressName = if (serviceType == LabTestServiceTypeOrderStatus.GoToBranch) {
                // GoToBranch puts the clinic's name and address into the address slots. Every
                // other service type shows the user's own address name and description there.
                data.clinicName
            } else {
                data.addressName
            },
            homeServiceAddress = if (serviceType == LabTestServiceTypeOrderStatus.GoToBranch) {
                data.clinicAddress
            } else {
                data.addressDescription
            },
            clinicName = data.clinicName,
            clinicAddress = data.clinicAddress,
            isUsePaymentReschedule = isShowChangeStrip,
            rescheduled =
                if (data.rescheduled) {
                    // For a rescheduled order without a successful reschedule payment, the order
                    // counts as rescheduled only when nothing was owed. Example: an amount of 0
                    // gives true, 50000 gives false, and a successful payment gives true whatever
                    // the amount.
                    if (isPaymentRescheduleSuccess.not()) {
                        // If rescheduleAmountTotal is null, this equality is false, so an unpaid
                        // reschedule with no amount is not treated as rescheduled.
                        data.rescheduleAmountTotal == 0
                    } else {
                        true
                    }
                } else {
                    false
                },
            rescheduleEligible = data.rescheduleEligible,
            totalAmountReschedule = "${data.rescheduleAmountTotal ?: 0}",
            reschedulePaymentDetail = paymentRescheduleDetail,
            paymentRescheduleItems = listPaymentRescheduleItems,
            onReScheduleClick = onReScheduleClick,
            onChangePaymentClick = onChangePaymentMethodClick,
            onShowFloatingBanner = onShowFloatingBanner
        )
    }

    // Payment rows are rebuilt from the current arguments each time this item composes.
    item {
        val paymentLabTestItems = labTestPaymentDetailItems(
            orderStatus = orderStatus,
            serviceType = serviceType,
            payment = payment,
            data = data
        )

        // PaymentDetailComponent takes a no-argument callback. This wraps the Boolean callback
        // with false and remembers it keyed on the callback, so the same lambda instance is reused
        // until the caller passes a different one. The appointment section instead receives the
        // Boolean callback directly.
        val onChangePaymentMethod = remember(onChangePaymentMethodClick) {
            { onChangePaymentMethodClick(false) }
        }

        // The header amount is formatted from amountFinal, while the breakdown rows start from
        // amountOriginal. The discount shown here is amountSavings.
        PaymentDetailComponent(
            serviceType = serviceType,
            orderStatus = orderStatus,
            orderAmount = stringResource(
                R.string.my_orders_total_payment_value,
                data.amountFinal.toCurrency()
            ),
            paymentDetail = payment,
            discount = data.amountSavings,
            earnPoint = earnPoint,
            items = paymentLabTestItems,
            onChangePaymentMethodClick = onChangePaymentMethod,
            onShowFloatingBanner = onShowFloatingBanner,
            onClickEarnPointAbout = onClickEarnPointAbout
        )
    }
}

/**
 * Returns true when at least one agent's visit has reached one of four statuses. An empty list
 * maps to an empty list that does not contain true, so it returns false.
 */
private fun isEnableRating(agentInfo: List<LabTestOrderDetailEntity.AgentInfo>): Boolean {
    return agentInfo.map {
        // Uppercasing lets lower- or mixed-case visit statuses from the entity match the enum
        // names.
        val status = HomeServiceOrderStatus.getValueOf(it.visitStatus.uppercase())
        // A fresh four-element list is built for each agent and checked for the looked-up status.
        listOf(
            HomeServiceOrderStatus.COLLECTED,
            HomeServiceOrderStatus.AT_BRANCH,
            HomeServiceOrderStatus.COMPLETE,
            HomeServiceOrderStatus.CLOSE
        ).contains(status)
    }.contains(true)
}

/**
 * Builds the lab-test payment breakdown in display order: payment date (VA or CC_DC only), method,
 * VA number (VA only), total price, home-service fees (home service only), the three ppn rows,
 * then either the discount or the promo code.
 */
private fun labTestPaymentDetailItems(
    orderStatus: OrdersStatus,
    serviceType: LabTestServiceTypeOrderStatus,
    payment: PaymentDetailsEntity?,
    data: LabTestOrderDetailEntity,
): List<OrderDetailTwoTextItem> {
    val paymentItems = mutableListOf<OrderDetailTwoTextItem>()

    // The elvis binds tighter than ==, so a null payment or group code compares "" and adds no
    // date row. A VA group wins over CC_DC; the method is checked only when the group is not VA.
    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                value = payment?.paymentCreatedTime.orEmpty(),
                orderStatus = orderStatus
            )
        )
    } else if (payment?.paymentMethod == "CC_DC") {
        // Card payments take their date from paymentTimeCCDC instead of paymentCreatedTime. Any
        // other method gets no date row at all, so the method row comes first.
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                value = payment?.paymentTimeCCDC.orEmpty(),
                orderStatus = orderStatus
            )
        )
    }

    // The method row is always added, with an empty value when payment is null. isHomeService is
    // passed so the row can vary for home-service orders.
    paymentItems.add(
        OrderDetailTwoTextItem.paymentMethod(
            value = payment?.paymentMethod ?: "",
            isHomeService = serviceType == LabTestServiceTypeOrderStatus.HomeService,
        )
    )

    // Repeats the VA test so that the account number sits after the method row rather than next to
    // the date.
    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentVA(
                value = payment?.virtualAccountNumber.orEmpty()
            )
        )
    }

    // The breakdown starts from amountOriginal, which is not the amountFinal shown in the header.
    paymentItems.add(
        OrderDetailTwoTextItem.totalPrice(
            value = data.amountOriginal
        )
    )

    // Two fee rows, each formatted with toCurrency inside the shared amount string, appear only
    // for home-service orders.
    if (serviceType == LabTestServiceTypeOrderStatus.HomeService) {
        paymentItems.add(
            OrderDetailTwoTextItem(
                key = UiText.StringResource(R.string.payment_details_home_service_fee),
                value = UiText.StringResource(
                    R.string.my_orders_total_payment_value,
                    data.homeServiceFee.toCurrency()
                )
            )
        )

        paymentItems.add(
            OrderDetailTwoTextItem(
                key = UiText.StringResource(R.string.payment_details_home_service_transport_fee),
                value = UiText.StringResource(
                    R.string.my_orders_total_payment_value,
                    data.homeServiceTransportationFee.toCurrency()
                )
            )
        )
    }

    // The first of three ppn rows. The free and levied rows that follow set useStartIndent, so
    // they are drawn indented under this total row.
    paymentItems.add(
        OrderDetailTwoTextItem(
            key = UiText.StringResource(R.string.order_detail_total_ppn),
            value = UiText.StringResource(
                R.string.my_orders_total_payment_value,
                data.amountTaxPpn.toCurrency()
            )
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem(
            key = UiText.StringResource(R.string.order_detail_free_ppn),
            value = UiText.StringResource(
                R.string.my_orders_total_payment_value,
                data.amountTaxPpnFree.toCurrency()
            ),
            useStartIndent = true
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem(
            key = UiText.StringResource(R.string.order_detail_levied_ppn),
            value = UiText.StringResource(
                R.string.my_orders_total_payment_value,
                data.amountTaxLevied.toCurrency()
            ),
            useStartIndent = true
        )
    )

    // check if belom pake promo_code
    if (data.promoCode.isBlank()) {
        // A blank promo code (empty or whitespace only) shows the discount row. Otherwise a
        // promo-code row with promoAmount takes its place, so exactly one of the two appears.
        paymentItems.add(
            OrderDetailTwoTextItem.discount(
                value = data.amountDiscount
            )
        )
    } else {
        paymentItems.add(
            OrderDetailTwoTextItem.promoCode(
                promoCode = data.promoCode, value = data.promoAmount
            )
        )
    }

    return paymentItems
}

/**
 * Adds the health-shop sections: general order information, products, delivery and payment. This
 * is the only kind that needs a Context, which goes to the product list.
 */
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
        // orderTime is parsed with a pattern that expects milliseconds and a literal Z, with
        // toUtcPlus7 set. A string in any other shape depends on how parseDateToDateFormat handles
        // it.
        OrderInformationGeneralComponent(
            orderStatus = orderStatus,
            orderId = data.orderId,
            orderDate = data.orderTime.parseDateToDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                toUtcPlus7 = true
            ),
        )
    }

    item {
        HealthShopProductListComponent(
            context = context,
            products = data.orderItems
        )
    }

    item {
        // The shipping method string is mapped with toShippingMethod before display. The tracking
        // number and floating-banner callback go to the same component.
        DeliveryDetailComponent(
            orderStatus = orderStatus,
            addressName = data.addressName,
            addressNote = data.addressNote,
            deliveryType = data.shippingMethod.toShippingMethod(),
            trackingNo = data.shippingNumber,
            onShowFloatingBanner = onShowFloatingBanner
        )
    }

    item {
        val healthShopPaymentItems = healthShopPaymentDetailItems(
            orderStatus = orderStatus,
            payment = payment,
            data = data
        )

        // orderAmount goes through toInt() before formatting, so the header shows the whole-number
        // value.
        PaymentDetailComponent(
            orderStatus = orderStatus,
            orderAmount = stringResource(
                R.string.my_orders_total_payment_value,
                data.orderAmount.toInt().toCurrency()
            ),
            paymentDetail = payment,
            discount = data.discount,
            earnPoint = earnPoint,
            items = healthShopPaymentItems,
            onChangePaymentMethodClick = onChangePaymentMethodClick,
            onShowFloatingBanner = onShowFloatingBanner,
            onClickEarnPointAbout = onClickEarnPointAbout
        )
    }
}

/**
 * Follows the same date, method and VA rules as the lab-test builder, then adds total price,
 * shipping fee, a single taxes row and an always-present discount row. There is no promo-code
 * branch.
 */
private fun healthShopPaymentDetailItems(
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: HealthShopOrderDetailEntity
): List<OrderDetailTwoTextItem> {
    val paymentItems = mutableListOf<OrderDetailTwoTextItem>()

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                value = payment?.paymentCreatedTime.orEmpty(),
                orderStatus = orderStatus
            )
        )
    } else if (payment?.paymentMethod == "CC_DC") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                value = payment?.paymentTimeCCDC.orEmpty(),
                orderStatus = orderStatus
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.paymentMethod(
            value = payment?.paymentMethod ?: ""
        )
    )

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentVA(
                value = payment?.virtualAccountNumber.orEmpty()
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.totalPrice(
            value = data.totalPrice
        )
    )

    // Shipping fee is formatted into the shared amount string, the same way the lab-test fee rows
    // are.
    paymentItems.add(
        OrderDetailTwoTextItem(
            key = UiText.StringResource(R.string.payment_details_shipping_fee),
            value = UiText.StringResource(
                R.string.my_orders_total_payment_value,
                data.shippingFee.toCurrency()
            )
        )
    )

    // Unlike the lab-test and health-plan breakdowns, tax is one row with no indented sub-rows.
    paymentItems.add(
        OrderDetailTwoTextItem.taxes(
            value = data.totalTax
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem.discount(
            value = data.discount
        )
    )

    return paymentItems
}

/**
 * Adds the health-plan sections: general order information, one section per plan item, and
 * payment. There is no appointment or delivery section.
 */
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
        // orderCreationDate is read as a date-only yyyy-MM-dd value and then turned into display
        // text with toDisplayString.
        OrderInformationGeneralComponent(
            orderStatus = orderStatus,
            orderId = data.orderId,
            orderDate = data.orderCreationDate.toLocalDate("yyyy-MM-dd").toDisplayString()
        )
    }

    // Each order item becomes its own lazy item, so long plan lists are composed lazily. An empty
    // orderItems list adds nothing.
    items(data.orderItems) { orderDetailItem ->
        HealthPlanDetailSection(
            data = orderDetailItem
        )
    }

    item {
        val totalPriceBigValue = data.amountActual
        // The header amount prefers the payment record. Example: with a payment whose totalPayment
        // is 120000, the header shows 120000 formatted, whatever amountActual holds. Only a null
        // payment falls back to amountActual.toInt().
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
            orderAmount = stringResource(
                R.string.my_orders_total_payment_value,
                totalPriceValue.toCurrency()
            ),
            paymentDetail = payment,
            discount = data.amountDiscount,
            earnPoint = earnPoint,
            items = healthPlanPaymentItems,
            onChangePaymentMethodClick = onChangePaymentMethodClick,
            onShowFloatingBanner = onShowFloatingBanner,
            onClickEarnPointAbout = onClickEarnPointAbout
        )
    }
}

/**
 * Same row order as the lab-test builder minus the home-service fees and promo branch. Here a
 * Cancelled order shows "-" as its payment date instead of the stored time.
 */
private fun healthPlanPaymentDetailItems(
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: HealthPlanOrderDetailEntity
): List<OrderDetailTwoTextItem> {
    val paymentItems = mutableListOf<OrderDetailTwoTextItem>()

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        // The "-" substitution applies to both the VA and the CC_DC date rows. Other statuses show
        // the stored time, or an empty string when it is null.
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                value = if (orderStatus != OrdersStatus.Cancelled) payment?.paymentCreatedTime.orEmpty() else "-",
                orderStatus = orderStatus
            )
        )
    } else if (payment?.paymentMethod == "CC_DC") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                value = if (orderStatus != OrdersStatus.Cancelled) payment?.paymentTimeCCDC.orEmpty() else "-",
                orderStatus = orderStatus
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.paymentMethod(
            value = payment?.paymentMethod ?: ""
        )
    )

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentVA(
                value = payment?.virtualAccountNumber.orEmpty()
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.totalPrice(
            value = data.amountOriginal
        )
    )

    // The taxes row is built from amountTaxPpn and is followed by the two indented ppn sub-rows,
    // mirroring the lab-test layout.
    paymentItems.add(
        OrderDetailTwoTextItem.taxes(
            value = data.amountTaxPpn
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem(
            key = UiText.StringResource(R.string.order_detail_free_ppn),
            value = UiText.StringResource(
                R.string.my_orders_total_payment_value,
                data.amountTaxPpnFree.toCurrency()
            ),
            useStartIndent = true
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem(
            key = UiText.StringResource(R.string.order_detail_levied_ppn),
            value = UiText.StringResource(
                R.string.my_orders_total_payment_value,
                data.amountTaxLevied.toCurrency()
            ),
            useStartIndent = true
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem.discount(
            value = data.amountDiscount
        )
    )

    return paymentItems
}

/**
 * Adds the vaccination sections: order information with booking code, vaccine product, appointment
 * and payment. The reschedule callback goes only to the appointment section.
 */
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
            orderDate = data.orderCreationDate.convertDateFormat(outputPattern = "dd MMM yyyy"),
            bookingCode = data.bookingCode
        )
    }

    item {
        VaccinationProductListComponent(
            name = data.name,
            originalAmount = data.originalAmount,
            brand = data.brand,
            numOfDoses = data.numOfDoses
        )
    }

    item {
        // The clinic, doctor and bookings come from appointment-prefixed fields.
        // rescheduleEligible is passed through unchanged for the section to decide on the
        // reschedule action.
        VaccinationAppointmentDetail(
            orderStatus = orderStatus,
            clinicName = data.appointmentClinicName,
            clinicAddress = data.appointmentClinicAddress,
            doctorName = data.appointmentDoctorName,
            rescheduleEligible = data.rescheduleEligible,
            appointmentBookings = data.appointmentBookings,
            onReScheduleClick = onReScheduleClick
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
            orderAmount = stringResource(
                R.string.my_orders_total_payment_value,
                data.amountFinal.toCurrency()
            ),
            paymentDetail = payment,
            discount = data.amountSavings,
            earnPoint = earnPoint,
            items = vaccinationPaymentItems,
            onChangePaymentMethodClick = onChangePaymentMethodClick,
            onShowFloatingBanner = onShowFloatingBanner,
            onClickEarnPointAbout = onClickEarnPointAbout
        )
    }
}

/**
 * Same date, method and VA rules as the other builders, followed by total price, a single taxes
 * row from amountTax, and then either the discount or the promo code.
 */
private fun vaccinationPaymentDetailItems(
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: VaccinationOrderDetailEntity
): List<OrderDetailTwoTextItem> {
    val paymentItems = mutableListOf<OrderDetailTwoTextItem>()

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                value = payment?.paymentCreatedTime.orEmpty(),
                orderStatus = orderStatus
            )
        )
    } else if (payment?.paymentMethod == "CC_DC") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                value = payment?.paymentTimeCCDC.orEmpty(),
                orderStatus = orderStatus
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.paymentMethod(
            value = payment?.paymentMethod ?: ""
        )
    )

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentVA(
                value = payment?.virtualAccountNumber.orEmpty()
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.totalPrice(
            value = data.amountOriginal
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem.taxes(
            value = data.amountTax
        )
    )

    // check if belum pake promo_code
    if (data.promoCode.isBlank()) {
        // A blank promo code shows the discount row. A non-blank one shows the promo code with
        // promoAmount instead, never both.
        paymentItems.add(
            OrderDetailTwoTextItem.discount(
                value = data.amountDiscount
            )
        )
    } else {
        paymentItems.add(
            OrderDetailTwoTextItem.promoCode(
                promoCode = data.promoCode, value = data.promoAmount
            )
        )
    }

    return paymentItems
}

/**
 * Adds the consultation sections: order information, doctor, appointment, complaints and payment.
 * The consultation type string is converted with toConsultationType separately for the header and
 * for the appointment.
 */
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
            orderDate = data.orderDate.convertDateFormat(outputPattern = "dd MMM yyyy"),
            consultationType = data.consultationType.toConsultationType(),
            bookingCode = data.bookingCode
        )
    }

    item {
        ConsultationDetail(
            doctorName = data.doctorName,
            doctorSpecialty = data.doctorSpeciality
        )
    }

    item {
        // allowReschedule and the UTC start time are passed as-is; the appointment component
        // decides how to show them.
        ConsultationAppointmentDetail(
            orderStatus = orderStatus,
            allowReschedule = data.allowReschedule,
            appointDateTime = data.consultationStartTimeUtc,
            consultationType = data.consultationType.toConsultationType(),
            clinicName = data.clinicName,
            clinicAddress = data.clinicAddress,
            onReScheduleClick = onReScheduleClick
        )
    }

    item {
        // Complaints are passed through unchanged from data.consultationComplaints.
        ComplaintsSymptompsSection(
            complaintsSymptomps = data.consultationComplaints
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
            orderAmount = stringResource(
                R.string.my_orders_total_payment_value,
                data.totalAmount.toCurrency()
            ),
            paymentDetail = payment,
            discount = data.discount,
            earnPoint = earnPoint,
            items = consultationPaymentItems,
            onChangePaymentMethodClick = onChangePaymentMethodClick,
            onShowFloatingBanner = onShowFloatingBanner,
            onClickEarnPointAbout = onClickEarnPointAbout
        )
    }
}

/**
 * Same date, method and VA rules, then a consultation-fee row from totalPrice, a taxes row and an
 * always-present discount row. There is no promo-code branch.
 */
private fun consultationPaymentDetailItems(
    orderStatus: OrdersStatus,
    payment: PaymentDetailsEntity?,
    data: ConsultationOrderDetailEntity
): List<OrderDetailTwoTextItem> {
    val paymentItems = mutableListOf<OrderDetailTwoTextItem>()

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                value = payment?.paymentCreatedTime.orEmpty(),
                orderStatus = orderStatus
            )
        )
    } else if (payment?.paymentMethod == "CC_DC") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentDate(
                value = payment?.paymentTimeCCDC.orEmpty(),
                orderStatus = orderStatus
            )
        )
    }

    paymentItems.add(
        OrderDetailTwoTextItem.paymentMethod(
            value = payment?.paymentMethod ?: ""
        )
    )

    if (payment?.paymentGroupCode ?: "" == "VIRTUAL_ACCOUNT") {
        paymentItems.add(
            OrderDetailTwoTextItem.paymentVA(
                value = payment?.virtualAccountNumber.orEmpty()
            )
        )
    }

    // The consultationFee factory is used where the other kinds use totalPrice, which gives this
    // row its own label.
    paymentItems.add(
        OrderDetailTwoTextItem.consultationFee(
            value = data.totalPrice
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem.taxes(
            value = data.totalTaxes
        )
    )

    paymentItems.add(
        OrderDetailTwoTextItem.discount(
            value = data.discount
        )
    )

    return paymentItems
}

/**
 * Renders the loading placeholder on its own, with the same fixed layout the lab-test path shows
 * while isLoading is true.
 */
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
    // The white full-width background keeps the placeholder visible against whatever sits behind
    // the list item.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // rememberLazyListState keeps the row's scroll position across recompositions of this
        // placeholder.
        LazyRow(state = rememberLazyListState(), content = ShimmerLazyRatingItems)
    }
}
