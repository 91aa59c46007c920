/*
 * Shows the branch-picking step of vaccination booking: a title, a search bar and a lazy list that
 * renders one of five UIState cases. SelectBranchSection connects SelectBranchViewModel to the
 * stateless SelectBranchSearchSection. It collects the ui state, data state and keyword, and turns
 * user actions into view-model calls. Location access uses three activity-result launchers and the
 * initialization helper. These steps talk to each other through Failure exceptions whose message
 * text picks the next step, so the strings set here and the ones compared in onRequestPermission
 * must stay identical.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.draw.clip
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.core.common.ui.helper.extension.allPermissionGranted
import com.elvarix.mobileandroid.core.common.ui.helper.extension.findActivity
import com.elvarix.mobileandroid.design.text.ElvarixMediumTextWithoutFontPadding
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarView
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.isLocationEnable
import com.elvarix.mobileandroid.utils.roundOffOneDigit

/**
 * Stateful entry point. vaccineId is pushed into the view model once. selectedBranch is a branch
 * name that is compared against each clinic's name. onSelectBranch receives the clicked clinic
 * together with the coordinates held in the data state.
 */
@Composable
fun SelectBranchSection(
    vaccineId: String,
    selectedBranch: String?,
    onSelectBranch: (VaccinationClinicEntity, latLng: LatLng) -> Unit,
    viewModel: SelectBranchViewModel = viewModel()
) {

    val context = LocalContext.current

    // Collected in a lifecycle-aware way, so changes on the view model's flows recompose this
    // section. uiState drives the list, dataState supplies latLng, and keyword refills the search
    // bar.
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()
    val dataState by viewModel.dataState.collectAsStateLifecycleAware()
    val keyword by viewModel.keyword.collectAsStateLifecycleAware()

    // Coarse and fine location are requested together, and every later check requires all of them
    // to be granted.
    val perms = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    // Handles the result of the system permission dialog. It succeeds only when the map is
    // non-empty and every entry is true, so a dismissed request that returns an empty map counts
    // as a denial.
    val launcherLocationPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val areGranted = permissions.isNotEmpty() && permissions.values.all { isPermissionGranted -> isPermissionGranted }
        if (areGranted) {
            viewModel.getCurrentLocation()
        } else {
            val activity = context.findActivity()
            activity?.let { act ->
                val areNeedSetting = permissions.entries.any {
                    !it.value && !ActivityCompat.shouldShowRequestPermissionRationale(act, it.key)
                }
                if (areNeedSetting){
                    viewModel.setUIState(UIState.Failure(Exception("Need Location Permission Setting")))
                }else{
                    viewModel.setUIState(UIState.Failure(Exception("Need Location Permission")))
                }
            }
        }
    }

    // Runs on return from the app-details settings screen. The result code is ignored and the
    // permissions are read again directly, because the user may have changed them there.
    val launcherLocationPermissionSetting = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (context.allPermissionGranted(perms)) {
            viewModel.getCurrentLocation()
        } else {
            viewModel.setUIState(UIState.Failure(Exception("Need Location Permission Setting")))
        }
    }

    // Runs on return from the system location settings. It reruns initialization, which checks the
    // location switch and then the permissions in the same order as on first entry.
    val launcherLocationEnabled = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        context.initialization(perms, viewModel)
    }

    // Keyed on Unit, so it runs once when the section enters composition and not on recomposition.
    // The vaccine id is handed over before initialization can trigger getCurrentLocation.
    LaunchedEffect(Unit) {
        viewModel.setVaccineId(vaccineId)
        context.initialization(perms, viewModel)
    }

    // dataState.latLng is read inside the onSelected lambda, so the coordinates passed on are the
    // ones current at the moment the card is tapped.
    SelectBranchSearchSection(
        selected = selectedBranch,
        keyword = keyword,
        uiState = uiState,
        onRequestPermission = {
            if (it == "Need Location Permission"){
                // The argument is the failure message. The plain permission message reopens the
                // system dialog, the settings message opens this app's details page, and any other
                // text does nothing here.
                launcherLocationPermission.launch(perms)
            }else if (it == "Need Location Permission Setting"){
                val activity = context.findActivity()
                activity?.let {
                    // The package scheme with the activity's package name points at this app's own
                    // details page in system settings.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", it.packageName, null)
                    )
                    launcherLocationPermissionSetting.launch(intent)
                }
            }
        },
        onGoToEnableLocation = {
            launcherLocationEnabled.launch(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        },
        onRetryFetchData = {
            viewModel.getCurrentLocation()
        },
        onSearch = { txt, isSubmitKeyboard ->
            if (isSubmitKeyboard){
                // A keyboard submit searches with any text, even one or two characters.
                viewModel.searchBranches(txt)
            }else{
                // While typing, a search fires only for three or more characters or an emptied
                // field. For example, "ab" is skipped, "abc" searches, and deleting back to ""
                // searches again.
                if (txt.length > 2 || txt.isEmpty()) {
                    viewModel.searchBranches(txt)
                }
            }
        },
        onClearClick = {
            viewModel.searchBranches("")
        },
        onSelected = {
            onSelectBranch(it, dataState.latLng)
        }
    )
}

