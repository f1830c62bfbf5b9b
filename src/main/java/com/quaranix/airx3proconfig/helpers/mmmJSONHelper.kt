/*
 * Converts objects to and from JSON through one lazily created Gson instance that carries two
 * custom deserializers. One reads date strings as UTC timestamps on a 12-hour clock, and the other
 * picks a concrete setting model class from each object's controlTypeId. Every public conversion
 * catches any exception, logs its message and returns an empty string or null instead of throwing,
 * so callers must check the result. buildType supplies the generic Type that the Type-taking
 * overloads need.
 */
package com.quaranix.airx3proconfig.helpers

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.models.EntrySettingModel
import com.quaranix.airx3proconfig.models.RadioButtonSettingModel
import com.quaranix.airx3proconfig.models.SliderFixedOptionsSettingModel
import com.quaranix.airx3proconfig.models.SliderSettingModel
import com.quaranix.airx3proconfig.models.SwitchSettingModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.SettingModel
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class mmmJSONHelper {

    companion object {

        /**
         * Null until the first conversion; getGson builds it once and later calls reuse the same
         * instance with both adapters registered.
         */
        private var mGson: Gson? = null

        private fun getGson(): Gson {
            if (mGson == null) {
                mGson = getGsonBuilder().create()
            }

            return mGson!!
        }
        private fun getGsonBuilder(): GsonBuilder {

            val jsonBuilder = GsonBuilder()
           val dateTimeDeserializer =
                object : JsonDeserializer<Date> {
                    // A new SimpleDateFormat is built on each call, so no format instance is
                    // shared between threads.
                    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {
                        // Incoming dates are read as UTC on a 12-hour clock; the AM/PM text is
                        // read with US English markers regardless of the device locale.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.US)
                        // Without this the text would be taken as device-local time, and the
                        // stored instant would shift by the device's offset from UTC.
                        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

                        // An element that is not a primitive, such as a nested object, makes
                        // asJsonPrimitive throw, and the public fromJson wrappers turn that into
                        // null.
                        val date:String = json.asJsonPrimitive.asString
                        try {
                            // If parse yields null, the current time is used instead of failing.
                            return simpleDateFormat.parse(date) ?: Date()
                        }catch (error:ParseException){
                            Log.e(TAG, "getGsonBuilder failed to register Date: ${error.message}")
                            // Wrapping lets the parse failure travel up to the caller's fromJson,
                            // which logs it and returns null for the whole result.
                            throw RuntimeException(error)
                        }
                    }
                }

            // Registered for exactly Date, so fields declared as Date in parsed models go through
            // the UTC parser above.
            jsonBuilder.registerTypeAdapter(Date::class.java, dateTimeDeserializer)

            // Picks the concrete setting model from the control type id
            jsonBuilder.registerTypeAdapter(SettingModel::class.java, object:JsonDeserializer<SettingModel>{
                override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SettingModel {
                    // The cast assumes each setting is a JSON object with an integer
                    // controlTypeId; for example, {"controlTypeId":2,...} becomes a
                    // SwitchSettingModel, while ids outside 0..4 yield an empty base SettingModel
                    // that keeps none of the JSON's fields.
                    return when((json as JsonObject).asJsonObject.get("controlTypeId").asInt){
                        // Each branch re-reads the same already parsed object as the chosen class
                        // through the shared Gson, using the JsonElement overload.
                        0 -> fromJson(json, EntrySettingModel::class.java) as SettingModel
                        1 -> fromJson(json, SliderFixedOptionsSettingModel::class.java) as SettingModel
                        2 -> fromJson(json, SwitchSettingModel::class.java) as SettingModel
                        3 -> fromJson(json, RadioButtonSettingModel::class.java) as SettingModel
                        4 -> fromJson(json, SliderSettingModel::class.java) as SettingModel
                        else -> SettingModel()
                    }
                }
            })
            return jsonBuilder

        }
        /**
         * Serializes using the given class, so the output fields follow classType rather than only
         * the object's runtime class.
         */
        fun toJson(objectToConvert: Any, classType: Class<out Any?>): String {
            try {
                val gson = getGson()
                return gson.toJson(objectToConvert, classType)
            }
            catch (error:Exception){
                // When the exception has no message, the log shows the text null.
                Log.e(TAG, error.message ?: "null")
                return ""
            }
        }

        /**
         * Type overload for generic values such as lists, whose element type a Class cannot carry;
         * pair it with buildType.
         */
        fun toJson(objectToConvert: Any, classType: Type): String {

            try {
                val gson = getGson()
                return gson.toJson(objectToConvert, classType)
            }
            catch (error:Exception){
                Log.e(TAG, error.message ?: "null")
                return ""
            }
        }

        /**
         * Serializes by the object's runtime class.
         */
        fun toJson(objectToConvert:Any):String{
            try {
                val gson = getGson()
                return gson.toJson(objectToConvert)
            }
            catch (error:Exception){
                Log.e(TAG, error.message ?: "null")
                return ""
            }
        }

        /**
         * Returns null both on failure and when Gson itself yields null, so a null result does not
         * tell the two apart; callers cast the Any? result.
         */
        fun fromJson(json: String, classType: Class<out Any?>): Any? {
            try {
                val gson = getGson()
                return gson.fromJson(json, classType)
            }
            catch (error: Exception){
                Log.e(TAG, error.message ?: "null")
                return  null
            }
        }

        fun fromJson(json: String, classType: Type): Any? {
            try {
                val gson = getGson()
                return gson.fromJson(json, classType)
            }
            catch (error: Exception){
                Log.e(TAG, error.message ?: "null")
                return  null
            }
        }

        /**
         * JsonElement overloads skip text parsing and work on a tree that has already been parsed.
         */
        fun fromJson(jsonElement: JsonElement, classType: Class<out Any?>): Any? {
            try {
                val gson = getGson()
                return gson.fromJson(jsonElement, classType)
            }
            catch (error: Exception){
                Log.e(TAG, error.message ?: "null")
                return  null
            }
        }

        fun fromJson(jsonElement: JsonElement, classType: Type): Any? {
            try {
                val gson = getGson()
                return gson.fromJson(jsonElement, classType)
            }
            catch (error: Exception){
                Log.e(TAG, error.message ?: "null")
                return  null
            }
        }

        /**
         * Captures T with its generic arguments through an anonymous TypeToken subclass, for
         * example buildType<List<SettingModel>>(); reified inline keeps T from being erased.
         */
        inline fun <reified T> buildType(): Type = object: TypeToken<T>() {}.type

        /**
         * Tag used by every log call in this helper.
         */
        private val TAG: String = mmmJSONHelper::class.java.simpleName
    }


}
