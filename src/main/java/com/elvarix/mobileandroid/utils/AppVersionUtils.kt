package com.elvarix.mobileandroid.utils

import com.elvarix.mobileandroid.BuildConfig
import kotlin.math.sign

class AppVersionUtils {
    companion object {
        private const val DELIMITER = "."
        private const val NON_DIGIT_REGEX = "\\D+"
        /**
         * Anchored only at the start, so trailing text is ignored: "2.1.2-prod-20240813.671"
         * matches "2.1.2-prod-20240813".
         */
        private const val VERSION_REGEX = "^\\d+\\.\\d+\\.\\d+-[a-zA-Z]+-\\d+"

        /**
         * Check if a new update is available.
         *
         * @param currentVersion Current installed app build version
         * @param latestVersion Latest app build version
         * @return `true` if a new update is available (which is, currentVersion < latestVersion),
         *         otherwise `false`
         */
        fun isUpdateAvailable(currentVersion: String, latestVersion: String): Boolean {
            return compareBuildVersions(currentVersion, latestVersion) < 0
        }

        /**
         * Check if an update should be mandatory.
         *
         * @param minimumVersion Minimum build version to be compared
         * @param currentVersion Current installed app build version
         * @return `true` if an update is mandatory (which is, minimumVersion > currentVersion),
         *         otherwise `false`
         */
        fun isMandatoryUpdate(minimumVersion: String, currentVersion: String): Boolean {
            return compareBuildVersions(minimumVersion, currentVersion) > 0
        }

        /**
         * Compare two build versions.
         *
         * @param version1 Full version 1
         * @param version2 Full version 2
         * @return `0` if both build versions are equal
         * `> 0` if version1 > version2
         * `< 0` if version1 < version2
         * @throws IllegalArgumentException if versions do not follow the provided regex pattern
         */
        fun compareBuildVersions(version1: String, version2: String): Int {
            val regex = Regex(VERSION_REGEX)
            val buildVersion1 = regex.find(version1)?.value
            val buildVersion2 = Regex(VERSION_REGEX).find(version2)?.value

            // Normalize the version strings by replacing non-digit characters with a delimiter ".".
            val cleanedVersion1 = buildVersion1?.replace(Regex(NON_DIGIT_REGEX), DELIMITER)
            // The variant letters collapse into a delimiter, so "2.1.2-prod-5" and "2.1.2-dev-5"
            // compare equal.
            val cleanedVersion2 = buildVersion2?.replace(Regex(NON_DIGIT_REGEX), DELIMITER)

            // Split the cleaned versions into parts delimited by "."
            val parts1 = cleanedVersion1?.split(DELIMITER)?.toTypedArray()
            val parts2 = cleanedVersion2?.split(DELIMITER)?.toTypedArray()

            // A successful match always gives four parts, for example [2, 1, 2, 20240813]; no
            // match gives null and throws.
            if (parts1 == null || parts2 == null || parts1.size != 4 || parts2.size != 4) {
                throw IllegalArgumentException(
                    "Invalid build version format!\nVersion 1: '$version1'\nVersion 2: '$version2'"
                )
            }

            // Compare each part numerically
            for (i in parts1.indices) {
                if (i < parts2.size && parts1[i] != parts2[i]) {
                    // Each part must fit in an Int; a build number above 2147483647 throws
                    // NumberFormatException.
                    return parts1[i].toInt().compareTo(parts2[i].toInt()).sign
                }
            }

            // If all compared parts are equal, the version with more parts is considered greater
            return (parts1.size - parts2.size).sign
        }

        /**
         * Gets the version name (major.minor.patch) from the full version (major.minor.patch-variant-build).
         *
         * @return The major versioning of the app
         */
        fun getVersionName(): String {
            // Yields "2.1.2" from the build's version name "2.1.2-prod-20240813.671".
            return BuildConfig.VERSION_NAME.split("-")[0]
        }
    }
}
