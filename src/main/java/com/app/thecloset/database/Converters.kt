/*
 * Gson-backed Room converters for three list element types, each a from-text and to-text pair. A
 * new Gson is made on every call. The TypeToken in each parse method supplies the element type
 * that erasure would otherwise drop.
 */
package com.app.thecloset.database

import androidx.room.TypeConverter
import com.app.thecloset.cart.model.ConfigAttributes
import com.app.thecloset.cart.model.ConfigOptionsModel
import com.app.thecloset.productlist.model.OptionData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Room stores each ArrayList field as JSON text through these pairs. Every fromX and toX pair must
 * round-trip; a null list is kept as null (Gson writes and reads it as "null").
 */
class Converters {
    companion object{

        @JvmStatic
        @TypeConverter
        fun fromString(value: String?): ArrayList<ConfigOptionsModel>? {
            // The anonymous TypeToken subclass keeps ArrayList<ConfigOptionsModel> at runtime; a
            // raw ArrayList would make Gson fill the list with generic maps instead of model
            // objects.
            val listType: Type = object : TypeToken<ArrayList<ConfigOptionsModel>>() {}.type
            return Gson().fromJson(value, listType)
        }

        @JvmStatic
        @TypeConverter
        fun fromArrayList(list: ArrayList<ConfigOptionsModel>?): String? {
            return Gson().toJson(list)
        }

        /**
         * Unlike the first pair, these take and return non-null values.
         */
        @JvmStatic
        @TypeConverter
        fun fromStringAttribute(value: String): ArrayList<ConfigAttributes> {
            val listType: Type = object : TypeToken<ArrayList<ConfigAttributes>>() {}.type
            return Gson().fromJson(value, listType)
        }

        @JvmStatic
        @TypeConverter
        fun fromArrayLisrAttribute(list: ArrayList<ConfigAttributes>): String {
            return Gson().toJson(list)
        }

        @JvmStatic
        @TypeConverter
        fun fromStringOption(value: String): List<OptionData> {
            // Parses into an ArrayList but is declared as List, so Room matches it to a
            // List<OptionData> field, not ArrayList.
            val listType: Type = object : TypeToken<ArrayList<OptionData>>() {}.type
            return Gson().fromJson(value, listType)
        }

        @JvmStatic
        @TypeConverter
        fun fromOptionList(list: List<OptionData>): String {
            return Gson().toJson(list)
        }

    }

}
