/*
 * Takes a badge click callback and returns a lambda that calls it when invoked.
 */
package com.elvarix.mobileandroid.ui.home

private val ClickBadgeAction =
  { onClickBadge: () -> Unit ->
    {
      onClickBadge()
    }
  }
