/*
 * Tests the product data that SplashViewModel stores from the bundled asset while the phone is
 * offline. The first test checks that a later offline start leaves the stored data unchanged; the
 * second checks that access rows are looked up by their own id. setUp removes the active network
 * so loading takes the asset path, each test loads before querying the DAOs through db() and
 * DBRepository, and tearDown closes the database singleton.
 */
package com.quaranix.airx3proconfig.data

import android.net.ConnectivityManager
import com.quaranix.airx3proconfig.application.mmmApplication
import com.quaranix.airx3proconfig.AppRun
import com.quaranix.airx3proconfig.extensions.db
import com.quaranix.airx3proconfig.features.appstartup.SplashViewModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentAccessModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductAccessModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingAccessModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The product JSON as the start stores it (SplashViewModel, offline, from the asset) and keeps it. */
@RunWith(RobolectricTestRunner::class)
class DBRepositoryTest {

    private lateinit var app: mmmApplication

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as mmmApplication
        // Offline, so the product JSON comes from the asset
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    @After
    fun tearDown() {
        // The database singleton would outlive this test's application and its files
        AppRun.closeDatabase()
    }

    /**
     * True only when both steps succeed; if loading fails, && skips the database update.
     */
    private fun loadFromAsset(): Boolean = runBlocking {
        val viewModel = SplashViewModel(app)
        viewModel.loadProductsFromServer(app) && viewModel.updateDatabaseFromJson()
    }

    @Test
    fun offlineAfterTheFirstRunLeavesTheStoredProductsAsTheyWere(): Unit = runBlocking {
        assertTrue(loadFromAsset())

        // A second start, after the first one stored the asset, is expected to load nothing and
        // update nothing.
        val viewModel = SplashViewModel(app)
        assertFalse(viewModel.loadProductsFromServer(app))
        assertFalse(viewModel.updateDatabaseFromJson())

        // The first run's content is still there: one product with jsonId 1 and six settings.
        assertEquals(listOf(1L), DBRepository.getAllProducts().map { it.jsonId })
        assertEquals(6, db().settingDao().getAllModels().size)
    }

    @Test
    fun accessRowsAreFoundByTheirOwnId(): Unit = runBlocking {
        assertTrue(loadFromAsset())
        val product = DBRepository.getAllProducts().first().jsonId
        val component = db().componentDao().getAllModels().first().jsonId
        val setting = db().settingDao().getAllModels().first().jsonId
        // Two rows of one parent each, so a match on the parent's id would find both or neither
        for (id in listOf(9001L, 9002L)) {
            // The last argument is the row's own id, 9001 or 9002, while the first argument is the
            // same parent for both rows.
            db().productAccessDao().insertModel(ProductAccessModel(product, "BH", 1, id))
            db().componentAccessDao().insertModel(ComponentAccessModel(component, "BH", 1, id))
            db().settingAccessDao().insertModel(SettingAccessModel(setting, "BH", 1, id))
        }

        // Asking for 9002 must return only that row, not its sibling under the same parent.
        assertEquals(listOf(9002L), db().productAccessDao().getModelById(9002).map { it.id })
        assertEquals(listOf(9002L), db().componentAccessDao().getModelById(9002).map { it.id })
        assertEquals(listOf(9002L), db().settingAccessDao().getModelById(9002).map { it.id })
    }
}
