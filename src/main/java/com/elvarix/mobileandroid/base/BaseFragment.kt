package com.elvarix.mobileandroid.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The core BaseFragment typed with the binding its subclass inflates. Everything else (toolbar,
 * back handling, Compose fallback, credential clearing) comes from the core class, so the activity
 * treats both alike.
 */
abstract class BaseFragment<VB : ViewBinding> : com.elvarix.mobileandroid.core.base.BaseFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB? = null
}
