/*
 * Checks typed mobile numbers, codes, e-mail addresses, account names and passwords against fixed
 * patterns. Checks that take an Activity show a snackbar through fail for the first problem found;
 * isMobileNumber only answers true or false. The check* names do exactly what their is*
 * counterparts do. Blank input is checked before format, so an empty field gets its own message.
 */
package com.welderex.account.repo.system

import android.app.Activity
import com.welderex.framework.api.WelderexAppUiApi

/**
 * Checks of what the user typed on the account screens. A failed check tells the user why
 * (snackbar) and answers false.
 */
object AccountSystem {
    /**
     * Eleven digits with a leading 1.
     */
    private val MOBILE = Regex("^1\\d{10}$")
    /**
     * Four to six digits: "1234" passes and "123" fails.
     */
    private val VCODE = Regex("^\\d{4,6}$")
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    /**
     * A letter followed by 3 to 19 letters, digits or underscores, so the length runs from 4 to
     * 20.
     */
    private val USER_NAME = Regex("^[A-Za-z][A-Za-z0-9_]{3,19}$")

    @JvmStatic
    val instance: AccountSystem get() = this

    private fun fail(activity: Activity?, message: String): Boolean {
        WelderexAppUiApi.showSnackbar(activity?.window, message)
        return false
    }

    /**
     * The text is trimmed first, so surrounding spaces do not fail the match.
     */
    @JvmStatic
    fun isMobileNumber(text: String?): Boolean = !text.isNullOrEmpty() && MOBILE.matches(text.trim())

    @JvmStatic
    fun isMobileValid(activity: Activity?, mobile: String?): Boolean = when {
        // Whitespace-only input gets the "enter" message, not the format one.
        mobile.isNullOrBlank() -> fail(activity, "请输入手机号")
        !isMobileNumber(mobile) -> fail(activity, "手机号格式不正确")
        else -> true
    }

    @JvmStatic
    fun checkMobile(activity: Activity?, mobile: String?): Boolean = isMobileValid(activity, mobile)

    @JvmStatic
    fun isVcodeValid(activity: Activity?, vcode: String?): Boolean = when {
        vcode.isNullOrBlank() -> fail(activity, "请输入验证码")
        !VCODE.matches(vcode.trim()) -> fail(activity, "验证码格式不正确")
        else -> true
    }

    @JvmStatic
    fun checkVerifyCode(activity: Activity?, vcode: String?): Boolean = isVcodeValid(activity, vcode)

    @JvmStatic
    fun isValidUserEmail(activity: Activity?, email: String?): Boolean = when {
        email.isNullOrBlank() -> fail(activity, "请输入邮箱")
        !EMAIL.matches(email.trim()) -> fail(activity, "邮箱格式不正确")
        else -> true
    }

    /** An account is a mobile number, an e-mail address or (when [allowName]) a user name. */
    @JvmStatic
    fun checkAccount(activity: Activity?, account: String?, allowName: Boolean): Boolean {
        // Blank or null input is rejected before any pattern is tried.
        if (account.isNullOrBlank()) return fail(activity, "请输入账号")
        val text = account.trim()
        // A user name counts only when allowName is true, so "abc_123" passes only then, while
        // numbers and addresses always pass.
        if (isMobileNumber(text) || EMAIL.matches(text) || (allowName && USER_NAME.matches(text))) return true
        return fail(activity, "账号格式不正确")
    }

    /** 6 to 20 characters; a new password ([isNew]) also needs letters and digits. */
    @JvmStatic
    fun isValidPassword(activity: Activity?, password: String?, isNew: Boolean): Boolean = when {
        password.isNullOrEmpty() -> fail(activity, "请输入密码")
        // The length is counted without trimming, so spaces count toward the limit of 6 to 20.
        password.length < 6 || password.length > 20 -> fail(activity, "密码长度为6-20位")
        // isLetter accepts any Unicode letter, and "abcdef" fails only when isNew is true.
        isNew && !(password.any { it.isLetter() } && password.any { it.isDigit() }) -> fail(activity, "密码需包含字母和数字")
        else -> true
    }

    @JvmStatic
    fun checkPassword(activity: Activity?, password: String?, isNew: Boolean): Boolean = isValidPassword(activity, password, isNew)

    /**
     * Plain equality, so two nulls also match.
     */
    @JvmStatic
    fun isPasswordConsistent(activity: Activity?, password: String?, confirm: String?): Boolean =
        if (password == confirm) true else fail(activity, "两次输入的密码不一致")
}
