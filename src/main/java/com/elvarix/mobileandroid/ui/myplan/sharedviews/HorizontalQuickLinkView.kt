/*
 * Renders a list of quick-link items as a non-scrolling grid of four columns, where each cell
 * shows an icon, optional badges and a title. HorizontalQuickLinkView passes each list entry, by
 * index, to QuickLinkItemView. QuickLinkItemView sends taps to the item's onClick and sets the
 * title's line limit by whether the title contains a space. The preview builds sample items that
 * share one drawable.
 */
package com.elvarix.mobileandroid.ui.myplan.sharedviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixBody4MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixTitleWithMultiLineSupport
import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.getTextSp
import com.galralin.patient.R

/**
 * heightIn(max = 1000.dp) gives the lazy grid a finite height bound, which lazy layouts need when
 * they are measured inside a vertically scrolling parent. Because userScrollEnabled is false, rows
 * that fall below that height cannot be scrolled into view.
 */
@Composable
fun HorizontalQuickLinkView(itemsList: List<IconScrollViewItem>){
    LazyVerticalGrid (
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 1000.dp),
        userScrollEnabled = false,
        columns = GridCells.Fixed(4),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ){
        // Items are looked up by index. With four fixed columns, the five preview items fill one
        // row plus the first cell of a second row, and an empty list draws an empty grid.
        items(itemsList.size){
            QuickLinkItemView(itemsList[it])
        }
    }
}

@Composable
fun QuickLinkItemView(item: IconScrollViewItem){
    // The fixed 78 dp width matches the cell size in practice. clickable sits on the whole column,
    // so a tap on the icon, a badge or the title triggers item.onClick.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .width(78.dp)
            .clickable { item.onClick() }
    ) {
        // The Box stacks the 60 dp centred icon under the badges, so the badges overlay the icon's
        // edges instead of taking their own space.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Image(
                painter = item.uiImage.asPainter(),
                contentDescription = item.title,
                modifier = Modifier
                    .size(60.dp)
                    .align(Alignment.Center),
                alignment = Alignment.Center
            )
            // The bottom-centre badge is drawn only when label is non-null. The padding comes
            // after background, so it sits inside the red pill and pads only the sides and top.
            item.label?.let {
                ElvarixBody4MobileRegular(text = it, color = colorResource(R.color.primary_white), fontWeight = FontWeight.SemiBold, modifier = Modifier
                    .clip(RoundedCornerShape(29.dp))
                    .align(Alignment.BottomCenter)
                    .background(colorResource(id = R.color.status_red))
                    .padding(start = 4.dp, end = 4.dp, top = 2.dp))
            }

            // The 48 dp start padding is applied before the clip and background, so it shifts the
            // orange pill toward the top-right corner. When both badges are set, as in the
            // "Balanced Nutrition" sample, both show.
            item.labelTop?.let {
                ElvarixBody4MobileRegular(
                    text = it,
                    color = colorResource(R.color.primary_white),
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .padding(start = 48.dp)
                        .clip(RoundedCornerShape(29.dp))
                        .align(Alignment.TopCenter)
                        .background(colorResource(R.color.bg_dark_orange))
                        .padding(start = 4.dp, end = 4.dp, top = 2.dp)
                )
            }
        }
        // Titles made of several words may wrap onto up to three lines
        if (item.title.contains(" ")){
            ElvarixTitleWithMultiLineSupport(
                text = item.title,
                modifier = Modifier.padding(top = 8.dp),
                maxLines = 3,
                textAlign = TextAlign.Center,
                color = com.elvarix.mobileandroid.R.color.color_text_primary_dark,
                fontSize = getTextSp(dimensionResource(R.dimen.text_small)),
                overflow = TextOverflow.Ellipsis
            )
        }else{
            // A newline alone does not count as a space. "Reduced\nWeight" therefore lands here
            // with a one-line limit, while "Improve\nSleep Consultation" contains a space and
            // takes the three-line branch.
            ElvarixTitleWithMultiLineSupport(
                text = item.title,
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
                maxLines = 1,
                color = com.elvarix.mobileandroid.R.color.color_text_primary_dark,
                fontSize = getTextSp(dimensionResource(R.dimen.text_small)),
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Preview
@Composable
fun HorizontalQuickLinkViewPreview() {

    // One drawable is reused for every sample item, so the preview varies only the titles and
    // badges.
    val dm = UiImage.DrawableResource(com.elvarix.mobileandroid.R.drawable.ic_quick_link_diabetes_management)
    HorizontalQuickLinkView(
        itemsList = listOf(
            IconScrollViewItem(title = "Consultation", label = "FREE", uiImage = dm),
            IconScrollViewItem(title = "Improve\nSleep Consultation", uiImage = dm),
            IconScrollViewItem(title = "Reduced\nWeight", uiImage = dm),
            IconScrollViewItem(title = "Balanced\nNutrition", uiImage = dm, labelTop = "NEW", label = "FREE"),
            IconScrollViewItem(title = "Stress\nand Flex", uiImage = dm, labelTop = "NEW")
        )
    )
}
