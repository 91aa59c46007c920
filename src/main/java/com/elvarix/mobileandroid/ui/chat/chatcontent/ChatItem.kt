/*
 * Draws the rows of a doctor–patient chat in Jetpack Compose. DoctorMessageItem and
 * PatientMessageItem are the entry points. Each switches on the message type, and for Image
 * messages also on the file type, then passes the message fields to a bubble for that side: the
 * doctor's text, image and file bubbles put the avatar on the left, and the patient's put it on
 * the right. Text bubbles share TextCard, and referral messages share ReferralChatItem with one
 * row per referred test. File bubbles call downloadFile on tap and register a download-complete
 * receiver on the application context. File sizes are turned into labels by the private
 * formatFileSize at the end.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.elvarix.mobileandroid.domain.chat.entity.ChatFileType
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageType
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleBoldText
import com.elvarix.mobileandroid.utils.calculateAge
import com.galralin.patient.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.domain.chat.entity.ChatTestEntity
import com.elvarix.mobileandroid.utils.toCurrency
import com.galralin.patient.R as PatientR
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import com.elvarix.mobileandroid.utils.UiImage
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import java.io.File
import androidx.compose.ui.text.font.FontWeight
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.compose.ui.res.painterResource
import com.elvarix.mobileandroid.utils.downloadFile
import android.content.BroadcastReceiver
import android.content.Intent

// Message item composables that pick a chat bubble by message type and file type.
@Composable
fun DoctorMessageItem(
    currentUser: PatientProfile,
    doctorEntity: DoctorEntity,
    chat: ChatMessageEntity,
    onOrder: () -> Unit,
    onImageClicked: (String) -> Unit,
) {
    // Any message type other than Normal, Image and Referral falls into the empty else branch, so
    // that message takes no space and shows nothing.
    when (chat.type) {
        ChatMessageType.Normal -> {
            DoctorTextChatItem(
                avatarUrl = doctorEntity.imageUrl,
                textAlign = TextAlign.Left,
                chat = chat,
            )
        }

        ChatMessageType.Image -> {
            // An Image message holds either a picture or a PDF in imageUrl, told apart by
            // fileType. A fileType other than IMAGE or PDF matches neither branch and draws
            // nothing.
            if (chat.fileType == ChatFileType.IMAGE) {
                // A null imageUrl becomes an empty string for the image bubble. The PDF branch
                // below passes the same field on as a nullable fileUrl instead.
                DoctorImageChatItem(
                    avatarUrl = doctorEntity.imageUrl,
                    imageUrl = chat.imageUrl.orEmpty(),
                    onImageClicked = onImageClicked,
                )
            } else if (chat.fileType == ChatFileType.PDF) {
                // The displayed name is the message text plus ".pdf", so a message "lab" shows as
                // "lab.pdf". The byte count goes through formatFileSize, so 2_500_000 becomes
                // "2.5mb" and 12_345 becomes "12kb".
                DoctorFileChatItem(
                    avatarUrl = doctorEntity.imageUrl,
                    fileUrl = chat.imageUrl,
                    fileName = chat.message + ".pdf",
                    isLoading = chat.isLoading,
                    fileSize = chat.fileSize.formatFileSize()
                )
            }
        }

        // The caller's onOrder is passed straight through, so the referral's Order button runs
        // whatever the caller supplied.
        ChatMessageType.Referral -> {
            ReferralChatItem(
                referralChatMessageEntity = chat,
                doctorEntity = doctorEntity,
                currentUser = currentUser,
                onOrder = onOrder
            )
        }

        else -> {

        }
    }
}

/**
 * Patient-side counterpart of DoctorMessageItem. It uses the same dispatch on type and fileType,
 * but the avatar comes from the avatarUrl parameter rather than from doctorEntity, and text is
 * right-aligned.
 */
