package com.app.thecloset;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import stubs.server.ShopServer;

/**
 * Starts the shop server replacement on loopback before any test and points the app at it through
 * the setting shop.server (read by WebServices). Runs outside Robolectric's sandbox, once per JVM.
 */
public class ShopServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (System.getProperty("shop.server") == null) {
            System.setProperty("shop.server", ShopServer.start().baseUrl());
        }
    }
}
