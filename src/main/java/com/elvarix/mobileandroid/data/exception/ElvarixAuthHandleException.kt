/*
 * Turns an Auth0 AuthenticationException into the app's ElvarixException types, with user-facing
 * text taken from string resources in the language chosen through LanguageHelper. The single entry
 * point checks the error code against fixed values in order. If none match, it checks the SDK's
 * invalid-credentials flag, and after that it falls back to the raw code. An SDK internal error
 * and an already-registered account produce a plain ElvarixException; every other case produces an
 * ElvarixLoginException that carries the code and a description.
 */
package com.elvarix.mobileandroid.data.exception

import android.content.Context
import com.auth0.android.authentication.AuthenticationException
import com.elvarix.mobileandroid.data.R
import com.elvarix.mobileandroid.data.helper.LanguageHelper
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.common.model.ElvarixLoginException
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Each instance holds one exception; ElvarixHandleExceptionImpl builds a new instance for each
 * AuthenticationException it handles.
 */
class ElvarixAuthHandleException(
    private val throwable: AuthenticationException,
    @ApplicationContext
    val context: Context,
    private val languageHelper: LanguageHelper
) {

    fun handleAuthenException(): ElvarixException {
        // Shadows the injected context so every string below resolves in the converted language
        // rather than the application default.
        val context = languageHelper.getLangConvertedContext(context)
        // The first matching branch wins, so an invalid_password code gets the password message
        // even when isInvalidCredentials would also be true.
        return when {
            // Only the throwable is passed here; no localized message is attached.
            throwable.getCode() == "a0.sdk.internal_error.unknown" -> {
                ElvarixException(throwable = throwable)
            }

            throwable.getCode() == "exception_account_existing" -> {
                ElvarixException(
                    throwable = throwable,
                    elvarixMessage = context.resources.getString(R.string.verify_otp_phone_already_registered)
                )
            }

            // An invalid_signup code is shown to the user as an email that is already registered.
            throwable.getCode() == "invalid_signup" -> {
                ElvarixLoginException(
                    throwable = throwable,
                    code = throwable.getCode(),
                    description = context.resources.getString(R.string.auth_error_email_is_registered),
                )
            }

            throwable.getCode() == "invalid_password" -> {
                // parsePasswordError returns the generic invalid_password string no matter what
                // the server sent. If that text is blank, ifBlank falls back to the raw code.
                val passwordErrorMessage = parsePasswordError(context)
                ElvarixLoginException(
                    throwable = throwable,
                    code = throwable.getCode(),
                    description = passwordErrorMessage.ifBlank { throwable.getCode() }
                )
            }

            // Reached only when none of the four codes above matched.
            throwable.isInvalidCredentials -> {
                ElvarixLoginException(
                    throwable = throwable,
                    code = throwable.getCode(),
                    description = context.resources.getString(R.string.email_password_did_not_match)
                )
            }

            else -> {
                // Unknown codes are shown as they are; for example, a code of too_many_attempts
                // becomes both the code and the description.
                ElvarixLoginException(
                    throwable = throwable,
                    code = throwable.getCode(),
                    description = throwable.getCode()
                )
            }
        }
    }

    private fun parsePasswordError(localContext: Context): String {
        return genericPasswordError(localContext)
    }

    private fun genericPasswordError(localContext: Context) =
        localContext.resources.getString(R.string.invalid_password)

    private fun parseItemPasswordErrorRule(item: Map<*, *>?, localContext: Context): String {
        val error = StringBuilder()
        if (item?.get("verified") == false) {
            when (item["code"]) {
                "lengthAtLeast" -> {
                    error.append(localContext.resources.getString(R.string.password_length_at_least))
                    error.append("\n")
                }

                "containsAtLeast" -> {
                    error.append(localContext.resources.getString(R.string.password_contain_at_least))
                    error.append("\n")
                    (item["items"] as? ArrayList<*>)?.let {
                        val errorMessage = createErrorMessageContains(localContext)
                        it.forEach { containsRule ->
                            val containsRuleError = parseItemPasswordContainsRule(
                                containsRule = containsRule as? Map<*, *>,
                                errorMapping = errorMessage
                            )
                            if (containsRuleError.isNotBlank()) {
                                error.append(containsRuleError)
                            }
                        }
                    }
                }
            }
        }
        return error.toString()
    }

    private fun parseItemPasswordContainsRule(
        containsRule: Map<*, *>?,
        errorMapping: Map<String, String>
    ): String {
        val error = StringBuilder()
        if (containsRule?.get("verified") == false) {
            val message = errorMapping[containsRule["code"]]
            if (!message.isNullOrBlank()) {
                error.append(message)
                error.append("\n")
            }
        }
        return error.toString()
    }

    private fun createErrorMessageContains(context: Context) = mapOf(
        "upperCase" to "- ${context.resources.getString(R.string.password_contain_at_least_upper_case)}",
        "numbers" to "- ${context.resources.getString(R.string.password_contain_at_least_number)}",
        "specialCharacters" to "- ${
            context.resources.getString(R.string.password_contain_at_least_special_characters)
        }",
    )
}
