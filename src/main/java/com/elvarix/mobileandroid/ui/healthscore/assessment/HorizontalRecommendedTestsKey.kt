/*
 * Turns a key function that takes an index and an item into a key lookup by index alone over
 * items.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment

import com.elvarix.mobileandroid.ui.healthscore.model.testitem.LabTestUi

private class HorizontalRecommendedTestsKey(
    private val key: (index: Int, item: LabTestUi) -> Any,
    private val items: List<LabTestUi>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An out-of-range index throws at items[index].
        return key(index, items[index])
    }
}