@Composable
fun PatientMessageItem(
    currentUser: PatientProfile,
    doctorEntity: DoctorEntity,
    avatarUrl: String,
    chat: ChatMessageEntity,
    onImageClicked: (String) -> Unit,
) {
    // As on the doctor side, message types without a branch reach the empty else and render
    // nothing.
    when (chat.type) {
        ChatMessageType.Normal -> {
            PatientTextChatItem(
                avatarUrl = avatarUrl,
                textAlign = TextAlign.Right,
                chat = chat,
            )
        }

        ChatMessageType.Image -> {
            if (chat.fileType == ChatFileType.IMAGE) {
                // Unlike the doctor branch, this bubble also receives the local imageFile and the
                // isLoading flag, so it can show a picture from disk with a loading overlay on
                // top.
                PatientImageChatItem(
                    avatarUrl = avatarUrl,
                    imageUrl = chat.imageUrl.orEmpty(),
                    imageFile = chat.imageFile,
                    isLoading = chat.isLoading,
                    onImageClicked = onImageClicked,
                )
            } else if (chat.fileType == ChatFileType.PDF) {
                // The name gets the same ".pdf" suffix as on the doctor side, and the size gets
                // the same formatFileSize label. A null imageUrl stays null here and turns off the
                // tap-to-download.
                PatientFileChatItem(
                    avatarUrl = avatarUrl,
                    fileUrl = chat.imageUrl,
                    fileName = chat.message + ".pdf",
                    isLoading = chat.isLoading,
                    fileSize = chat.fileSize.formatFileSize()
                )
            }
        }

        ChatMessageType.Referral -> {
            // onOrder is an empty lambda here, so pressing Order on a referral drawn through this
            // function has no effect.
            ReferralChatItem(
                referralChatMessageEntity = chat,
                doctorEntity = doctorEntity,
                currentUser = currentUser,
                onOrder = {}
            )
        }

        else -> {

        }
    }
}

// Referral card: patient and doctor details, the referred tests and an order button.
@Composable
fun ReferralChatItem(
    currentUser: PatientProfile,
    doctorEntity: DoctorEntity,
    referralChatMessageEntity: ChatMessageEntity,
    onOrder: () -> Unit,
) {
    // The Card's background is accent_color, but the inner Column paints primary_white over it.
    // The accent therefore shows only in the header row, which applies it again. wrapContentWidth
    // centres the card when it is narrower than its slot.
    Card(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.margin_1),
                top = dimensionResource(id = R.dimen.margin_2),
                end = dimensionResource(id = R.dimen.margin_1),
                bottom = dimensionResource(id = R.dimen.margin_2),
            )
            .wrapContentWidth(Alignment.CenterHorizontally),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.margin_1p25)),
        backgroundColor = colorResource(id = R.color.accent_color),
        border = BorderStroke(1.dp, colorResource(id = R.color.sys_grey_2)),
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.primary_white)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header strip: it repeats the accent background over the white Column and centres the
            // referral title.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.accent_color))
                    .padding(dimensionResource(id = R.dimen.margin_2)),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Strings come from com.elvarix.mobileandroid.R, while dimens and colors come from
                // the imported com.galralin.patient.R. These are two different R classes, so
                // moving an id means changing its qualifier too.
                ElvarixCardTitleBoldText(
                    text = stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_doctor_referral),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_2),
                        top = dimensionResource(id = R.dimen.margin_2),
                        end = dimensionResource(id = R.dimen.margin_2),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                ElvarixCardBodyText(
                    text = stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_customer_name),
                )
                // fullName is used when it is non-null. Otherwise first and last name are joined
                // with a single space.
                ElvarixBodyContentTextInSemiBold(
                    text = currentUser.fullName ?: "${currentUser.firstName} ${currentUser.lastName}",
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_2),
                        top = dimensionResource(id = R.dimen.margin_2),
                        end = dimensionResource(id = R.dimen.margin_2),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                ElvarixCardBodyText(
                    text = stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_customer_age),
                )
                // The age argument is null whenever dateOfBirth is null. In that case the row
                // shows no age text.
                ElvarixBodyContentTextInSemiBold(
                    text = if (currentUser.dateOfBirth == null) "" else String.format(
                        stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_patient_age),
                        currentUser.dateOfBirth?.calculateAge()?.years
                    ),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_2),
                        top = dimensionResource(id = R.dimen.margin_2),
                        end = dimensionResource(id = R.dimen.margin_2),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                ElvarixCardBodyText(
                    text = stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_doctor_name),
                )
                // The doctor's name comes straight from doctorEntity and is not formatted.
                ElvarixBodyContentTextInSemiBold(
                    text = doctorEntity.name,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_2),
                        top = dimensionResource(id = R.dimen.margin_2),
                        end = dimensionResource(id = R.dimen.margin_2),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                ElvarixCardBodyText(
                    text = stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_doctor_specialities),
                )
                // The specialization value is larger than the other values, has extra start
                // padding and is end-aligned. When it wraps onto several lines, it keeps a gap
                // from its label and stays flush right.
                ElvarixBodyContentTextInSemiBold(
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_2p5)),
                    text = doctorEntity.specialization,
                    fontSize = 20.sp,
                    textAlign = TextAlign.End,
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_4)))
            ElvarixCardTitleBoldText(
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_2)),
                text = stringResource(id = com.elvarix.mobileandroid.R.string.chat_referral_tests),
            )
            // Single, panel and pack lists are drawn in that order, each only when it is non-null
            // and non-empty. That check is what lets the !! on the next line hold. If test itself
            // is null, only the tests heading appears.
            if (referralChatMessageEntity.test?.single.isNullOrEmpty().not()) {
                ChatReferralTests(referralChatMessageEntity.test?.single!!)
            }
            if (referralChatMessageEntity.test?.panel.isNullOrEmpty().not()) {
                ChatReferralTests(referralChatMessageEntity.test?.panel!!)
            }
            if (referralChatMessageEntity.test?.pack.isNullOrEmpty().not()) {
                ChatReferralTests(referralChatMessageEntity.test?.pack!!)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_2),
                        top = dimensionResource(id = R.dimen.margin_2),
                        end = dimensionResource(id = R.dimen.margin_2),
                        bottom = dimensionResource(id = R.dimen.margin_4)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The button label is a literal, and the click goes unchanged to onOrder.
                ElvarixRoundedButtonWithColor(
                    { Text(text = "Order") },
                    onClick = onOrder
                )
            }
        }
    }
}

