package com.quaranix.airx3proconfig.features.appstartup

import com.quaranix.airx3proconfig.AppRun
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs
import com.quaranix.airx3proconfig.features.legal.EulaActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    /** J1: the splash loads the product JSON and the language file, fills the database, shows the EULA. */
    @Test
    fun firstStartLoadsContentAndShowsEula() {
        val run = AppRun().start()
        run.waitFor<EulaActivity>()
        val products = runBlocking { DBRepository.getAllProducts() }
        assertEquals(listOf("productName"), products.map { it.label })
        assertEquals("How to register", BaseFlavorApplication.application.languageModel["howToRegister"])
        assertFalse(mmmSharedPrefs.getIsFirstRun(true))
    }
}
