/*
 * Compose sheet for rating either a sample-collection agent or a home service with one to five
 * stars, feedback chips and a free-text message, or for showing an already submitted rating
 * read-only. isSubmited switches every part between those two modes. The star choice, the chip
 * list, the typed feedback and the field border color are local remembered state. Tapping a star
 * rebuilds the chip list from the survey's positive or negative answers. On submit, the message is
 * Base64-encoded by encodeUTF8 and packed with the rating into a SurveyResultDetailEntity.Agent,
 * which goes to onRatingSubmitted with the survey and the chips. A stored message is shown again
 * through decodeUTF8.
 */
package com.elvarix.mobileandroid.ui.orderdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R as RItem
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowRow
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyResultDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.UiImage
import java.util.Base64

private val ratingSubmitButtonContent: (@Composable RowScope.() -> Unit) = {
    ElvarixButtonText(
        text = stringResource(R.string.rating_submit),
        textColor = colorResource(id = RItem.color.primary_white),
    )
}


@Composable
fun RatingSheet(
    surveyOrder: SurveyOrderDetailEntity,
    surveyAgent: SurveyOrderDetailEntity,
    isRatingAgent: Boolean,
    isSecondVisit: Boolean,
    isSubmited: Boolean,
    ratingValue: Int,
    ratingMessage: String = "",
    agentHsId: String = "",
    agentName: String = "",
    agentImage: String = "",
    agentLocation: String = "",
    onRatingSubmitted: (SurveyResultDetailEntity.Agent, SurveyOrderDetailEntity, List<ChipFilterModel>) -> Unit,
    listReviewSubmitted: List<String> = listOf(),
    isLoadingSubmitSurvey: Boolean = false,
) {
    // The initial stars come from ratingValue when it is positive and otherwise default to 5, so
    // ratingValue 0 opens with five stars. The remember has no key, so a later change to
    // ratingValue does not reset the choice.
    var selectedRating by remember {
        mutableStateOf(if (ratingValue > 0) ratingValue else 5)
    }
    // Holds a color resource id rather than a color; the focus handler on the feedback field swaps
    // it.
    var textFieldBorderColor by remember { mutableStateOf(com.galralin.patient.R.color.sys_grey_2) }
    var feedbackInput by remember { mutableStateOf("") }
    // A submitted sheet always shows the caller's ratingValue, and an editable one shows the local
    // choice. For example, isSubmited true with ratingValue 3 shows three stars whatever is
    // tapped.
    val resultRated = if (isSubmited) ratingValue else selectedRating

    // The survey is fixed at first composition: the agent survey when rating an agent, otherwise
    // the order survey.
    val survey = remember { mutableStateOf(if (isRatingAgent) surveyAgent else surveyOrder) }
    // A submitted sheet lists the caller's stored review texts, all preselected. An editable sheet
    // starts from the list for rating 5, which is the positive answers, independent of the initial
    // selectedRating. Being a state list, its clears and replacements trigger recomposition of the
    // chips.
    val listChips = remember {
        val list = mutableStateListOf<ChipFilterModel>()
        list.addAll(
            if (isSubmited) getListChipsSubmited(listReviewSubmitted) else
                getListChips(
                    surveyOrder = survey.value,
                    selectedRating = 5
                )
        )
        return@remember list
    }
    val focusManager = LocalFocusManager.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ElvarixStandardText(
                text = if (isRatingAgent) stringResource(id = R.string.rating_title_sample_collection) else
                    stringResource(id = R.string.rating_title_home_service),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
                color = Color.Black,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The header image differs by mode; ImageAgent picks the background, padding and
            // drawable.
            ImageAgent(
                agentImage = agentImage,
                isRatingAgent = isRatingAgent
            )

            if (isRatingAgent) {
                Spacer(modifier = Modifier.height(10.dp))

                ElvarixStandardText(
                    text = agentName,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                    textAlign = TextAlign.Center
                )
                ElvarixStandardText(
                    text = agentLocation,
                    lineHeight = 20.sp,
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(6.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // starIndex runs from 1 to 5. Taps are ignored once submitted. Otherwise a tap
                // replaces the whole chip list, so earlier chip selections are lost; tapping star
                // 3 loads the negative answers, because only ratings above 3 count as positive.
                repeat(5) { index ->
                    val starIndex = index + 1
                    Icon(
                        modifier = Modifier
                            .size(32.dp)
                            .clickable(onClick = {
                                if (!isSubmited) {
                                    selectedRating = starIndex
                                    listChips.clear()
                                    listChips.addAll(
                                        getListChips(
                                            surveyOrder = survey.value,
                                            selectedRating = starIndex
                                        )
                                    )

                                }
                            }),
                        painter = painterResource(id = R.drawable.ic_rating),
                        contentDescription = null,
                        tint = colorResource(
                            if (starIndex <= resultRated) {
                                com.galralin.patient.R.color.primary_yellow
                            } else {
                                com.galralin.patient.R.color.sys_grey_2
                            }
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.height(6.dp))

            // The label is the text resource that RatingValue.fromNumericValue gives for the shown
            // rating.
            ElvarixStandardText(
                text = stringResource(id = RatingValue.fromNumericValue(resultRated).ratingTextRes),
                lineHeight = 20.sp
            )
            if (!isSubmited) {

                Spacer(modifier = Modifier.height(16.dp))

                Divider(
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_2),
                    thickness = 1.dp
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The reason prompt uses selectedRating, which equals resultRated here because
                // this block shows only while editing.
                ElvarixStandardText(
                    text = stringResource(id = RatingValue.fromNumericValue(selectedRating).ratingReasonRes),
                    modifier = Modifier.align(Alignment.Start),
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp,
                    color = Color.Black
                )
            }

            Spacer(
                modifier = Modifier.height(
                    16.dp
                )
            )

            // An empty chip list, for example a submitted rating with no stored reviews, skips the
            // whole FlowRow.
            if (listChips.isNotEmpty()) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    mainAxisSpacing = 8.dp,
                    crossAxisSpacing = 8.dp,
                ) {
                    listChips.forEach {
                        // Runs for each chip on every recomposition of this row.
                        Log.d("listChips", it.toString())
                        // indexOf finds the first chip equal to the tapped one, and that element
                        // is replaced by a copy with isSelected flipped. The list itself detects
                        // only the replacement, so mutating the element in place would not redraw
                        // the chip.
                        ChipFilterView(item = it) { item ->
                            if (!isSubmited) {
                                val positionChild = listChips.indexOf(item)
                                val shouldSelect = !listChips[positionChild].isSelected
                                listChips[positionChild] =
                                    listChips[positionChild].copy(isSelected = shouldSelect)
                            }
                        }
                    }
                }
            }
            if (!isSubmited)
                Spacer(
                    modifier = Modifier.height(
                        16.dp
                    )
                )
            if (!isSubmited)
                Divider(
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_2),
                    thickness = 1.dp
                )

            Spacer(
                modifier = Modifier.height(
                    16.dp
                )
            )

            // The heading shows while editing, and after submission only when a message exists;
            // the two modes use different strings.
            if (!isSubmited || (isSubmited && ratingMessage.isNotEmpty()))
                ElvarixStandardText(
                    text = stringResource(id = if (isSubmited) R.string.rating_title_message_or_feedback else R.string.rating_any_feedback),
                    modifier = Modifier.align(Alignment.Start),
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp,
                    color = Color.Black
                )
            if (!isSubmited || (isSubmited && ratingMessage.isNotEmpty()))
                Spacer(
                    modifier = Modifier.height(
                        6.dp
                    )
                )
            if (isSubmited) {
                if (ratingMessage.isNotEmpty())
                    // A stored message is expected in Base64; decodeUTF8 returns the text
                    // unchanged when it cannot be decoded.
                    ElvarixStandardText(
                        text = decodeUTF8(ratingMessage),
                        modifier = Modifier.align(Alignment.Start),
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,

                        color = Color.Black
                    )
            } else {
                ElvarixTextField(
                    modifier = Modifier
                        .height(100.dp)
                        .onFocusChanged {
                            // The border is blue while the field has focus and grey otherwise.
                            textFieldBorderColor =
                                if (it.isFocused) R.color.border_text_field_blue else com.galralin.patient.R.color.sys_grey_2
                        },
                    value = feedbackInput,
                    onValueChange = {
                        feedbackInput = if (it.length <= 300) {
                            it.replace("\n", "")
                        } else {
                            it.replace("\n", "").take(300)
                        }
                    },
                    placeholder = stringResource(id = R.string.rating_tell_us),
                    contentPadding = PaddingValues(vertical = 8.dp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus() }
                    ),
                    placeholderColor = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
                    borderColor = colorResource(id = textFieldBorderColor),
                    singleLine = false,

                    )
            }
            /*
               bottom padding
           */
            Spacer(modifier = Modifier.height(88.dp))
        }

        // The bottom bar is aligned over the bottom of the scrolling column; the 88dp spacer at
        // the column's end keeps the last field from being hidden under it.
        if (!isSubmited) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(colorResource(id = com.galralin.patient.R.color.primary_white))
                    .shadow(elevation = AppBarDefaults.BottomAppBarElevation, spotColor = Color.Transparent)
            ) {
                // While a submit is loading, the indicator replaces the button, so it cannot be
                // pressed again until the caller clears isLoadingSubmitSurvey.
                if (isLoadingSubmitSurvey) {
                    LoadingIndicator(modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp))

                } else {
                    // The Agent constructor takes its arguments by position, so their order must
                    // follow its declaration. For a service rating the agent fields are blank and
                    // isSecondVisit is false. The callback gets the full chip list, selected or
                    // not, so the caller must filter on isSelected.
                    ElvarixRoundedButtonWithColor(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        content = {
                            Text(text = stringResource(id = R.string.submit))
                        },
                        onClick = {
                            // The feedback text is sent Base64-encoded.
                            val feedback = encodeUTF8(feedbackInput)

                            val agent = SurveyResultDetailEntity.Agent(
                                if (isRatingAgent) agentHsId else "",
                                if (isRatingAgent) agentName else "",
                                if (isRatingAgent) agentImage else "",
                                if (isRatingAgent) agentLocation else "",
                                selectedRating,
                                if (isRatingAgent) isSecondVisit else false,
                                listOf(),
                                feedback
                            )
                            onRatingSubmitted(
                                agent,
                                if (isRatingAgent) surveyAgent else surveyOrder,
                                listChips
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Circular 72dp header image. In agent mode it has a grey background, no padding and the avatar
 * drawable; otherwise it has the card color, 12dp padding and the lab-test drawable, each handed
 * to UiImage.DynamicImage with agentImage.
 */
@Composable
fun ImageAgent(
    agentImage: String,
    isRatingAgent: Boolean
) {
    Image(
        modifier = Modifier
            .size(72.dp)
            .clip(CircleShape)
            .background(
                colorResource(
                    id = if (isRatingAgent) com.galralin.patient.R.color.sys_grey_3 else com.galralin.patient.R.color.bg_labtest_reco_card
                )
            )
            .padding(if (isRatingAgent) 0.dp else 12.dp),
        painter = UiImage.DynamicImage(
            agentImage,
            if (isRatingAgent) R.drawable.ic_default_avatar else R.drawable.ic_labtest
        ).asPainter(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Encodes the text as UTF-8 bytes, then as standard padded Base64; "Hi" becomes "SGk=". If any
 * step throws, the input is returned unchanged.
 */
fun encodeUTF8(value: String): String {
    try {
        val byte: ByteArray = value.toByteArray(charset("UTF-8"))
        val encoded: String = java.util.Base64.getEncoder().encode(byte).toString(
            charset = Charsets.UTF_8
        )
        return encoded
    } catch (ex: Exception) {
        return value
    }
}

/**
 * Reverses encodeUTF8. Input that is not valid Base64 makes the decoder throw, and the raw value
 * is returned, so plain-text messages display as they are. String(bytes) uses the platform default
 * charset.
 */
fun decodeUTF8(value: String): String {
    try {
        val decodedBytes: ByteArray = Base64.getDecoder().decode(value)
        return String(decodedBytes)
    } catch (ex: Exception) {
        return value
    }
}

/**
 * Turns stored review texts into chips with positional keys "key-0", "key-1" and so on, all marked
 * selected; an empty input yields no chips.
 */
private fun getListChipsSubmited(
    listValue: List<String>
): List<ChipFilterModel> {
    val mutableList = mutableListOf<ChipFilterModel>()
    listValue.forEachIndexed { index, s ->
        mutableList.add(
            ChipFilterModel(
                key = "key-$index",
                name = s,
                isSelected = true
            )
        )
    }
    return mutableList
}

/**
 * Maps each survey item to an unselected chip keyed by its surveyCode and labelled with its
 * surveyDesc.
 */
private fun getListChipsAdjustment(listChips: List<SurveyOrderDetailEntity.SurveyItem>): ArrayList<ChipFilterModel> {
    val mutableList: ArrayList<ChipFilterModel> = ArrayList()
    listChips.forEach {
        mutableList.add(
            ChipFilterModel(
                key = it.surveyCode,
                name = it.surveyDesc,
                isSelected = false
            )
        )
    }
    return mutableList
}

private fun getListChips(
    surveyOrder: SurveyOrderDetailEntity,
    selectedRating: Int,
): List<ChipFilterModel> {
    // Ratings 4 and 5 use the positive answers; 1 to 3 use the negative ones.
    return if (selectedRating > 3) {
        getListChipsAdjustment(
            surveyOrder.positiveFeedbackAnswer
        )
    } else {
        getListChipsAdjustment(
            surveyOrder.negativeFeedbackAnswer
        )
    }
}

/**
 * Previews the editable agent mode with the default survey; listReviewSubmitted has no effect here
 * because isSubmited is false.
 */
@Preview
@Composable
fun RatingSheetPreview() {
    RatingSheet(
        surveyOrder = SurveyOrderDetailEntity.DEFAULT_SURVEY,
        surveyAgent = SurveyOrderDetailEntity.DEFAULT_SURVEY,
        isRatingAgent = true,
        isSecondVisit = false,
        isSubmited = false,
        ratingValue = 5,
        onRatingSubmitted = { _, _, _ -> },
        listReviewSubmitted = listOf(
            "SQ02",
            "SQ03",
            "SQ04",
            "SQ05"
        )
    )
}
