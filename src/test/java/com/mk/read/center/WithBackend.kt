/*
 * Gives every subclass a running backend for the whole test class: the server starts before the
 * first test, its base URL goes into the center.baseUrl system property, and the server stops
 * after the last test.
 */
package com.mk.read.center

import org.junit.AfterClass
import org.junit.BeforeClass
import stubs.server.Backend

/** A test class against the backend stand-in: it runs from before the class's first test to after its last. */
abstract class WithBackend {
    companion object {
        /** Before the application is created, as App.onCreate builds the HTTP client from it. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("center.baseUrl", Backend.start())
        }

        /**
         * Runs once after all the subclass's tests, so every test in the class talks to the same
         * server.
         */
        @AfterClass
        @JvmStatic
        fun stopBackend() = Backend.stop()
    }
}
