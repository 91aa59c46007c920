/*
 * Lists three card expansion modes: inside, outside, or no expansion.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

enum class ExpandableCardContent { INSIDE, OUTSIDE, NO_EXPAND }
