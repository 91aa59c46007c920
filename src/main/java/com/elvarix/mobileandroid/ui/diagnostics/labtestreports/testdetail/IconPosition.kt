/*
 * Chooses whether a footer navigation button draws its arrow before or after its label.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

internal enum class IconPosition {
    START,
    END
}
