/*
 * Hosts the lab test screen for a category in a Compose view, passing it the navigation
 * controller, the child fragment manager and a header read from the arguments. It also keeps the
 * shared category field on TestPanelGenericListFragment in step with its lifecycle. That field is
 * set from the CategoryId argument on creation and resume, and cleared to empty on pause and
 * destroy, so it is reset whenever this fragment leaves the foreground.
 */
package com.elvarix.mobileandroid.ui.cdm.labtest

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class LabTestCdmFragment : Hilt_LabTestCdmFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Disposing the composition when the view tree's lifecycle is destroyed ties it to the
        // fragment's view.
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }

        TestPanelGenericListFragment.cdmCategory = arguments?.getString("CategoryId") ?: ""

        composeView.setContent {
            LabTestCdmScreen(
                navController = findNavController(),
                childFragmentManager = childFragmentManager,
                headerPageContent = arguments?.let {
                    // From API 33 the typed getParcelable is used, while older versions cast the
                    // untyped result. A missing or mismatched value falls back to an empty
                    // HeaderPageContentEntity.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable(
                            "HeaderPageContent",
                            HeaderPageContentEntity::class.java
                        )
                    } else {
                        it.getParcelable<Parcelable>("HeaderPageContent") as? HeaderPageContentEntity
                    }
                } ?: HeaderPageContentEntity()
            )
        }

        return composeView
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onResume() {
        TestPanelGenericListFragment.cdmCategory = arguments?.getString("CategoryId") ?: ""
        super.onResume()
    }

    override fun onPause() {
        TestPanelGenericListFragment.cdmCategory = ""
        super.onPause()
    }


    override fun onDestroy() {
        TestPanelGenericListFragment.cdmCategory = ""
        super.onDestroy()
    }
}
