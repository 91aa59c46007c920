/*
 * Builds the Compose sections that show appointment details for lab test, vaccination and
 * consultation orders, plus a reschedule payment section for lab tests. Each entry composable
 * wraps its content in AppointmentDetailComponent, which passes a title, an optional right-side
 * reschedule action and padding on to ItemSectionOrderDetailComponent. LabTestAppointmentDetail
 * works out payment flags from the reschedule payment status string and payment detail. It then
 * picks either HomeServiceAppointment or a plain branch text block, and can add a
 * ReschedulePaymentComponent listing the payment date, method, virtual account, fee breakdown and
 * total. For a rescheduled home service visit, HomeServiceAppointment adds a collapsible
 * AppointmentDetailInitial, which is the only composable here that keeps its own state (the
 * expanded flag).
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.orderdetail.entity.VaccinationOrderDetailEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.general.orderstatus.model.LabTestServiceTypeOrderStatus
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.orderdetail.components.model.OrderDetailTwoTextItem
import com.elvarix.mobileandroid.ui.ordersnew.model.ConsultationType
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.ui.payment.models.PaymentStatus
import com.elvarix.mobileandroid.utils.parseDateTimeIndonesia
import com.elvarix.mobileandroid.utils.parseDateToDateFormat
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.toCurrency
import com.elvarix.mobileandroid.utils.utcToLocalDeviceTz

/**
 * Lays out two sections in one Column: the appointment section always, and the reschedule payment
 * section only when isUsePaymentReschedule is true. reschedulePaymentStatus and
 * reschedulePaymentDetail decide which schedule strings the appointment section shows and whether
 * the payment deadline banner and change-payment action appear.
 */
