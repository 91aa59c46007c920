/*
 * Function that hands back its Modifier unchanged, as a no-op modifier step.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.ui.Modifier

object ConditionalIdentityModifier : Function1<Modifier, Modifier> {
    override operator fun invoke(modifier: Modifier) = modifier
}
