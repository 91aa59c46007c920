/*
 * Click action for a catalog card. When run, it reports the captured product's code to the
 * captured callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.list;

import com.elvarix.mobileandroid.domain.healthplanv2.entity.ProductEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**@auto-generated**/
final class HealthPlanCatalogSectionKt$HealthPlanCatalogComponentItem$1$1$1$4$2$2 extends Lambda implements Function0 {
    final /* synthetic */ ProductEntity data;

    final /* synthetic */ Function1<String, Unit> onViewDetailClick;

    HealthPlanCatalogSectionKt$HealthPlanCatalogComponentItem$1$1$1$4$2$2(
            Function1<? super String, Unit> function1, ProductEntity healthPlanCatalogComponentEntity) {
        super(0);
        this.onViewDetailClick = (Function1<String, Unit>) function1;
        this.data = healthPlanCatalogComponentEntity;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    /**
     * getCode() is read each time the click runs, not when the action is built. With a null
     * callback nothing happens. Otherwise the code goes to the handler the list row remembered,
     * which passes it on to the outer onViewDetailClick.
     */
    public final void performClick() {
        Function1<String, Unit> function = onViewDetailClick;
        if (function != null) {
            function.invoke(data.getCode());
        }
    }
}
