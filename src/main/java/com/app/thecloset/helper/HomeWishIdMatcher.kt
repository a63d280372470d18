/*
 * Predicate that is true when a given id equals the stored productId.
 */
package com.app.thecloset.helper

internal class HomeWishIdMatcher(private val productId: String) : (String) -> Boolean {
    override fun invoke(id: String): Boolean {
        return id == productId
    }
}
