package com.app.thecloset.helper

/**
 * Exact, case-sensitive equality with productId, shaped as a predicate.
 */
internal class HomeWishIdMatcher(private val productId: String) : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it == productId
    }
}
