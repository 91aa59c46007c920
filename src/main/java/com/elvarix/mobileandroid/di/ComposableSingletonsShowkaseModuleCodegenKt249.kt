/*
 * Wraps PointHistoryScreenPreview in a single composable lambda shared by code in this module.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.loyalty.pointhistory.PointHistoryScreenPreview

/**
 * Because it is a top-level val, repeated reads return the same instance and do not build a new
 * one.
 */
internal val ComposableSingletonsShowkaseModuleCodegenKt249 = composableLambdaInstance(
    key = 1132172239,
    tracked = false,
    block = @Composable { 
        PointHistoryScreenPreview()
    }
)
