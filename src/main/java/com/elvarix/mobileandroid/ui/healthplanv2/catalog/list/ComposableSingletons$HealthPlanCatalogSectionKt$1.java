/*
 * Draws the text inside a catalog card button. It shows a string resource label with 4 dp of
 * padding, using ElvarixButtonText within the button's RowScope. The single INSTANCE is wrapped
 * once in ComposableSingletons$HealthPlanCatalogSectionKt as a composable lambda, so the same
 * object is reused on each composition.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.list;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.elvarix.mobileandroid.R;
import com.elvarix.mobileandroid.design.text.ElvarixTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$HealthPlanCatalogSectionKt$1 extends Lambda implements Function3 {
   public static final ComposableSingletons$HealthPlanCatalogSectionKt$1 INSTANCE = new ComposableSingletons$HealthPlanCatalogSectionKt$1();

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope rowScope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
      // When the changed flags masked by 0x51 equal 16 and the composer reports skipping,
      // skipToGroupEnd keeps the text from the last composition and nothing is redrawn.
      if ((changed & 0x51) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Trace start and end sit behind the same isTraceInProgress check, so they stay paired
         // and cost nothing when tracing is off.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(924102198, changed, -1,
                  "com.elvarix.mobileandroid.ui.healthplanv2.catalog.list.ComposableSingletons$HealthPlanCatalogSectionKt.lambda-1.<anonymous> (HealthPlanCatalogSection.kt:277)");
         }

         // stringResource reads the label through the composer, so it follows the current
         // configuration, such as the locale.
         ElvarixTextKt.ElvarixButtonText_XPcvB0s(PaddingKt.padding_VpY3zN4$default(Modifier.Companion,
               Dp.constructor_impl(4), 0.0F, 2, null),
               StringResources_androidKt.stringResource(R.string.health_plan_catalog_card_view, composer, 0),
               0L, 0L, null, 0, 0L, 0, 0, 0L, composer, 6, 1020);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   /**
    * The arity of 3 passed to Lambda matches the Function3 interface this class implements.
    */
   ComposableSingletons$HealthPlanCatalogSectionKt$1() {
      super(3);
   }
}
