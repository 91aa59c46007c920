/*
 * Adds a Gson-mapped "id" to NewCustomerAddress and passes the other seven values unchanged to the
 * parent's serialized fields.
 */
package com.elvarix.mobileandroid.data.repository.customers.model

import com.google.gson.annotations.SerializedName

class CustomerAddress (
    @SerializedName("id") val id: String,
    default:Boolean,
    name:String,
    type:String,
    lon:String,
    lat:String,
    description:String,
    note:String
):NewCustomerAddress(default,name, type, lon, lat, description, note)
