/*
 * Screen states: Error and Loading fit any item type through out-variance, and Success carries a
 * list.
 */
package com.elvarix.mobileandroid.ui.healthshop

sealed interface HealthShopUiState<out T> {
    object Error : HealthShopUiState<Nothing>
    object Loading : HealthShopUiState<Nothing>
    data class Success<T>(val data: List<T>) : HealthShopUiState<T>
}
