/*
 * Shows the vaccination home screen as Compose content hosted in a fragment. Once the view exists,
 * the fragment asks the view model to load vaccine categories. VaccinationScreenContent collects
 * the view model's uiState and draws one of three things: a horizontally scrolling category row, a
 * spinner or an error title. Below that come a chat prompt, a banner and steps. Tapping a category
 * navigates to the listing destination with the business id and category name in a bundle. Tapping
 * the chat prompt shows a login dialog or opens the doctor chat list, depending on whether the
 * user is logged in.
 */
package com.elvarix.mobileandroid.ui.vaccination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineCategoryEntity
import com.elvarix.mobileandroid.ui.vaccination.components.VaccineBanner
import com.elvarix.mobileandroid.ui.vaccination.components.VaccineSteps
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.core.base.BaseFragment


/**
 * Hilt injects this fragment through the base class it extends, which in turn extends BaseFragment
 * as named in the annotation.
 */
@AndroidEntryPoint(BaseFragment::class)
class VaccinationFragment: Hilt_VaccinationFragment() {
    /**
     * viewModels() scopes this to the fragment, so onViewCreated, the chat callback and the
     * composable content all share one instance.
     */
    private val viewModel: VaccinationViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the category load after onCreateView has returned its view. The results reach the
        // screen only through uiState, which the composable collects.
        viewModel.getVaccineCategories()
    }

    /**
     * Returns a ComposeView instead of an inflated layout, so VaccinationScreenContent draws the
     * whole screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // onChatUsNowClicked is a property set when the fragment is constructed, so it is
                // already assigned by the time content is composed.
                VaccinationScreenContent(findNavController(), viewModel, onChatUsNowClicked)
            }
        }
    }

    /**
     * This is the gate for the chat prompt. A user who is not logged in sees NonLoginDialog with
     * ChatList as the origin and an empty argument bundle. A logged-in user goes straight to the
     * doctor chat list with every argument at its default: no vaccine, not eligible, not from an
     * assessment.
     */
    private val onChatUsNowClicked = {
        if (!viewModel.verifyUserLoggedIn()) {
            val fragment = NonLoginDialog.newInstance(
                NavigationOrigin.ChatList,
                Bundle()
            )
            // The dialog is shown on the child fragment manager, which ties its lifetime to this
            // fragment.
            fragment.show(childFragmentManager, "")
        } else {
            findNavController().navigate(VaccinationFragmentDirections.toDoctorChatList())
        }
    }
}

/**
 * Both controller and viewModel are nullable so the preview can render the static parts. With a
 * null view model the category section is skipped entirely. With a null controller, back and
 * category taps do nothing.
 */
@Composable
fun VaccinationScreenContent(
    controller: NavController?,
    viewModel: VaccinationViewModel?,
    onChatClicked: () -> Unit = {}
) {
    MaterialTheme {
        Column(
            modifier = Modifier.background(colorResource(id = com.galralin.patient.R.color.sys_grey_1))
        ) {
            TopBar(
                title = stringResource(id = R.string.diagnostics_vaccination_main_title),
                backgroundColor = com.galralin.patient.R.color.primary_white,
                onIconClick = { controller?.popBackStack() })
            // Everything below the top bar scrolls vertically, while the top bar stays fixed.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(
                        rememberScrollState()
                    )
            ) {

                if (viewModel != null) {
                    // The delegated state is read again on each emission, which recomposes this
                    // when block with the new state.
                    val uiState by viewModel.uiState.collectAsStateLifecycleAware()

                    when (uiState) {
                        is VaccinationUiState.Success -> {
                            // The cast is needed because uiState is a delegated local, and Kotlin
                            // does not smart-cast it after the is check.
                            val categoryList =
                                (uiState as VaccinationUiState.Success).categories
                            // A category tap navigates by destination id and packs its arguments
                            // in a bundle. For example, businessId "b1" and name "Flu" yield
                            // bundleOf("BUSINESS_ID" to "b1", "CATEGORY_TITLE" to "Flu").
                            CategorySection(
                                categories = categoryList,
                                onCategoryClicked = { businessId, categoryName ->
                                    controller?.navigate(
                                        R.id.vaccinationListingFragment,
                                        bundleOf(
                                            "BUSINESS_ID" to businessId,
                                            "CATEGORY_TITLE" to categoryName
                                        )
                                    )
                                }
                            )
                        }

                        is VaccinationUiState.Loading -> {
                            // A horizontally centred spinner takes the category section's place
                            // while loading.
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) { CircularProgressIndicator() }
                        }

                        is VaccinationUiState.Error -> {
                            ElvarixBodyTitleText(text = "Error")
                        }

                        else -> {}

                    }
                }
                // The chat prompt, banner and steps render whatever the uiState is, even when the
                // view model is null. Any state not matched above simply leaves the category area
                // empty.
                ChatUsNowSection(
                    Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                    onChatClicked = onChatClicked
                )
                VaccineBanner()
                VaccineSteps()
            }
        }

    }
}

