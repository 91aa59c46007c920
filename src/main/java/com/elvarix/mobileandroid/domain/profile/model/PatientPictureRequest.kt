/*
 * Groups a picture upload's file name, file type and File in one value.
 */
package com.elvarix.mobileandroid.domain.profile.model

import java.io.File

data class PatientPictureRequest(
    val fileName: String,
    val fileType: String,
    val file: File
)
