/*
 * Shows the detail page of a lab test or panel in Compose. The fragment reads the test id and
 * flags from its arguments, or the id from a deep link, and hands them to DiagnosticDetailsScreen.
 * That screen starts the detail load once, collects the view model's detail and loyalty state, and
 * draws the body inside the cart-validation wrapper. DiagnosticDetailsContent lays out a loaded
 * entity as card, description, inclusions, benefits and preparation, and DetailTitleAndBody and
 * PreparationSection each keep their own expand state in remember. Callers build the arguments
 * with getBundle, so the keys and defaults match what onCreateView reads.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithThreshold
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelDetailEntity
import com.elvarix.mobileandroid.ui.cart.CartWithValidationScreen
import com.elvarix.mobileandroid.ui.productdetails.component.Inclusions
import com.elvarix.mobileandroid.ui.productdetails.component.ProductDetailsCard
import com.elvarix.mobileandroid.ui.productdetails.component.ProductDetailsContent
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * Hilt entry point whose UI is a ComposeView rather than an inflated binding; messages from the
 * screen go to the base fragment's showMessage.
 */
@AndroidEntryPoint(BaseFragment::class)
class DiagnosticDetailsFragment : Hilt_DiagnosticDetailsFragment() {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = TODO("Not yet implemented")

    /**
     * Arguments are read once per view creation and captured as plain values in the composition,
     * so later changes to the arguments bundle are not seen by the screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A deep link is recognised by the navigation component's deep-link intent key in the
        // arguments; with no arguments at all, every flag falls back to false.
        val isFromDeepLink =
            arguments?.containsKey("android-support-nav:controller:deepLinkIntent") ?: false

        val isFromCart = arguments?.getBoolean(IS_HIDE_CART, false) ?: false

        // Defaults used when arguments is null: id "-1" and a visible bottom bar.
        var id = "-1"
        var isBottomBarShown = true

        val isHeatPlanDetail = arguments?.getBoolean(IS_FROM_HEALTH_PLAN_DETAIL, false) ?: false
        val isFromCdm = arguments?.getBoolean(IS_FROM_CDM, false) ?: false

        arguments?.let {
            id = it.getString(LAB_TEST_ID, "-1")
            isBottomBarShown = it.getBoolean(IS_BOTTOM_BAR_SHOWN, true)
            // For deep links, the link's own "id" argument replaces LAB_TEST_ID; if that key is
            // absent, toString on the null result yields the text "null".
            if (isFromDeepLink) {
                id = it.getString("id").toString()
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the UI
            // lives and dies with the view rather than with the whole fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val navController = findNavController()
                // The fragment's child manager is passed down so that dialogs shown with it, such
                // as NonLoginDialog in the action classes, attach to this fragment.
                val childFragmentManager = this@DiagnosticDetailsFragment.childFragmentManager

                DiagnosticDetailsScreen(
                    id,
                    isBottomBarShown,
                    isFromCart,
                    isFromDeepLink,
                    isHeatPlanDetail,
                    isFromCdm,
                    navController,
                    childFragmentManager,
                    { message ->
                        showMessage(message)
                    }
                )
            }
        }
    }

    /**
     * Argument keys shared by onCreateView and getBundle; DiagnosticDetailsValidateAddToCartAction
     * also uses LAB_TEST_ID as the key of its login-dialog payload.
     */
    companion object {
        const val LAB_TEST_ID = "LAB_TEST_ID"
        const val IS_BOTTOM_BAR_SHOWN = "IS_BOTTOM_BAR_SHOWN"
        const val IS_HIDE_CART = "IS_HIDE_CART"
        const val IS_FROM_HEALTH_PLAN_DETAIL = "IS_FROM_HEALTH_PLAN_DETAIL"
        const val IS_FROM_CDM = "IS_FROM_CDM"

        /**
         * Builds the bundle with the same defaults that onCreateView applies; for example,
         * getBundle("42") gives a visible bottom bar, a cart that is not hidden and both source
         * flags false.
         */
        fun getBundle(
            id: String,
            isBottomBarShown: Boolean = true,
            isHideCart: Boolean = false,
            isFromHealthPlanDetail: Boolean = false,
            isFromCdm: Boolean = false
        ) = bundleOf(
            LAB_TEST_ID to id,
            IS_BOTTOM_BAR_SHOWN to isBottomBarShown,
            IS_HIDE_CART to isHideCart,
            IS_FROM_HEALTH_PLAN_DETAIL to isFromHealthPlanDetail,
            IS_FROM_CDM to isFromCdm,
        )
    }
}