/**
 * Draws a white card with a header and a horizontally scrolling row holding one icon per category,
 * in list order. An empty list leaves only the header.
 */
@Composable
fun CategorySection(
    modifier: Modifier = Modifier,
    categories: List<VaccineCategoryEntity>,
    onCategoryClicked: (String, String) -> Unit
) {
    Column(
        modifier = modifier
            .background(colorResource(com.galralin.patient.R.color.primary_white))
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        ElvarixBodyTitleText(text = stringResource(R.string.diagnostics_vaccination_categories_header))
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .horizontalScroll(rememberScrollState())
        ) {
            // map serves only to emit one CategoryIcon per entity. The list it returns is ignored.
            categories.map {
                CategoryIcon(it, onCategoryClicked)
            }
        }
    }
}

@Composable
fun ChatUsNowSection(modifier: Modifier = Modifier, onChatClicked: () -> Unit = {}) {
    // The whole row is clickable and forwards to onChatClicked. With the default no-op, tapping it
    // does nothing.
    Row(modifier = modifier.clickable { onChatClicked() }) {
        // clip comes before background so that the fill follows the 10dp rounded corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .background(colorResource(R.color.vaccine_banner)),
        ) {
            Row(
                modifier =
                Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_consult_doctor),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 8.dp, end = 16.dp)
                )

                Column {
                    ElvarixBodyTitleText(
                        text = stringResource(R.string.diagnostics_vaccination_main_chat_header),
                        modifier = Modifier.padding(top = 8.dp),
                    )
                    ElvarixBodyContentTextRegular(
                        text = stringResource(R.string.diagnostics_vaccination_main_chat_desc),
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                }
            }
        }
    }
}

/**
 * The fixed 90dp width gives each icon the same slot in the scrolling row. A tap reports
 * businessId then name, matching the pair that CategorySection turns into navigation arguments.
 */
@Composable
fun CategoryIcon(entity: VaccineCategoryEntity, onClicked: (String, String) -> Unit) {
    Column(
        modifier = Modifier
            .width(90.dp)
            .clickable { onClicked(entity.businessId, entity.name) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loads entity.icon asynchronously and shows the same placeholder drawable while loading
        // and on failure. FillBounds stretches the image to exactly 50 by 50 dp whatever its
        // aspect ratio.
        AsyncImage(
            model = entity.icon,
            contentDescription = null,
            modifier = Modifier
                .width(50.dp)
                .height(50.dp),
            placeholder = painterResource(R.drawable.ic_default_placeholder),
            error = painterResource(R.drawable.ic_default_placeholder),
            contentScale = ContentScale.FillBounds,
        )
        ElvarixBodyContentTextRegular(
            text = entity.name,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}


@Preview
@Composable
fun VaccinationScreenContentPreview() {
    // With null controller and view model, the preview shows only the top bar, the chat prompt,
    // the banner and the steps.
    VaccinationScreenContent(null, null)
}
