/*
 * Decides whether a screen-loading API call may run by checking APM configuration flags in a fixed
 * order. isAvailable stops at the first flag that is off, builds a message naming the API for that
 * case, logs it as an SDK error and returns false. Only when all five checks pass does it return
 * true without logging.
 */
package com.instabug.apm.screenloading

import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.configuration.FeatureAvailabilityChecker
import com.instabug.apm.logger.internal.Logger

internal class ScreenLoadingFeatureAvailabilityChecker(
    private val configurationProvider: APMConfigurationProvider,
    private val logger: Logger,
) : FeatureAvailabilityChecker {

    // Logs the message and reports the API call as not allowed
    private fun returnDisabledAndLogError(message: String): Boolean {
        logger.logSDKError(message)
        return false
    }

    override fun isAvailable(apiName: String): Boolean {
        // Order matters: feature availability is tested before the SDK enable flag, and the
        // UI-trace flag before the screen-loading flags, so only the earliest failing check is
        // reported. For example, if APM is disabled in the SDK and UI traces are also off, only
        // the APM-enable message is logged.
        val errorMessage: String = if (!configurationProvider.isAPMFeatureAvailable()) {
            "$apiName wasn’t called as the feature seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information."
        } else if (!configurationProvider.isAPMSdkEnabled()) {
            "$apiName wasn't called. Please make sure to enable APM first by following the instructions at this link: https://docs.instabug.com/reference#enable-or-disable-apm"
        } else if (!configurationProvider.isUiTraceSdkEnabled()) {
            "$apiName wasn't called. Please make sure to enable Auto UI Traces first by following the instructions at this link: https://docs.instabug.com/reference/enable-or-disable-auto-ui-trace"
        } else if (!configurationProvider.isUiLoadingMetricsFeatureEnabled()) {
            "$apiName wasn’t called as the feature seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information."
        } else if (!configurationProvider.isUiLoadingMetricsSdkEnabled()) {
            "$apiName wasn't called. Please make sure to enable Screen Loading first by following the instructions at this link: https://docs.instabug.com/reference/enable-or-disable-screen-loading"
        } else {
            // Returns early, so the logging path below runs only when a check has failed.
            return true
        }
        return returnDisabledAndLogError(errorMessage)
    }

    companion object
}
