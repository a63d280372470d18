package com.instabug.apm.screenloading

import com.instabug.apm.configuration.c
import com.instabug.apm.configuration.l

internal class a_2(
    private val configurationProvider: c,
    private val logger: com.instabug.apm.logger.internal.a_2,
) : l {

    // Logs the message and reports the API call as not allowed
    private fun b(message: String): Boolean {
        logger.e(message)
        return false
    }

    /**
     * The checks run in a fixed order and only the first failing one is logged. The method returns
     * true only when all five pass.
     */
    override fun a(apiName: String): Boolean {
        // The first and fourth checks produce the same message, so the log alone cannot tell those
        // two causes apart.
        val errorMessage: String = if (!configurationProvider.g0()) {
            "$apiName wasn’t called as the feature seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information."
        } else if (!configurationProvider.D()) {
            "$apiName wasn't called. Please make sure to enable APM first by following the instructions at this link: https://docs.instabug.com/reference#enable-or-disable-apm"
        } else if (!configurationProvider.c()) {
            "$apiName wasn't called. Please make sure to enable Auto UI Traces first by following the instructions at this link: https://docs.instabug.com/reference/enable-or-disable-auto-ui-trace"
        } else if (!configurationProvider.v()) {
            "$apiName wasn’t called as the feature seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information."
        } else if (!configurationProvider.Z()) {
            "$apiName wasn't called. Please make sure to enable Screen Loading first by following the instructions at this link: https://docs.instabug.com/reference/enable-or-disable-screen-loading"
        } else {
            return true
        }
        return b(errorMessage)
    }

    companion object
}
