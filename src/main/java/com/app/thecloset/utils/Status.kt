/*
 * Lists the three states a Resource can report.
 */
package com.app.thecloset.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
