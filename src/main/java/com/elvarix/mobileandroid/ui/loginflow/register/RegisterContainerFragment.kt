/*
 * Hosts the registration flow by inflating the shared login layout and placing
 * RegisterOptionFragment as its first screen through the child fragment manager, so later steps
 * stay nested in this container.
 */
package com.elvarix.mobileandroid.ui.loginflow.register

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.databinding.FragmentBaseLoginBinding
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionFragment
import com.elvarix.mobileandroid.utils.replaceFragment

class RegisterContainerFragment : BaseFragment() {

    lateinit var binding: FragmentBaseLoginBinding

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Keeps the binding in the lateinit field, so reading binding before getBinding runs
        // throws UninitializedPropertyAccessException.
        binding = FragmentBaseLoginBinding.inflate(inflater, container, false)
        return binding
    }


    override fun initView() {
        replaceFragment(
            RegisterOptionFragment(),
            childFragmentManager = childFragmentManager
        )

    }
}
