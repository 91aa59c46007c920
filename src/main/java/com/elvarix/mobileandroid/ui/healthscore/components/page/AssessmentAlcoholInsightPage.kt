/*
 * Renders an assessment page of alcohol guidance with recommended values filled into its text.
 * AssessmentAlcoholInsightPage places the content inside AssessmentPageContainer. The content asks
 * its view model to load survey progress for the given code, then shows a loading indicator, an
 * error view with retry, or the recommendation list, depending on the collected UI state. The list
 * builds its text from the page model by replacing a "[@key]" placeholder with a recommended
 * value, and can restyle that value through highLightValue.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.design.divider.ElvarixDivider
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentAnnotatedText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyRecommendedValueMap
import com.elvarix.mobileandroid.ui.healthscore.components.testitem.TestItemValueUi
import com.elvarix.mobileandroid.ui.healthscore.components.testitem.TestItemsListContent
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.ui.personalization.survey.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.R

// Matches placeholders of the form "[@key]"
private val ASSESSMENT_LIVER_REGEX = Regex("\\[\\@([a-zA-Z]+)\\]")

@Composable
fun AssessmentAlcoholInsightPage(
    code: String,
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    onClickPageAction: (Int, AssessmentSurveyPageActionUi) -> Unit,
    onClickBackAction: () -> Unit,
) {
    // Modifier.weight is only available because the content lambda runs in the container's layout
    // scope. With fill = false, the content may be shorter than its share of space instead of
    // being stretched to it.
    AssessmentPageContainer(
        assessmentSurveyPageUi = assessmentSurveyPageUi,
        content = {
            AssessmentAlcoholInsightContent(
                Modifier.weight(1f, false),
                code, assessmentSurveyPageUi
            )
        },
        onClickPageAction = onClickPageAction,
        onClickBackAction = onClickBackAction
    )
}

/**
 * The default viewModel() comes from the nearest ViewModelStoreOwner, so recompositions reuse the
 * same instance and its state.
 */
@Composable
fun AssessmentAlcoholInsightContent(
    modifier: Modifier,
    code: String,
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    model: AssessmentAlcoholInsightViewModel = viewModel()
) {
    val uiState by model.uiState.collectAsStateLifecycleAware()
    // Keyed on code, so the fetch runs on first composition and again only when code changes, not
    // on every recomposition.
    LaunchedEffect(key1 = code) {
        model.getHealthSurveyProgress(code)
    }

    // The explicit casts in the branches are needed because uiState is a delegated property, which
    // Kotlin cannot smart cast.
    when(uiState){
        is AssessmentAlcoholInsightUiState.RecommendationScreen -> AlcoholInsightRecommendation(
            modifier,
            assessmentSurveyPageUi,
            (uiState as AssessmentAlcoholInsightUiState.RecommendationScreen).recommendedValues
        )
        is AssessmentAlcoholInsightUiState.Loading -> {
            // fillMaxSize keeps the indicator centred in the space given by the caller's weight
            // modifier.
            Box(modifier = modifier
                .fillMaxSize(), contentAlignment = Alignment.TopStart) {
                LoadingIndicator(modifier = Modifier.align(alignment = Alignment.Center))
            }
        }
        is AssessmentAlcoholInsightUiState.Error-> {
            // A null message or description is shown as an empty string. Retry calls the same
            // fetch that the launched effect starts.
            ErrorView((uiState as AssessmentAlcoholInsightUiState.Error).message?:"", (uiState as AssessmentAlcoholInsightUiState.Error).description?:"",{
                model.getHealthSurveyProgress(code)
            },modifier)
        }
    }


}

