/*
 * Shows the consultation detail screen in Compose and reports how long the user stays on it. The
 * screen gets the fragment's nav controller, the consultation from the navigation arguments, and
 * three header and description pairs read from string resources. Each onResume creates a new
 * DurationTracker, emits UserInHome and resets the view model's UI state. The matching onPause
 * emits UserTimeInHome with that same tracker, so each report covers the time since the latest
 * resume.
 */
package com.elvarix.mobileandroid.ui.consultation.detail

import com.elvarix.mobileandroid.core.base.BaseFragment
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.engage.DurationTracker
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.UserInHome
import com.elvarix.mobileandroid.engage.UserTimeInHome

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ConsultationDetailFragment : Hilt_ConsultationDetailFragment() {

    private val args: ConsultationDetailFragmentArgs by navArgs()
    private val viewModel: ConsultationDetailViewModel by viewModels()

    @Inject
    lateinit var engageHandler: EngageEventHandler

    /**
     * Set in onResume and read in onPause. The lifecycle always runs onResume before onPause, so
     * the lateinit value is set when it is read. It is replaced on every resume.
     */
    private lateinit var durationTracker: DurationTracker

    @Composable
    override fun ComposeContent() {
        MaterialTheme {
            ConsultationDetailScreen(
                navController = findNavController(),
                consultationEntity = args.consultation,
                descriptionList = getHeaderDescriptionsList(),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        durationTracker = DurationTracker()
        // tracking
        engageHandler.emitEvent(UserInHome())
        // state
        viewModel.setInitUiState()

    }

    override fun onPause() {
        super.onPause()
        engageHandler.emitEvent(UserTimeInHome(durationTracker))
    }

    /**
     * Returns three pairs in a fixed order: header_1 with description_1, then 2, then 3. getString
     * needs the fragment to be attached to a context, which holds while ComposeContent is
     * composing.
     */
    private fun getHeaderDescriptionsList(): MutableList<Pair<String, String>> {
        val headerDescriptionsList = mutableListOf<Pair<String, String>>()
        val item1 = Pair(
            getString(R.string.book_consultation_detail_header_1),
            getString(R.string.book_consultation_detail_description_1)
        )
        val item2 = Pair(
            getString(R.string.book_consultation_detail_header_2),
            getString(R.string.book_consultation_detail_description_2)
        )
        val item3 = Pair(
            getString(R.string.book_consultation_detail_header_3),
            getString(R.string.book_consultation_detail_description_3)
        )

        headerDescriptionsList.add(item1)
        headerDescriptionsList.add(item2)
        headerDescriptionsList.add(item3)
        return headerDescriptionsList
    }
}
