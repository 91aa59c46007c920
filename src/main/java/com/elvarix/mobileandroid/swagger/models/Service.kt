/*
 * Wraps a payment service identifier as a Gson-mapped enum, so the JSON field id holds one of six
 * fixed strings.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * A missing id, or one outside the enum, is read as null.
 */
data class Service (

    @SerializedName("id")
    val id: Service.Id? = null

) {

    /**
    * Possible values: <code>VIRTUAL_ACCOUNT</code>, <code>CREDIT_CARD</code>, <code>ONLINE_TO_OFFLINE</code>, <code>EMONEY</code>, <code>DIRECT_DEBIT</code>, <code>PEER_TO_PEER</code>
    *
    * Values: vIRTUALACCOUNT,cREDITCARD,oNLINETOOFFLINE,eMONEY,dIRECTDEBIT,pEERTOPEER
    */
    enum class Id(val value: String) {
        /**
         * Each constant's value repeats its JSON string, so code can get the text without Gson.
         */
        @SerializedName(value = "VIRTUAL_ACCOUNT") vIRTUALACCOUNT("VIRTUAL_ACCOUNT"),
        @SerializedName(value = "CREDIT_CARD") cREDITCARD("CREDIT_CARD"),
        @SerializedName(value = "ONLINE_TO_OFFLINE") oNLINETOOFFLINE("ONLINE_TO_OFFLINE"),
        @SerializedName(value = "EMONEY") eMONEY("EMONEY"),
        @SerializedName(value = "DIRECT_DEBIT") dIRECTDEBIT("DIRECT_DEBIT"),
        @SerializedName(value = "PEER_TO_PEER") pEERTOPEER("PEER_TO_PEER");
    }

}
