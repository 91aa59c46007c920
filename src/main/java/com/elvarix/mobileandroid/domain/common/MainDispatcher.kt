package com.elvarix.mobileandroid.domain.common

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for a [CoroutineDispatcher] for main thread work.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
