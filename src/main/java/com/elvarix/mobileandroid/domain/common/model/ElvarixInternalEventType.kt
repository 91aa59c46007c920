/*
 * Source-retained annotation that groups internal event type string constants such as LOG_OUT.
 */
package com.elvarix.mobileandroid.domain.common.model

@Retention(AnnotationRetention.SOURCE)
annotation class ElvarixInternalEventType {
    companion object {
        const val LOG_OUT = "LOG_OUT"
    }
}
