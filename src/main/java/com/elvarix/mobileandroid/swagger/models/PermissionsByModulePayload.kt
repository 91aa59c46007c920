/*
 * Gson payload naming one CRUD permission in its content field.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PermissionsByModulePayload(

    @SerializedName("content")
    val content: Content? = null
) {

    enum class Content(val value: String) {
        @SerializedName("CREATE")
        cREATE("CREATE"),

        @SerializedName("READ")
        rEAD("READ"),

        @SerializedName("UPDATE")
        uPDATE("UPDATE"),

        @SerializedName("DELETE")
        dELETE("DELETE");
    }

}
