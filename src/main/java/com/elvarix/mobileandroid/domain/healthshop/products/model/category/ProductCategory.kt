/*
 * Models a product category whose name has two language variants; getLocalizationName returns
 * name.en only for "en" and name.id for any other code.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.model.category

data class ProductCategory(
    val id: String = "",
    val name: Name = Name(),
    val iconUrl: String = "",
    val status: String = "",
    val mapping: String = ""
) {
    fun getLocalizationName(languageRes: String) =
        if (languageRes == "en") name.en else name.id

    data class Name(
        val id: String = "",
        val en: String = ""
    )
}
