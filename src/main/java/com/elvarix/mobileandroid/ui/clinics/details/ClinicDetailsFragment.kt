/*
 * Shows one clinic's details on a Compose screen hosted by a fragment. The fragment's ComposeView
 * calls ClinicDetailsScreen. That screen first passes the device language to
 * ClinicDetailsViewModel, then renders whatever ClinicDetailsDataState the model's state holds: a
 * spinner, an error view whose retry calls fetchDetails, or the loaded content. Loaded content is
 * a map pinned at the clinic, then a tab row and a pager that share one PagerState, so swipes and
 * tab taps stay in step. The Details page stacks info, opening hours and contact sections built
 * from InfoRowSection rows. The Facilities page draws one expandable card per facility type.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinicDetails
import com.elvarix.mobileandroid.ui.clinics.component.ClinicLabelChip
import com.elvarix.mobileandroid.ui.clinics.enums.ClinicFacilityType
import com.elvarix.mobileandroid.ui.clinics.enums.ClinicLabel
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.expandable.ExpandableComponent
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.plandetails.common.SelectableText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.roundOffOneDigitToString
import com.elvarix.mobileandroid.utils.composeEmail
import com.elvarix.mobileandroid.utils.dialPhoneNumber
import com.galralin.patient.R as PatientR
import kotlinx.coroutines.launch

/**
 * Hilt entry point whose whole UI comes from Compose; onCreateView builds the view itself rather
 * than going through a view binding.
 */
@AndroidEntryPoint(BaseFragment::class)
class ClinicDetailsFragment : Hilt_ClinicDetailsFragment() {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner rather than to detaching from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The NavController is resolved from this ComposeView, and the screen's back arrow
                // pops that controller's back stack.
                ClinicDetailsScreen(controller = findNavController())
            }
        }
    }
}

