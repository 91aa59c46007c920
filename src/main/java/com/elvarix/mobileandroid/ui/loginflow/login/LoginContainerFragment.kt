/*
 * Hosts the login screen inside the login flow pager. initView swaps a new LoginFragment into its
 * child fragment manager. handleLoginSuccess then calls moveToOriginFromLogin with the bundle
 * stored as the fragment's arguments.
 */
package com.elvarix.mobileandroid.ui.loginflow.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.databinding.FragmentBaseLoginBinding
import com.elvarix.mobileandroid.utils.moveToOriginFromLogin
import com.elvarix.mobileandroid.utils.replaceFragment

class LoginContainerFragment : BaseFragment() {

    lateinit var binding: FragmentBaseLoginBinding

    /**
     * Set only via newInstance or setPayload; stays null for a plain constructor call. Kept as the
     * arguments, so a fragment the system recreates still has it.
     */
    private val payload: Bundle? get() = arguments

    /**
     * Setting arguments on a fragment whose state has already been saved throws, so call this
     * before the fragment is added, as newInstance does.
     */
    fun setPayload(payload: Bundle) {
        arguments = payload
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentBaseLoginBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        LoginFragment().let {
            replaceFragment(it, fragmentManager = childFragmentManager)
        }
    }

    fun handleLoginSuccess() {
        moveToOriginFromLogin(bundle = payload)
    }
    companion object {
        fun newInstance(payload: Bundle): BaseFragment {
            return LoginContainerFragment().apply {
                setPayload(payload)
            }
        }
    }
}
