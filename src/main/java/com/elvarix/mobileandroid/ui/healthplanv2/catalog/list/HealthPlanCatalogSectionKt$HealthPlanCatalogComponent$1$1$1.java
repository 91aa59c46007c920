/*
 * Renders one row of a lazy product list. For the given index it takes the ProductEntity from the
 * captured items. It then builds a click handler, remembered against the current
 * onViewDetailClick, and passes both to HealthPlanCatalogComponentItem. The item's click action
 * sends the product code to this handler, which forwards it to onViewDetailClick. While the
 * callback stays the same, the row keeps the same handler object across recompositions.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.list;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.elvarix.mobileandroid.domain.healthplanv2.entity.ProductEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**@auto-generated**/
final class HealthPlanCatalogSectionKt$HealthPlanCatalogComponent$1$1$1 extends Lambda implements Function4 {
    final /* synthetic */ Function1<String, Unit> onViewDetailClick;

    final /* synthetic */ List<ProductEntity> items;

    final /* synthetic */ int dirty;

    HealthPlanCatalogSectionKt$HealthPlanCatalogComponent$1$1$1(List<ProductEntity> list,
            Function1<? super String, Unit> function1, int dirty) {
        super(4);
        this.items = list;
        this.onViewDetailClick = (Function1<String, Unit>) function1;
        this.dirty = dirty;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // If the index's slot in $changed (0x70) is still 0, it is filled with 32 when
        // composer.changed(it) reports a change, or 16 otherwise. When the combined flags masked
        // by 0x2d1 equal 144 and the composer is skipping, the row keeps its previous content.
        if (((($changed & 0x70) == 0 ? ($composer.changed(it) ? 32 : 16) | $changed : $changed) & 0x2d1) == 144
                && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1777390584, $changed, -1,
                        "com.elvarix.mobileandroid.ui.healthplanv2.catalog.list.HealthPlanCatalogComponent.<anonymous>.<anonymous>.<anonymous> (HealthPlanCatalogSection.kt:107)");
            }
            // An index outside the captured items list throws IndexOutOfBoundsException.
            ProductEntity data = items.get(it);
            Function1<String, Unit> function = onViewDetailClick;

            // remember(onViewDetailClick) { ... }
            $composer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation($composer, "C(remember)P(1):Composables.kt#9igjgp");
            // A new handler is built only when the callback differs from the one seen last time or
            // nothing is stored yet. For example, the same onViewDetailClick across ten
            // recompositions gives one handler, and passing a different callback once gives a
            // second one.
            boolean changed = $composer.changed(function);
            Object remembered = $composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new HealthPlanCatalogSectionKt$HealthPlanCatalogComponent$1$1$1$1$1(function);
                $composer.updateRememberedValue(remembered);
            }
            $composer.endReplaceableGroup();

            // The item gets the product and the remembered handler, and that handler expects the
            // product's code as its argument.
            HealthPlanCatalogSectionKt.HealthPlanCatalogComponentItem(data, (Function1) remembered, $composer, 8, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
