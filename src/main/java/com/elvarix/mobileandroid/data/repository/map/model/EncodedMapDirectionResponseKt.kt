/*
 * Reduces a directions reply to its first route's polyline points, or an empty string.
 */
@file:JvmName("EncodedMapDirectionResponseKt")

package com.elvarix.mobileandroid.data.repository.map.model

fun EncodedMapDirectionResponse.toEncodedPolyline(): String =
    routes?.firstOrNull()?.overviewPolyline?.points ?: ""
