/*
 * Renders a titled multiple-choice question whose answers are image tiles laid out in a
 * fixed-column grid. MCQWithIcon draws the title and a spacer, then passes the answer arrays to
 * IconQuestions. IconQuestions holds the current selection in one remembered state and builds one
 * tile per answer. Each tile reads that shared state to pick its border, background and check
 * mark. On a tap, a tile writes its index into the state and then reports that index through
 * onClick. The questions and imageUrls arrays are paired by position.
 */
package com.elvarix.mobileandroid.ui.healthscore.sharedviews

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily

/**
 * Sets the number of grid columns. With 2, indexes 0 and 1 fill the first row, 2 and 3 the second,
 * and so on. An odd count leaves the last row with one tile.
 */
const val NO_OF_COLUMNS = 2

/**
 * Grid indexes start at 0, so the default selectedQuestion of -1 matches no tile and none starts
 * highlighted. onClick receives the zero-based index of the tapped answer.
 */
@Composable
fun MCQWithIcon(
    title: String,
    questions: Array<String>,
    imageUrls: Array<String>,
    onClick: (Int) -> Unit,
    selectedQuestion: Int = -1
) {
    // The title and spacer are emitted straight into the caller's layout, outside the padded
    // Column below, so the start and end padding applies only to the grid.
    TextDescriptionTitle(title)
    Spacer(
        modifier = Modifier.height(
            dimensionResource(
                id = R.dimen.health_score_mcq_with_icons_elements_margin_top
            )
        )
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(
                    id = R.dimen.health_score_mcq_with_icons_elements_margin_start
                ),
                end = dimensionResource(
                    id = R.dimen.health_score_mcq_with_icons_elements_margin_end
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IconQuestions(questions, selectedQuestion, imageUrls, onClick)
    }
}

@Composable
private fun IconQuestions(
    questions: Array<String>,
    selectedQuestion: Int,
    imageUrls: Array<String>,
    onClick: (Int) -> Unit
) {
    // remember has no keys, so selectedQuestion only seeds the state on first composition. A
    // different value passed on a later recomposition is ignored, and after that only tile taps
    // change the selection.
    val selectedState = remember { mutableStateOf(selectedQuestion) }
    LazyVerticalGrid(
        columns = GridCells.Fixed(NO_OF_COLUMNS),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.health_score_mcq_with_icons_element_margin)
        ),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.health_score_mcq_with_icons_element_margin)
        )
    ) {
        // The item count comes from questions alone, and imageUrls is read by the same index. An
        // imageUrls array shorter than questions throws when the missing item composes, and extra
        // URLs are never shown. Empty questions gives an empty grid. A span of 1 puts each answer
        // in its own cell.
        items(count = questions.size, span = { GridItemSpan(1) }, itemContent = { index ->
            IconQuestion(questions[index], imageUrls[index], index, selectedState, onClick)
        })
    }
}

@Composable
private fun IconQuestion(
    question: String,
    imageUrl: String,
    questionIndex: Int,
    selectedState: MutableState<Int>,
    onClick: (Int) -> Unit
) {
    // Every tile reads the same state object, so one tap recomposes both tiles whose match flips.
    // For example, with the state at 1, tapping index 3 removes the highlight from tile 1 and adds
    // it to tile 3.
    val isSelected: Boolean = selectedState.value == questionIndex
    val backgroundColor = if (isSelected) Color.White else Color.Transparent
    // A selected tile gets the accent border on a white background. Every other tile gets the grey
    // border on a transparent background.
    val borderColor =
        if (isSelected) colorResource(id = com.galralin.patient.R.color.accent_color) else colorResource(
            id = com.galralin.patient.R.color.sys_grey_2
        )

    // Each tile has a fixed height and width from dimension resources. clickable comes last in the
    // chain, so the whole bordered area responds to taps.
    Column(
        modifier = Modifier
            .height(
                dimensionResource(
                    id = R.dimen.health_score_mcq_with_icons_element_height
                )
            )
            .width(
                dimensionResource(
                    id = R.dimen.health_score_mcq_with_icons_element_width
                )
            )
            .border(
                BorderStroke(
                    dimensionResource(
                        id = R.dimen.health_score_mcq_with_icons_element_border
                    ), borderColor
                ),
                RoundedCornerShape(
                    dimensionResource(
                        id = R.dimen.health_score_mcq_with_icons_element_corner_radius
                    )
                )
            )
            .background(backgroundColor)
            .clickable {
                // The state is set before the callback, so the highlight moves even if onClick
                // does nothing. Tapping a tile that is already selected still calls onClick again
                // with the same index.
                selectedState.value = questionIndex
                onClick(questionIndex)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The check-mark slot always takes the same space at the top end, so selecting a tile does
        // not shift the image or the text below it.
        IconSelectedView(modifier = Modifier.align(Alignment.End), isSelected = isSelected)
        // The image is fetched asynchronously with a Coil ImageRequest built from imageUrl. It is
        // drawn at a fixed square icon size and centered horizontally. The empty
        // contentDescription gives accessibility services no label for it.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(data = imageUrl)
                    .build()
            ),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
                .height(
                    dimensionResource(id = R.dimen.health_score_mcq_with_icons_element_icon_size)
                )
                .width(
                    dimensionResource(id = R.dimen.health_score_mcq_with_icons_element_icon_size)
                )
        )
        // The answer text is centered, with equal start and end margins, and sits below the icon
        // with its own top margin.
        IconQuestionText(
            question,
            modifier = Modifier
                .padding(
                    start = dimensionResource(
                        id = R.dimen.health_score_mcq_with_icons_element_text_margin
                    ),
                    top = dimensionResource(
                        id = R.dimen.health_score_mcq_with_icons_element_text_margin_top
                    ),
                    end = dimensionResource(
                        id = R.dimen.health_score_mcq_with_icons_element_text_margin
                    )
                )
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Both branches apply identical padding and size. The check-mark image and the empty Spacer
 * therefore reserve exactly the same area.
 */
@Composable
private fun IconSelectedView(modifier: Modifier, isSelected: Boolean) {
    if (isSelected) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_awesome_check_circle),
            contentDescription = "",
            modifier = modifier
                .padding(
                    top = dimensionResource(
                        id = R.dimen.health_score_mcq_with_icons_element_selected_view_margin
                    ),
                    end = dimensionResource(
                        id = R.dimen.health_score_mcq_with_icons_element_selected_view_margin
                    )
                )
                .size(
                    dimensionResource(
                        id = R.dimen.health_score_mcq_with_icons_element_selected_view_size
                    )
                )
        )
    } else {
        Spacer(
            modifier = modifier
                .padding(
                    top = dimensionResource(
                        id = R.dimen.health_score_mcq_with_icons_element_selected_view_margin
                    ),
                    end = dimensionResource(
                        id = R.dimen.health_score_mcq_with_icons_element_selected_view_margin
                    )
                )
                .size(
                    dimensionResource(
                        id = R.dimen.health_score_mcq_with_icons_element_selected_view_size
                    )
                )
        )
    }
}

/**
 * The style is fixed here: 14sp, weight 500, the Poppins family from the design package and
 * centered alignment. Only the color comes from a resource.
 */
@Composable
private fun IconQuestionText(text: String, modifier: Modifier) {
    Text(
        text = text, modifier = modifier, style = TextStyle(
            color = colorResource(id = R.color.color_health_score_title),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )
    )
}
