/*
 * Holds one shared composable lambda that draws the dropdown drawable as an Icon with the
 * description "Icon Arrow". Built once through composableLambdaInstance with a fixed key, it can
 * be reused instead of creating a new lambda on each composition. The cast exposes it as a plain
 * (Composer, Int) function.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource

import com.elvarix.mobileandroid.R

@Suppress("TestFunctionName", "ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsLabTestReportTestDetailFragment {
    @JvmField
    val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1445500683,
        false,
        @Composable {
            Icon(
                painterResource(R.drawable.ic_dropdown), "Icon Arrow"
            )
        }
    ) as Function2<Composer, Int, Unit>
}
