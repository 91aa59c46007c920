/*
 * Names four modal filter states, with NONE as the first ordinal.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

enum class ModalFilterState {
    NONE, INITIALS, BRANCHES, DOCTORS
}
