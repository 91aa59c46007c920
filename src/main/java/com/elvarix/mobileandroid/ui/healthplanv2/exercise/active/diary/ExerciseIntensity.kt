/*
 * Maps a raw intensity string to an enum entry.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary

enum class ExerciseIntensity(
  val intensity: String,
) {
  LOW("LOW"),
  MEDIUM("MEDIUM"),
  HIGH("HIGH"),
  UNKNOWN("UNKNOWN");

  companion object {
    /**
     * The match is exact and case-sensitive, so "low" or any unlisted text yields UNKNOWN.
     */
    operator fun invoke(intensity: String = ""): ExerciseIntensity {
      return ExerciseIntensity.entries.find { type ->
        type.intensity == intensity
      } ?: UNKNOWN
    }
  }
}
