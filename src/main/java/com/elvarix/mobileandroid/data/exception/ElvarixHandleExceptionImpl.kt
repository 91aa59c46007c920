/*
 * Maps any Throwable from network, Retrofit or Auth0 calls into the domain's ElvarixException
 * hierarchy. Every error is first recorded in Chucker and then classified by type. I/O failures
 * become an offline message or a proxy-authentication error. HTTP errors are read from the JSON
 * error body when it parses. Auth errors go to ElvarixAuthHandleException, and anything else is
 * wrapped as it is. A 401 whose body cannot be used also notifies ElvarixInternalEvent.
 */
package com.elvarix.mobileandroid.data.exception

import android.content.Context
import com.auth0.android.authentication.AuthenticationException
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.gson.Gson
import com.elvarix.mobileandroid.data.R
import com.elvarix.mobileandroid.data.helper.LanguageHelper
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException
import com.elvarix.mobileandroid.domain.common.ElvarixInternalEvent
import com.elvarix.mobileandroid.domain.common.model.ElvarixConnectingException
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.swagger.models.ApiErrorResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class ElvarixHandleExceptionImpl @Inject constructor(
    @ApplicationContext
    val context: Context,
    private val languageHelper: LanguageHelper,
    private val internalEvent: ElvarixInternalEvent,
    val gson: Gson,
    private val chuckerCollector: ChuckerCollector
) : ElvarixHandleException {

    override suspend fun handleError(throwable: Throwable): ElvarixException {
        chuckerCollector.onError("Elvarix Exception", throwable)
        return when {
            // UnknownHost, SocketTimeout and Protocol exceptions are all IOException subclasses,
            // so any IOException enters this branch.
            throwable is UnknownHostException || throwable is SocketTimeoutException || throwable is ProtocolException || throwable is IOException -> {
                // A ProtocolException whose message contains 407 is treated as a
                // proxy-authentication failure, and its message is kept as both the message and
                // the description.
                if (throwable is ProtocolException && throwable.message?.contains("407") == true) {
                    ElvarixHttpException(
                        errorCode = HttpURLConnection.HTTP_PROXY_AUTH,
                        message = throwable.message,
                        description = throwable.message,
                        apiErrorCode = ""
                    )
                } else {
                    // Every other I/O failure maps to the same offline message, localized the same
                    // way as the auth errors.
                    val context = languageHelper.getLangConvertedContext(context)
                    ElvarixConnectingException(
                        context.resources.getString(R.string.you_are_offline),
                        context.resources.getString(R.string.no_internet_connection_description),
                    )
                }
            }

            throwable is retrofit2.HttpException -> {
                gson.parseBodyErrorToApiErrorResponse(throwable.response())
                    .let {
                        // The body's values win when either statusCode or apiError is present. For
                        // example, a 500 response whose body holds only apiError gives that
                        // error's message and code, with errorCode taken from the body's
                        // statusCode.
                        if (it?.apiError != null || it?.statusCode != null) {
                            ElvarixHttpException(
                                errorCode = it.statusCode,
                                message = it.apiError?.errorMessage,
                                description = it.apiError?.errorMessage.orEmpty(),
                                apiErrorCode = it.apiError?.errorCode.orEmpty()
                            )
                        } else {
                            // onUnAuthorized fires only on this fallback path, so a 401 whose body
                            // parsed returns without the event.
                            if (throwable.code() == 401) {
                                internalEvent.onUnAuthorized()
                            }
                            ElvarixHttpException(throwable.code(), throwable.message)
                        }
                    }
            }

            throwable is AuthenticationException -> {
                ElvarixAuthHandleException(throwable, context, languageHelper).handleAuthenException()
            }

            else -> {
                ElvarixException(
                    throwable = throwable
                )
            }
        }
    }

    private fun Gson.parseBodyErrorToApiErrorResponse(response: Response<*>?): ApiErrorResponse? {
        return try {
            // Calling string() consumes the OkHttp error body, so it can be read only once. A
            // missing response or body, bad JSON or any other exception yields null.
            val errorBody = response?.errorBody()?.string()
            fromJson(errorBody, ApiErrorResponse::class.java)
        } catch (exception: Exception) {
            null
        }
    }
}
