/*
 * Builds the tray as a Compose bottom sheet. newInstance puts the product in the arguments under
 * PRODUCT_EXTRA, and onCreateView reads it back and passes it to HealthShopAddToCartBottomSheet.
 * Opening the cart first dismisses the sheet and then navigates the activity's contentFragment
 * host to the cart screen. Closing only dismisses it.
 */
package com.elvarix.mobileandroid.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.healthshop.HealthShopAddToCartBottomSheet
import dagger.hilt.android.AndroidEntryPoint

/**
 * The tray MainActivity shows when a product was added to the cart (MainViewModel.addedProduct).
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class HealthShopAddedSheetFragment : Hilt_HealthShopAddedSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is null when the fragment was created without newInstance, and the sheet is then
        // given a null product.
        val product = arguments?.getParcelable<Product>(PRODUCT_EXTRA)

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it lives
            // as long as the fragment's view, not only while the ComposeView is attached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HealthShopAddToCartBottomSheet(
                    product = product,
                    showTopArea = true,
                    onClickOpenCart = {
                        dismiss()
                        requireActivity().findNavController(R.id.contentFragment)
                            .navigate(R.id.healthShopCartFragment)
                    },
                    onCloseClick = {
                        dismiss()
                    }
                )
            }
        }
    }

    companion object {
        const val PRODUCT_EXTRA = "PRODUCT"

        /**
         * Use this instead of the constructor: the product rides in the arguments bundle, which
         * survives the fragment being recreated by the system.
         */
        fun newInstance(product: Product): HealthShopAddedSheetFragment {
            return HealthShopAddedSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PRODUCT_EXTRA, product)
                }
            }
        }
    }
}
