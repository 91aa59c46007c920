/*
 * Holds one shared composable lambda, created once in a static field, that draws a FilterPill
 * labelled "All" whatever modifier and text it is given. The getter returns that same instance, so
 * callers reuse it instead of building a new lambda on each recomposition.
 */
package com.elvarix.mobileandroid.design.dropdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import com.elvarix.mobileandroid.design.pills.FilterPillKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ElvarixDropdownKt {
    public static final ComposableSingletons$ElvarixDropdownKt INSTANCE = new ComposableSingletons$ElvarixDropdownKt();

    // Default pill content showing the "All" filter
    public static Function4<Modifier, String, Composer, Integer, Unit> lambda_1 = (Function4) ComposableLambdaKt.composableLambdaInstance(1566199672, false, new Function4() {
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            invoke((Modifier) obj, (String) obj2, (Composer) obj3, ((Number) obj4).intValue());
            return Unit.INSTANCE;
        }

        // Both arguments are only null-checked and otherwise ignored, so the pill always shows
        // "All".
        public final void invoke(Modifier modifier, String text, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter(modifier, "$anonymous$parameter$0$");
            Intrinsics.checkNotNullParameter(text, "$anonymous$parameter$1$");
            // When ($changed & 11) equals 2 and the composer is skipping, the body is bypassed
            // through skipToGroupEnd; for example, $changed = 2 gives 2 & 11 = 2. Any other
            // combination draws the pill.
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                // Trace start and end calls are made only while a composition trace is running.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1566199672, $changed, -1, "com.elvarix.mobileandroid.design.dropdown.ComposableSingletons$ElvarixDropdownKt.lambda-1.<anonymous> (ElvarixDropdown.kt:98)");
                }
                FilterPillKt.FilterPill(null, "All", $composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            $composer.skipToGroupEnd();
        }
    });

    public final Function4<Modifier, String, Composer, Integer, Unit> getLambda_1$design_prodIdRelease() {
        return lambda_1;
    }
}
