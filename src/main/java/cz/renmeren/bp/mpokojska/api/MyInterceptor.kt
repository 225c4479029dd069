/*
 * Sets the stored access token as the Authorization header on each outgoing request, replacing any
 * earlier value, before passing the request down the chain.
 */
package cz.renmeren.bp.mpokojska.api

import okhttp3.Interceptor
import okhttp3.Response

class MyInterceptor(private val accessToken: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", accessToken)
            .build()

        return chain.proceed(request)
    }
}
