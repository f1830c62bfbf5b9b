/*
 * Prepares startup data by reading a product catalogue JSON into productsRootModel, from a
 * build-configured URL when online or from bundled assets on the first offline run. It then builds
 * a language URL from the first product to fetch a locale string table. If that fails it tries the
 * default locale, and offline it uses strings cached in the database. loadProductsFromServer must
 * run first, because loadLanguageFromServer and updateDatabaseFromJson both read
 * productsRootModel. Each string table that is fetched is stored in the database and copied into
 * the application's languageModel map.
 */
package com.quaranix.airx3proconfig.features.appstartup

import android.app.Application
import android.content.Context
import com.google.gson.JsonObject
import com.quaranix.airx3proconfig.BuildConfig
import com.quaranix.airx3proconfig.baseclasses.BaseViewModel
import com.quaranix.airx3proconfig.data.DBRepository
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.extensions.logv
import com.quaranix.airx3proconfig.extensions.mmmSharedPrefs
import com.quaranix.airx3proconfig.extensions.toStringUTF8
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.livedata.isNetworkConnected
import com.quaranix.airx3proconfig.models.ProductsRootModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.LanguageModel
import java.net.URL
import java.nio.charset.Charset
import java.util.Locale

const val charSet = "UTF-8"
/**
 * Locale segment used when the requested locale yields no strings; it matches the lowercase form
 * built below, e.g. Locale en_US becomes en_us.
 */
const val defaultLocale = "en_us"

class SplashViewModel(application: Application) : BaseViewModel(application) {
    private val classTag: String = "x3_" + "SplashViewModel"
    /**
     * Cached once resolved, so loadCustomerLogo reads the system property only while this is
     * empty.
     */
    var logoUrl: String = ""
    /**
     * Stays null until loadProductsFromServer parses non-empty content; later calls read it
     * without reloading.
     */
    var productsRootModel: ProductsRootModel? = null


    // Falls back to the default intro image when no logo url is set
    fun loadCustomerLogo(): String {
        if (logoUrl.isEmpty()) {
            // The x3.logo_url system property overrides the built-in default, and the result is
            // stored so later calls skip the lookup.
            logoUrl = System.getProperty("x3.logo_url",
                    "https://storage.example/v0/b/app.example/o/dev%2Fmobile_packages%2Fimages%2FX3ProIntroScreen.jpg?alt=media")
        }
        return logoUrl
    }


    //With network the product json is loaded from the server url
    //without network on first run the json is loaded from assets
    fun loadProductsFromServer(context: Context): Boolean {
        logv(this, classTag, "Loading Product json from Server")
        // The online read runs on the calling thread, and an IO exception reaches the caller
        // because nothing here catches it.
        val content = if (isNetworkConnected(BaseFlavorApplication.application)) {
            val urlString = BuildConfig.PRODUCT_JSON_URL
            val urlJson = URL(urlString)
            //hit url on server
            urlJson.readText(charset = Charsets.UTF_8)
        } else {
            //no internet connection
            //first run without internet, we load from local assets
            if (mmmSharedPrefs.getIsFirstRun(true)) {
                //assets/settings.json
                context.assets.open("settings.json").toStringUTF8()
            } else {
                ""
            }

        }
        // An offline start after the first run gives empty content, so this returns false and
        // productsRootModel keeps any earlier value.
        val result = if (content.isNotEmpty()) {
            productsRootModel = mmmJSONHelper.fromJson(content, ProductsRootModel::class.java) as ProductsRootModel
            logv(this, classTag, content)
            true
        } else {
            loge(this, classTag, "Failed to load JSON array")
            false
        }
        return result
    }

