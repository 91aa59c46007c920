// Stand-in for com.danielceinos.cooper.CooperInterceptor (library not served here): an OkHttp
// interceptor that passes every request on unchanged. Only the members the app calls.
package com.danielceinos.cooper

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class CooperInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
