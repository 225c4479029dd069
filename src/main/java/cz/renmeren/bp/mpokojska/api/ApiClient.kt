/*
 * Builds and caches a Retrofit instance whose OkHttp client adds an Authorization header to every
 * request and checks server certificates against the one certificate packaged as a raw resource.
 * getClient decides whether the cached instance can be reused. generateSecureClient sets the
 * timeouts, the header interceptor and TLS. getSSLContext turns the raw certificate into an
 * SSLContext plus the trust manager that OkHttp needs next to its socket factory. The companion's
 * retrofit field is the only shared state, so each caller gets the instance built most recently.
 */
package cz.renmeren.bp.mpokojska.api

import android.content.Context
import cz.renmeren.bp.mpokojska.R
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class ApiClient {

    companion object {
        /**
         * Last instance built, shared by all callers and overwritten whenever getClient rebuilds.
         */
        private var retrofit : Retrofit? = null

        fun getClient(baseUrl: String, accessToken: String, context: Context) : Retrofit {
            // Rebuilds when nothing is cached, when the cached base URL string differs from
            // baseUrl, or whenever accessToken is non-empty, so each call that carries a token
            // gets a fresh client with that token in its interceptor; Retrofit rejects a baseUrl
            // that does not end in a slash.
            if (retrofit == null || accessToken != "" || retrofit!!.baseUrl().toString() != baseUrl) {
                retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(generateSecureClient(accessToken, context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit!!
        }

        private fun generateSecureClient(accessToken: String, context: Context): OkHttpClient {
            var httpClientBuilder = OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(MyInterceptor(accessToken))

            val sslStuff = getSSLContext(context)
            val sslContext = sslStuff.first
            val trustManager = sslStuff.second
            val sslSocketFactory = sslContext.socketFactory
            // OkHttp takes the trust manager together with the socket factory; the cast assumes
            // the factory's first trust manager is an X509TrustManager.
            httpClientBuilder = httpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager as X509TrustManager)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)

            return httpClientBuilder.build()
        }

        private fun getSSLContext(context: Context): Pair<SSLContext, TrustManager> {
            val caInput = context.resources.openRawResource(R.raw.localhost)
            val cf = CertificateFactory.getInstance("X.509")
            //region certificates
            val ca = cf.generateCertificate(caInput)
            // Create a KeyStore containing our trusted CAs
            val keyStoreType = KeyStore.getDefaultType()
            val keyStore = KeyStore.getInstance(keyStoreType)
            // Loading with a null stream creates an empty store; without this call
            // setCertificateEntry throws because the store is not initialized.
            keyStore.load(null, null)
            keyStore.setCertificateEntry("custom", ca)

            // Create a TrustManager that trusts the CAs in our KeyStore.
            val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
            val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
            // From here, trust decisions rest only on the single entry stored above, not on the
            // system CA set.
            tmf.init(keyStore)
            // Create an SSLContext that uses our TrustManager
            val context = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is presented; a null random uses the
            // default source.
            context.init(null, tmf.trustManagers, null)

            caInput.close()

            return Pair(context, tmf.trustManagers[0])
            //endregion
        }
    }
}
