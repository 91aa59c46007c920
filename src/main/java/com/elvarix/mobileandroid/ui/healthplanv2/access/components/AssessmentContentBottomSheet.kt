/*
 * Renders a card that describes either a booked consultation or a lab test, and builds the model
 * and add-to-calendar action behind that card. getModel maps a subscription service item to an
 * AssessmentContentBottomSheetModel. It formats the schedule text and wraps the copy, chat and
 * calendar actions as closures over the item and the context. The calendar closure turns the start
 * and end strings into milliseconds and passes them to isSuccessAddEventToCalendar, which uses
 * findWritableCalendarId to pick a calendar, then inserts an event and a reminder. The composable
 * keeps no state: it only shows the strings it receives and forwards clicks to its callbacks.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.components

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.utils.DATE_ISO8601_FORMAT_OFFSET_DATE_TIME_WITHOUT_SSS
import com.elvarix.mobileandroid.utils.DATE_UTC_FORMAT
import com.elvarix.mobileandroid.utils.convertUtcDateToMillis
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.toLocalDate
import com.elvarix.mobileandroid.utils.toStringFormat

/**
 * Almost every row switches on isConsultationContent, so the consultation fields are ignored when
 * it is false and the lab fields are ignored when it is true. Nullable texts fall back to an empty
 * string, while order and booking ids show "-". enableChat has no default, so every caller must
 * pass it.
 */
