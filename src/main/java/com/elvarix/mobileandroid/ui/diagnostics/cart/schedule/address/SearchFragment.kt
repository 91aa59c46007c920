/*
 * Shows an address search screen built in Compose inside a Hilt fragment. Each edit to the search
 * field is sent to PlacesViewModel.fetchPlaces. The screen lists whatever autocompletePlaces
 * currently holds, one SearchAddressItem per entry. Each row gets the fragment's NavController so
 * that it can navigate by itself, and the top bar's back action pops the back stack.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.SearchAddressItem

@AndroidEntryPoint(BaseFragment::class)
class SearchFragment : Hilt_SearchFragment() {

    /**
     * viewModels scopes the view model to this fragment, so the suggestion list survives
     * configuration changes; the composables below receive it as a parameter rather than looking
     * it up.
     */
    private val placesViewModel by viewModels<PlacesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView is returned directly instead of inflating a layout, so the screen needs no
        // view binding.
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached, which ties the UI to the fragment view and not to window
            // attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // findNavController resolves the controller from this fragment, and the same
                // instance is handed down to the rows and the back action.
                SearchScreen(
                    viewModel = placesViewModel,
                    navController = findNavController(),
                )
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }
}

@Composable
fun SearchScreen(
    viewModel: PlacesViewModel,
    navController: NavController
) {
    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.galralin.patient.R.color.bg_color_gray))
        ) {
            TopBar(
                title = stringResource(id = com.elvarix.mobileandroid.R.string.search_address),
                backgroundColor = com.galralin.patient.R.color.primary_white,
                contentColor = com.galralin.patient.R.color.primary_black,
                onBackClick = { navController.popBackStack() },
            )
            // The search field and its results sit beneath the top bar in the same column, so the
            // results fill the remaining height.
            DropDownMenu(viewModel, navController)
        }
    }
}

// Search field whose text drives the autocomplete lookup; suggestions are listed below it.
@Composable
fun DropDownMenu(viewModel: PlacesViewModel, navController: NavController) {
    // collectAsState without an initial value reads a StateFlow, and the list recomposes each time
    // the view model emits a new list.
    val places = viewModel.autocompletePlaces.collectAsState()
    // rememberSaveable keeps the typed text across recreation, but the suggestions come only from
    // the view model.
    var placeName by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier
    ) {
        // Every change, including clearing the field to an empty string, triggers a fetch; nothing
        // here debounces keystrokes.
        OutlinedTextField(
            value = placeName,
            onValueChange = { text ->
                placeName = text
                viewModel.fetchPlaces(text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, end = 18.dp, top = 21.dp),
            placeholder = { Text(stringResource(id = com.elvarix.mobileandroid.R.string.search_address)) },
            leadingIcon = { Icon(Icons.Default.Search, null) }
        )
        // When the list is empty, only the field is shown and no LazyColumn is composed.
        if (places.value.isNotEmpty()) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Each row gets the NavController so that selecting an address is handled inside
                // SearchAddressItem.
                itemsIndexed(places.value) { index, item ->
                    SearchAddressItem(item, navController)
                }
            }
        }
    }
}
