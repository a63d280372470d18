package com.app.thecloset.helper

internal object FirstLetterCaps : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        // Changes only the first character; an empty string comes back empty.
        return it.capitalize()
    }
}