@Composable
fun AssessmentContentBottomSheet(
    orderId: String? = "",
    bookingId: String? = "",
    image: String? = "",
    labTestName: String? = "",
    labTestSchedule: String? = "",
    labPlace: String? = "",
    isConsultationContent: Boolean = false,
    doctorName: String? = "",
    doctorSpecialty: String? = "",
    consultationSchedule: String? = "",
    enableChat: Boolean,
    onChatClick: () -> Unit = {},
    addToCalendarCallBack: () -> Unit = {},
    onCopiedClick: (orderId: String) -> Unit = {},
    showTopArea: Boolean = false,
    isShowChatBtn: Boolean = false,
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The optional top area is a 32dp strip holding a 106x4dp pill, 8dp from the top and
        // centred, drawn as a drag handle.
        if (showTopArea) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
            ) {
                // The empty trailing lambda is needed because Box with a modifier alone would not
                // take the background and size as a drawn element.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 8.dp)
                        .background(
                            color = colorResource(id = com.galralin.patient.R.color.sys_grey_2),
                            shape = RoundedCornerShape(100)
                        )
                        .size(106.dp, 4.dp)
                ) {}
            }
        }

        //region card content
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .shadow(
                    elevation = 3.dp, shape = RoundedCornerShape(8.dp)
                )
                .background(color = Color.White)
                .padding(16.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A consultation shows the expert avatar, loaded by Coil, with the same
                    // profile drawable as placeholder and error image, so a null or failing url
                    // still shows an avatar. A lab test shows a tinted icon on a 40dp box whose
                    // 20dp corners make a circle.
                    if (isConsultationContent) {
                        // The context is read only in this branch because only the image request
                        // builder needs it.
                        val context = LocalContext.current
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = ImageRequest.Builder(context).data(image)
                                    .placeholder(R.drawable.ic_avatar_profile)
                                    .error(R.drawable.ic_avatar_profile).build()
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .size(40.dp)
                                .align(alignment = Alignment.CenterVertically)
                                .clip(CircleShape)
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .width(40.dp)
                                .height(40.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .background(colorResource(id = R.color.term_and_condition_color)),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_lab_orange),
                                contentDescription = null,
                                modifier = Modifier.size(25.dp),
                                tint = colorResource(id = com.galralin.patient.R.color.primary_white)
                            )
                        }
                    }
                    Column(modifier = Modifier.padding(start = 8.dp)) {
                        // The title is limited to one line and ellipsized, so long doctor or test
                        // names cannot push the layout taller.
                        ElvarixStandardText(
                            text = if (isConsultationContent) doctorName ?: "" else labTestName ?: "",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // For a lab test the subtitle is a fixed resource string, so
                        // doctorSpecialty has no effect there.
                        ElvarixStandardText(
                            text = if (isConsultationContent) doctorSpecialty ?: "" else stringResource(id = R.string.my_orders_lab_test),
                            fontSize = 14.sp,
                            fontColor = colorResource(id = R.color.hint_text),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = if (isConsultationContent) painterResource(id = R.drawable.ic_stethoscope_orange) else painterResource(
                            id = R.drawable.ic_location
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = colorResource(id = R.color.term_and_condition_color)
                    )
                    // The elvis binds only to labPlace in the else branch. A consultation always
                    // shows a fixed section-title string here, never a place.
                    ElvarixStandardText(
                        text = if (isConsultationContent) stringResource(id = R.string.health_plan_detail_consultations_included_section_title) else labPlace
                            ?: "",
                        modifier = Modifier.padding(start = 8.dp),
                        fontSize = 14.sp,
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_calendar),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = colorResource(id = R.color.term_and_condition_color)
                    )
                    // The schedule text is shown as given. Any formatting, such as the
                    // consultation time range built in getModel, happens before this call.
                    ElvarixStandardText(
                        text = if (isConsultationContent) consultationSchedule ?: "" else labTestSchedule
                            ?: "",
                        modifier = Modifier.padding(start = 8.dp),
                        fontSize = 14.sp,
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                Divider(color = colorResource(id = com.galralin.patient.R.color.sys_grey_2))

                Spacer(modifier = Modifier.height(12.dp))

                ElvarixStandardText(
                    text = stringResource(id = R.string.my_orders_lab_test_search_hint),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontColor = colorResource(id = R.color.hint_text),
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null id and an empty id both show "-". For example, null gives "-", ""
                    // gives "-" and "A1" gives "A1".
                    ElvarixStandardText(
                        text = orderId?.ifEmpty { "-" } ?: "-",
                        fontSize = 14.sp,
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_copy),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(16.dp)
                            .rippleClickable {
                                // The callback gets the raw id, not the displayed text, so an
                                // empty or null id is passed as "" rather than "-".
                                onCopiedClick(orderId ?: "")
                            }
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))

                ElvarixStandardText(
                    text = stringResource(id = R.string.lab_test_booking_id),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontColor = colorResource(id = R.color.hint_text),
                )

                // The booking id follows the same "-" fallback but has no copy icon.
                ElvarixStandardText(
                    text = bookingId?.ifEmpty { "-" } ?: "-", fontSize = 14.sp
                )
            }
        }
        //endregion

        //region chat button
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .shadow(
                    elevation = 3.dp, shape = RoundedCornerShape(8.dp)
                )
                .background(color = Color.White)
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
        ) {
            Column(
                modifier = Modifier.padding(top = 12.dp)
            ) {
                // isShowChatBtn decides whether the chat button exists at all. enableChat only
                // decides whether it can be pressed, so a shown button can still be disabled.
                if (isShowChatBtn) {
                    ElvarixRoundedButtonWithColor(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 2.dp),
                        isEnable = enableChat,
                        onClick = onChatClick,
                        textComp = {
                            ElvarixStandardText(
                                text = stringResource(id = R.string.start_chat),
                                fontSize = 12.sp,
                            )
                        },
                    )
                }
                // The add-to-calendar button is always shown. Whether it succeeds is decided
                // entirely by the callback passed in.
                ElvarixRoundedButtonWithOutline(
                    text = stringResource(id = R.string.add_to_calendar),
                    fontSize = 12.sp,
                    onClick = addToCalendarCallBack,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        //endregion
    }
}

/**
 * Call this again whenever the permission state changes, because the calendar closure keeps the
 * values it was built with. onSuccessAddToCalendar is required and receives a ready-made message
 * string. Failure has no argument and covers both a refused permission and a failed insert.
 */
