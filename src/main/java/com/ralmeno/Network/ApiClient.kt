package com.ralmeno.Network

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service on the backend address and runs calls asynchronously: the reply's
 * body text goes to ApiResponse.OnResponse, an error reply or a failure to OnError, both on the
 * main thread, tagged with the caller's request code; a call the caller cancelled reports neither.
 */
object ApiClient {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A new Retrofit is built on each call. Its callbacks are posted to the main looper, which
     * lets callers touch views in OnResponse and OnError.
     */
    fun getApiInterFace(context: Context?, baseUrl: String = ApiConstants.BASE_URL): ApiInterface =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainHandler.post(it) }
            .build()
            .create(ApiInterface::class.java)

    fun callApi(call: Call<ResponseBody>, apiResponse: ApiResponse, requestCode: Int) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    try {
                        // A missing body is passed as "". Only JSONException from the caller's
                        // parsing is caught; it is logged, and OnError is not called.
                        apiResponse.OnResponse(response.body()?.string() ?: "", requestCode)
                    } catch (e: JSONException) {
                        Log.e("ApiClient", "request $requestCode: ${e.message}")
                    }
                } else {
                    // The error body text is used, or the HTTP status message when there is none.
                    apiResponse.OnError(response.errorBody()?.string() ?: response.message(), requestCode)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (!call.isCanceled) apiResponse.OnError(t.message ?: t.toString(), requestCode)
            }
        })
    }

    fun <T> getPayload(type: Class<T>, response: String?): T = Gson().fromJson(response, type)
}