/**
 * Drives the page from the view model: detail and loyalty flows are collected with lifecycle
 * awareness, and every input the body needs is forwarded unchanged. The model defaults to
 * viewModel(), scoped to the nearest ViewModelStoreOwner.
 */
@Composable
fun DiagnosticDetailsScreen(
    detailId: String,
    isBottomBarShown: Boolean = true,
    isHideCart: Boolean = false,
    isLaunchedFromDeepLink: Boolean,
    isFromHealthPlanDetail: Boolean,
    isFromCdm: Boolean,
    navController: NavController,
    childFragmentManager: FragmentManager,
    onShowToast: (String) -> Unit,
    model: DiagnosticDetailsViewModel = viewModel()
) {
    val uiState by model.uiState.collectAsStateLifecycleAware()
    val loyaltyUiState by model.loyaltyUiState.collectAsStateLifecycleAware()
    // Keyed on Unit, the load runs once when the screen enters composition and is not repeated on
    // recomposition; a new detailId while still composed does not start another load.
    LaunchedEffect(Unit) {
        model.getTestAndPanelDetails(
            detailId,
            isLaunchedFromDeepLink,
            isFromHealthPlanDetail
        )
    }
    // The same view model is handed to CartWithValidationScreen; the body gets cart state from
    // this wrapper's lambda, and detail and loyalty state from the flows collected above.
    CartWithValidationScreen(model) { cartUiState ->
        MaterialTheme {
            DiagnosticDetailsScreenBody(
                isHideCart = isHideCart,
                cartUiState = cartUiState,
                detailUiState = uiState,
                viewModel = model,
                detailId = detailId,
                isLaunchedFromDeepLink = isLaunchedFromDeepLink,
                isFromHealthPlanDetail = isFromHealthPlanDetail,
                navController = navController,
                childFragmentManager = childFragmentManager,
                isBottomBarShown = isBottomBarShown,
                loyaltyUiState = loyaltyUiState,
                onShowToast = onShowToast,
                isFromCdm = isFromCdm
            )
        }
    }
}

/**
 * Renders a loaded TestAndPanelDetailEntity as a vertical run of sections separated by 16 dp
 * spacers.
 */
@Composable
internal fun DiagnosticDetailsContent(entity: TestAndPanelDetailEntity) {
    ProductDetailsContent {
        // The second argument is the count of included tests: a panel with 3 included tests passes
        // 3, and a single test with none passes 0.
        ProductDetailsCard(entity.name, entity.includedTests.size, entity.availableHs)
        Spacer(modifier = Modifier.height(16.dp))
        // An empty field is shown as "-" so the section keeps a body under its title; ifEmpty
        // checks only for length zero, so whitespace-only text passes through as is.
        val description =
            entity.description.ifEmpty { "-" }
        DetailTitleAndBody(R.string.description, description)
        // The inclusions block and its spacer appear only when at least one included test exists.
        if (entity.includedTests.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            val includedTests =
                entity.includedTests.map { it.name }
            Inclusions(includedTests)
        }
        Spacer(modifier = Modifier.height(16.dp))
        val benefit = entity.benefit.ifEmpty { "-" }
        DetailTitleAndBody(R.string.benefits_label, benefit)
        Spacer(modifier = Modifier.height(16.dp))
        // Preparation is always drawn; PreparationSection itself handles a null or empty list.
        PreparationSection(entity.preparations)
    }
}

/**
 * Titled text block that shows up to 5 lines collapsed and 50 expanded. isOverflow starts false
 * and is set to true by the threshold text's onTextLayout callback; nothing here sets it back, so
 * once set, the toggle link stays.
 */
