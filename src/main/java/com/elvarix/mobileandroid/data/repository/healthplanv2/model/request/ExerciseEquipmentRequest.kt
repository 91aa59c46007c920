/*
 * Request body for a piece of exercise equipment: its name and image path.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.request

import com.google.gson.annotations.SerializedName

data class ExerciseEquipmentRequest(
    @SerializedName("name") val name: String,
    @SerializedName("image_url_path") val imageUrlPath: String
)
