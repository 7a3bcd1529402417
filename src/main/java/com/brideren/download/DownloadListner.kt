/*
 * Callbacks reporting a download's start, integer progress and finish.
 */
package com.brideren.download

interface DownloadListner  {

    fun onStart()

    fun onProgress(progress: Int)

    fun onFinish()

}
