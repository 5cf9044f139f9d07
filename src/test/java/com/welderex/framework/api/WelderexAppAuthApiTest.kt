/*
 * Checks what the membership calls answer from order rows saved for the current login user, using
 * one fixed grant string. isAuthorize and getAuthorizeStatus read the rows that saveOrderInfo
 * writes, and an answer changes as soon as a row is saved, with no other step in between.
 */
package com.welderex.framework.api

import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.repo.db.pojo.AppOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Membership answers from the stored orders only: no order or an expired one means not a member. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppBaseApplication::class)
class WelderexAppAuthApiTest {

    private val grant = "5376768"

    @Test
    fun freshInstallIsNotAuthorized() {
        assertFalse(WelderexAppAuthApi.isAuthorize(grant, false))
        assertEquals(WelderexAppAuthApi.AUTH_STATUS_NONE, WelderexAppAuthApi.getAuthorizeStatus(grant).first)
        assertTrue(WelderexAppAuthApi.getUserOrderGrants(true).isEmpty())
    }

    @Test
    fun storedOrderCountsOnlyWhileInForceAndOnlyForItsGrant() {
        // Time in seconds, the unit the ettl values use here: now + 3600 is an hour ahead and now
        // - 60 is a minute behind.
        val now = System.currentTimeMillis() / 1000
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        WelderexAppAuthApi.saveOrderInfo(AppOrderInfo(uid = uid, grant = grant, order_id = "o1", ettl = now + 3600))
        assertTrue(WelderexAppAuthApi.isAuthorize(grant, false))
        // A different grant answers false even when the second argument is true.
        assertFalse(WelderexAppAuthApi.isAuthorize("5410816", true))

        // Saving the same order id again with an ettl a minute in the past turns the answer to not
        // a member, with status expired.
        WelderexAppAuthApi.saveOrderInfo(AppOrderInfo(uid = uid, grant = grant, order_id = "o1", ettl = now - 60))
        assertFalse(WelderexAppAuthApi.isAuthorize(grant, false))
        assertEquals(WelderexAppAuthApi.AUTH_STATUS_EXPIRED, WelderexAppAuthApi.getAuthorizeStatus(grant).first)
    }
}
