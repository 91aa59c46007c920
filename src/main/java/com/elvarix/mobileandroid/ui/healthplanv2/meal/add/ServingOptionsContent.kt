/*
 * Adds one row per serving option of a meal to a lazy list. Each row shows the serving unit beside
 * a radio button, which is active when its servingId equals selectedServingId. Tapping either the
 * row or the radio button sends that servingId to onUpdateSelectedServing. The selection state
 * lives with the caller, which must build a new instance with the new selectedServingId for the
 * mark to move. A divider separates the rows and is left off after the last one.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.form.ElvarixRadioButton
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.galralin.patient.R

internal class ServingOptionsContent(
    private val meal: MealEntity?,
    private val onUpdateSelectedServing: (String) -> Unit,
    private val selectedServingId: String?,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        // A null meal or null servingOptions gives no rows; key is the item's index, which is used
        // below to find the last row.
        lazyColumn.itemsIndexed(meal?.servingOptions ?: emptyList()) { key, item ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onUpdateSelectedServing(item.servingId) })
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Weight 1 lets the unit text take all the width left after the spacer and the
                    // radio button, which pushes the button to the row's end.
                    ElvarixStandardText(
                        text = item.servingUnit,
                        fontSize = 20.sp,
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    val idSelected = selectedServingId == item.servingId
                    ElvarixRadioButton(
                        modifier = Modifier.wrapContentWidth(),
                        text = "",
                        isActive = idSelected,
                        onClick = { onUpdateSelectedServing(item.servingId) }
                    )
                }
                // With three options, indexes 0 and 1 get a divider and index 2 does not; a null
                // meal or null servingOptions makes this false.
                val lastItem = meal?.let {
                    key == it.servingOptions?.lastIndex ?: false
                } ?: false
                if (!lastItem) {
                    Divider(color = colorResource(id = R.color.sys_grey_2))
                }
            }
        }
    }

}
