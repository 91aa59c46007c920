/*
 * Injection qualifier; BINARY retention keeps it in class files but hidden from reflection.
 */
package com.elvarix.mobileandroid.domain.common

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
