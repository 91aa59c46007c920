/*
 * Holds the composable lambda used as the catalog button's content. It is built once when the
 * class loads, from the lambda's shared INSTANCE, and is exposed through a getter.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.list;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$HealthPlanCatalogSectionKt {
   public static final ComposableSingletons$HealthPlanCatalogSectionKt INSTANCE = new ComposableSingletons$HealthPlanCatalogSectionKt();
   /**
    * It is created a single time, so every composition shares one wrapper instead of making a new
    * one. Its key is the same value the wrapped lambda passes to traceEventStart.
    */
   public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = (Function3) ComposableLambdaKt.composableLambdaInstance(924102198,
         false, ComposableSingletons$HealthPlanCatalogSectionKt$1.INSTANCE);

   public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$app_prodIdRelease() {
      return lambda_1;
   }
}
