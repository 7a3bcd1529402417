/*
 * Stores the logged-in agent's details in one private SharedPreferences file, each value under a
 * key named after it. Every getter and setter reopens the file through prefs. Text values go
 * through get and put, while FingCount is written as an Int and UserLoginStatus as a Boolean.
 * Several values here have only a setter in this object.
 */
package com.ralmeno.Utility

import android.content.Context
import android.content.SharedPreferences

/**
 * The logged-in agent's details, kept in the app's SharedPreferences. Getters return "" for a
 * value that was never stored.
 */
object AppPreferences {
    /**
     * Name of the preferences file; every accessor here reads and writes this one file.
     */
    private const val PREFS = "AppPreferences"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * A key that was never stored yields the default "", and the elvis turns a null from the
     * platform call into "" as well, so callers never get null.
     */
    private fun get(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a get
     * made right after already sees the new value.
     */
    private fun put(context: Context, key: String, value: String) =
        prefs(context).edit().putString(key, value).apply()

    fun getUSER_ID(context: Context) = get(context, "USER_ID")
    fun setUSER_ID(context: Context, value: String) = put(context, "USER_ID", value)
    fun getUSER_pass(context: Context) = get(context, "USER_pass")
    fun setUSER_pass(context: Context, value: String) = put(context, "USER_pass", value)
    fun getUserName(context: Context) = get(context, "UserName")
    fun setUserName(context: Context, value: String) = put(context, "UserName", value)
    fun getUserMob(context: Context) = get(context, "UserMob")
    fun setUserMob(context: Context, value: String) = put(context, "UserMob", value)
    fun getUserPic(context: Context) = get(context, "UserPic")
    fun setUserPic(context: Context, value: String) = put(context, "UserPic", value)
    fun getUserBranchCode(context: Context) = get(context, "UserBranchCode")
    fun setUserBranchCode(context: Context, value: String) = put(context, "UserBranchCode", value)
    fun getUserBranchName(context: Context) = get(context, "UserBranchName")
    fun setUserBranchName(context: Context, value: String) = put(context, "UserBranchName", value)
    fun getUserAddrss(context: Context) = get(context, "UserAddrss")
    fun setUserType(context: Context, value: String) = put(context, "UserType", value)
    fun setCashLimit(context: Context, value: String) = put(context, "CashLimit", value)
    fun setChequeLimit(context: Context, value: String) = put(context, "ChequeLimit", value)
    fun setaCode(context: Context, value: String) = put(context, "aCode", value)
    fun setaName(context: Context, value: String) = put(context, "aName", value)
    fun setCompanyMob(context: Context, value: String) = put(context, "CompanyMob", value)
    fun setLastLoginDate(context: Context, value: String) = put(context, "LastLoginDate", value)
    /**
     * FingCount is stored as an Int; reading that key through get would make getString throw a
     * ClassCastException.
     */
    fun setFingCount(context: Context, value: Int) = prefs(context).edit().putInt("FingCount", value).apply()
    fun setUserLoginStatus(context: Context, value: Boolean) =
        prefs(context).edit().putBoolean("UserLoginStatus", value).apply()
}
