/*
 * Room converter pair storing an ArrayList<ConfigurableOption> field as Gson JSON. Names match
 * those in Converters, but Room picks converters by parameter and return types, so the two classes
 * do not clash.
 */
package com.app.thecloset.database

import androidx.room.TypeConverter
import com.app.thecloset.home.model.ConfigurableOption
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ProductListConfigConverter {
    companion object{

        @JvmStatic
        @TypeConverter
        fun fromStringAttribute(value: String?): ArrayList<ConfigurableOption>? {
            val listType: Type = object : TypeToken<ArrayList<ConfigurableOption>>() {}.type
            return Gson().fromJson(value, listType)
        }

        @JvmStatic
        @TypeConverter
        fun fromArrayLisrAttribute(list: ArrayList<ConfigurableOption>?): String? {
            return Gson().toJson(list)
        }


    }
}
