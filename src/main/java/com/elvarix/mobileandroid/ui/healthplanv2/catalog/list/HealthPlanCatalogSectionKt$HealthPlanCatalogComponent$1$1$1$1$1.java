/*
 * Wraps a nullable String callback in a Function1 that passes a product code on to it. The list
 * row remembers this wrapper and hands it to each catalog item.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**@auto-generated**/
final class HealthPlanCatalogSectionKt$HealthPlanCatalogComponent$1$1$1$1$1 extends Lambda implements Function1 {
    /**
     * May be null. It is fixed when the object is built, and the row builds a new wrapper when the
     * callback changes.
     */
    final /* synthetic */ Function1<String, Unit> onViewDetailClick;

    HealthPlanCatalogSectionKt$HealthPlanCatalogComponent$1$1$1$1$1(Function1<? super String, Unit> function1) {
        super(1);
        this.onViewDetailClick = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object code) {
        invoke((String) code);
        return Unit.INSTANCE;
    }

    public final void invoke(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        Function1<String, Unit> function = onViewDetailClick;
        // A null callback turns the call into a no-op. A null code throws earlier, in
        // checkNotNullParameter.
        if (function != null) {
            function.invoke(code);
        }
    }
}
