/*
 * Shows a static contact page inside a fragment: a top bar with a back arrow, then a card with a
 * heading, a tappable phone row, a tappable mail row, a second heading and a phone row that cannot
 * be tapped. The fragment only wraps AboutScreen in a MaterialTheme and hands it the inherited
 * navController. The back arrow pops the navigation back stack. The phone and mail rows build
 * implicit intents from the composable's captured context and ignore the case where no app can
 * handle them.
 */
package com.elvarix.mobileandroid.ui.about

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.core.base.BaseFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.utils.getTextSp

/**
 * Overrides BaseFragment's ComposeContent hook, so the screen is built in Compose and no view
 * binding is involved.
 */
class AboutFragment : BaseFragment() {

    @Composable
    override fun ComposeContent() {
        // MaterialTheme supplies default colors and typography to the Material Card and any
        // Material text used below.
        MaterialTheme {
            AboutScreen(navController)
        }
    }

}

/**
 * Holds no state of its own; everything comes from string, color and dimension resources, so it
 * takes only the NavController needed by the back arrow.
 */
@Composable
fun AboutScreen(
    navController: NavController
) {
    // Read once during composition because the click lambdas below run outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(com.galralin.patient.R.color.bg_color_gray)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(id = R.string.about_title)
        // popBackStack returns false and does nothing when there is no entry to pop, so a tap on
        // back can never crash here.
        TopBar(
            title = title,
            contentColor = com.galralin.patient.R.color.primary_white,
            backgroundColor = com.elvarix.mobileandroid.R.color.color_indicator_active,
            onBackClick = {
                navController.popBackStack()
            },
            elevation = 3.dp,
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 3.dp
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each text size comes from the shared text_normal dimension run through
                // getTextSp, so all four texts change size together when that dimension changes.
                ElvarixBodyTitleTextWithColorAndFont(
                    text = stringResource(id = R.string.about_company_name),
                    color = com.galralin.patient.R.color.primary_black,
                    fontSize = getTextSp(dimensionResource(com.galralin.patient.R.dimen.text_normal)),
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(8.dp))
                // The clickable modifier sits on the whole Row, so a tap on either the icon or the
                // text starts the dialer.
                Row(
                    modifier = Modifier
                        .clickable {
                            try {
                            context.startActivity(
                                Intent(Intent.ACTION_DIAL).apply {
                                    // ACTION_DIAL only pre-fills the dialer and never places the
                                    // call, so no phone permission is needed. The number is
                                    // written here rather than read from about_company_phone, so
                                    // the two must be kept in step by hand.
                                    data = Uri.parse("tel:5550100")
                                }
                            )
                            } catch (e: ActivityNotFoundException) {
                                // No dialer on this device, so the tap does nothing.
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_phone_black),
                        contentDescription = "phone icon",
                        modifier = Modifier
                            .size(24.dp)
                    )
                    ElvarixBodyTitleTextWithColorAndFont(
                        text = stringResource(id = R.string.about_company_phone),
                        color = com.galralin.patient.R.color.accent_color,
                        modifier = Modifier
                            .padding(start = 8.dp),
                        fontSize = getTextSp(dimensionResource(com.galralin.patient.R.dimen.text_normal)),
                        fontWeight = FontWeight.Normal
                    )
                }
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .clickable {
                            try {
                            context.startActivity(
                                Intent(Intent.ACTION_SENDTO).apply {
                                    // ACTION_SENDTO with a mailto URI limits the choice to mail
                                    // apps. The address is typed here separately from the
                                    // about_company_mail string shown in the row.
                                    data = Uri.parse("mailto:support@clinic.example")
                                }
                            )
                            } catch (e: ActivityNotFoundException) {
                                // No email app on this device, so the tap does nothing.
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_mail_black),
                        contentDescription = "mail icon",
                        modifier = Modifier
                            .size(24.dp)
                    )
                    ElvarixBodyTitleTextWithColorAndFont(
                        text = stringResource(id = R.string.about_company_mail),
                        color = com.galralin.patient.R.color.accent_color,
                        modifier = Modifier
                            .padding(start = 8.dp), fontSize = getTextSp(dimensionResource(com.galralin.patient.R.dimen.text_normal)),
                        fontWeight = FontWeight.Normal
                    )
                }
                // The 24dp gap, three times the 8dp gaps above, sets the second block apart from
                // the first.
                Spacer(Modifier.height(24.dp))
                ElvarixBodyTitleTextWithColorAndFont(
                    text = stringResource(id = R.string.about_ministry_text),
                    color = com.galralin.patient.R.color.primary_black,
                    fontSize = getTextSp(dimensionResource(com.galralin.patient.R.dimen.text_normal)),
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(8.dp))
                // This Row has no clickable modifier, so its number is shown only as text and
                // tapping it starts nothing.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_phone_black),
                        contentDescription = "phone icon",
                        modifier = Modifier
                            .size(24.dp)
                    )
                    // This number takes its color from the app's own text color, not the accent
                    // color, which also marks it as not tappable.
                    ElvarixBodyTitleTextWithColorAndFont(
                        text = stringResource(id = R.string.about_ministry_phone),
                        color = com.elvarix.mobileandroid.R.color.color_text_primary_dark,
                        modifier = Modifier
                            .padding(start = 8.dp), fontSize = getTextSp(dimensionResource(com.galralin.patient.R.dimen.text_normal)),
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
    
}

@Preview(showBackground = true)
@Composable
fun AboutScreenPreview() {
    // rememberNavController gives the preview a working controller, so the back lambda still has a
    // target.
    AboutScreen(rememberNavController())
}
