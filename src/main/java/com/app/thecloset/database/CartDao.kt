/*
 * Room access to the cart_products table, with rows addressed by productId: read the whole cart,
 * insert, update or delete rows, and total or look up quantities.
 */
package com.app.thecloset.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.app.thecloset.cart.model.CartItems

@Dao
interface CartDao {

    @Query("SELECT * FROM cart_products")
    fun getAll(): List<CartItems>

    /**
     * Returns the number of rows removed, which is 0 when no row has that productId.
     */
    @Query("DELETE FROM cart_products WHERE productId = :productId")
    fun delete(productId: Int): Int

    @Query("DELETE FROM cart_products")
    fun clearTable(): Int

    /**
     * Adds prodQty over all rows, so rows with quantities 2 and 3 give 5, not 2.
     */
    @Query("SELECT sum(prodQty) FROM cart_products")
    fun getNumberOfItems(): Int

    @Insert
    fun insert(cartItems: CartItems): Long

    @Insert
    fun insertList(cartItems: ArrayList<CartItems>)

    @Update
    fun update(cartItems: CartItems)

    /**
     * Changes only prodQty and returns how many rows matched, which is 0 when the product has no
     * row.
     */
    @Query(" UPDATE cart_products SET prodQty = :qty WHERE productId = :productId")
    fun updateCartItems(productId: Int, qty: Int): Int

    @Query("SELECT prodQty FROM cart_products WHERE productId = :productId")
    fun getCartProductCount(productId: Int): Int
}
