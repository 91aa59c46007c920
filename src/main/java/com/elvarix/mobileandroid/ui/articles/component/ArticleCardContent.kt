/*
 * Draws the text part of an article card as a left-aligned column with 4dp gaps. At the top is an
 * optional tag row showing the first tag as a coloured chip and a count of the other tags, then
 * the title and then the author line. Everything shown comes from the given Article.ArticleData,
 * and the text lines are cut off with an ellipsis.
 */
package com.elvarix.mobileandroid.ui.articles.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.article.model.Article

@Composable
fun ArticleCardContent(
    modifier: Modifier = Modifier,
    data: Article.ArticleData
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With no tags the whole row is left out, so no empty row or extra gap appears above the
        // title.
        if (data.tags.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Only the first tag gets a chip; the emptiness check above means firstOrNull
                // always finds one here.
                data.tags.firstOrNull()?.let { tag ->
                    CategoryChip(
                        text = tag.title,
                        textColor = tag.textColor,
                        backgroundColor = tag.color
                    )
                }
                // The other tags are shown only as a count: with three tags, 2 is passed into the
                // article_tag_more string.
                if (data.tags.size > 1) {
                    ElvarixStandardText(
                        text = stringResource(R.string.article_tag_more, data.tags.size - 1),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeightSp = 16.sp,
                        color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        // The title may wrap to two lines; longer titles are cut with an ellipsis.
        ElvarixStandardText(
            text = data.articleTitle,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeightSp = 18.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // The author is passed as the format argument of article_by and kept to one line in a
        // lighter grey than the tag count.
        ElvarixStandardText(
            text = stringResource(R.string.article_by, data.author),
            fontSize = 10.sp,
            lineHeightSp = 16.sp,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
