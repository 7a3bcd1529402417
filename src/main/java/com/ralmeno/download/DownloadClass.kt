/*
 * Fetches a URL with OkHttp on a new thread and streams the body into update.apk under the app's
 * files directory. The listener gets onStart on the caller's thread, then each new whole
 * percentage and finally onFinish on the main thread via runOnUiThread.
 */
package com.ralmeno.download

import android.app.Activity
import com.brideren.download.DownloadListner
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads the app update into the app's files folder on a background thread, reporting start,
 * percentage progress and finish to the listener on the main thread.
 */
class DownloadClass(private val activity: Activity) {

    /**
     * A fixed name, so each download overwrites the previous file.
     */
    private val file = File(activity.filesDir, "update.apk")

    fun pathDownload(url: String, listener: DownloadListner) {
        listener.onStart()
        Thread {
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body!!
                    // contentLength is -1 when the server sends no length, and progress then stays
                    // at 0.
                    val total = body.contentLength()
                    var done = 0L
                    var shown = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // For a 50,000-byte body, the first 8192-byte read gives 8192 *
                                // 100 / 50000 = 16.
                                val progress = if (total > 0) (done * 100 / total).toInt() else 0
                                // Posting only on a change caps main-thread posts at 101 (0 to
                                // 100) for a known length.
                                if (progress != shown) {
                                    shown = progress
                                    activity.runOnUiThread { listener.onProgress(progress) }
                                }
                            }
                        }
                    }
                }
                activity.runOnUiThread { listener.onFinish() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
}
