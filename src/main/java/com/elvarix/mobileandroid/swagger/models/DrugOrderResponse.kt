/*
 * Models one drug order as Gson reads it from JSON: each property is bound to its JSON key by
 * @SerializedName, and the nested enums turn the string codes for order type, order status,
 * shipping method and delivery status into constants. Money fields use BigDecimal, while dates and
 * times stay the raw strings sent, with no parsing or checking here.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter is nullable with a null default, so Kotlin also generates a no-argument
 * constructor; Gson can build the object through it, and a key missing from the JSON leaves its
 * property null. BigDecimal keeps an amount such as 12500.50 exact instead of rounding it through
 * a double.
 */
data class DrugOrderResponse(
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("patientId")
    val patientId: String? = null,
    @SerializedName("patientName")
    val patientName: String? = null,
    @SerializedName("orderType")
    val orderType: OrderType? = null,
    @SerializedName("orderAmount")
    val orderAmount: BigDecimal? = null,
    @SerializedName("orderDate")
    val orderDate: String? = null,
    @SerializedName("orderTime")
    val orderTime: String? = null,
    @SerializedName("orderStatus")
    val orderStatus: OrderStatus? = null,
    @SerializedName("vendor")
    val vendor: String? = null,
    @SerializedName("vendorOrderReference")
    val vendorOrderReference: String? = null,
    @SerializedName("orderItems")
    val orderItems: List<K24ProductItem>? = null,
    @SerializedName("totalPrice")
    val totalPrice: BigDecimal? = null,
    @SerializedName("geolocation")
    val geolocation: Geolocation? = null,
    @SerializedName("addressNote")
    val addressNote: String? = null,
    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("shippingMethod")
    val shippingMethod: ShippingMethod? = null,
    @SerializedName("shippingFee")
    val shippingFee: BigDecimal? = null,
    @SerializedName("deliveryStatus")
    val deliveryStatus: DeliveryStatus? = null,
    @SerializedName("deliveryReference")
    val deliveryReference: String? = null,
    @SerializedName("trackingUrl")
    val trackingUrl: String? = null,
    @SerializedName("rejectReason")
    val rejectReason: String? = null,
    @SerializedName("latestUpdateTime")
    val latestUpdateTime: String? = null,
    @SerializedName("refundReference")
    val refundReference: String? = null,
) {
    // Gson matches the JSON string against each constant's annotation, not its Kotlin name; value
    // repeats that string for code that needs the wire form, e.g. drug.value is "Drug".
    enum class OrderType(val value: String) {
        @SerializedName(value = "Consultation")
        consultation("Consultation"),
        @SerializedName(value = "LabTest")
        labTest("LabTest"),
        @SerializedName(value = "Drug")
        drug("Drug"),
        @SerializedName(value = "Vaccination")
        vaccination("Vaccination"),
        @SerializedName(value = "HealthPlan")
        healthPlan("HealthPlan"),
    }

    // Constant names differ from the codes, e.g. TO_PAY becomes tOPAY, so use value rather than
    // name to rebuild the JSON string.
    enum class OrderStatus(val value: String) {
        @SerializedName(value = "PROCESS")
        pROCESS("PROCESS"),
        @SerializedName(value = "CREATE")
        cREATE("CREATE"),
        @SerializedName(value = "TO_PAY")
        tOPAY("TO_PAY"),
        @SerializedName(value = "PAID")
        pAID("PAID"),
        @SerializedName(value = "DONE")
        dONE("DONE"),
        @SerializedName(value = "CANCEL")
        cANCEL("CANCEL"),
        @SerializedName(value = "COMPLETE")
        cOMPLETE("COMPLETE"),
    }

    enum class ShippingMethod(val value: String) {
        @SerializedName(value = "OHD")
        oHD("OHD"),
        @SerializedName(value = "ODD")
        oDD("ODD"),
        @SerializedName(value = "PAKET")
        pAKET("PAKET"),
    }

    enum class DeliveryStatus(val value: String) {
        @SerializedName(value = "preparing")
        preparing("preparing"),
        @SerializedName(value = "pickup")
        pickup("pickup"),
        /**
         * The JSON code contains a space, so it cannot be a constant name; the annotation alone
         * lets Gson read "in delivery" into inDelivery.
         */
        @SerializedName(value = "in delivery")
        inDelivery("in delivery"),
        @SerializedName(value = "delivered")
        delivered("delivered"),
        @SerializedName(value = "cancelled")
        cancelled("cancelled"),
    }
}
