/*
 * Gives each test class an ApiServer on a free port; its url reaches the app through the
 * ixtalia.server system property. It also provides a view proxy that records calls into received,
 * and until, which advances the main looper while polling a condition. Tests make the app call the
 * server, then use until to poll received or the screen's state. logIn signs in through the real
 * API and sets the session user, and logOut clears that user after each test.
 */
package com.ixtalia.android.app.http;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.ixtalia.android.app.http.data.LoginRequestBean;
import com.ixtalia.android.app.http.data.UserBean;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import http.HttpManager;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import stubserver.ApiServer;
import user.session.UserManager;

/** Starts the stand-in server for each test class; views are proxies that keep each call's first argument. */
public abstract class ServerTestBase {

    protected static ApiServer server;
    /**
     * Keys are method names, so a second call of the same method overwrites the first; tests
     * remove a key to wait for the next call. ConcurrentHashMap rejects nulls, so a null argument
     * is stored as "null" and a call with no arguments as "".
     */
    protected final Map<String, Object> received = new ConcurrentHashMap<>();

    /** Before the app is created, so MyApp's own requests reach the server. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer();
        // Port 0 lets the server take any free port, so url() is read only after start.
        server.start(0);
        System.setProperty("ixtalia.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void logOut() {
        UserManager.getInstance().setCurrentUser(null);
    }

    @SuppressWarnings("unchecked")
    protected <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods such as equals, hashCode and toString are answered by the map itself
            // and are never recorded.
            if (method.getDeclaringClass() == Object.class) return method.invoke(received, args);
            received.put(method.getName(), args == null ? "" : args[0] == null ? "null" : args[0]);
            return null;
        });
    }

    /** Runs the main looper, 20 ms a step, until done; fails after 10 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // There are 500 steps, each idling 20 ms of looper time and then sleeping 20 ms of real
        // time. The sleep gives background threads, such as network replies, time to post their
        // results to the looper.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    protected static UserBean logIn(String email) {
        LoginRequestBean request = new LoginRequestBean();
        request.setEmail(email);
        // blockingFirst waits on the calling thread for the login answer, so the session is set
        // before the method returns.
        UserBean user = HttpManager.getInstance().getApi().login(request).blockingFirst().data;
        UserManager.getInstance().setCurrentUser(user);
        return user;
    }
}
