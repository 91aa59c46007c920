/*
 * Shows a full-size image in a Compose screen hosted inside a view-binding fragment. getBinding
 * inflates the layout and keeps it in binding, and initView then fills its composeView with
 * FullImageView, passing the navigation arguments and a back action that pops the back stack.
 * binding is lateinit, so initView must run only after getBinding has set it.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import com.elvarix.mobileandroid.base.BaseFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.databinding.FragmentFullImageBinding
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FullImageFragment : Hilt_FullImageFragment<FragmentFullImageBinding>() {

    lateinit var binding : FragmentFullImageBinding
    /**
     * The delegate is lazy and reads the fragment's arguments bundle on first access.
     */
    private val args: FullImageFragmentArgs by navArgs()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFullImageBinding {
        binding = FragmentFullImageBinding.inflate(inflater,container,false)
        return binding
    }

    override fun initView() {

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view lifecycle rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                  FullImageView(
                      args = args,
                      onBackClick = {
                          findNavController().popBackStack()
                      }
                  )
            }
        }

    }
}