/**
 * Emits one ChatReferralTestItem per entry, in list order and without keys. An empty list emits
 * nothing.
 */
@Composable
fun ChatReferralTests(list: List<ChatTestEntity>) {
    list.forEach { test ->
        ChatReferralTestItem(testEntity = test)
    }
}

/**
 * One test row: a green check icon, then the test name above its price. The price is actualPrice
 * passed through toCurrency and then inserted into the test_price format string.
 */
@Composable
fun ChatReferralTestItem(testEntity: ChatTestEntity) {
    // PatientR is an alias of the same imported R class, so PatientR.dimen and R.dimen name the
    // same ids.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(dimensionResource(PatientR.dimen.margin_2))
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle_green),
            modifier = Modifier
                .padding(
                    top = 0.dp,
                    start = 0.dp,
                    end = dimensionResource(PatientR.dimen.margin_1),
                    bottom = 0.dp
                )
                .size(dimensionResource(PatientR.dimen.text_icon_small_medium)),
            contentDescription = ""
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name uses the body content style, and the price line below uses the card body
            // style.
            ElvarixBodyContentText(text = testEntity.name)
            ElvarixCardBodyText(
                text = stringResource(R.string.test_price).format(testEntity.actualPrice.toCurrency())
            )
        }
    }
}

// Chat row for a text message from the doctor: round avatar followed by the message card.
@Composable
fun DoctorTextChatItem(
  avatarUrl: String,
  chat: ChatMessageEntity,
  textAlign: TextAlign
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(dimensionResource(R.dimen.margin_1)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The doctor avatar gets only the URL and no second drawable argument, unlike the patient
    // avatars, which also pass ic_home_avatar.
    Image(
      painter = UiImage.DynamicImage(avatarUrl).asPainter(),
      contentDescription = "",
      modifier = Modifier
        .size(dimensionResource(R.dimen.margin_6))
        .clip(CircleShape)
        .align(Alignment.CenterVertically)
    )
    // weight with fill = false caps the card at the width the avatar leaves but lets it shrink to
    // short text. wrapContentWidth(Start) then keeps it next to the avatar.
    TextCard(
      chat.message,
      textAlign,
      modifier = Modifier
        .weight(weight = 1f, fill = false)
        .padding(dimensionResource(R.dimen.margin_1))
        .wrapContentWidth(Alignment.Start)
    )
  }
}

