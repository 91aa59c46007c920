/*
 * Draws a detail-page header inside a ConstraintLayout: a fixed-height background band, a square
 * remote image centred on that band at the right edge, a title to the image's left, and a card of
 * info text hung from the image's bottom edge. The caller supplies the texts and image URL and
 * gets the laid-out height back through onHeightPosition after each layout. The four previews
 * below differ only in the length of infoText, so they show how the card, and with it the reported
 * height, grows.
 */
package com.elvarix.mobileandroid.design

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyText

@Composable
fun CdmDetailHeader(
	imageUrl: String,
	titleText: String,
	infoText: String,
	@DrawableRes imagePlaceHolder: Int = R.drawable.ic_test_placeholder,
	onHeightPosition: (Int)->Unit
) {
	ConstraintLayout(modifier = Modifier
		.background(color = Color.Transparent)
		.fillMaxWidth()
		.wrapContentHeight()
		// Reports the measured height of the header to the caller
		.onGloballyPositioned {
			// The value is in pixels, not dp, and the callback can fire again whenever the layout
			// changes, so the caller must cope with repeated or changed heights.
			onHeightPosition(it.size.height)
		}
	) {
		// Children reference one another by these handles, so a constraint may name a sibling
		// declared later, as the title does with headerImgRef.
		val (bgRef, titleRef, headerImgRef, cardRef) = createRefs()
		
		Image(painter = painterResource(id = R.drawable.bg_articles),
			contentDescription = "bg",
			modifier = Modifier
				.constrainAs(bgRef) {
					top.linkTo(parent.top)
					start.linkTo(parent.start)
					end.linkTo(parent.end)
					width = Dimension.fillToConstraints
					// The band keeps this fixed height whatever the content, and ContentScale.Crop
					// fills it without stretching.
					height = Dimension.value(210.dp)
				}, contentScale = ContentScale.Crop)
		
		ElvarixBodyContentText(
			modifier = Modifier
				.constrainAs(titleRef) {
					// Tying top and bottom to the image centres the title vertically on the image,
					// and its width is whatever lies between 16dp from the left edge and 16dp
					// before the image.
					top.linkTo(headerImgRef.top)
					start.linkTo(parent.start, 16.dp)
					end.linkTo(headerImgRef.start, 16.dp)
					bottom.linkTo(headerImgRef.bottom)
					width = Dimension.fillToConstraints
				},
			titleText,
			20.sp,
			colorId = R.color.primary_black,
			fontWeight = FontWeight.SemiBold
		)
		
		// The same drawable serves while loading and on failure, so a bad or empty URL leaves the
		// placeholder showing.
		Image(
			painter = rememberAsyncImagePainter(
				model = ImageRequest.Builder(LocalContext.current)
					.data(imageUrl)
					.placeholder(imagePlaceHolder)
					.error(imagePlaceHolder)
					.build()
			),
			modifier = Modifier.constrainAs(headerImgRef) {
				// With bias 0.5 the 137dp image sits centred in the 210dp band: its top is at (210
				// - 137) / 2 = 36.5dp and its bottom at 173.5dp.
				linkTo(top=bgRef.top, bottom = bgRef.bottom, bias = 0.5f)
				end.linkTo(parent.end, 16.dp)
				width = Dimension.value(137.dp)
				height = Dimension.value(137.dp)
			},
			contentDescription = null,
			contentScale = ContentScale.Crop
		)
		
		Card(
			modifier = androidx.compose.ui.Modifier
				.constrainAs(cardRef) {
					// The card starts at the image bottom, 173.5dp, so it overlaps the last 36.5dp
					// of the background band, and its height follows the length of infoText.
					top.linkTo(headerImgRef.bottom)
					start.linkTo(parent.start, 16.dp)
					end.linkTo(parent.end, 16.dp)
					width = androidx.constraintlayout.compose.Dimension.fillToConstraints
				}
				.padding(bottom = 24.dp),
			shape = RoundedCornerShape(8.dp),
			backgroundColor = colorResource(id = R.color.primary_white),
			elevation = 4.dp
		) {
			ElvarixCardBodyText(Modifier.padding(16.dp), infoText)
		}
	}
}

/**
 * The height callback is left empty here because a preview has nothing to react to the measured
 * height.
 */
@Preview
@Composable
fun CdmDetailHeaderOneLinePreview() {
	CdmDetailHeader(
		imageUrl = "https://images.example/icons-04.png",
		titleText = "Early Diabetes Prevention Consult",
		infoText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
		onHeightPosition = {

		},
	)
}

@Preview
@Composable
fun CdmDetailHeaderTwoLinesPreview() {
	CdmDetailHeader(
		imageUrl = "https://images.example/icons-04.png",
		titleText = "Early Diabetes Prevention Consult",
		infoText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis orci velit, rhoncus in dignissim a, rutrum in lorem." +
				"",
		onHeightPosition = {

		},
	)
}

@Preview
@Composable
fun CdmDetailHeaderThreeLinesPreview() {
	CdmDetailHeader(
		imageUrl = "https://images.example/icons-04.png",
		titleText = "Early Diabetes Prevention Consult",
		infoText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis orci velit, rhoncus in dignissim a, rutrum in lorem." +
				" Suspendisse a leo vel dui sagittis cursus.",
		onHeightPosition = {

		},
	)
}

@Preview
@Composable
fun CdmDetailHeaderFourLinesPreview() {
	CdmDetailHeader(
		imageUrl = "https://images.example/icons-04.png",
		titleText = "Early Diabetes Prevention Consult",
		infoText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis orci velit, rhoncus in dignissim a, rutrum in lorem." +
				" Suspendisse a leo vel dui sagittis cursus. Nullam tortor leo, facilisis eu massa ac, varius congue.",
		onHeightPosition = {
			
		},
	)
}
