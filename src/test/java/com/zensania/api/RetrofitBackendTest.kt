/*
 * Makes real Retrofit calls against BackendStub, with BackendStub.start()'s return value placed in
 * the ApiConstants.BACKEND_PROPERTY system property before each test. The base URL is set as the
 * production2 mode would set it. The status and the category tree must parse into the model
 * fields. Each test restores the property, the base URL and the stub afterwards, because
 * Retrofit.baseUrl is shared by every test in the run.
 */
package com.zensania.api

import com.zensania.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** A call through Retrofit.api reaches the backend stand-in at the mode's URL and parses into the models. */
class RetrofitBackendTest {
    /**
     * The base URL is captured when the test instance is built, so stopBackend can put it back
     * even after the test changes it.
     */
    private val defaultBaseUrl = Retrofit.baseUrl

    @Before
    fun startBackend() {
        System.setProperty(ApiConstants.BACKEND_PROPERTY, BackendStub.start())
    }

    @After
    fun stopBackend() {
        System.clearProperty(ApiConstants.BACKEND_PROPERTY)
        // Restoring the base URL keeps the production2 address from leaking into later tests that
        // read Retrofit.baseUrl.
        Retrofit.baseUrl = defaultBaseUrl
        BackendStub.stop()
    }

    @Test
    fun statusAndCategoriesComeFromTheStandIn() {
        // what Utility.setApiURL does for the "production2" mode
        Retrofit.baseUrl = "https://api2.service.example/api/3.0/"

        val status = Retrofit.api.getStatus().execute().body()!!
        assertEquals("0.9", status.minAndroidVersion)
        assertEquals("1.0", status.latestAndroidVersion)

        val categories = Retrofit.api.userfreeCategories(true, "ae").execute().body()!!
        assertEquals(listOf("Outdoor", "Learning"), categories.map { it.name })
        // The second category, Learning, must carry its two subcategories in order.
        assertEquals(listOf("Arts & Crafts", "Music"), categories[1].sub_category.map { it.name })
        // BackendStub.hosts() must record the production2 host name, tying the request to the base
        // URL set above.
        assertTrue(BackendStub.hosts().contains("api2.service.example"))
    }
}
