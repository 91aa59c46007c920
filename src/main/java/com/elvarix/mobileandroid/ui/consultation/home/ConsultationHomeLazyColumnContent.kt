/*
 * Builds the body of the consultation home list as a function over LazyListScope, so an instance
 * can be passed straight to a LazyColumn as its content. invoke adds two items in order: a
 * quick-links header with a horizontally scrolling row of icon tiles, then the upcoming
 * consultations block. Each quick link carries its own tap action, while taps on consultations go
 * to the supplied onClick. The upcoming header depends on uiState, which is read inside that item
 * so the item recomposes when the state changes.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.text.ElvarixTitleWithMultiLineSupport
import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity
import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem

/**
 * The state is kept as a State wrapper rather than as a snapshot value, so it is read at
 * composition time and not at construction.
 */
internal class ConsultationHomeLazyColumnContent(
    private val quickLinksList: List<IconScrollViewItem>,
    private val onClick: (UpcomingConsultationEntity) -> Unit,
    private val uiState: State<UpcomingConsultationUiState>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // The header and the row share one item, so they scroll together as a single block inside
        // the outer column.
        lazyColumn.item { 
            ElvarixStandardText(
                text = stringResource(R.string.book_consultation_quick_link_section_header),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                textColor = colorResource(R.color.color_text_primary_dark),
                fontWeight = FontWeight.SemiBold
            )
            // The 16dp horizontal content padding lines the first tile up with the header's 16dp
            // start padding, while the tiles can still scroll out to the edge.
            LazyRow(
                content = {
                    items(quickLinksList) {
                        // Tiles have a fixed 84dp width, so long titles wrap instead of widening
                        // the tile. With the row's 6dp spacing, each tile takes 90dp of the row.
                        Column(
                            modifier = Modifier
                                .width(84.dp)
                                .clickable {
                                    // Each tile runs the click its quick link carries.
                                    it.onClick()
                                },
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            IconView(it.uiImage, Modifier, 60.dp, 60.dp, true)
                            // isEnable only changes the title colour. The clickable modifier above
                            // is attached either way. Titles are capped at three lines.
                            ElvarixTitleWithMultiLineSupport(
                                title = it.title,
                                textAlign = TextAlign.Center,
                                maxLine = 3,
                                fontSize = 12.sp,
                                textColorId = if(it.isEnable) R.color.color_text_primary_dark else com.galralin.patient.R.color.sys_grey_5
                            )
                        }
                    }
                },
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp)
            )
        }
        lazyColumn.item { 
            // The section header is shown only while loading or when there are results
            if (uiState.value is UpcomingConsultationUiState.Success || uiState.value is UpcomingConsultationUiState.Loading) {
                ElvarixStandardText(
                    text = stringResource(R.string.book_consultation_upcoming_consultations_section_header),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    textColor = colorResource(R.color.color_text_primary_dark),
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The section is composed in every state and receives only onClick, so here only the
            // header above depends on uiState.
            UpcomingConsultationSection(onClick = onClick)
        }
    }
}
