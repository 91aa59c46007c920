/*
 * Holds a lambda that throws a RuntimeException with a fixed message whenever invoked.
 */
package com.elvarix.mobileandroid.ui.home

private val SimulateCrash = { throw RuntimeException("Simulate an application crash") }
