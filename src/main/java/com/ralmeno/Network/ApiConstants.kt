package com.ralmeno.Network

/**
 * Backend addresses and shared keys. BASE_URL is a setting: the system property
 * "ralmeno.base_url" when set, else a server on this machine. IMAGE_URL follows it.
 */
object ApiConstants {
    const val APP_VERSION = "1.0"

    @JvmField
    var BASE_URL: String = System.getProperty("ralmeno.base_url") ?: "http://127.0.0.1:8080/"

    /** Images (profile pictures, KYC documents) are served below the backend's Images/ folder. */
    @get:JvmName("imageUrl")
    val IMAGE_URL: String get() = BASE_URL + "Images/"

    fun getIMAGE_URL(): String = IMAGE_URL

    /** The pincode lookup answers pincode/{pin} below this address. */
    val PINCODE_URL: String get() = BASE_URL

    object links {
        /**
         * Name of the extra. The values 1 to 4 below tell which collection kind opened the screen,
         * so they must stay distinct.
         */
        const val KEY_OPEN_FROM = "openfrom"
        const val KEY_OPEN_FROM_EMI_COLLECTION = 1
        const val KEY_OPEN_FROM_NONEMI_COLLECTION = 2
        const val KEY_OPEN_FROM_DRD_COLLECTION = 3
        const val KEY_OPEN_FROM_RD_COLLECTION = 4
    }
}
