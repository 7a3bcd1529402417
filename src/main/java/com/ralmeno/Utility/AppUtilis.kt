package com.ralmeno.Utility

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiResponse
import com.ralmeno.databinding.CustomSnackViewBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shared helpers of the screens: messages, keyboard, dates, files and the SMS notice.
 */
object AppUtilis {
    /** The date format shown on screen and sent to the backend. */
    const val VIEW_DATE_FORMAT = "dd/MM/yyyy"
    /**
     * Each call builds its own SimpleDateFormat, because one instance must not be shared across
     * threads.
     */
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd"

    /**
     * Shows msg in the app's own snackbar view below the given view; type "E" marks an error
     * (red strip), any other type a success (green strip).
     */
    fun MisbaSnack(view: View?, msg: String, type: String, context: Context?) {
        // Without a view or a context the message is dropped, with no error.
        if (view == null || context == null) return
        // The stock text stays empty. The inflated view carries the message.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val snack = CustomSnackViewBinding.inflate(LayoutInflater.from(context))
        snack.error.text = msg
        snack.view.setBackgroundColor(if (type == "E") Color.RED else Color.rgb(46, 125, 50))
        snack.dismiss.setOnClickListener { snackbar.dismiss() }
        val layout = snackbar.view as Snackbar.SnackbarLayout
        // Made transparent so only the inflated view's colour shows.
        layout.setBackgroundColor(Color.TRANSPARENT)
        // Index 0 puts the custom view first inside the snackbar's layout.
        layout.addView(snack.root, 0)
        snackbar.show()
    }

    /** A plain snackbar for unexpected failures. */
    fun showSnackbar(view: View, msg: String) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show()
    }

    fun checkConnectivity(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False both when there is no active network and when it is not connected.
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun hideKeyboard(activity: Activity) {
        // With nothing focused, a new View stands in; its window token is null.
        val view = activity.currentFocus ?: View(activity)
        hideSoftKeyboard(view, activity)
    }

    fun hideSoftKeyboard(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Today in VIEW_DATE_FORMAT. */
    fun getCurrentDate(): String? = SimpleDateFormat(VIEW_DATE_FORMAT, Locale.US).format(Date())

    /** Today in the backend's own date format. */
    fun getCurrentDateServerRes(): String? = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).format(Date())

    /** Rewrites date from one pattern to another; a date that doesn't parse is returned as given. */
    fun changeDateFormat(from: String, to: String, date: String?): String {
        // Null and empty input both give "", never null.
        if (date.isNullOrEmpty()) return ""
        return try {
            // Only ParseException is caught. A malformed from or to pattern throws
            // IllegalArgumentException to the caller.
            SimpleDateFormat(to, Locale.US).format(SimpleDateFormat(from, Locale.US).parse(date)!!)
        } catch (e: ParseException) {
            date
        }
    }

    /** Whole years from the birth date (epoch millis) to today. */
    fun calculateAge(birthMillis: Long): Int {
        val dob = Calendar.getInstance().apply { timeInMillis = birthMillis }
        val today = Calendar.getInstance()
        // Example: born on day 200 of a year, today is day 150 thirty years on, so 30 - 1 = 29.
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        if (today[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) age--
        return age
    }

    fun getRandomString(length: Int): String {
        // 36 symbols, A-Z and 0-9. A length of 0 gives "".
        val chars = ('A'..'Z') + ('0'..'9')
        return (1..length).map { chars.random() }.joinToString("")
    }

    fun saveBitmapToFile(bitmap: Bitmap, file: File) {
        // Writes JPEG at quality 90, replacing any existing file. use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * partName is the form field the backend reads. The upload keeps the file's own name.
     */
    fun prepareFilePart(partName: String, file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData(partName, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))

    /** Sends an SMS notice through the SMS gateway; its reply comes back as requestCode. */
    fun sendSMSMisba(
        context: Context, apiResponse: ApiResponse, requestCode: Int, mobile: String,
        templateId: String, message: String, password: String
    ) {
        // Keys are the field names the gateway expects.
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["templateid"] = templateId
        map["message"] = message
        map["password"] = password
        // requestCode lets one ApiResponse tell this reply apart from others.
        ApiClient.callApi(ApiClient.getApiInterFace(context).sendSms(map), apiResponse, requestCode)
    }
}
