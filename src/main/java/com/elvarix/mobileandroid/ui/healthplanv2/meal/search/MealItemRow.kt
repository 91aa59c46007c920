/*
 * Draws one selected meal as a pill-shaped chip holding its name and a small remove icon. The row
 * finds the meal by its position in the selected list. When the icon is tapped, it hands that same
 * meal to the removal callback and leaves the list change to the caller.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.galralin.patient.R

@Composable
fun MealItemRow(
    selectedMeals: List<MealEntity>,
    pos: Int,
    onRemoveMeal: (MealEntity) -> Unit,
) {
    // Indexing throws IndexOutOfBoundsException when pos is outside selectedMeals, so callers must
    // pass a valid position.
    val meal = selectedMeals[pos]
    // Clip comes before background so the fill takes the pill shape, because
    // RoundedCornerShape(50) rounds each corner by 50 percent of the size; padding comes last so
    // the text and icon sit inside the border.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(colorResource(id = R.color.bg_card_orange))
            .border(1.dp, colorResource(R.color.accent_color), RoundedCornerShape(50))
            .padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ElvarixStandardText(
            meal.name,
            modifier = Modifier.padding(top = 2.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            color = colorResource(R.color.accent_color),
        )
        Image(
            painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_remove),
            contentDescription = "remove button",
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .clickable {
                    // Passes the meal captured when the row was composed, without reading the list
                    // again by index.
                    onRemoveMeal.invoke(meal)
                }
        )
    }
}
