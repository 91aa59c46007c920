/*
 * Supplies sample data to Compose previews: one list of three identical product UI models, each
 * wrapping a Product built from fixed positional values with most text fields left empty.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel
import java.math.BigDecimal

class ProductPreviewParamProvider : PreviewParameterProvider<List<HealthShopProductUiModel>> {
    /**
     * The sequence has a single element, so a preview using this provider is drawn once, and all
     * three entries share the id "1".
     */
    override val values: Sequence<List<HealthShopProductUiModel>> = sequenceOf(
            listOf(
                HealthShopProductUiModel(Product("1", "LANSOPRAZOLE NOVELL 30MG KAPSUL", "LANSOPRAZOLE NOVELL 30MG KAPSUL", BigDecimal.valueOf(1857), 15, 1,"lansoprazole 30 mg", "", "", "", "", "", 0, "", "", "", "", "")),
                HealthShopProductUiModel(Product("1", "LANSOPRAZOLE NOVELL 30MG KAPSUL", "LANSOPRAZOLE NOVELL 30MG KAPSUL", BigDecimal.valueOf(1857), 15, 1,"lansoprazole 30 mg", "", "", "", "", "", 0, "", "", "", "", "")),
                HealthShopProductUiModel(Product("1", "LANSOPRAZOLE NOVELL 30MG KAPSUL", "LANSOPRAZOLE NOVELL 30MG KAPSUL", BigDecimal.valueOf(1857), 15, 1,"lansoprazole 30 mg", "", "", "", "", "", 0, "", "", "", "", "")),
            )
        )
}
