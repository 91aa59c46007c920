/*
 * Binds one browse-test card. The icon loads from imageUrl, using one placeholder drawable for
 * loading, error and a null URL. The title comes from name. A tap builds a deep-link URI from
 * filter, id and name, navigates to it, then calls onClickItem. Navigation only works when the
 * card sits inside a view hierarchy that has a NavController.
 */
package com.elvarix.mobileandroid.design.browsetestcard.adapter

import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.browsetestcard.BrowseTestCardItem
import com.elvarix.mobileandroid.design.databinding.ElvarixItemBrowseTestCardBinding
import com.elvarix.mobileandroid.design.utils.loadImage

class BrowseTestCardItemHolder(private val binding: ElvarixItemBrowseTestCardBinding, private val onClickItem: () -> Unit): RecyclerView.ViewHolder(binding.root) {

    fun bindItemView(browseTestCardItem: BrowseTestCardItem) {
        // apply makes this the Context for getDrawable; inside the icon's apply block, context is
        // the ImageView's own context.
        binding.root.context.apply {
            // load icon
            val placeholder = ContextCompat.getDrawable(this, R.drawable.ic_browse_test_placeholder)
            binding.browseTestCardIcon.apply {
                val url = browseTestCardItem.imageUrl
                if (url != null) {
                    loadImage(
                            context = context,
                            url = url,
                            placeHolder = placeholder,
                            errorDrawable = placeholder
                    )
                } else {
                    // Holders are recycled, so setting the placeholder here replaces any image
                    // left by an earlier item.
                    setImageDrawable(placeholder)
                }
            }
            // set title
            binding.browseTestCardTitle.text = browseTestCardItem.name
            // click item event
            binding.browseTestCardLayout.setOnClickListener {
                // findNavController walks up from the clicked view and throws
                // IllegalStateException if no NavController is found.
                val navController = Navigation.findNavController(it)
                val uri = Uri
                        .parse("elvarix://test-panel-listing")
                        .buildUpon()
                        .appendPath(browseTestCardItem.filter)
                        .appendQueryParameter("id", browseTestCardItem.id)
                        .appendQueryParameter("name", browseTestCardItem.name)
                        .build()
                navController.navigate(uri)
                // The callback runs only after navigate returns; if navigate throws, onClickItem
                // is not called.
                onClickItem()
            }
        }
    }
}