/**
 * By default the ViewModel comes from the nearest ViewModelStoreOwner, which here is the fragment,
 * so its state outlives recomposition and configuration changes.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ClinicDetailsScreen(
    controller: NavController,
    model: ClinicDetailsViewModel = viewModel()
) {
    val context = LocalContext.current
    // Keyed on Unit, so the language is sent once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.setLanguage(
            language = LocaleHelper.getLanguage(context)
        )
    }
    // Each new state recomposes both the bottom bar and the when block below.
    val state by model.state.collectAsStateLifecycleAware()
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(id = R.string.branch_details),
                onBackClick = { controller.popBackStack() }
            )
        },
        bottomBar = {
            // The footer is only shown once the clinic details are loaded
            val data = (state as? ClinicDetailsDataState.Success)?.data ?: return@Scaffold
            val context = LocalContext.current
            ButtonFooter(
                title = R.string.open_in_maps,
                onClick = OpenLocationAction(context, data)
            )
        }
    ) {
        // Binding state to ds allows the smart cast that lets the Success branch read data and
        // facilities.
        when (val ds = state) {
            ClinicDetailsDataState.Loading -> LoadingIndicator(
                modifier = Modifier.fillMaxSize()
            )
            is ClinicDetailsDataState.Success -> {
                val data = ds.data
                val facilities = ds.facilities
                // The clinic's coordinates both centre the camera and place the single marker.
                val currentLocation = LatLng(data.latitude, data.longitude)
                // it is the Scaffold's content padding, applied so the content clears the top bar
                // and footer; the map and the tabs scroll together as one page.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it)
                        .verticalScroll(rememberScrollState())
                        .background(colorResource(PatientR.color.primary_white))
                ) {
                    // Saved with CameraPositionState.Saver so pan and zoom survive configuration
                    // changes; init runs only when nothing is saved and starts at the clinic at
                    // zoom 15.
                    val cameraPositionState = rememberSaveable(
                        saver = CameraPositionState.Saver,
                        init = { CameraPositionState(
                            CameraPosition.fromLatLngZoom(currentLocation, 15f)
                        ) }
                    )
                    // A fixed 192 dp map with the compass, map toolbar, my-location button and
                    // zoom buttons all turned off.
                    GoogleMap(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(192.dp),
                        cameraPositionState = cameraPositionState,
                        uiSettings = MapUiSettings(
                            compassEnabled = false,
                            mapToolbarEnabled = false,
                            myLocationButtonEnabled = false,
                            zoomControlsEnabled = false
                        )
                    ) {
                        Marker(
                            state = MarkerState(position = currentLocation)
                        )
                    }
                    val pagerState = rememberPagerState()
                    // Tabs follow the enum's declaration order and the page count equals the
                    // number of entries, so each page index equals a tab's ordinal.
                    val tabs = ClinicDetailsTab.values().toList()
                    // The tab row and the pager share pagerState: tapping a tab scrolls the pager,
                    // and swiping changes the selected tab.
                    TabsSection(tabs = tabs, pagerState = pagerState)
                    HorizontalPager(
                        count = tabs.size,
                        modifier = Modifier
                            .fillMaxHeight()
                            .animateContentSize(),
                        state = pagerState,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // Pages are matched to tabs by ordinal; a page index with no matching
                            // branch leaves an empty column.
                            when (it) {
                                ClinicDetailsTab.Facilities.ordinal -> {
                                    FacilitiesTab(facilities = facilities)
                                }
                                ClinicDetailsTab.Details.ordinal -> {
                                    // If the model's distance string is not a number it falls back
                                    // to 0.0, which InfoSection then shows in the metre format
                                    // with 0.0 passed in.
                                    DetailsTab(
                                        details = data,
                                        distance = model.distance.toDoubleOrNull() ?: 0.0,
                                        isHomeServiceAvailable = model.isHomeServiceAvailable
                                    )
                                }
                            }
                        }
                    }
                }
            }
            is ClinicDetailsDataState.Error -> ErrorView(
                onClickAction = { model.fetchDetails() }
            )
        }

    }
}

/**
 * Tab row driven by the pager's current page; the indicator tracks the pager's scroll offset, and
 * the row's background and content colours are transparent.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TabsSection(
    tabs: List<ClinicDetailsTab>,
    pagerState: PagerState
) {
    // Tab clicks need a coroutine because animateScrollToPage suspends; this scope belongs to the
    // composition, so its jobs are cancelled when TabsSection leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Read during composition, so the row recomposes when the page changes; for example, swiping
    // to page 1 marks the second tab as selected.
    val selectedIndex = pagerState.currentPage
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        backgroundColor = colorResource(PatientR.color.bg_transparent),
        contentColor = colorResource(PatientR.color.bg_transparent),
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .pagerTabIndicatorOffset(pagerState, tabPositions)
                    .wrapContentWidth(),
                color = colorResource(PatientR.color.primary_black)
            )
        }
    ) {
        // One SelectableText per tab, selected when its index equals the current page.
        tabs.forEachIndexed { tabIndex, tab ->
            Row(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 6.dp)
                    .wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SelectableText(
                    text = stringResource(id = tab.titleResId),
                    selected = tabIndex == selectedIndex,
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(tabIndex)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Details page with 8 dp gaps and a divider between the sections; each child section emits several
 * elements straight into this Column, so the spacing falls between each of them.
 */
@Composable
fun DetailsTab(
    details: NearestClinicDetails,
    distance: Double,
    isHomeServiceAvailable: Boolean
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        InfoSection(
            details = details,
            distance = distance,
            isHomeServiceAvailable = isHomeServiceAvailable
        )
        Divider(modifier = Modifier.padding(vertical = 8.dp))
        OperationalHoursSection(operationalHours = details.operationalHours)
        Divider(modifier = Modifier.padding(vertical = 8.dp))
        ContactSection()
    }
}

/**
 * Status chips wrap onto new lines in a FlowRow, followed by the name, a distance line and the
 * address; distance is taken in kilometres, as the metre branch shows.
 */
@Composable
private fun InfoSection(
    details: NearestClinicDetails,
    distance: Double,
    isHomeServiceAvailable: Boolean
) {
    FlowRow(
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp
    ) {
        // Exactly one of OPEN or CLOSED is shown, chosen by isOpen, and it uses the label's own
        // text.
        ClinicLabelChip(
            label = if (details.isOpen) ClinicLabel.OPEN
            else ClinicLabel.CLOSED
        )
        // The home-service chip passes its own text and icon, so the label's string resource is
        // not used for it.
        if (isHomeServiceAvailable) {
            ClinicLabelChip(
                label = ClinicLabel.HOMESERVICE,
                text = stringResource(id = R.string.home_service_available),
                iconId = R.drawable.ic_home
            )
        }
    }
    ElvarixStandardText(
        text = details.name,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 24.sp
    )
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_location),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 1.dp)
                .size(16.dp)
        )
        // Distances below one kilometre are shown in metres
        val distanceString = if (distance < 1.0)
            // For example, 0.45 becomes 450.0 and goes to distance_m, while 2.34 stays in
            // kilometres for distance_km; both values go through roundOffOneDigitToString.
            stringResource(
                id = R.string.distance_m,
                distance.times(1000.0).roundOffOneDigitToString()
            )
        else
            stringResource(
                id = R.string.distance_km,
                distance.roundOffOneDigitToString()
            )
        // The distance text and the from-your-location string are joined with a single space.
        ElvarixStandardText(
            text = "$distanceString " +
                    stringResource(id = R.string.from_your_location),
            lineHeight = 20.sp,
            color = colorResource(PatientR.color.sys_grey_5)
        )
    }
    ElvarixStandardText(
        text = details.address,
        lineHeight = 20.sp,
        color = colorResource(PatientR.color.sys_grey_5)
    )
}

