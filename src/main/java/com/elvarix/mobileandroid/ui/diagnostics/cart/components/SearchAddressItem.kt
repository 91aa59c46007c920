/*
 * Shows one Places autocomplete suggestion as a tappable row, with the primary text above the
 * secondary text and a thin divider below them. Tapping the row passes the prediction's full text
 * to the previous back-stack entry under the key "RESULT", then pops this screen.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.galralin.patient.R

@Composable
fun SearchAddressItem(
    address: AutocompletePrediction,
    navController: NavController
){

        // The whole row is the tap target, and selected is fixed to true for every row. The click
        // sends getFullText rather than the primary text, so the result holds both parts of the
        // address; null means no highlight style is applied to the matched characters.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .selectable(
                    selected = true,
                    onClick = {
                        val resultAddress = address.getFullText(null).toString()
                        navigateBackToMap(navController, resultAddress)
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top){
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Both text lines use the same 21dp start padding so they align; 20dp top padding
                // here and 20dp bottom padding on the next line frame the pair.
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 21.dp, top = 20.dp),
                    text = address.getPrimaryText(null).toString(),
                    color = R.color.primary_black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 21.dp, bottom = 20.dp),
                    text = address.getSecondaryText(null).toString(),
                    color = R.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )

                // Sits inside the Column after both texts, so it spans the column's width beneath
                // them.
                Divider(
                    color = colorResource(id = com.elvarix.mobileandroid.R.color.color_divider_grey),
                    thickness = 0.5.dp
                )
            }
        }

    }

// Fungsi bantu untuk kembali ke layar Peta
private fun navigateBackToMap(navController: NavController, address: String) {
    // Writes into the screen below before popping, so that screen can read "RESULT" when it
    // resumes. If there is no previous entry, the safe calls skip the write and the address is
    // dropped.
    navController.previousBackStackEntry?.savedStateHandle?.set("RESULT", address)
    navController.navigateUp()
}
