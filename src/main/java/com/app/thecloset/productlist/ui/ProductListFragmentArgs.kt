/*
 * Carries the product list screen's three string arguments to and from a Bundle, under the same
 * keys HomeFragmentDirections writes, so toBundle followed by fromBundle gives back an equal
 * object.
 */
package com.app.thecloset.productlist.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.String
import kotlin.jvm.JvmStatic

public data class ProductListFragmentArgs(
  public val id: String?,
  public val title: String?,
  public val isFrom: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putString("title", this.title)
    result.putString("isFrom", this.isFrom)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
      // Sets the class loader the bundle uses if it still has to unparcel its contents, before any
      // key is read.
      bundle.setClassLoader(ProductListFragmentArgs::class.java.classLoader)
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __isFrom : String?
      if (bundle.containsKey("isFrom")) {
        __isFrom = bundle.getString("isFrom")
      } else {
        throw IllegalArgumentException("Required argument \"isFrom\" is missing and does not have an android:defaultValue")
      }
      return ProductListFragmentArgs(__id, __title, __isFrom)
    }
  }
}