// Chat row for an image message from the doctor: round avatar followed by a clickable image.
@Composable
fun DoctorImageChatItem(
  avatarUrl: String,
  imageUrl: String,
  onImageClicked: (String) -> Unit
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(dimensionResource(R.dimen.margin_1)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Same circular avatar as the doctor text row, so doctor bubbles line up on the left.
    Image(
      painter = UiImage.DynamicImage(avatarUrl).asPainter(),
      contentDescription = "",
      modifier = Modifier
        .size(dimensionResource(R.dimen.margin_6))
        .clip(CircleShape)
        .align(Alignment.CenterVertically)
    )
    // remember, keyed on onImageClicked and imageUrl, keeps the same click lambda across
    // recompositions and rebuilds it only when one of the keys changes. The clickable modifier
    // therefore does not get a new lambda on every pass.
    Image(
      painter = UiImage.DynamicImage(imageUrl).asPainter(),
      contentDescription = "",
      modifier = Modifier
        .size(dimensionResource(R.dimen.margin_9))
        .clip(RoundedCornerShape(dimensionResource(R.dimen.margin_2)))
        .align(Alignment.CenterVertically)
        .clickable(
          onClick = remember(onImageClicked, imageUrl) { { onImageClicked(imageUrl) } }
        )
    )
  }
}

// A patient's chat image item that shows an avatar beside a tappable chat image,
// with an optional loading overlay.
@Composable
fun PatientImageChatItem(
    avatarUrl: String,
    imageUrl: String,
    imageFile: File? = null,
    isLoading: Boolean,
    onImageClicked: (String) -> Unit
) {
    // Build and remember an AsyncImagePainter.
    val context = LocalContext.current
    // The request is built from imageFile alone. When imageFile is null, this painter is never
    // drawn, because the Image below uses imageUrl instead.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(imageFile)
            .build()
    )

    // Arrangement.End with the avatar placed after the Box puts both at the right edge, with the
    // avatar outermost.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.margin_1),
                bottom = dimensionResource(id = R.dimen.margin_1)
            ),
        horizontalArrangement = Arrangement.End
    ) {
        // A fixed 200.dp square with 8.dp rounded corners. The scrim and the indicator are
        // children of this Box, so they are clipped to the same shape.
        Box(
            modifier = Modifier
                .size(200.dp)
                .align(Alignment.CenterVertically)
                .clip(shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // A non-null local file takes precedence over the URL. The click still reports
            // imageUrl whichever source is displayed.
            Image(
                painter = imageFile?.let { painter }
                    ?: UiImage.DynamicImage(imageUrl).asPainter(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        onImageClicked(imageUrl)
                    },
                contentScale = ContentScale.Crop
            )
            // Children of a Box draw in order, so the dark scrim covers the image and the centred
            // indicator sits above the scrim. With isLoading false, neither is added.
            if (isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color(0x8C000000))
                )
                LoadingIndicator(Modifier.align(Alignment.Center))
            }
        }

        // Coming after the Box in an End-arranged Row, the avatar is the rightmost element. Its
        // drawable comes from the com.elvarix.mobileandroid R, not the patient one.
        Image(
            painter = UiImage.DynamicImage(avatarUrl, com.elvarix.mobileandroid.R.drawable.ic_home_avatar).asPainter(),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.margin_6))
                .clip(CircleShape)
                .align(Alignment.CenterVertically)
        )
    }
}

/**
 * Shared message card. The defaults give a white card with a white 1.dp border, and callers pass
 * null as borderStroke to remove the border. modifier has no default, so each caller must size and
 * position the card itself.
 */
@Composable
fun TextCard(
    message: String,
    textAlign: TextAlign,
    borderStroke: BorderStroke? = BorderStroke(
        width = 1.dp,
        color = colorResource(id = com.galralin.patient.R.color.primary_white)
    ),
    backgroundColor: Color = colorResource(id = com.galralin.patient.R.color.primary_white),
    modifier: Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(id = com.galralin.patient.R.dimen.margin_1)),
        backgroundColor = backgroundColor,
        border = borderStroke,
        elevation = 2.dp
    ) {
        // The text is inset by margin_1 inside the card at normal weight. textAlign positions the
        // lines within the text's own measured width.
        ElvarixMediumText(
            modifier = Modifier.padding(dimensionResource(id = com.galralin.patient.R.dimen.margin_1)),
            text = message,
            fontWeight = FontWeight.Normal,
            textAlign = textAlign
        )
    }
}

