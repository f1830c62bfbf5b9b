/*
 * Converts models, lists, dates and maps to and from column values for Room, mostly by turning
 * them into JSON text. Converters come in pairs, one for each direction, and Room matches them by
 * their parameter and return types. The nullable object and list converters return null for null
 * in both directions. The rest of the JSON work goes through mmmJSONHelper, except the
 * Long-to-String map pair, which uses a new Gson on each call, and the date pair, which uses
 * extension functions.
 */
package com.quaranix.airx3proconfig.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaranix.airx3proconfig.extensions.toGmtLong
import com.quaranix.airx3proconfig.extensions.toLocalDateTime
import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import com.quaranix.airx3proconfig.models.ControlParametersModel
import com.quaranix.airx3proconfig.models.SendReceivePair
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ConditionModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpScreenContentModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel
import java.util.Date

class DBTypeConverters {
    companion object {

        @JvmStatic
        @TypeConverter
        fun fromSettingControlParametersModel(params: ControlParametersModel?): String? {
            if (params == null)
                return null

            return mmmJSONHelper.toJson(params)
        }

        @JvmStatic
        @TypeConverter
        fun toSettingControlParametersModel(params: String?): ControlParametersModel? {
            if (params == null)
                return null

            // A null column gives null; any other text is parsed back into the model, reversing
            // the converter above.
            val listType = object : TypeToken<ControlParametersModel>() {}.type
            return mmmJSONHelper.fromJson(params, listType) as ControlParametersModel
        }

        @JvmStatic
        @TypeConverter
        fun fromOptionConditionModelList(params: ArrayList<ConditionModel>?): String? {
            if (params == null)
                return null

            return mmmJSONHelper.toJson(params)
        }

        @JvmStatic
        @TypeConverter
        fun toOptionConditionModelList(params: String?): ArrayList<ConditionModel>? {
            if (params == null)
                return null

            // The full list type goes to buildType so the parser is told the element class; the
            // cast then only restates that type for the compiler.
            return mmmJSONHelper.fromJson(params, mmmJSONHelper.buildType<ArrayList<ConditionModel>>()) as ArrayList<ConditionModel>
        }

        @JvmStatic
        @TypeConverter
        fun fromHelpScreenContentModelList(params: ArrayList<HelpScreenContentModel>?): String? {
            if (params == null)
                return null

            return mmmJSONHelper.toJson(params)
        }

        @JvmStatic
        @TypeConverter
        fun toHelpScreenContentModelList(params: String?): ArrayList<HelpScreenContentModel>? {
            if (params == null)
                return null

            return mmmJSONHelper.fromJson(params, mmmJSONHelper.buildType<ArrayList<HelpScreenContentModel>>()) as ArrayList<HelpScreenContentModel>
        }

        @JvmStatic
        @TypeConverter
        fun fromHelpContentModelList(params: ArrayList<HelpContentModel>?): String? {
            if (params == null)
                return null

            return mmmJSONHelper.toJson(params)
        }

        @JvmStatic
        @TypeConverter
        fun toHelpContentModelList(params: String?): ArrayList<HelpContentModel>? {
            if (params == null)
                return null

            return mmmJSONHelper.fromJson(params, mmmJSONHelper.buildType<ArrayList<HelpContentModel>>()) as ArrayList<HelpContentModel>
        }

        @JvmStatic
        @TypeConverter
        fun toSendReceivePairList(params: ArrayList<SendReceivePair>?): String? {
            if (params == null)
                return null

            // Writes the list to JSON with its list type given explicitly, and
            // fromSendReceivePairList below reads it back.
            return mmmJSONHelper.toJson(params, mmmJSONHelper.buildType<ArrayList<SendReceivePair>>())
        }

        @JvmStatic
        @TypeConverter
        fun fromSendReceivePairList(params: String?): ArrayList<SendReceivePair>? {
            if (params == null)
                return null

            // The anonymous TypeToken subclass keeps the generic ArrayList<SendReceivePair> type
            // at runtime, which a plain class literal would lose to erasure.
            val listType = object : TypeToken<ArrayList<SendReceivePair>>() {}.type
            return mmmJSONHelper.fromJson(params, listType) as ArrayList<SendReceivePair>
        }

        @JvmStatic
        @TypeConverter
        fun fromArrayListOfString(params: ArrayList<Long>?): String? {
            if (params == null)
                return null

            return mmmJSONHelper.toJson(params)
        }

        @JvmStatic
        @TypeConverter
        fun toArrayListOfString(params: String?): ArrayList<Long>? {

            if (params == null)
                return null

            // Pairs with fromArrayListOfString above, and the element type is Long on both sides.
            return mmmJSONHelper.fromJson(params, mmmJSONHelper.buildType<ArrayList<Long>>()) as ArrayList<Long>
        }

        @JvmStatic
        @TypeConverter
        fun fromLongToDate(params: Long): Date {

            // Dates are stored as Long values, so toLocalDateTime and toGmtLong must mirror each
            // other for a Date to come back unchanged after a write and a read.
            return params.toLocalDateTime()
        }

        @JvmStatic
        @TypeConverter
        fun toLongFromDate(params: Date): Long {

            return params.toGmtLong()
        }

        @JvmStatic
        @TypeConverter
        fun fromProductModel(params: ProductModel): String {
            // Unlike the list converters, this pair takes and returns non-null values, so it has
            // no null check.
            return mmmJSONHelper.toJson(params)
        }

        @JvmStatic
        @TypeConverter
        fun toProductModel(params: String): ProductModel {

            return mmmJSONHelper.fromJson(params, mmmJSONHelper.buildType<ProductModel>()) as ProductModel
        }


        @JvmStatic
        @TypeConverter
        public fun stringToMapOfMapStrings(value : String): HashMap<Long, String> {
            val gson = Gson()
            // The TypeToken carries HashMap<Long, String>, so Gson parses each string key back
            // into a Long, and {"5":"a"} gives key 5L with value a.
            val type = object : TypeToken<HashMap<Long, String>>() {}.type
            val result: HashMap<Long, String> = gson.fromJson(value, type)
            return result
        }

        @JvmStatic
        @TypeConverter
        public fun mapOfMapStringsToString(value: HashMap<Long, String>): String {
            val gson = Gson()
            // Gson writes map keys as JSON object names, so key 5L with value a is stored as
            // {"5":"a"}.
            val json = gson.toJson(value)

            return json
        }
    }
}
