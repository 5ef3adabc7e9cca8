package vocal.remover.karaoke.instrumental.app.web_services

import android.os.Handler
import android.os.Looper
import app.util.TrustAllHostnameVerifier
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.HEAD
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url
import vocal.remover.karaoke.instrumental.app.models.AudioResultResponse

/**
 * The separation server: uploads a song and checks that its separated tracks are there.
 */
interface MyAPI {

    @Multipart
    @POST("upload")
    fun uploadAudio(@Part file: MultipartBody.Part): Call<AudioResultResponse>

    /**
     * Only the status code carries an answer; a Void response has no body.
     */
    @HEAD
    fun checkIfFilePresent(@Url path: String): Call<Void>

    companion object {
        // The server's address is the "server.url" setting (a system property), this machine by default
        fun create(): MyAPI {
            val client = OkHttpClient.Builder()
                .hostnameVerifier(TrustAllHostnameVerifier.INSTANCE)
                .build()
            // The base URL must end with "/", or Retrofit rejects it. Relative paths such as
            // "upload" resolve against it.
            return Retrofit.Builder()
                .baseUrl(System.getProperty("server.url", "http://localhost:8080/"))
                .client(client)
                // The callbacks touch views: deliver them on the main thread (Retrofit does so by itself only on Dalvik)
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyAPI::class.java)
        }
    }
}