/**
 * Patient text row: a blue, borderless TextCard followed by the avatar. Arrangement.End keeps both
 * against the right edge.
 */
@Composable
fun PatientTextChatItem(
    avatarUrl: String,
    chat: ChatMessageEntity,
    textAlign: TextAlign
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                dimensionResource(id = com.galralin.patient.R.dimen.margin_1)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // weight(1f) gives the card all the width the avatar leaves. wrapContentWidth(End) then
        // lets the card shrink to its text and pushes it against the avatar, so short messages do
        // not stretch across the row.
        TextCard(
            message = chat.message,
            textAlign = textAlign,
            backgroundColor = colorResource(id = com.galralin.patient.R.color.bg_blue),
            borderStroke = null,
            modifier = Modifier
                .weight(1f)
                .padding(
                    dimensionResource(id = com.galralin.patient.R.dimen.margin_1),
                )
                .wrapContentWidth(Alignment.End),
        )
        // Avatar placed after the card so it ends up on the right. ic_home_avatar is passed as the
        // second DynamicImage argument.
        Image(
            painter = UiImage.DynamicImage(avatarUrl, R.drawable.ic_home_avatar).asPainter(),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(id = com.galralin.patient.R.dimen.margin_6))
                .clip(CircleShape)
                .align(Alignment.CenterVertically)
        )
    }
}

// Patient file message bubble: tapping it downloads the file as a PDF; the avatar sits on the right.
@Composable
fun PatientFileChatItem(
    avatarUrl: String, // patient avatar
    fileName: String,
    fileUrl: String?,
    fileSize: String,
    isLoading: Boolean,
) {
    // Read during composition so that the click lambda, which runs outside composition, can start
    // the download and reach the application context.
    val context = LocalContext.current
    // Arrangement.End with the avatar as the last child keeps this bubble on the patient's side,
    // on the right.
    Row(
        modifier =
            Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.margin_1)),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Card(
            modifier =
                Modifier
                    .padding(
                        dimensionResource(
                            R.dimen.margin_1,
                        ),
                    )
                    .weight(1f)
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .clickable {
                        // Taps are ignored while the file is loading and when the URL is null,
                        // empty or whitespace only. Only then are the download and the receiver
                        // set up.
                        if (!isLoading && !fileUrl.isNullOrBlank()) {
                            // ".pdf" is appended only when missing, so "report" and
                            // "report.pdf" are both saved as "report.pdf".
                            context.downloadFile(
                                fileUrl,
                                fileName.removeSuffix(".pdf") + ".pdf", // PDF
                            )

                            // Register Receiver
                            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                            // Registering on the application context ties the receiver to the
                            // application's lifetime rather than to the current screen's context.
                            val appContext = context.applicationContext
                            // A new DownloadReceiver is created and registered on every accepted
                            // tap, so repeated taps register several receivers.
                            val receiver = DownloadReceiver(appContext)

                            // From API 33 (TIRAMISU), the registerReceiver overload with an export
                            // flag is used. Older versions take the two-argument form, which has
                            // no flag.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                appContext.registerReceiver(
                                    receiver,
                                    filter,
                                    Context.RECEIVER_EXPORTED,
                                )
                            } else {
                                appContext.registerReceiver(receiver, filter)
                            }
                        }
                    },
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.margin_1)),
            border = BorderStroke(1.dp, colorResource(R.color.primary_white)),
            elevation = 2.dp,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 32.dp slot shows the spinner while loading and the orange file icon
                // otherwise, so the bubble keeps the same size in both states.
                Box(
                    modifier = Modifier.padding(8.dp).size(32.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    if (isLoading) {
                        LoadingIndicator()
                    } else {
                        Image(painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_file_orange), contentDescription = null)
                    }
                }
                Column(
                    modifier = Modifier.padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The first line shows fileName as given, which already carries the ".pdf"
                    // suffix from the callers.
                    ElvarixMediumText(
                        text = fileName,
                        fontWeight = FontWeight.Normal,
                    )
                    // The second line is the preformatted size string, drawn smaller and in grey.
                    ElvarixMediumText(
                        text = fileSize,
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.sys_grey_5),
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }
        // PATIENT Image
        Image(
            painter =
                UiImage.DynamicImage(
                    avatarUrl,
                    com.elvarix.mobileandroid.R.drawable.ic_home_avatar,
                ).asPainter(),
            contentDescription = "",
            modifier =
                Modifier
                    .size(dimensionResource(R.dimen.margin_6))
                    .clip(CircleShape)
                    .align(Alignment.CenterVertically),
        )
    }
}

