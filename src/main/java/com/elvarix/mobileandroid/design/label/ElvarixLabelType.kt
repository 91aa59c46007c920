/*
 * Integer constants naming each label style; the annotation marks Int values meant to hold one of
 * them.
 */
package com.elvarix.mobileandroid.design.label

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention means the annotation is discarded at compile time and never checked at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ElvarixLabelType {
    companion object {
        const val TAGS_SML_BLUE = 0
        const val TAGS_SML_ORANGE = 1
        const val TAGPRICE_SML_WHITE = 2
        const val TAGTIME_SML_WHITE = 3
        const val TAGS_SML_GREY = 4
        const val TAGS_SML_GREEN = 5
        const val TAGPRICE_SML_YELLOW = 6
        const val TAGTILES_SML_DBLUE = 7
    }
}