@Composable
fun AlcoholInsightRecommendation(
    modifier: Modifier,
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    recommendedValueMap: List<SurveyRecommendedValueMap>?
) {
    // The 20dp side padding applies to every item in the list.
    LazyColumn(modifier = modifier.padding(start = 20.dp, end = 20.dp)) {
        item {
            val context = LocalContext.current
            // A null imageUrl is requested as an empty data string. The icon is capped at 30dp on
            // each side.
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(context).data(assessmentSurveyPageUi.imageUrl ?: "")
                    .build()
            )
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 24.dp)
                    .heightIn(0.dp, 30.dp)
                    .widthIn(0.dp, 30.dp)
            )
        }
        item {
            Text(
                text = assessmentSurveyPageUi.title ?: "",
                modifier = Modifier
                    .padding(top = 16.dp),
                color = Color(0xFF1A051D),
                style = TextStyle(
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp
                )
            )
        }
        // The highlight row is left out entirely when highlights is null.
        assessmentSurveyPageUi.highlights?.let { highlight ->
            item {
                val items = mutableListOf<TestItemValueUi>()
                val placeHolder = getPlaceHolderByRegex(highlight)
                // The placeholder is stripped from the row label while its value goes into the
                // value column. For example, "Weekly limit [@units]" gives the label "Weekly limit
                // " and the value of the entry whose key is contained in "[@units]".
                val title = highlight.replace(placeHolder, "")
                items.add(
                    TestItemValueUi(title,
                        recommendedValueMap?.find {
                            placeHolder.contains(
                                it.key ?: ""
                            )
                        }?.value ?: ""
                    )
                )

                TestItemsListContent(
                    Modifier.padding(top = 16.dp),
                    listTestItem = items
                )
            }
        }
        item {
            ElvarixDivider(modifier = Modifier)
        }
        // All main descriptions are composed together inside a single lazy item, not as one item
        // each.
        assessmentSurveyPageUi.mainDescriptions?.let { mainDescriptions ->

            item {
                mainDescriptions.forEach {
                    ElvarixBodyContentAnnotatedText(
                        modifier = Modifier.padding(top = 8.dp),
                        text = replaceByRegexRecommendation(
                            it,
                            recommendedValueMap,
                            highLightValue()
                        ),
                        fontSize = 12.sp
                    )
                }
            }
        }
        // The points title uses the highlight style, while each point below is rendered plain.
        assessmentSurveyPageUi.surveyPoints?.let { points ->
            item {
                Text(
                    text = replaceByRegexRecommendation(
                        points.title ?: "",
                        recommendedValueMap,
                        highLightValue()
                    ),
                    modifier = Modifier.padding(top = 16.dp),
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                    fontSize = 12.sp,
                    fontFamily = poppinsFamily
                )
            }
            // The count is 0 when the point list is null, so no rows are emitted.
            items(points.points?.size ?: 0) { index ->
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Box(modifier = Modifier.padding(top = 3.dp)) {
                        Image(
                            imageVector = ImageVector.vectorResource(
                                id = R.drawable.ic_check_circle
                            ),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    // Passing null as makeStyle returns the substituted text without any span
                    // styling.
                    Text(
                        text = replaceByRegexRecommendation(
                            points.points?.get(
                                index
                            ) ?: "", recommendedValueMap, null
                        ),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = colorResource(id = com.galralin.patient.R.color.primary_black),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = poppinsFamily
                    )
                }
            }
            item { ElvarixDivider(modifier = Modifier) }

            // The secondary descriptions sit inside the surveyPoints block, so they appear only
            // when surveyPoints is non-null.
            assessmentSurveyPageUi.secondaryDescription?.let { secondaryDescriptions ->
                item {
                    secondaryDescriptions.forEach {
                        ElvarixBodyContentAnnotatedText(
                            modifier = Modifier.padding(top = 8.dp),
                            text = replaceByRegexRecommendation(
                                it,
                                recommendedValueMap,
                                highLightValue()
                            ),
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }

}

fun replaceByRegexRecommendation(
    input: String,
    recommendedValueMap: List<SurveyRecommendedValueMap>?,
    makeStyle: ((String, String) -> AnnotatedString)?
): AnnotatedString {
    // Only the first placeholder in the input is looked up. An entry matches when its key appears
    // anywhere inside the placeholder text, brackets included, and the first such entry wins.
    val placeHolder = getPlaceHolderByRegex(input)
    val value =
        recommendedValueMap?.find { placeHolder.contains(it.key ?: "") }?.value ?: ""

    // String.replace substitutes every occurrence of that exact placeholder text, not just the
    // first.
    val result = input.replace(placeHolder, value)

    // makeStyle receives the value separately so it can locate and style the value inside the
    // finished text.
    if (makeStyle != null) {
        return makeStyle.invoke(
            result,
            value
        )
    }

    return buildAnnotatedString {
        append(result)
    }
}

/**
 * Styles the first occurrence of value in text as black Medium weight. If the same characters
 * appear earlier in the sentence, that earlier span is the one styled.
 */
fun highLightValue(): (String, String) -> AnnotatedString = { text, value ->
    val startIndex = text.indexOf(value)
    buildAnnotatedString {
        append(text)
        addStyle(
            SpanStyle(
                color = Color.Black,
                fontWeight = FontWeight.Medium
            ),
            startIndex,
            startIndex + value.length
        )
    }
}

fun getPlaceHolderByRegex(value: String): String {
    val matchResult = ASSESSMENT_LIVER_REGEX.find(value)
    return matchResult?.value ?: ""

}