/**
 * Doctor-side file bubble. The avatar is on the left, followed by a card with the same icon, name
 * and size layout and the same tap-to-download rule as PatientFileChatItem.
 */
@Composable
fun DoctorFileChatItem(
    avatarUrl: String,
    fileName: String,
    fileUrl: String?,
    fileSize: String,
    isLoading: Boolean
) {
    // Captured during composition so that the click handler can use it to download and to reach
    // the application context.
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.margin_1)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = UiImage.DynamicImage(avatarUrl).asPainter(),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.margin_6))
                .clip(CircleShape)
                .align(Alignment.CenterVertically)
        )

        Card(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.margin_1))
                .weight(1f)
                .wrapContentWidth(Alignment.CenterHorizontally)
                .clickable {
                    // As on the patient side, a tap does nothing while loading or when fileUrl is
                    // null or blank.
                    if (!isLoading && !fileUrl.isNullOrBlank()) {
                        // The saved name gets ".pdf" appended only when missing, so "Result"
                        // and "Result.pdf" are both saved as "Result.pdf".
                        context.downloadFile(fileUrl, fileName.removeSuffix(".pdf") + ".pdf")
                        // Listens for the end of the download started above
                        val appContext = context.applicationContext
                        // An anonymous receiver is used here, not DownloadReceiver. It removes
                        // itself on the first download-complete broadcast it receives, so each
                        // tap's receiver handles one completion.
                        val downloadReceiver = object : BroadcastReceiver() {
                            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                                // It unregisters through appContext, the same context it was
                                // registered on. Unregistering a receiver through a context it was
                                // never registered on throws an IllegalArgumentException.
                                appContext.unregisterReceiver(this)
                            }
                        }
                        // The API 33 split is the same as in PatientFileChatItem: the export flag
                        // is passed only where that overload exists.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            appContext.registerReceiver(
                                downloadReceiver,
                                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                                Context.RECEIVER_EXPORTED
                            )
                        } else {
                            appContext.registerReceiver(
                                downloadReceiver,
                                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                            )
                        }
                    }
                },
            shape = RoundedCornerShape(dimensionResource(R.dimen.margin_1)),
            border = BorderStroke(1.dp, colorResource(id = R.color.primary_white)),
            elevation = 2.dp
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon slot has the same size as on the patient side and swaps the file icon
                // for the spinner while loading.
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .size(32.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (isLoading) {
                        LoadingIndicator()
                    } else {
                        Image(
                            painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_file_orange),
                            contentDescription = null
                        )
                    }
                }

                Column(
                    modifier = Modifier.padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ElvarixMediumText(
                        text = fileName,
                        fontWeight = FontWeight.Normal
                    )
                    ElvarixMediumText(
                        text = fileSize,
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.sys_grey_5),
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}

/**
 * Uses decimal units (1000, not 1024). For example, 2_500_000 gives "2.5mb", 12_345 gives "12kb"
 * and 999 gives "999 bytes". Zero and negative values take the bytes branch. format uses the
 * default locale, so the decimal mark can be a comma.
 */
private fun Long.formatFileSize(): String {
    return when {
        // One decimal place for megabytes, so exactly 1_000_000 gives "1.0mb".
        this >= 1_000_000 -> "%.1fmb".format(this / 1_000_000f)
        // Kilobytes are rounded to whole numbers, so 1_499 is 1.499 and prints as "1kb".
        this >= 1_000 -> "%.0fkb".format(this / 1_000f)
        else -> "$this bytes"
    }
}
