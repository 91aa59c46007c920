/*
 * Stores a composable lambda that, when composed, calls ChipHorizontalScrollViewPreview with no
 * arguments.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.myplan.sharedviews.ChipHorizontalScrollViewPreview

internal val chipHorizontalScrollViewPreviewComponent: @Composable () -> Unit = {
    ChipHorizontalScrollViewPreview()
}
