/*
 * Room queries for recent_products, which holds Products rows: list, insert, delete by product_id,
 * check presence and set a row's wishlist_id.
 */
package com.app.thecloset.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.app.thecloset.productlist.model.Products

@Dao
interface RecentDao {

    /**
     * Sorted by product_id descending, so order follows ids, not insertion order.
     */
    @Query("SELECT * FROM recent_products ORDER BY product_id DESC")
    fun getAll(): List<Products>

    @Query("DELETE FROM recent_products WHERE product_id = :productId")
    fun delete(productId: Int): Int

    @Query("DELETE FROM recent_products")
    fun clearTable(): Int

    @Insert
    fun insert(product: Products): Long

    /**
     * EXISTS yields 1 or 0, mapped to true or false.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM recent_products WHERE product_id = :productId)")
    fun isProductInRecent(productId: Int): Boolean?

    @Query(" UPDATE recent_products SET wishlist_id = :wishlistId WHERE product_id = :productId")
    fun update(productId: Int, wishlistId: Int): Int



}
