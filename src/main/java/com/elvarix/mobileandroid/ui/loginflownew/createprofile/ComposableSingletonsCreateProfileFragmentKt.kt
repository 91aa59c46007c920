/*
 * Holds three shared composable lambda instances. Each one wraps the lambda from one of three
 * sibling objects, so every reference reuses the same instance.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.compose.runtime.Composer

@Suppress("TopLevelPropertyNaming", "ClassNaming")
internal object ComposableSingletonsCreateProfileFragmentKt {
    /**
     * The integer is the Compose group key for this lambda, and false marks the instance as
     * untracked.
     */
    val lambda_1: (Composer, Int) -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        -10341044, false,
            ComposableSingletonsCreateProfileFragmentKt1.lambda
    )
    /**
     * This instance draws the same dropdown icon as lambda_1 but keeps its own key.
     */
    val lambda_2: (Composer, Int) -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        1456243637, false,
            ComposableSingletonsCreateProfileFragmentKt2.lambda
    )
    val lambda_3: (Composer, Int) -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        1993449745, false,
            ComposableSingletonsCreateProfileFragmentKt3.lambda
    )
}