    suspend fun loadLanguageFromServer(locale: Locale) {
        var jsonString = ""
        // Only the first product supplies the URL parts; get(0) throws if the list is present but
        // empty.
        val product = productsRootModel?.productList?.get(0)
        if (product != null) {
            if (isNetworkConnected(BaseFlavorApplication.application)) {
                try {
                    // Example: locale de_DE becomes de_de between languageURL and
                    // languageURLSuffix; lowercasing uses the device default locale.
                    val urlString =
                            product.languageURL + locale.toString().lowercase(Locale.getDefault()) + product.languageURLSuffix
                    jsonString =
                            (URL(urlString)).readText(charset = Charset.forName(com.quaranix.airx3proconfig.features.appstartup.charSet))
                    // jsonString is set before parsing, so if parsing or storing throws, the
                    // default-locale fallback below is skipped because the string is no longer
                    // empty.
                    if (jsonString.isNotEmpty()) {
                        val localeStringJson = mmmJSONHelper.fromJson(jsonString, JsonObject::class.java) as JsonObject
                        // The database write comes before the in-memory update, so the cached copy
                        // exists even when addStringToApplication fails.
                        updateLanguageStrings(localeStringJson)
                        try {
                            addStringToApplication(localeStringJson)
                        } catch (e: Exception) {
                            loge(this, "Error in reading file: " + e.message)
                        }
                    }
                } catch (e: Exception) {
                    loge(this, "Error in reading file: " + e.message)
                }
            }
            // Fall back to the default locale when the requested one could not be loaded
            if (jsonString.isEmpty() && isNetworkConnected(BaseFlavorApplication.application)) {
                try {
                    val urlString =
                            product.languageURL + com.quaranix.airx3proconfig.features.appstartup.defaultLocale + product.languageURLSuffix
                    jsonString =
                            (URL(urlString)).readText(charset = Charset.forName(com.quaranix.airx3proconfig.features.appstartup.charSet))
                    if (jsonString.isNotEmpty()) {
                        val englishStringJson =
                                mmmJSONHelper.fromJson(jsonString, JsonObject::class.java) as JsonObject
                        updateLanguageStrings(englishStringJson)
                        try {
                            addStringToApplication(englishStringJson)
                        } catch (e: Exception) {
                            loge(this, "Error in reading file: " + e.message)
                        }
                    }
                } catch (e: Exception) {
                    loge(this, "Error in reading file: " + e.message)
                }
            }
        }
        // Offline: use the strings stored in the database
        if (jsonString.isEmpty() && !isNetworkConnected(BaseFlavorApplication.application)) {
            val languageModelLocale =
                    DBRepository.getAllStrings()
            val byteArray = languageModelLocale.stringFile
            if (byteArray != null) {
                val jsonFromByteArray = String(byteArray, Charsets.UTF_8)
                val localeStringFromDBJson =
                        mmmJSONHelper.fromJson(jsonFromByteArray, JsonObject::class.java) as JsonObject
                // Nothing is written back here, since these strings came from the database, and
                // exceptions are not caught on this path.
                addStringToApplication(localeStringFromDBJson)
            }

        }
    }

    suspend fun updateDatabaseFromJson(): Boolean {
        // The first-run flag is cleared before the null check, so later offline starts skip
        // assets/settings.json even when this returns false.
        if (mmmSharedPrefs.getIsFirstRun(true)) {
            mmmSharedPrefs.setIsFirstRun(false)
        }
        val products = productsRootModel ?: return false

        // Rows are deleted and the static tables dropped and recreated before being refilled, so
        // the database holds only the latest catalogue.
        DBRepository.deleteAllJsonGeneratedRows()
        DBRepository.deleteStaticTables()
        DBRepository.createStaticTables()
        DBRepository.createAllJsonGeneratedRows(products)
        return true
    }

    private suspend fun updateLanguageStrings(localeStringJson: JsonObject) {
        val languageModelLocale =
                LanguageModel()
        val byteArrayTemp = mmmJSONHelper.toJson(localeStringJson).toByteArray()
        languageModelLocale.stringFile = byteArrayTemp
        val byteArray = languageModelLocale.stringFile
        val byteArraySize = byteArray?.size ?: 0
        // Payloads of 10 bytes or fewer, such as the 2-byte {} of an empty object, return early
        // and leave the stored strings untouched.
        val minimalValidLength = 10

        if (byteArraySize <= minimalValidLength) {
            return //we have nothing to do here
        }
        // Old language rows are removed first, so the database keeps just the newest table for the
        // offline path.
        DBRepository.deleteLanguages()
        DBRepository.insertStrings(languageModelLocale)
    }

    private fun addStringToApplication(localeStringJson: JsonObject) {
        val noStrings = 10
        // Needs more than 10 keys; smaller objects leave the current map as it is. Nested objects
        // and arrays are stored as empty strings.
        if (localeStringJson.keySet().size > noStrings) {
            BaseFlavorApplication.application.languageModel.clear()
            localeStringJson.keySet().forEach {
                BaseFlavorApplication.application.languageModel.put(
                        it,
                        localeStringJson[it]?.takeIf { value -> value.isJsonPrimitive }?.asString ?: ""
                )
            }
        }
    }

    fun isLoginValid(): Boolean {
        return false
    }
}
