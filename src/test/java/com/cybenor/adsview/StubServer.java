/*
 * JUnit rule that answers HTTP on the host and port of server_url while each test runs, serving
 * each request path as a file under stubs/server; waitFor lets tests wait for work the app hands
 * to the main looper.
 */
package com.cybenor.adsview;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/** Serves stubs/server on the port of server_url during each test, and waits on the app's threads. */
final class StubServer extends ExternalResource {
    private HttpServer server;

    @Override
    protected void before() throws Exception {
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", exchange -> {
            // A request for /ads.json reads stubs/server/ads.json, relative to the working
            // directory; a missing file gets 404 with no body.
            Path file = Paths.get("stubs/server", exchange.getRequestURI().getPath());
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    @Override
    protected void after() {
        // Stops at once; aFailedFetchLeavesTheListAsItWas calls this mid-test to make fetches
        // fail.
        server.stop(0);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            // Posted main-thread work, such as runOnUiThread and filter results, runs only when
            // the looper is idled, so each poll idles it before checking.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
