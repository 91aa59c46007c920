/*
 * Renders a doctor's detail page in Jetpack Compose from one DoctorDetailEntity. The page has a
 * top bar with back navigation and a profile card with online status, avatar, name and
 * specialization. Below that come an optional "about" card, a license and location card, and an
 * optional schedule card. A "chat now" button appears at the bottom only when the doctor is
 * online. While shown, the screen paints the status bar white and restores the yellow color when
 * it leaves composition. ExpandableText cuts long text to a fixed number of lines and adds a
 * toggle label; it learns where to cut from the Text layout callback, so the first frame shows
 * plain text and a recomposition follows with the shortened version.
 */
package com.elvarix.mobileandroid.ui.chat.doctordetail

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.galralin.patient.R as PatientR

/**
 * Builds the whole page from the given entity. customSystemMessage and isFromCdm are not read for
 * layout; they are only forwarded to the chat action when the bottom button is clicked.
 */
@Composable
fun DoctorDetailScreen(
    navController: NavController,
    childFragmentManager: FragmentManager,
    data: DoctorDetailEntity,
    isFromCdm: Boolean,
    customSystemMessage: String? = null
) {
    // The status bar color is set directly in the composition body rather than inside an effect,
    // so it is applied again on each recomposition of this screen.
    val systemUiController = rememberSystemUiController()
    systemUiController.setStatusBarColor(
        color = colorResource(id = PatientR.color.primary_white),
    )
    // Resolved here because colorResource is composable and cannot be called from inside
    // onDispose, which runs outside composition.
    val defaultStatusBarColor = colorResource(id = PatientR.color.primary_yellow)
    // The three alert strings are read in composition and packed into a bundle. That bundle is
    // captured by the bottom button's click lambda below.
    val alertDialogBundle = ElvarixErrorDialog.getBundle(
        alertTitle = stringResource(R.string.chat_with_doctor_alert_title),
        alertDescription = stringResource(R.string.chat_with_doctor_alert_description),
        alertButtonText = stringResource(R.string.chat_with_doctor_alert_button_text),
    )

    // Keyed on Unit, so the effect starts once when the screen enters composition. Its onDispose
    // runs only when the screen leaves, restoring the yellow color captured above.
    DisposableEffect(Unit) {
        onDispose {
            systemUiController.setStatusBarColor(defaultStatusBarColor)
        }
    }

    // The bottom bar exists only for online doctors. When the doctor is offline, paddingValue's
    // bottom padding is zero and the content keeps only its own 32dp bottom margin.
    Scaffold(
        topBar = {
            Column(
                modifier = Modifier
                    .shadow(3.dp)
                    .background(colorResource(id = PatientR.color.primary_white)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TopBar(
                    title = stringResource(R.string.doctor_detail_title),
                    onBackClick = { navController.popBackStack() },
                    elevation = dimensionResource(R.dimen.chat_with_doctor_header_elevation),
                )
            }
        },
        bottomBar = {
            if (data.isOnline) {
                // Each click constructs a new ShowErrorDialogAction from the six arguments and
                // invokes it at once through the trailing call parentheses; no instance is kept
                // between clicks.
                FullButtonBottomSheet(
                    buttonText = stringResource(R.string.chat_with_doctor_chat_now),
                    horizontalPadding = 16.dp,
                    verticalPadding = 16.dp,
                    onClick = {
                        ShowErrorDialogAction(
                            alertDialogBundle,
                            childFragmentManager,
                            navController,
                            data,
                            customSystemMessage,
                            isFromCdm
                        )()
                    }
                )
            }
        }
    ) { paddingValue ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = PatientR.color.bg_color_gray))
                .verticalScroll(rememberScrollState())
                .padding(bottom = paddingValue.calculateBottomPadding() + 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The Box stacks the card and the avatar at the same origin. The card starts 80dp
            // down, while the avatar spans 16dp to 128dp. That leaves 48dp of overlap, and the
            // avatar is drawn over the card because it is the later child.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                // Padding before shadow and background sets the card's outer margin; the padding
                // after them is inner spacing. Inner spacing is 8dp on each side plus another 8dp
                // at the bottom, 16dp in total there.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 80.dp)
                        .shadow(3.dp, RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .padding(8.dp)
                        .padding(bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Label, chip background and text color all switch on the same isOnline flag.
                    // The chip is pushed to the right edge of the card.
                    Text(
                        text = if (data.isOnline) stringResource(R.string.doctor_status_online) else stringResource(
                            R.string.doctor_status_offline
                        ),
                        modifier = Modifier
                            .background(
                                colorResource(id = if (data.isOnline) PatientR.color.bg_green_light else PatientR.color.sys_grey_2),
                                RoundedCornerShape(4.dp),
                            )
                            .padding(start = 8.dp, end = 8.dp, top = 2.dp)
                            .align(Alignment.End),
                        color = colorResource(id = if (data.isOnline) PatientR.color.status_green else PatientR.color.sys_grey_5),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = poppinsFamily,
                    )

                    // The 28dp top padding moves the name row down below the part of the avatar
                    // that overlaps the card.
                    Row(
                        modifier = Modifier
                            .padding(top = 28.dp)
                            .align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = data.name,
                            color = colorResource(id = PatientR.color.primary_black),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = poppinsFamily,
                        )
                        // The check icon is drawn for every doctor; no field of data controls it.
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle_green),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(16.dp),
                        )
                    }

                    Text(
                        text = data.specialization,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .align(Alignment.CenterHorizontally),
                        color = colorResource(id = PatientR.color.sys_grey_5),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily,
                    )
                }

                // Placeholder and error use the same avatar drawable. A missing or failing
                // imageUrl therefore shows the generic avatar instead of an empty circle.
                val painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(data.imageUrl)
                        .placeholder(R.drawable.ic_avatar_profile)
                        .error(R.drawable.ic_avatar_profile)
                        .build()
                )
                // Reading painter.state here makes the screen recompose when loading finishes. A
                // loaded photo is then cropped to fill the 112dp circle, while the placeholder is
                // fitted so it is not cut off.
                val scaleType =
                    if (painter.state is AsyncImagePainter.State.Success) ContentScale.Crop else ContentScale.Fit

                Image(
                    painter = painter,
                    contentDescription = "",
                    alignment = Alignment.TopCenter,
                    contentScale = scaleType,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .size(112.dp)
                        .clip(CircleShape),
                )
            }

            // isNotBlank skips the card for an empty profile and for one made only of whitespace.
            if (data.profile.isNotBlank()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .shadow(3.dp, RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The heading color comes from the app's R, while body colors come from
                    // PatientR. Both resource sets are used side by side throughout this screen.
                    Text(
                        text = stringResource(R.string.doctor_detail_about),
                        color = colorResource(id = R.color.color_text_primary_dark),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                    )
                    ExpandableText(data.profile)
                }
            }

            // This card is always shown; empty sip or practicePlace values simply render as empty
            // lines under their headings.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .shadow(3.dp, RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.doctor_detail_practice_license),
                    color = colorResource(id = R.color.color_text_primary_dark),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily,
                )

                Text(
                    text = data.sip,
                    color = colorResource(id = PatientR.color.primary_black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                )

                // spacedBy(4.dp) also inserts gaps around the Spacer itself. The space between the
                // license number and the location heading is 4 + 4 + 4 = 12dp.
                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = stringResource(R.string.doctor_detail_practice_location),
                    color = colorResource(id = R.color.color_text_primary_dark),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily,
                )

                Text(
                    text = data.practicePlace,
                    color = colorResource(id = PatientR.color.primary_black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                )
            }

            // isNullOrEmpty hides the schedule card both when practice is null and when it is an
            // empty list.
            if (!data.practice.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .shadow(3.dp, RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.doctor_detail_doctor_schedule),
                        color = colorResource(id = R.color.color_text_primary_dark),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                    )

                    // orEmpty turns a null practice into an empty list, so the loop always has a
                    // non-null receiver.
                    data.practice.orEmpty().forEach {
                        // Entries whose hour is blank or exactly "-" get no row. If every entry is
                        // filtered out this way, the card still shows with only its heading.
                        if (it.hour.isNotBlank() && it.hour != "-") {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = 32.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The 0.6 and 0.4 weights split the width that remains after the
                                // 8dp gap and the 32dp end padding between day and hours.
                                Text(
                                    text = it.day,
                                    modifier = Modifier.weight(0.6f),
                                    color = colorResource(id = R.color.color_text_primary_dark),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = poppinsFamily,
                                )

                                // Multiple time ranges separated by ", " are put on separate
                                // lines. For example, "08:00-12:00, 16:00-20:00" renders as two
                                // lines in the hours column.
                                Text(
                                    text = it.hour.replace(", ", "\n"),
                                    modifier = Modifier.weight(0.4f),
                                    color = colorResource(id = R.color.color_text_primary_dark),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = poppinsFamily,
                                    lineHeight = 24.sp,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows text cut to collapsedMaxLine lines with a "show more" label, or the full text with "show
 * less". collapsedMaxLine must be at least 1, because the layout callback reads line index
 * collapsedMaxLine - 1.
 */
@Composable
fun ExpandableText(
    text: String,
    collapsedMaxLine: Int = 3,
) {
    // Holds whether the full text is shown; it starts collapsed.
    val isExpandedState = remember { mutableStateOf(false) }
    // Becomes true once overflow has been seen. Nothing sets it back to false, so the toggle stays
    // available afterwards.
    val isClickableState = remember { mutableStateOf(false) }
    // Character offset where the last collapsed line ends. It is 0 until the first overflowing
    // layout reports it.
    val lastCharIndexState = remember { mutableStateOf(0) }

    // The state objects are stable across recompositions, so the same toggle lambda is reused
    // instead of being recreated each time.
    val onToggleExpandableText = remember(isExpandedState) {
        { isExpandedState.value = !isExpandedState.value }
    }
    // Runs after each text layout. It only acts while collapsed and when the text exceeds
    // maxLines. In that case the toggle is enabled and the cut point is recorded.
    val onTextLayoutChanged = remember(
        isExpandedState,
        isClickableState,
        lastCharIndexState,
        collapsedMaxLine
    ) {
        { textLayoutResult: TextLayoutResult ->
            if (!isExpandedState.value && textLayoutResult.hasVisualOverflow) {
                // Writing this state triggers a recomposition, in which the shortened text with
                // its label replaces the plain text.
                isClickableState.value = true
                lastCharIndexState.value =
                    textLayoutResult.getLineEnd(collapsedMaxLine - 1)
            }
        }
    }

    // The whole Box is the tap target, but clicks are ignored until overflow has been detected.
    Box(
        modifier = Modifier
            .clickable(
                enabled = isClickableState.value,
                onClick = onToggleExpandableText,
            ),
        contentAlignment = Alignment.TopStart,
    ) {

        // Rebuilt on every recomposition from the current three states, so toggling immediately
        // switches between the two label variants.
        val annotatedText = buildAnnotatedString {
                 // isClickableState is false during the first layout pass. This branch can only
                 // run after onTextLayoutChanged has seen overflow.
                 if (isClickableState.value) {
                    // lastCharIndexState is measured on a layout of the current text, and the
                    // substring is taken from the full text. Trimming afterwards must leave room
                    // for the appended suffix.
                    if (!isExpandedState.value) {
                        // Cut the visible text to leave room for the "show more" label,
                        // then strip trailing whitespace and dots before the ellipsis.
                        val adjustText = text
                            .substring(startIndex = 0, endIndex = lastCharIndexState.value)
                            .dropLast(
                                stringResource(R.string.doctor_detail_show_more).length + 4
                            )
                            .let {
                                // Stays empty if the kept part has no character other than
                                // whitespace or dots, or if dropLast removed everything. Only "...
                                // " and the label are shown then.
                                var cleanText = ""
                                // Scans backward and stops at the first character that is neither
                                // whitespace nor '.'. For example, "word.. " keeps "word", so the
                                // ellipsis below is not doubled.
                                for (i in it.lastIndex downTo 0) {
                                    if (it[i].isWhitespace() || it[i] == '.') continue
                                    else {
                                        cleanText = it.substring(0, i + 1)
                                        break
                                    }
                                }
                                cleanText
                            }

                        // "... " is four characters. Together with the label, the suffix equals
                        // the length dropped above. For instance, with a cut point of 150 and a
                        // 9-character label, 137 characters are kept before trimming.
                        append(adjustText + "... ")
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(id = PatientR.color.accent_color),
                                fontWeight = FontWeight.SemiBold,
                            ),
                        ) {
                            append(stringResource(R.string.doctor_detail_show_more))
                        }
                    } else {
                        // When expanded, maxLines becomes Int.MAX_VALUE, so the full text is shown
                        // with a space and the "show less" label after it.
                        append("$text ")
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(id = PatientR.color.accent_color),
                                fontWeight = FontWeight.SemiBold,
                            ),
                        ) {
                            append(stringResource(R.string.doctor_detail_show_less))
                        }
                    }
                } else {
                    // Used before the first layout and whenever the text fits within
                    // collapsedMaxLine lines; no label is added.
                    append(text)
                }
        }

        // maxLines follows the expanded state, and every layout feeds back into
        // onTextLayoutChanged. animateContentSize animates the height change on each toggle.
        Text(
            text = annotatedText,
            color = colorResource(id = PatientR.color.sys_grey_5),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            maxLines = if (isExpandedState.value) Int.MAX_VALUE else collapsedMaxLine,
            onTextLayout = onTextLayoutChanged,
        )
    }
}
