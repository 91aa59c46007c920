package com.elvarix.mobileandroid.core.base

import androidx.lifecycle.ViewModel

/**
 * Common parent of the view models a BaseActivity is typed with.
 */
abstract class BaseViewModel : ViewModel()
