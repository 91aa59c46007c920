/*
 * Holds player state saved before and restored after full-screen playback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

data class VideoPlayerData(
    val isPlaying: Boolean,
    val videoUrl: String,
    val currentDuration: Long,
    val currentVolume: Float
)
