/*
 * Lists the plan category chips (all, diet, fitness), each pairing a key string with a label
 * string resource.
 */
package com.elvarix.mobileandroid.ui.myplan.model

import com.elvarix.mobileandroid.R

enum class ChipScrollViewItem(val key: String, val displayText: Int) {
    ALL("ALL", R.string.my_plan_category_all),
    DIET("DIET", R.string.my_plan_category_diet),
    FITNESS("FITNESS", R.string.my_plan_category_fitness)
}