fun getModel(
    context: Context,
    item: HealthPlanSubscriptionEntity.Subscription.Services,
    isBookConsultation: Boolean,
    isPermissionGranted: Boolean = false,
    onCopyClick: (orderId: String) -> Unit = {},
    onFailedAddToCalendar: () -> Unit = {},
    onChatClick: () -> Unit = {},
    onSuccessAddToCalendar: (String) -> Unit,
): AssessmentContentBottomSheetModel {

    // The event title is resolved once, when the model is built, from one of two string resources.
    val calendarTitle = if (isBookConsultation) context.getString(R.string.health_plan_book_consultation_title_calendar) else context.getString(
        R.string.health_plan_labtest_title_calendar
    )

    // Only the calendar day of the start time is kept here. It feeds both the lab-test calendar
    // window and the lab-test schedule text.
    val date = item.appointmentStartDateTime.toLocalDate("yyyy-MM-dd'T'HH:mm:ssXXX")
    val dateString = date.toStringFormat("yyyy-MM-dd")
    // A lab-test event gets a fixed window on the appointment day, whatever its real hour. A day D
    // becomes "D T07:00:00" to "D T15:00:00", an eight-hour event.
    val fullDateStartTimeCalendar = dateString + "T07:00:00"
    val fullDateEndTimeCalendar = dateString + "T15:00:00"
    // The start is shown with weekday, date and time, and the end with time only, joined by " - ".
    // A 09:30 start and a 10:00 end give "<weekday, date> • 09:30 - 10:00".
    val consultationTime =
        "${item.appointmentStartDateTime.toDate("yyyy-MM-dd'T'HH:mm:ssXXX").toDisplayFormat("EEE, d MMM yyyy • HH:mm")} - ${item.appointmentEndDateTime.toDate("yyyy-MM-dd'T'HH:mm:ssXXX").toDisplayFormat("HH:mm")}"
    // For a consultation the title is the expert name, the subtitle is subType and there is no
    // location. For a lab test the title is subType, with no subtitle, and clinicName as the
    // location.
    return AssessmentContentBottomSheetModel(
        orderId = item.orderId,
        bookingId = item.bookingId,
        image = item.assignedExpertAvatarUrl,
        title = if (isBookConsultation) item.assignedExpertName else item.subType,
        subtitle = if (isBookConsultation) item.subType else null,
        schedule = if (isBookConsultation) context.getString(
            R.string.health_plan_book_consultation_success_time,
            consultationTime
        ) else date.toStringFormat("EEE, d MMM yyyy"),
        location = if (isBookConsultation) null else item.clinicName,
        enableChat = item.isConsulEnabled,
        isShowChatBtn = isBookConsultation,
        onChatClick = onChatClick,
        onAddToCalendar = {
            if (isPermissionGranted) {
                // isPermissionGranted is captured when the model is built, not when the button is
                // clicked. If the insert returns false, onFailedAddToCalendar is called.
                val startDateTime =
                    if (isBookConsultation) item.appointmentStartDateTime else fullDateStartTimeCalendar
                // A consultation uses its real start and end strings. A lab test uses the fixed
                // 07:00 to 15:00 strings built above.
                val endDateTime =
                    if (isBookConsultation) item.appointmentEndDateTime else fullDateEndTimeCalendar
                // Consultation times carry their offset ("Z" or "+07:00") and are read with it; the
                // lab-test window is the phone's wall-clock time.
                val dateTimeFormat =
                    if (isBookConsultation) DATE_ISO8601_FORMAT_OFFSET_DATE_TIME_WITHOUT_SSS else DATE_UTC_FORMAT
                // Both bounds go through the same format, so the start and end are read in the
                // same way.
                if (isSuccessAddEventToCalendar(
                        context = context,
                        title = calendarTitle,
                        startTimeInMillis = startDateTime.convertUtcDateToMillis(dateTimeFormat),
                        endTimeInMillis = endDateTime.convertUtcDateToMillis(dateTimeFormat)
                    )
                ) {
                    // The success text comes from a resource, so callers receive a localized
                    // message rather than building one.
                    onSuccessAddToCalendar(context.getString(R.string.added_to_calendar))
                } else {
                    onFailedAddToCalendar()
                }
            } else {
                // A refused permission takes the same path as a failed insert, so the caller
                // cannot tell the two apart.
                onFailedAddToCalendar()
            }
        },
        onCopyClick = {
            onCopyClick(item.orderId)
        }
    )

}

