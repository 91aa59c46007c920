/*
 * Dagger qualifier with binary retention, used to tell same-typed bindings apart.
 */
package com.elvarix.mobileandroid.data.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CommonSharedPrefWithEncryption
