package com.elvarix.mobileandroid.data.sources.password

import java.security.SecureRandom

/**
 * Manager for generating cryptographically secure passwords
 */
class PasswordManager {

    companion object {
        const val RECOMMENDED_LENGTH = 50

        /**
         * Builds a new instance per call with all four character sets on. With the default of 50,
         * 4 guaranteed characters plus 46 drawn from the combined 70-character set.
         */
        fun generatePassword(length : Int = RECOMMENDED_LENGTH) : String {
            return PasswordManager().generatePasswordWithOptions(
                true, // lowercase
                true, // uppercase
                true, // numbers
                true, // special chars
                length
            )
        }

        private const val RANDOM_GENERATOR = "SHA1PRNG"
        const val LOWERCASE_LETTERS = "abcdefghijklmnopqrstuvwxyz"
        const val UPPERCASE_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        const val NUMBERS = "0123456789"
        const val SPECIAL_CHARS = "!@#$%^&*"
    }

    /**
     * Generate a cryptographically secure password with configurable options
     *
     * @param includeLowercase Whether to include lowercase letters
     * @param includeUppercase Whether to include uppercase letters
     * @param includeNumbers Whether to include numbers
     * @param includeSpecialChars Whether to include special characters
     * @param length Length of the password to generate
     * @return A secure password string
     */
    private fun generatePasswordWithOptions(
        includeLowercase: Boolean,
        includeUppercase: Boolean,
        includeNumbers: Boolean,
        includeSpecialChars: Boolean,
        length: Int
    ): String {
        // getInstance throws NoSuchAlgorithmException if no provider offers this algorithm.
        val random = SecureRandom.getInstance(RANDOM_GENERATOR)
        var charset = ""
        val passwordBuilder = StringBuilder(length)

        // Build charset based on options
        if (includeLowercase) {
            // Each enabled set adds one character up front, so it appears at least once in the
            // result.
            passwordBuilder.append(LOWERCASE_LETTERS[random.nextInt(LOWERCASE_LETTERS.length)])
            charset += LOWERCASE_LETTERS
        }

        if (includeUppercase) {
            passwordBuilder.append(UPPERCASE_LETTERS[random.nextInt(UPPERCASE_LETTERS.length)])
            charset += UPPERCASE_LETTERS
        }

        if (includeNumbers) {
            passwordBuilder.append(NUMBERS[random.nextInt(NUMBERS.length)])
            charset += NUMBERS
        }

        if (includeSpecialChars) {
            passwordBuilder.append(SPECIAL_CHARS[random.nextInt(SPECIAL_CHARS.length)])
            charset += SPECIAL_CHARS
        }

        // Fill remaining length with random chars from combined charset
        for (i in passwordBuilder.length until length) {
            passwordBuilder.append(charset[random.nextInt(charset.length)])
        }

        // Shuffle the characters to avoid predictable patterns
        val passwordChars = passwordBuilder.toString().toCharArray()
        // Shuffling moves the guaranteed characters out of the first positions.
        passwordChars.shuffle()

        return String(passwordChars)
    }
}
