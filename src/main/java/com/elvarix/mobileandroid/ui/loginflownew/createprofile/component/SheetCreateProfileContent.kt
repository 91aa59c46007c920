/*
 * Renders the body of a bottom sheet for picking either a gender or a salutation, chosen by the
 * sheet type held in state. For gender it lists every Gender value except EMPTY and UNKNOWN. For
 * salutation it lists the male salutations when the gender already picked has the key "MALE", and
 * the female ones otherwise. The options appear under a capitalized title in a lazy list, and
 * tapping a row passes the sheet type and the chosen item to the caller.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflow.profile.name.Gender
import com.elvarix.mobileandroid.ui.loginflow.profile.name.SalutationFemale
import com.elvarix.mobileandroid.ui.loginflow.profile.name.SalutationMale
import com.elvarix.mobileandroid.ui.loginflownew.createprofile.CreateProfileModalSheetEnum
import com.elvarix.mobileandroid.ui.loginflownew.createprofile.CreateProfileState
import com.elvarix.mobileandroid.ui.loginflownew.model.DropdownItemRes
import com.elvarix.mobileandroid.utils.capitalizeFormat

@Composable
fun SheetCreateProfileContent(
    state: CreateProfileState,
    gender: DropdownItemRes,
    onSelected: (type: CreateProfileModalSheetEnum, item: DropdownItemRes) -> Unit
) {
    // If the sheet type matches neither branch, title stays empty and listOptions stays empty, so
    // the sheet shows a blank title and no rows.
    var title =""
    var listOptions: List<DropdownItemRes> = emptyList()
    // The match is on the enum constant's name string, so renaming a CreateProfileModalSheetEnum
    // constant would quietly send it to the empty case.
    when (state.modalSheetEnum.name) {
        "GENDER" -> {
            title = stringResource(id = R.string.sync_account_form_bio_sex_placeholder)
            Gender.values()
                .filter { it != Gender.EMPTY && it != Gender.UNKNOWN }
                .map {
                    // Each option keeps the enum name as its key and a string resource id as its
                    // value, which ItemOption turns into display text.
                    DropdownItemRes(
                        key = it.name,
                        value = it.resourceId
                    )
                }.also { listOptions = it }
        }
        "SALUTATION" -> {
            title = stringResource(id = R.string.sync_account_form_salutation_placeholder)

            // Any other gender key, including an unset one, falls through to the female
            // salutations.
            val arrayDropDown: List<DropdownItemRes> = if (gender.key == "MALE") {
                SalutationMale.values()
                    .map {
                        DropdownItemRes(
                            key = it.name,
                            value = it.resourceId
                        )
                    }

            } else {
                SalutationFemale.values()
                    .map {
                        DropdownItemRes(
                            key = it.name,
                            value = it.resourceId
                        )
                    }
            }

            listOptions = arrayDropDown
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        ElvarixMediumText(
            text = title.capitalizeFormat(),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )
        LazyColumn(
            contentPadding = PaddingValues(
                top = 16.dp, start = 16.dp, end = 16.dp, bottom = 16.dp
            ),
            modifier = Modifier.fillMaxWidth()
        ) {
            // With three options, isLastItem is true only for index 2, so that row is drawn
            // without a divider.
            items(listOptions.size) {
                // The row callback adds the current sheet type to the item, so the caller knows
                // which field the choice fills.
                ItemOption(
                    res = listOptions[it],
                    isLastItem = it == listOptions.size - 1,
                    onSelected = {
                        onSelected(state.modalSheetEnum, it)
                    }
                )
            }
        }
    }
}

@Composable
private fun ItemOption(res: DropdownItemRes, isLastItem: Boolean, onSelected: (DropdownItemRes) -> Unit) {
    // Clip comes before clickable so the click ripple is cut to the 8dp rounded corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onSelected(res) }
    ) {
        ElvarixMediumText(
            text = stringResource(id = res.value),
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
        if (!isLastItem) Divider()
    }
}