/**
 * Each pair is a day and its time ranges. Every range gets its own row, and only the first row
 * carries the day name, so (day, [a, b]) gives the rows day|a and then an empty title with b. A
 * day with an empty list produces no row at all.
 */
@Composable
private fun OperationalHoursSection(
    operationalHours: List<Pair<String, List<String>>>
) {
    ElvarixStandardText(
        text = stringResource(id = R.string.operational_hours),
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp
    )
    operationalHours.forEach { (dayOfWeek, times) ->
        times.forEachIndexed { index, string ->
            InfoRowSection(
                title = if (index == 0) dayOfWeek else "",
                value = string
            )
        }
    }
}

/**
 * Email and phone come from fixed string resources, not from the clinic record, so every clinic
 * shows the same contacts; a tap passes the value to composeEmail or dialPhoneNumber on the
 * current Context.
 */
@Composable
private fun ContactSection() {
    val context = LocalContext.current
    ElvarixStandardText(
        text = stringResource(id = R.string.contact),
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp
    )
    // Kept in a local so the text shown and the click action use the same value.
    val emailString = stringResource(id = R.string.email_elvarix)
    InfoRowSection(
        title = stringResource(id = R.string.email),
        value = emailString,
        onValueClick = { context.composeEmail(emailString) }
    )
    val phoneString = stringResource(id = R.string.phone_number_elvarix)
    InfoRowSection(
        title = stringResource(id = R.string.phone_number),
        value = phoneString,
        onValueClick = { context.dialPhoneNumber(phoneString) }
    )
}

/**
 * One card per map entry, in the map's iteration order, titled from the type's displayText
 * resource; an empty map leaves only the padded column.
 */
@Composable
fun FacilitiesTab(
    facilities: Map<ClinicFacilityType, List<NearestClinicDetails.Facility>>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        facilities.forEach { (type, list) ->
            FacilityCard(
                title = stringResource(id = type.displayText),
                facilities = list
            )
        }
    }
}

/**
 * Card whose header is the group title and whose expandable content lists each facility's name in
 * list order; ExpandableComponent handles the expanded or collapsed state.
 */
@Composable
private fun FacilityCard(
    title: String,
    facilities: List<NearestClinicDetails.Facility>
) {
    Card(
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            ExpandableComponent(
                header = {
                    ElvarixStandardText(text = title)
                },
                content = {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        facilities.forEach {
                            ElvarixStandardText(text = it.name)
                        }

                    }
                }
            )
        }
    }
}

/**
 * Two-column row in which the title and the value each take weight 1f, splitting the width in
 * half. Without onValueClick the value is plain text in the given colour. With it, the value
 * becomes link text in the accent colour at Medium weight, and the color argument applies only to
 * the title.
 */
@Composable
internal fun InfoRowSection(
    title: String,
    value: String,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = 20.sp,
    color: Color = colorResource(PatientR.color.sys_grey_5),
    onValueClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ElvarixStandardText(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            fontSize = fontSize,
            lineHeight = lineHeight,
            color = color
        )
        if (onValueClick == null) {
            ElvarixStandardText(
                text = value,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                fontSize = fontSize,
                lineHeight = lineHeight,
                color = color
            )
        } else {
            // The link callback receives an Int that is ignored; remember keyed on onValueClick
            // keeps the same wrapper until a different callback is passed.
            ElvarixCardBodyTextWithLink(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = value,
                fontSize = fontSize,
                onClick = remember(onValueClick) { { _: Int -> onValueClick() } },
                color = colorResource(PatientR.color.accent_color),
                fontWeight = FontWeight.Medium,
                lineHeight = lineHeight
            )
        }
    }
}
