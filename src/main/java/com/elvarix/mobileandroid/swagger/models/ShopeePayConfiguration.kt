package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
* Payment configuration that need to be set in ShopeePay notification
* @param merchantExtId Merchant\&#39;s identifier
* @param storeExtId Store\&#39;s identifier
*/

data class ShopeePayConfiguration (

    @SerializedName("merchant_ext_id")
    val merchantExtId: String? = null,

    @SerializedName("store_ext_id")
    val storeExtId: String? = null

)