@Composable
private fun DetailTitleAndBody(titleStringId: Int, description: String) {
    var isOverflow by remember { mutableStateOf(false) }
    var isShowMore by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = com.galralin.patient.R.color.primary_white))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixBodyTitleText(title = stringResource(titleStringId))
        // maxVisibleLines follows isShowMore (5 or 50), while threshold stays fixed at 5.
        ElvarixCardBodyTextWithThreshold(
            content = description,
            maxVisibleLines = if (isShowMore) 50 else 5,
            onTextLayout = {
                isOverflow = true
            },
            threshold = 5
        )
        // No overflow gives no link; overflow while collapsed gives show more; overflow while
        // expanded gives show less.
        val buttonLabel = when {
            isOverflow && !isShowMore ->
                stringResource(id = R.string.special_offer_show_more)

            isOverflow -> stringResource(id = R.string.special_offer_show_less)
            else -> null
        }
        // A click only flips isShowMore; the recomposition that follows changes both
        // maxVisibleLines and the label.
        buttonLabel?.let {
            ElvarixCardBodyTextWithLink(
                content = it,
                onClick = { isShowMore = !isShowMore }
            )
        }
    }
}

/**
 * Numbered preparation steps with an optional expand toggle. A null or empty list shows the none
 * label, and one item shows plain text with no number. Two to 6 items are all shown, numbered,
 * with no toggle. Seven or more show the first 6 while collapsed and every item while expanded,
 * plus a show more or show less link.
 */
@Composable
private fun PreparationSection(list: List<String>?) {
    // Expand state lives only in this composition and starts collapsed each time the section
    // enters composition.
    var shouldShowFullContent by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(com.galralin.patient.R.color.primary_white))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixBodyTitleText(title = stringResource(R.string.preparation_label))

        if (!list.isNullOrEmpty()) {
            // True from 7 items upward; with 7 items, the collapsed view shows steps 1 to 6 and
            // the expanded view shows 1 to 7.
            val hasMoreThanTwoItems = list.size >= 7
            // A single step is drawn without a number prefix.
            if (list.size == 1) {
                ElvarixBody3MobileRegular(content = list[0])
            } else {
                // For 7 or more items, an expanded list draws nothing here because the block below
                // draws the whole list; lists of 2 to 6 items are always drawn in full in this
                // branch.
                if (hasMoreThanTwoItems && !shouldShowFullContent) {
                    list.take(6).forEachIndexed { index, listItem ->
                        PreparationSectionItem(index = index, content = listItem)
                    }
                } else if (!hasMoreThanTwoItems) {
                    list.forEachIndexed { index, listItem ->
                        PreparationSectionItem(index, content = listItem)
                    }
                } else Unit // no-op
            }

            // This can only be true for lists of 7 or more, since the link that flips it appears
            // only for those.
            if (shouldShowFullContent) {
                list.forEachIndexed { index, listItem ->
                    PreparationSectionItem(index = index, content = listItem)
                }
            }

            // The link reads show less while expanded and show more while collapsed.
            if (hasMoreThanTwoItems) {
                val showMore =
                    stringResource(id = if (shouldShowFullContent) R.string.special_offer_show_less else R.string.special_offer_show_more)
                ElvarixCardBodyTextWithLink(
                    content = showMore,
                    onClick = {
                        shouldShowFullContent = !shouldShowFullContent
                    }
                )
            }
        } else {
            ElvarixBody3MobileRegular(content = stringResource(id = R.string.preparaton_label_none))
        }
    }
}

/**
 * Draws one step: the label is index + 1, so index 0 shows "1.". Then comes a 6 dp gap, and the
 * content takes the remaining width through weight(1f), so long text wraps beside the number.
 */
@Composable
private fun PreparationSectionItem(index: Int, content: String) {
    Row(
        modifier = Modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ElvarixBody3MobileRegular(
            content = "${index + 1}.",
            modifier = Modifier.wrapContentHeight(),
        )
        Spacer(modifier = Modifier.width(6.dp))
        ElvarixBody3MobileRegular(
            content = content,
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
        )
    }
}

/**
 * Preview of a single step, drawn with the label "1.".
 */
@Preview
@Composable
fun PreparationSectionItemPreview() {
    PreparationSectionItem(
        index = 0,
        content = "This is example of Text",
    )
}