@Composable
fun LabTestAppointmentDetail(
    reschedulePaymentStatus: String,
    serviceType: LabTestServiceTypeOrderStatus,
    appointDateTime: String,
    appointDateTime2: String,
    initialSchedule: String = "",
    initialSchedule2: String = "",
    homeServiceAddressName: String,
    homeServiceAddress: String,
    clinicName: String,
    clinicAddress: String,
    rescheduled: Boolean,
    rescheduleEligible: Boolean,
    isUsePaymentReschedule: Boolean = false,
    paymentRescheduleItems: List<OrderDetailTwoTextItem> = emptyList(),
    totalAmountReschedule: String = "",
    reschedulePaymentDetail: PaymentDetailsEntity? = null,
    onReScheduleClick: () -> Unit,
    onChangePaymentClick: (Boolean) -> Unit = {},
    onShowFloatingBanner: () -> Unit = {}
) {
    // The raw status is mapped under the LAB_TEST category, and every payment flag below is
    // derived from that one mapped value.
    val orderStatus = reschedulePaymentStatus.toOrderStatus(OrdersCategory.LAB_TEST)
    val isNeedPayment = orderStatus == OrdersStatus.WaitingForPayment
    // True when the order is Paid or Completed, or when there is nothing to pay: an empty total, a
    // total equal to exactly "0", or an empty status string. The comparison is on the raw string,
    // so "0" matches but "Rp0" does not match by itself.
    val isPaidOrFreePayment = orderStatus == OrdersStatus.Paid || orderStatus == OrdersStatus.Completed || totalAmountReschedule.isEmpty() || totalAmountReschedule == "0" || reschedulePaymentStatus.isEmpty()
    // With a null payment detail the safe call yields null, which never equals the SUCCESS value,
    // so the flag is false.
    val isPaymentRescheduleSuccess = reschedulePaymentDetail?.paymentStatus == PaymentStatus.SUCCESS.value

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The reschedule action is offered for every home service order and for any order that is
        // already rescheduled, using the same test as the first branch of the when below.
        AppointmentDetailComponent(
            showRightHeader = serviceType == LabTestServiceTypeOrderStatus.HomeService || rescheduled,
            eligible = rescheduleEligible,
            isUsePayment = isUsePaymentReschedule,
            onReScheduleClick = onReScheduleClick
        ) {
            // Branch order matters. A rescheduled GoToBranch order matches the first branch, so it
            // is drawn by HomeServiceAppointment with branch labels. The GoToBranch branch is
            // reached only for orders that are not rescheduled, and any other service type draws
            // no content.
            when {
                serviceType == LabTestServiceTypeOrderStatus.HomeService || rescheduled -> {
                    // HomeServiceAppointment gets rescheduled as true only when the reschedule
                    // payment also succeeded. isSecondVisit is true only when a second initial
                    // slot exists and differs from the first one.
                    HomeServiceAppointment(
                        isPaidOrFreePayment = isPaidOrFreePayment,
                        newServiceType = serviceType,
                        appointDateTime = appointDateTime,
                        appointDateTime2 = appointDateTime2,
                        initialDateTime = initialSchedule,
                        initialDateTime2 = initialSchedule2,
                        homeServiceAddressName = homeServiceAddressName,
                        homeServiceAddress = homeServiceAddress,
                        rescheduled = rescheduled && isPaymentRescheduleSuccess,
                        isSecondVisit = initialSchedule2.isNotEmpty() && initialSchedule2 != initialSchedule
                    )
                }
                serviceType == LabTestServiceTypeOrderStatus.GoToBranch -> {
                    // Text is the parsed appointment date, then the clinic name, then the clinic
                    // address, each on its own line.
                    val contentGoodBranch = appointDateTime.parseDateToDateFormat("yyyy-MM-dd'T'HH:mm:ss"
                    ) + "\n$clinicName\n$clinicAddress"

                    ElvarixMediumText(
                        text = contentGoodBranch,
                        fontSize = 12.sp,
                        color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
        // The payment section uses the same mapped status, so its banner and header follow
        // WaitingForPayment.
        if (isUsePaymentReschedule) {
            val isPayAtClinic = reschedulePaymentDetail?.paymentMethod == "PAY_AT_CLINIC"
            // Paying at the clinic hides both the change-payment action and the deadline banner,
            // even while the status is WaitingForPayment.
            val rescheduleIsNeedPayment = isNeedPayment && !isPayAtClinic
            ReschedulePaymentComponent(
                showRightHeader = rescheduleIsNeedPayment,
                eligible = true,
                onChangePaymentClick = { onChangePaymentClick(true) }
            ) {
                // The clipboard manager is read once in composable scope and captured by both copy
                // callbacks below, which cannot read composition locals themselves.
                val clipboardManager = LocalClipboardManager.current
                if (isNeedPayment && !isPayAtClinic) {
                    // The message is the lead-in text, then the expiry time in semibold with a
                    // space on each side, then the cancellation warning. A null detail or a null
                    // expiry time leaves the bold part as just the two spaces.
                    val messageCompletePayment = buildAnnotatedString {
                        append(stringResource(id = R.string.order_detail_complete_payment_before))
                        withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                            append(" ")
                            append(
                                reschedulePaymentDetail?.paymentExpiredTime?.let { payment ->
                                    payment.parseDateTimeIndonesia(outputPattern = "dd MMM yyyy, HH:mm"
                                    )
                                } ?: ""
                            )
                            append(" ")
                        }
                        append(stringResource(id = R.string.order_detail_to_avoid_cancellation))
                    }
                    // The 12dp spacer that follows belongs only to the banner, so rows move up
                    // when the banner is hidden.
                    BannerInfo(message = messageCompletePayment)
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // With no payment detail, the date, method and virtual account rows are all
                // skipped and only the breakdown items and the total remain.
                reschedulePaymentDetail?.let { paymentDetail ->
                    if (paymentDetail.paymentStatus == PaymentStatus.SUCCESS.value) {
                        // Card payments ("CC_DC") take their date from paymentTimeCCDC. Every
                        // other method uses paymentCreatedTime, and both are formatted as "dd MMM
                        // yyyy, HH:mm".
                        val isCreditOrDebitCard = paymentDetail.paymentMethod == "CC_DC"
                        val createdDate = paymentDetail.paymentCreatedTime.parseDateTimeIndonesia(outputPattern = "dd MMM yyyy, HH:mm")
                        val cardPaymentDate = paymentDetail.paymentTimeCCDC.parseDateTimeIndonesia(outputPattern = "dd MMM yyyy, HH:mm")
                        val paymentDate = if (isCreditOrDebitCard) cardPaymentDate else createdDate
                        UiText.DynamicString(paymentDate)
                        // The payment date row appears only for a SUCCESS payment. It shows "-"
                        // only when both raw time strings are empty.
                        TwoTextSidedItem(
                            modifier = Modifier.padding(bottom = 8.dp),
                            key = stringResource(id = R.string.order_detail_payment_date),
                            value = if (paymentDetail.paymentCreatedTime.isEmpty() && paymentDetail.paymentTimeCCDC.isEmpty()) "-" else paymentDate,
                            useCopy = false,
                        )
                    }
                    val paymentOption =
                        if (paymentDetail.paymentMethod.isNotEmpty() && !isPayAtClinic)
                            // paymentMethod is looked up by exact PaymentOption constant name, and
                            // a method with no matching constant shows "-". Only a non-empty
                            // method that is not pay-at-clinic is looked up. Empty and
                            // pay-at-clinic methods show "-".
                            PaymentOption.values().firstOrNull { it.name == paymentDetail.paymentMethod }?.label?.let {
                                stringResource(
                                    id = it
                                )
                            } ?: "-" else "-"
                    // The method row is shown whenever a payment detail exists, whatever its
                    // status, so unpaid reschedules still show "-" or the chosen method.
                    TwoTextSidedItem(
                        modifier = Modifier.padding(bottom = 8.dp),
                        key = stringResource(id = R.string.order_detail_payment_method),
                        value = paymentOption,
                        useCopy = false,
                    )
                    // Copying puts the raw virtual account number on the clipboard and then calls
                    // onShowFloatingBanner, in that order.
                    if (paymentDetail.virtualAccountNumber.isNotEmpty()) TwoTextSidedItem(
                        modifier = Modifier.padding(bottom = 8.dp),
                        key = stringResource(id = R.string.order_detail_payment_va),
                        value = paymentDetail.virtualAccountNumber,
                        useCopy = true,
                        onCopyClick = {
                            clipboardManager.setText(AnnotatedString(paymentDetail.virtualAccountNumber))
                            onShowFloatingBanner()
                        },
                    )
                }

                // Each item's key and value are resolved through asString. An item whose resolved
                // value is empty is skipped, because return@forEachIndexed acts as a continue.
                paymentRescheduleItems.forEachIndexed { index, item ->
                    val key = item.key.asString()
                    val value = item.value.asString()
                    if (value.isEmpty()) return@forEachIndexed

                    // Items flagged useStartIndent get an 8dp start inset, for example the
                    // sub-rows under a tax total in the preview.
                    val itemModifier = if (item.useStartIndent) Modifier.padding(
                        start = 8.dp
                    ) else Modifier

                    // The copy callback copies the resolved display value, not the raw model
                    // value, and then shows the floating banner.
                    TwoTextSidedItem(
                        modifier = itemModifier,
                        key = key,
                        value = value,
                        useCopy = item.useCopy,
                        onCopyClick = {
                            clipboardManager.setText(AnnotatedString(value))
                            onShowFloatingBanner()
                        },
                        isAlignTop = item.isAlignTop
                    )
                    // The 8dp gap is added after every item except the one at the list's last
                    // index. Skipped items still count toward that index.
                    if (index < paymentRescheduleItems.lastIndex) Spacer(modifier = Modifier.height(8.dp))
                }

                // The divider separates the breakdown from the total fee and is drawn even when
                // the item list is empty.
                Divider(modifier = Modifier.padding(vertical = 16.dp))

                // Only the digits are kept before parsing. For example, "Rp10.000" becomes
                // "10000", which is 10000 and is then passed to toCurrency. A string with no
                // digits, or digits beyond the Int range, makes toIntOrNull return null and shows
                // 0.
                val totalAmount = (totalAmountReschedule.filter { it.isDigit() }.toIntOrNull() ?: 0).toCurrency()
                // The formatted amount is inserted into the total payment string resource as its
                // format argument.
                TwoTextSidedItem(
                    key = stringResource(id = R.string.order_reschedule_home_service_reschedule_fee),
                    value = stringResource(id = R.string.my_orders_total_payment_value, totalAmount),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Draws schedule and address text for a home service or branch visit. Labels switch to branch
 * wording when newServiceType is not HomeService, and the main schedule is cut down to a date.
 */
@Composable
fun HomeServiceAppointment(
    isPaidOrFreePayment: Boolean,
    newServiceType: LabTestServiceTypeOrderStatus = LabTestServiceTypeOrderStatus.HomeService,
    appointDateTime: String,
    appointDateTime2: String,
    initialDateTime: String = "",
    initialDateTime2: String = "",
    homeServiceAddressName: String,
    homeServiceAddress: String,
    rescheduled: Boolean,
    isSecondVisit: Boolean = false
) {
    // isHomeService controls the section labels, the second-sample block, the date trimming and
    // the initial-schedule panel.
    val isHomeService = newServiceType == LabTestServiceTypeOrderStatus.HomeService
    /**
     * Z di akhir menandakan bahwa string waktu (contoh: "2023-12-09T00:56:21Z") menggunakan UTC timezone.
    Jika tidak ada, asumsinya adalah waktu lokal*/

    val containZ = appointDateTime.contains("Z")
    // When rescheduled is true, a "new schedule" title comes first, followed by the schedule label
    // and value.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Callers pass rescheduled already combined with payment success, so an unpaid reschedule
        // shows no "new schedule" title.
        if (rescheduled) ElvarixMediumText(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(id = R.string.order_reschedule_home_service_title_new_schedule),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The first-sample label is used only when a second visit exists and this is a home
        // service; otherwise the plain schedule label is shown.
        ElvarixMediumText(
            text = if (isSecondVisit && isHomeService) stringResource(id = R.string.order_reschedule_home_service_label_first_sample)
            else stringResource(id = R.string.schedule),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )

        // Initial schedules are always parsed with the pattern that has no trailing Z, so they are
        // read as local times.
        val initialSchedule = initialDateTime.parseDateToDateFormat("yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy, HH:mm"
        )
        val initialSchedule2 = initialDateTime2.parseDateToDateFormat("yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy, HH:mm"
        )

        // The input pattern depends on the Z check in the comment above, and the output is always
        // "dd MMM yyyy, HH:mm".
        var schedule = appointDateTime.parseDateToDateFormat(
            if (containZ)
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            else
                "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy, HH:mm"
        )

        // validate format schedule
        val indexOfSchedule = schedule.indexOf(",")
        // For a branch visit the text is cut at the first comma, so "04 Aug 2023, 08:30" becomes
        // "04 Aug 2023". A result without a comma is left unchanged.
        if (!isHomeService && indexOfSchedule >= 0) {
            schedule = schedule.substring(0, indexOfSchedule)
        }

        // The new schedule is shown only when payment is settled or free and appointDateTime is
        // not empty. Otherwise the formatted initial schedule is shown.
        ElvarixMediumText(
            text = if (isPaidOrFreePayment && appointDateTime.isNotEmpty()) schedule else initialSchedule,
            fontSize = 12.sp,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
            fontWeight = FontWeight.Normal
        )
        // The second-sample block needs three things: a second visit, a home service, and a
        // non-empty appointDateTime2.
        if (isSecondVisit && isHomeService) {
            if (appointDateTime2.isNotEmpty()) {
                val schedule2 = appointDateTime2.parseDateToDateFormat(
            if (containZ)
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    else
                        "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy, HH:mm"
                )

                // This 12dp spacer separates the second-sample block from the first schedule line.
                Spacer(modifier = Modifier.height(12.dp))
                ElvarixMediumText(
                    text = stringResource(id = R.string.order_reschedule_home_service_label_second_sample),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Here only isPaidOrFreePayment picks between the new and the initial second slot,
                // because the outer check already ensures appointDateTime2 is not empty.
                ElvarixMediumText(
                    text = if (isPaidOrFreePayment) schedule2 else initialSchedule2,
                    fontSize = 12.sp,
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                    fontWeight = FontWeight.Normal
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The address heading names the home address for a home service and the branch otherwise.
        ElvarixMediumText(
            text = if (isHomeService) stringResource(id = R.string.order_detail_home_service_address)
            else stringResource(id = R.string.lab_test_report_info_visit_information_branch_elvarix),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The address name row is left out when empty, while the initial-schedule panel below
        // shows "-" for the same case.
        if (homeServiceAddressName.isNotEmpty()) ElvarixMediumText(
            text = homeServiceAddressName,
            fontSize = 12.sp,
            color = colorResource(id = com.galralin.patient.R.color.primary_black),
            fontWeight = FontWeight.Normal
        )

        ElvarixMediumText(
            text = homeServiceAddress,
            fontSize = 12.sp,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
            fontWeight = FontWeight.Normal
        )

        // only for lab test home service
        if (rescheduled && isHomeService) {
            // The divider and the initial-schedule panel appear only for a home service whose
            // reschedule is confirmed by payment success.
            Divider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = colorResource(id = R.color.color_divider_grey),
                thickness = 0.5.dp
            )
            // The panel starts collapsed and gets the initial slots parsed with the same local
            // pattern as above.
            AppointmentDetailInitial(
                initialSchedule = initialSchedule,
                initialSchedule2 = initialDateTime2.parseDateToDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy, HH:mm"
                ),
                isExpanded = false,
                isSecondVisit = isSecondVisit,
                homeServiceAddressName = homeServiceAddressName,
                homeServiceAddress = homeServiceAddress
            )
        }
    }
}

/**
 * Shows clinic name and address, then one block per booking with a dose label, the doctor name and
 * the formatted date and time.
 */
@Composable
fun VaccinationAppointmentDetail(
    orderStatus: OrdersStatus,
    clinicName: String,
    clinicAddress: String,
    doctorName: String,
    rescheduleEligible: Boolean,
    appointmentBookings: List<VaccinationOrderDetailEntity.AppointmentBooking>,
    onReScheduleClick: () -> Unit
) {
    // && binds tighter than ||, so this is true for Paid with exactly one booking, or for Process
    // with exactly two. It controls only whether the reschedule action is shown.
    val isUsePaymentReschedule =
        orderStatus == OrdersStatus.Paid && appointmentBookings.size == 1 || orderStatus == OrdersStatus.Process && appointmentBookings.size == 2

    // isUsePayment is false, so the content gets 16dp padding on all sides.
    AppointmentDetailComponent(
        showRightHeader = isUsePaymentReschedule,
        eligible = rescheduleEligible,
        isUsePayment = false,
        onReScheduleClick = onReScheduleClick
    ) {
        // vaccination
        val contentVaccination = buildString {
            // Clinic name and address are joined with one newline into a single text element.
            append(clinicName)
            append("\n")
            append(clinicAddress)
        }

        ElvarixMediumText(
            text = contentVaccination,
            fontSize = 12.sp,
            color = colorResource(com.galralin.patient.R.color.sys_grey_5),
            fontWeight = FontWeight.Normal
        )

        // The 16dp spacer separates the clinic block from the first booking.
        Spacer(modifier = Modifier.height(16.dp))

        // The doses array is indexed by booking position, so booking i is labelled with element i.
        val registeredPhases = stringArrayResource(R.array.doses)
        appointmentBookings.forEachIndexed { index, appointment ->
            ElvarixMediumText(
                text = registeredPhases[index],
                fontWeight = FontWeight.Medium
            )
            // The 8dp gap sits between the dose label and the doctor name.
            Spacer(modifier = Modifier.height(8.dp))
            ElvarixMediumText(
                text = doctorName,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
            // Each booking's datetime is formatted on its own, so bookings can show different
            // dates.
            val dateTime = appointment.appointmentDatetime.parseDateTimeIndonesia(outputPattern = "dd MMM yyyy, HH:mm")
            ElvarixMediumText(
                text = dateTime,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
            // The 16dp gap is added between bookings only, not after the last one.
            if (index != appointmentBookings.lastIndex) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Shows one schedule line for non-clinic consultations. For a clinic consultation it shows the
 * clinic name and address above the schedule.
 */
@Composable
fun ConsultationAppointmentDetail(
    orderStatus: OrdersStatus,
    allowReschedule: Boolean,
    appointDateTime: String,
    consultationType: ConsultationType,
    clinicName: String,
    clinicAddress: String,
    onReScheduleClick: () -> Unit
) {
    // The reschedule action is shown only when the order is Paid, and it is clickable only when
    // allowReschedule is true.
    AppointmentDetailComponent(
        showRightHeader = orderStatus == OrdersStatus.Paid,
        eligible = allowReschedule,
        isUsePayment = false,
        onReScheduleClick = onReScheduleClick
    ) {
        // The appointment time is parsed with a trailing-Z pattern and converted to the device's
        // time zone before formatting.
        val schedule = appointDateTime.utcToLocalDeviceTz("yyyy-MM-dd'T'HH:mm:ss'Z'",
            "dd MMM yyyy, HH:mm"
        )

        val contentOnline = schedule
        // For the clinic variant the same formatted schedule goes on the third line, after the
        // name and the address.
        val contentClinic = buildString {
            append(clinicName)
            append("\n")
            append(clinicAddress)
            append("\n")
            append(schedule)
        }
        // Any consultation type other than Clinic shows only the schedule.
        val schedulingContent = if (consultationType == ConsultationType.Clinic) contentClinic else contentOnline

        ElvarixMediumText(
            text = schedulingContent,
            fontSize = 12.sp,
            color = colorResource(com.galralin.patient.R.color.sys_grey_5),
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * When isUsePayment is false the content gets 16dp padding on all sides; when it is true the
 * bottom padding drops to 12dp. The section title is always the appointment-detail string.
 */
@Composable
fun AppointmentDetailComponent(
    showRightHeader: Boolean,
    eligible: Boolean,
    isUsePayment: Boolean = false,
    onReScheduleClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    val contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
    val modifierPadding = if (!isUsePayment) Modifier.padding(16.dp) else Modifier.padding(contentPadding)

    // rescheduleAction returns null when showRightHeader is false, which leaves no right header in
    // the section.
    ItemSectionOrderDetailComponent(
        title = R.string.order_detail_appointment_detail,
        rightHeader = rescheduleAction(showRightHeader, eligible, onReScheduleClick),
        content = content,
        modifierContent = modifierPadding
    )
}

/**
 * Wraps reschedule payment rows in a section with a 12sp title and zero top padding, and its right
 * header offers the change-payment action.
 */
@Composable
fun ReschedulePaymentComponent(
    showRightHeader: Boolean,
    eligible: Boolean,
    onChangePaymentClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    val contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)

    // The payment section uses a smaller title size than the appointment section, which uses the
    // default.
    ItemSectionOrderDetailComponent(
        title = R.string.order_reschedule_home_service_reschedule_payment,
        rightHeader = reschedulePaymentMethod(showRightHeader, eligible, onChangePaymentClick),
        content = content,
        fontSizeTitle = 12.sp,
        modifierContent = Modifier.padding(contentPadding)
    )
}

/**
 * Returns a composable for the right header, or null when it should not be shown. eligible only
 * changes the tint and whether the action can be clicked.
 */
@Composable
private fun rescheduleAction(
    showRightHeader: Boolean,
    eligible: Boolean,
    onReScheduleClick: () -> Unit
): (@Composable () -> Unit)? = if (showRightHeader) (@Composable {
    // When not eligible, the icon and label are tinted grey and no click modifier is attached, so
    // the action is visible but does nothing.
    val contentColorResource = if (eligible) com.galralin.patient.R.color.accent_color else com.galralin.patient.R.color.sys_grey_4

    val modifier = if (eligible) Modifier.rippleClickable { onReScheduleClick() } else Modifier

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The calendar icon and the label share the same tint resource, so they always change
        // color together.
        Icon(
            painter = painterResource(id = R.drawable.ic_blue_calendar),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = colorResource(id = contentColorResource)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The 2dp top padding shifts the label down to line up with the 12dp icon.
        ElvarixMediumText(
            modifier = Modifier.padding(top = 2.dp),
            text = stringResource(id = R.string.purchase_details_reschedule),
            fontSize = 12.sp,
            color = colorResource(id = contentColorResource),
            fontWeight = FontWeight.SemiBold
        )
    }
}) else null

/**
 * Same pattern as rescheduleAction but text-only, and the click invokes onChangePaymentClick.
 */
@Composable
private fun reschedulePaymentMethod(
    showRightHeader: Boolean,
    eligible: Boolean,
    onChangePaymentClick: () -> Unit
): (@Composable () -> Unit)? = if (showRightHeader) (@Composable {
    // Not eligible gives a grey label with no click handler, and eligible gives the accent color
    // with a ripple click.
    val contentColorResource = if (eligible) com.galralin.patient.R.color.accent_color else com.galralin.patient.R.color.sys_grey_4

    val modifier = if (eligible) Modifier.rippleClickable { onChangePaymentClick() } else Modifier

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ElvarixMediumText(
            modifier = Modifier.padding(top = 2.dp),
            text = stringResource(id = R.string.order_reschedule_home_service_change_payment_method),
            fontSize = 12.sp,
            color = colorResource(id = contentColorResource),
            fontWeight = FontWeight.SemiBold
        )
    }
}) else null

/**
 * A toggleable panel showing the original schedule and address. Its header row toggles an animated
 * body.
 */
@Composable
fun AppointmentDetailInitial(
    initialSchedule: String,
    initialSchedule2: String,
    isExpanded: Boolean,
    isSecondVisit: Boolean,
    homeServiceAddressName: String,
    homeServiceAddress: String
) {
    // remember has no key, so isExpanded sets only the starting state. Later changes from the
    // caller are ignored until this composable leaves the composition.
    var expanded by remember { mutableStateOf(isExpanded) }
    // The chevron rotation animates to -180 degrees when expanded and back to 0 when collapsed,
    // following the expanded state.
    val rotationState by updateTransition(targetState = expanded)
        .animateFloat(label = "rotate icon") {
            if (it) -180f else 0f
        }

    // The whole full-width row is clickable and flips expanded. The title takes the remaining
    // width and wraps to at most two lines.
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable { expanded = !expanded }, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        ElvarixMediumText(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.order_reschedule_home_service_title_initial_schedule),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2
        )
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .rotate(rotationState)
                .align(alignment = Alignment.CenterVertically),
        )
    }

    // Both transitions are remembered so they are not rebuilt on each recomposition. Expanding
    // grows from the top over 300 ms while fading in from 0.3 alpha.
    val enterTransition = remember {
        expandVertically(
            animationSpec = tween(300),
            expandFrom = Alignment.Top
        ) + fadeIn(
            animationSpec = tween(300),
            initialAlpha = 0.3f
        )
    }
    // Collapsing shrinks toward the top while fully fading out, also over 300 ms.
    val exitTransition = remember {
        shrinkVertically(
            animationSpec = tween(300),
            shrinkTowards = Alignment.Top
        ) + fadeOut(
            animationSpec = tween(300)
        )
    }

    // The body is composed only while it is visible or animating, so its text is not laid out
    // while collapsed.
    AnimatedVisibility(
        visible = expanded,
        enter = enterTransition,
        exit = exitTransition
    ) {
        Column(modifier = Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The sample label logic matches HomeServiceAppointment's, but without the
            // home-service check, since this panel is created only for home service.
            ElvarixMediumText(
                text = if (isSecondVisit) stringResource(id = R.string.order_reschedule_home_service_label_first_sample)
                else stringResource(id = R.string.schedule),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            ElvarixMediumText(
                text = initialSchedule,
                fontSize = 12.sp,
                color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                fontWeight = FontWeight.Normal
            )
            if (isSecondVisit) {
                ElvarixMediumText(
                    modifier = Modifier.padding(top = 12.dp),
                    text = stringResource(id = R.string.order_reschedule_home_service_label_second_sample),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                ElvarixMediumText(
                    text = initialSchedule2,
                    fontSize = 12.sp,
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                    fontWeight = FontWeight.Normal
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            ElvarixMediumText(
                text = stringResource(id = R.string.order_detail_home_service_address),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            // An empty address name is shown as "-", so the name line is always present inside the
            // panel.
            ElvarixMediumText(
                text = homeServiceAddressName.ifEmpty { "-" },
                fontSize = 12.sp,
                color = colorResource(id = com.galralin.patient.R.color.primary_black),
                fontWeight = FontWeight.Normal
            )
            ElvarixMediumText(
                text = homeServiceAddress,
                fontSize = 12.sp,
                color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Previews a rescheduled home service order with two slots and an empty payment status. The empty
 * status makes isPaidOrFreePayment true, and the payment section stays hidden.
 */
@Preview
@Composable
fun LabTestAppointmentDetailPreview() {
    LabTestAppointmentDetail(
        serviceType = LabTestServiceTypeOrderStatus.HomeService,
        appointDateTime = "2023-08-04T08:30:00",
        appointDateTime2 = "2023-08-04T10:30:00",
        homeServiceAddressName = "Home",
        homeServiceAddress = "Example Residence, Sample Village, Example Province",
        clinicName = "SAMPLE BRANCH A",
        clinicAddress = "Example Street 1, Sample District",
        isUsePaymentReschedule = false,
        rescheduled = true,
        rescheduleEligible = false,
        reschedulePaymentDetail = null,
        onReScheduleClick = {},
        reschedulePaymentStatus = "",
        paymentRescheduleItems = listOf(
            OrderDetailTwoTextItem(UiText.DynamicString("Payment Method"), UiText.DynamicString("Virtual Account Mandiri")),
            OrderDetailTwoTextItem(UiText.DynamicString("Virtual Account Number"), UiText.DynamicString("88889199201998"), useCopy = true),
            OrderDetailTwoTextItem(UiText.DynamicString("Reschedule"), UiText.DynamicString("Rp10.000")),
            OrderDetailTwoTextItem(UiText.DynamicString("Total PPN"), UiText.DynamicString("Rp0")),
            OrderDetailTwoTextItem(UiText.DynamicString("PPN Dibebaskan"), UiText.DynamicString("Rp0"), useStartIndent = true),
            OrderDetailTwoTextItem(UiText.DynamicString("PPN Dipungut"), UiText.DynamicString("Rp0"), useStartIndent = true),
        ),
    )
}

@Preview
@Composable
fun VaccinationAppointmentDetailPreview() {
    // Previews a Paid vaccination order with three bookings, so the reschedule action is not shown
    // and dose labels are read at indexes 0 to 2.
    VaccinationAppointmentDetail(
        orderStatus = OrdersStatus.Paid,
        clinicName = "SAMPLE BRANCH A",
        clinicAddress = "Example Street 1, Sample District",
        doctorName = "INI DOKTER",
        rescheduleEligible = true,
        appointmentBookings = listOf(
            VaccinationOrderDetailEntity.AppointmentBooking(
                appointmentDatetime = "2022-10-25T10:00:00",
            ),
            VaccinationOrderDetailEntity.AppointmentBooking(
                appointmentDatetime = "2022-10-25T10:00:00",
            ),
            VaccinationOrderDetailEntity.AppointmentBooking(
                appointmentDatetime = "2022-10-25T10:00:00",
            )
        ),
        onReScheduleClick = {}
    )
}

@Preview
@Composable
fun ConsultationAppointmentDetailPreview() {
    // Previews a Paid clinic consultation, so the reschedule action is shown and clickable and the
    // name, address and schedule appear together.
    ConsultationAppointmentDetail(
        orderStatus = OrdersStatus.Paid,
        allowReschedule = true,
        appointDateTime = "2022-10-25T10:00:00",
        consultationType = ConsultationType.Clinic,
        clinicName = "SAMPLE BRANCH B",
        clinicAddress = "Example Road 2, Sample Quarter",
        onReScheduleClick = {}
    )
}
