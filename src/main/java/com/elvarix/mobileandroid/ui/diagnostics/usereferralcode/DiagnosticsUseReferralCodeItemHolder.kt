package com.elvarix.mobileandroid.ui.diagnostics.usereferralcode

import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsUseReferralCodeBinding

/**
 * "Use referral code" row of the diagnostics landing; its compose view is filled once when the
 * holder is made, so there is nothing to bind per item.
 */
class DiagnosticsUseReferralCodeItemHolder(
    binding: ItemDiagnosticsUseReferralCodeBinding
) : RecyclerView.ViewHolder(binding.root)
