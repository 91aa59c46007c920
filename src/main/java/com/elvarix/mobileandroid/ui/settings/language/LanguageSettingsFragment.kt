/*
 * Shows a settings screen that lists two languages and puts a check next to the one `LocaleHelper`
 * reports for the activity. Tapping a row switches the activity's language and passes that
 * language's `res` value to the shared `HomeViewModel`. The fragment supplies the nav controller
 * and the view model. The screen reads the current language from the hosting activity each time it
 * composes. Each row composable draws only a label and an optional icon, and it hands clicks back
 * to the screen.
 */
package com.elvarix.mobileandroid.ui.settings.language

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.ui.home.HomeViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.main.MainActivity
import com.elvarix.mobileandroid.utils.getTextSp

class LanguageSettingsFragment : BaseFragment() {

    /**
     * `activityViewModels` gives every fragment of the same activity one shared instance, so
     * `checkIn` works on state that other screens also observe.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    @Composable
    override fun ComposeContent() {
        LanguageSettingsScreen(
            navController = findNavController(),
            homeViewModel = homeViewModel
        )
    }
}

@Composable
fun LanguageSettingsScreen(navController: NavController, homeViewModel: HomeViewModel) {
    // The screen must be hosted by `MainActivity`; in any other context this cast throws
    // `ClassCastException`.
    val activity = LocalContext.current as MainActivity
    // This is compared with each `Language`'s `res` to choose which row is checked. It is read
    // during composition, so a change shows only after the screen recomposes.
    val selectedLanguage = LocaleHelper.getLanguage(activity).res

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = com.galralin.patient.R.color.bg_color_gray))
    ) {
        // Back pops the navigation back stack instead of finishing the activity.
        TopBar(title = stringResource(id = R.string.language_settings_toolbar_title),
            backgroundColor = com.galralin.patient.R.color.primary_white,
            contentColor = R.color.color_indicator_active,
            elevation = 3.dp,
            onBackClick = {
                navController.popBackStack()
            })
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            elevation = 3.dp
        ) {
            Column {
                LanguageOptionItem(
                    label = stringResource(id = R.string.language_settings_english),
                    iconContentDescription = "English language",
                    isSelected = selectedLanguage == Language.ENGLISH.res
                ) {
                    // The activity's language is switched first, and only then is the view model
                    // given the same language's `res` value.
                    activity.updateLanguage(Language.ENGLISH)
                    homeViewModel.checkIn(Language.ENGLISH.res)

                }
                // A 1dp line separates the two rows, inset 16dp on each side.
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                        .padding(horizontal = 16.dp),
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_2)
                )
                LanguageOptionItem(
                    label = stringResource(id = R.string.language_settings_bahasa_indonesia),
                    iconContentDescription = "Bahasa Indonesia",
                    isSelected = selectedLanguage == Language.INDONESIAN.res
                ) {
                    activity.updateLanguage(Language.INDONESIAN)
                    homeViewModel.checkIn(Language.INDONESIAN.res)

                }
            }
        }
    }
}

@Composable
fun LanguageOptionItem(
    label: String,
    iconContentDescription: String,
    isSelected: Boolean,
    onLanguageClicked: () -> Unit,
) {
    // `clickable` comes before `padding`, so the 16dp padding is part of the tap area and the
    // whole row reacts.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onLanguageClicked() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ElvarixBodyTitleTextWithColorAndFont(
            text = label,
            colorId = com.galralin.patient.R.color.primary_black,
            textSize = dimensionResource(id = com.galralin.patient.R.dimen.text_normal).getTextSp(),
            textStyle = FontWeight.Normal
        )
        // Only the selected row draws the check. `SpaceBetween` keeps the label at the start
        // whether or not the icon is shown.
        if (isSelected) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle),
                contentDescription = iconContentDescription,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
