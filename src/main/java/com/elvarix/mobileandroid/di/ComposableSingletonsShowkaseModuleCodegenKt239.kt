/*
 * Holds a single composable lambda whose only job is to render
 * DoctorListScreenEmptyContentSectionPreview.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elvarix.mobileandroid.ui.chat.doctorlist.DoctorListScreenEmptyContentSectionPreview

/**
 * The key is a fixed constant, so the lambda keeps the same identity each time it is composed.
 */
internal val ComposableSingletonsShowkaseModuleCodegenKt239 = composableLambdaInstance(
    key = 422858442,
    tracked = false,
    block = @Composable { 
        DoctorListScreenEmptyContentSectionPreview()
    }
)
