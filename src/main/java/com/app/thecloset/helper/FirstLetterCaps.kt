/*
 * String-to-CharSequence function that returns the word with its first character capitalized.
 */
package com.app.thecloset.helper

internal object FirstLetterCaps : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence {
        return word.capitalize()
    }
}