/**
 * Decides the first step of the location flow. Location services are checked before permissions,
 * so when both are missing the user is first asked to enable location. Only when both pass is the
 * location fetched. Otherwise a Failure carries the message that the failure content and
 * onRequestPermission react to.
 */
private fun Context.initialization(permissions: Array<String>, viewModel: SelectBranchViewModel) {
    if (isLocationEnable()){
        if (allPermissionGranted(permissions)){
            viewModel.getCurrentLocation()
        }else{
            viewModel.setUIState(UIState.Failure(Exception("Need Location Permission")))
        }
    }else{
        viewModel.setUIState(UIState.Failure(Exception("Need Location Enabled")))
    }
}

/**
 * Stateless layout driven entirely by its parameters. This lets the previews below render each
 * state without a view model; the location callbacks default to no-ops.
 */
@Composable
fun SelectBranchSearchSection(
    selected: String?,
    keyword: String? = "",
    uiState: UIState<List<VaccinationClinicEntity>>,
    onRequestPermission: (String) -> Unit = {},
    onGoToEnableLocation: () -> Unit = {},
    onRetryFetchData: () -> Unit = {},
    onSearch: (String, isSubmitKeyboard: Boolean) -> Unit,
    onClearClick: () -> Unit,
    onSelected: (VaccinationClinicEntity) -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.height(16.dp))
            ElvarixMediumTextWithoutFontPadding(
                Modifier.padding(horizontal = 16.dp),
                stringResource(R.string.choose_branch),
                fontWeight = FontWeight.SemiBold
            )
            // The search bar is hidden in every Failure state, which leaves only the title above
            // the failure content.
            if (uiState !is UIState.Failure) {
                Spacer(modifier = Modifier.height(16.dp))
                // Text changes report isSubmitKeyboard as false and the search action reports
                // true. The caller uses this flag to decide whether the length threshold applies.
                SearchBarView(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    keyword = keyword.orEmpty(),
                    onTextChanged = { txt ->
                        onSearch(txt, false)
                    },
                    hint = stringResource(R.string.city_or_branch_name),
                    onSearchClick = { txt ->
                        onSearch(txt, true)
                    },
                    onClear = onClearClick
                )
            }
        }

        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Exactly one branch of this when fills the list on each render.
            when (uiState) {
                is UIState.Empty -> {
                    item {
                        EmptyContent()
                    }
                }

                is UIState.Failure -> {
                    // Failure renders two items: a fixed spacer, then the action block, which
                    // receives the failure state and the three location callbacks.
                    item {
                        FailureContent(
                            modifier = Modifier.padding(0.dp)
                        )
                    }
                    item {
                        SelectBranchSearchSectionFailureContent(
                            _uiState = uiState,
                            onRetryFetchData = onRetryFetchData,
                            onGoToEnableLocation = onGoToEnableLocation,
                            onRequestPermission = onRequestPermission,
                        )
                    }
                }

                is UIState.Loading -> {
                    // Five shimmer rows stand in while loading. The count is fixed and has nothing
                    // to do with the real result size.
                    items(5) {
                        SelectBranchCardLoadingComposable()
                    }
                }

                is UIState.NoResults -> {
                    // NoResults is a separate state from Empty and shows a different string
                    // resource.
                    item {
                        NoResultsContent()
                    }
                }

                is UIState.Success -> {
                    val items = uiState.data
                    // Selection is matched by name, not by object identity, so every clinic whose
                    // name equals selected gets the highlighted border. Each row formats its own
                    // distance through calculateDistance.
                    items(items) { item ->
                        BranchCardItem(
                            isSelected = item.name == selected,
                            title = item.name,
                            distance = calculateDistance(item.distance),
                            address = item.address,
                            onSelected = { onSelected(item) },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun EmptyContent() {
    NotFoundView(description = UiText.StringResource(R.string.vaccination_branch_empty_result))
}

/**
 * Blank block above the failure's action block.
 */
@Composable
private fun FailureContent(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(65.dp))
}

/**
 * Shimmer placeholder row, 74dp tall with rounded corners.
 */
@Composable
private fun SelectBranchCardLoadingComposable() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(74.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(shimmerBrush())
    )
}

@Composable
private fun NoResultsContent() {
    NotFoundView(description = UiText.StringResource(R.string.vaccination_branch_no_search_result))
}

/**
 * Chooses the unit by size. Values below 1 are scaled by 1000 and shown with distance_m, so 0.45
 * becomes 450.0 before roundOffOneDigit formats it. A value such as 6.7 stays unscaled and uses
 * distance_km. Zero and negative values also take the metre branch.
 */
@Composable
internal fun calculateDistance(distance: Double): String {
    return if (distance < 1) {
        stringResource(R.string.distance_m, (distance * 1000).roundOffOneDigit(','))
    } else {
        stringResource(R.string.distance_km, distance.roundOffOneDigit(','))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BranchCardItem(
    isSelected: Boolean,
    title: String,
    distance: String,
    address: String,
    onSelected: () -> Unit,
) {
    // Stroke width and colour animate together over 200 ms. Selecting a card fades in a 1dp accent
    // border, and deselecting shrinks it to zero width and makes it transparent.
    val animatedWidthStroke by animateDpAsState(
        targetValue = if (isSelected) 1.dp else 0.dp,
        animationSpec = tween(200),
        label = "animatedWidthStroke"
    )
    val animatedColorStroke by animateColorAsState(
        targetValue = if (isSelected) {
            colorResource(id = com.galralin.patient.R.color.accent_color)
        } else {
            Color.Transparent
        },
        animationSpec = tween(200),
        label = "animatedColorStroke"
    )

    // The whole card is clickable through Card's onClick, which is why the experimental Material
    // API opt-in is needed.
    Card(
        onClick = onSelected,
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            width = animatedWidthStroke,
            color = animatedColorStroke
        ),
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Title and distance share one annotated text: a bold black title, a space, then the
            // distance in parentheses in grey at normal weight.
            ElvarixMediumTextWithoutFontPadding(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(title)
                    }
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append("($distance)")
                    }
                },
            )
            // The address goes on its own line below, 12dp apart, in a lighter grey.
            ElvarixMediumTextWithoutFontPadding(
                text = address,
                color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * The previews cover each UIState case using fixed sample clinics. Each sample has distances above
 * 1, so every preview row shows the kilometre format.
 */
@Preview
@Composable
fun SelectBranchSectionPreview() {
    SelectBranchSearchSection(
        selected = null,
        uiState = UIState.Success(
            data = listOf(
                VaccinationClinicEntity("gravida", "Dollie Rocha", "posse", 6.7),
                VaccinationClinicEntity("putent", "Johnnie Maddox", "elaboraret", 10.11),
                VaccinationClinicEntity("efficiantur", "Bessie Wynn", "iriure", 14.15),
                VaccinationClinicEntity("porttitor", "Andre Mayo", "diam", 18.19),
                VaccinationClinicEntity("consequat", "Estela Middleton", "mazim", 22.23)
            )
        ),
        onSearch = { _, _ -> },
        onClearClick = {}
    )
}

@Preview
@Composable
fun SelectBranchSectionSelectedPreview() {
    // Passing the second sample's name as selected shows the bordered card next to unselected
    // ones.
    SelectBranchSearchSection(
        selected = "Johnnie Maddox",
        uiState = UIState.Success(
            data = listOf(
                VaccinationClinicEntity("gravida", "Dollie Rocha", "posse", 6.7),
                VaccinationClinicEntity("putent", "Johnnie Maddox", "elaboraret", 10.11),
                VaccinationClinicEntity("efficiantur", "Bessie Wynn", "iriure", 14.15),
                VaccinationClinicEntity("porttitor", "Andre Mayo", "diam", 18.19),
                VaccinationClinicEntity("consequat", "Estela Middleton", "mazim", 22.23)
            )
        ),
        onSearch = { _, _ -> },
        onClearClick = {}
    )
}

@Preview
@Composable
fun SelectBranchSectionLoadingPreview() {
    SelectBranchSearchSection(
        selected = null,
        uiState = UIState.Loading(),
        onSearch = { _, _ -> },
        onClearClick = {}
    )
}

@Preview
@Composable
fun SelectBranchSectionEmptyPreview() {
    SelectBranchSearchSection(
        selected = null,
        uiState = UIState.Empty(),
        onSearch = { _, _ -> },
        onClearClick = {}
    )
}

@Preview
@Composable
fun SelectBranchSectionFailurePreview() {
    // This and the following failure previews differ only in the exception message, which shows
    // how the failure content reacts to each message text.
    SelectBranchSearchSection(
        selected = null,
        uiState = UIState.Failure(ElvarixException("Error gengs")),
        onSearch = { _, _ -> },
        onClearClick = {}
    )
}

@Preview
@Composable
fun SelectBranchSectionFailureNoLocationFoundPreview() {
    SelectBranchSearchSection(
        selected = null,
        uiState = UIState.Failure(Exception("No Location Found")),
        onSearch = { _, _ -> },
        onClearClick = {}
    )
}

@Preview
@Composable
fun SelectBranchSectionFailureNeedEnableLocationFoundPreview() {
    SelectBranchSearchSection(
        selected = null,
        uiState = UIState.Failure(Exception("Need Location Enabled")),
        onSearch = { _, _ -> },
        onClearClick = {}
    )
}

@Preview
@Composable
fun SelectBranchSectionFailureNeedAllowLocationPermissionFoundPreview() {
    SelectBranchSearchSection(
        selected = null,
        uiState = UIState.Failure(Exception("Need Location Permission")),
        onSearch = { _, _ -> },
        onClearClick = {}
    )
}

@Preview
@Composable
fun SelectBranchSectionNoResultPreview() {
    // The NoResults preview shows the search bar, because only Failure hides it.
    SelectBranchSearchSection(
        selected = null,
        uiState = UIState.NoResults(),
        onSearch = { _, _ -> },
        onClearClick = {}
    )
}