/**
 * Returns false when context is null, when no writable calendar is found, when the event insert
 * returns no uri, or when either insert throws. Returns true once both inserts have succeeded.
 */
fun isSuccessAddEventToCalendar(
    context: Context? = null,
    title: String,
    startTimeInMillis: Long,
    endTimeInMillis: Long,
    description: String = "",
    allDay: Boolean = false
): Boolean {
    // The values are built before the context check, so a null context still allocates them and
    // then returns false at the end.
    val values = ContentValues().apply {
        put(CalendarContract.Events.DTSTART, startTimeInMillis)
        put(CalendarContract.Events.DTEND, endTimeInMillis)
        put(CalendarContract.Events.TITLE, title)
        put(CalendarContract.Events.DESCRIPTION, description)
        // EVENT_TIMEZONE is a required column for an event insert. Here it is fixed to
        // "Asia/Jakarta" whatever the device zone is, while DTSTART and DTEND stay absolute
        // milliseconds.
        put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Jakarta")
        put(CalendarContract.Events.ALL_DAY, allDay)
        // HAS_ALARM is set in advance to match the reminder row that is inserted after the event.
        put(CalendarContract.Events.HAS_ALARM, true)
    }

    if (context != null) {
        try {
            // The provider needs CALENDAR_ID on insert. When no visible calendar allows
            // contributor access, the method stops here without writing anything.
            val calendarId = findWritableCalendarId(context) ?: return false
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            // The last path segment of the returned uri is the new event's row id. A segment that
            // is not a number throws NumberFormatException, which the catch below turns into
            // false.
            val eventId = uri?.lastPathSegment?.toLong() ?: return false

            // The reminder fires 10 minutes before the start, using the calendar's default alert
            // method, and is tied to the event by its id.
            val reminderValues = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.MINUTES, 10)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_DEFAULT)
            }

            // The reminder insert must come after the event insert, because it needs the event id
            // returned above.
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    // This is reached only when context is null.
    return false
}

/**
 * The query keeps visible calendars whose access level is at least contributor, such as editor or
 * owner calendars. Sorting IS_PRIMARY descending puts a primary calendar first. The method returns
 * the first row's _ID, or null when the cursor is null or empty. use closes the cursor on both
 * paths.
 */
private fun findWritableCalendarId(context: Context): Long? {
    val projection = arrayOf(CalendarContract.Calendars._ID)
    val selection =
        "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ? AND ${CalendarContract.Calendars.VISIBLE} = 1"
    val selectionArgs = arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString())
    context.contentResolver.query(
        CalendarContract.Calendars.CONTENT_URI,
        projection,
        selection,
        selectionArgs,
        "${CalendarContract.Calendars.IS_PRIMARY} DESC"
    )?.use { cursor ->
        if (cursor.moveToFirst()) return cursor.getLong(0)
    }
    return null
}

@Preview(showBackground = true)
@Composable
fun AssessmentContentBottomSheetPreview() {
    // isConsultationContent is true, so the lab-test name, place and schedule given here are not
    // shown. The doctor fields default to empty, and the chat button stays hidden because
    // isShowChatBtn defaults to false.
    AssessmentContentBottomSheet(
        orderId = "123456789088829202",
        bookingId = "88292T792",
        labTestName = "Fasting Glucose",
        labTestSchedule = "Wed, 19 Sep 2023",
        labPlace = "Daan Mogot",
        isConsultationContent = true,
        enableChat = true,
    )
}
