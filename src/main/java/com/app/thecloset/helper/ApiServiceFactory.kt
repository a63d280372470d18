/*
 * Function object whose every invocation returns the result of RestClient.create().
 */
package com.app.thecloset.helper

import com.app.thecloset.api_manager.RestClient

internal object ApiServiceFactory : () -> RestClient {
    override fun invoke(): RestClient {
        return RestClient.create()
    }
}
