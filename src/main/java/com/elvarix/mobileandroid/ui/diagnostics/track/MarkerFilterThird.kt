/*
 * Marker predicate that returns true for every marker it is given.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import com.google.android.gms.maps.model.Marker

internal data object MarkerFilterThird : Function1<Marker, Boolean> {
    override fun invoke(marker: Marker): Boolean = true
}
