/*
 * Holds one patient's profile and derives display text from it. The companion's DEFAULT and both
 * builders leave cid empty. The builders differ only in whether id, address, city and avatar come
 * from the caller. Both derive fullName through createFullName and force active, alive and
 * isAlreadyRegistered to false.
 */
package com.elvarix.mobileandroid.domain.profile.model

import java.text.SimpleDateFormat
import java.util.Locale

data class PatientProfile(
    val id: String,
    val salutation: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val fullName: String?,
    val email: String,
    val mobileNumber: String?,
    val dateOfBirth: String?,
    val gender: String?,
    val active: Boolean,
    val alive: Boolean,
    val isAlreadyRegistered: Boolean,
    val address: String?,
    val city: String?,
    val avatar: String?,
    val cid: String = ""
) {
    /**
     * Reformats a date such as 1990-04-07 into 07 Apr 1990, with month names taken from the
     * device's default locale.
     */
    fun getDobDisplayString(): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            // A missing date of birth yields an empty string, an unparsable one yields "-"
            val date = dateOfBirth?.let { inputFormat.parse(it) }
            return date?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            "-"
        }
    }

    companion object {
        /**
         * Sixteen positional arguments leave cid at its empty default; every string is empty and
         * every flag false.
         */
        val DEFAULT: PatientProfile = PatientProfile(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            false,
            false,
            false,
            "",
            "",
            ""
        )

        /**
         * Id, address, city and avatar come out as empty strings; the remaining text fields take
         * the caller's values.
         */
        fun getCreateProfile(
            dateOfBirth: String,
            email: String,
            firstName: String,
            gender: String,
            lastName: String,
            middleName: String?,
            mobileNumber: String,
            salutation: String
        ): PatientProfile {
            val fullName = createFullName(firstName, middleName, lastName)
            return PatientProfile(
                "",
                salutation,
                firstName,
                middleName,
                lastName,
                fullName,
                email,
                mobileNumber,
                dateOfBirth,
                gender,
                false,
                false,
                false,
                "",
                "",
                ""
            )
        }

        /**
         * Unlike getCreateProfile, keeps the caller's id, address, city and avatar.
         */
        fun getSaveProfileToLocal(
            id: String,
            dateOfBirth: String,
            email: String,
            firstName: String,
            gender: String,
            lastName: String,
            middleName: String?,
            mobileNumber: String,
            salutation: String,
            address: String,
            city: String,
            avatar: String
        ): PatientProfile {
            val fullName = createFullName(firstName, middleName, lastName)
            return PatientProfile(
                id,
                salutation,
                firstName,
                middleName,
                lastName,
                fullName,
                email,
                mobileNumber,
                dateOfBirth,
                gender,
                false,
                false,
                false,
                address,
                city,
                avatar
            )
        }

        private fun createFullName(
            firstName: String,
            middleName: String?,
            lastName: String
        ): String {
            var fullName = firstName
            // A non-empty middle name is padded with spaces, else one space joins first and last:
            // Ana, null, Lee gives Ana Lee; Ana, May, Lee gives Ana May Lee.
            fullName += if (!middleName.isNullOrEmpty()) {
                " $middleName "
            } else {
                " "
            }
            fullName += lastName
            // Trim drops the single space left when firstName or lastName is empty.
            return fullName.trim()
        }

        /**
         * Returns a dash for null or empty text but keeps blank text such as a single space
         * unchanged.
         */
        fun String?.getValueOrDash(): String {
            return if (this.isNullOrEmpty()) "-" else this
        }
    }
}
