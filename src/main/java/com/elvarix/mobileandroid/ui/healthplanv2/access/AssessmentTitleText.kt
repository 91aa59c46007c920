/*
 * Renders the assessment section title as semibold copy taken from the "ASSESSMENT_TITLE" config
 * section, personalised with the user's first name. Because stateConfig is read during
 * composition, the title recomposes when the config changes.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import android.content.Context

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.galralin.patient.R

internal class AssessmentTitleText(
    private val context: Context,
    private val userFirstName: String,
    private val stateConfig: State<DataEntity<ConfigEntity>>
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The two chained padding calls give 16dp on the left and right plus 16dp on top, and
        // leave the bottom unpadded.
        val modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
        // The cast needs stateConfig's data to already be a ConfigEntity. A null or other value
        // throws here, before any text is drawn.
        ElvarixStandardText(
            text = getCopySection(
                context = context,
                mGsonSectionContent = (stateConfig.value.data as ConfigEntity).contents,
                section = "ASSESSMENT_TITLE",
                userFirstName = userFirstName
            ), modifier = modifier,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp,
            color = colorResource(id = R.color.primary_black)
        )
    }
}
