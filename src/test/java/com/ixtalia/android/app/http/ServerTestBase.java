package com.ixtalia.android.app.http;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.ixtalia.android.app.http.data.LoginRequestBean;
import com.ixtalia.android.app.http.data.UserBean;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import http.HttpManager;
import org.junit.After;
import org.junit.Before;
import stubserver.ApiServer;
import user.session.UserManager;

/** Starts the stand-in server for each test; views are proxies that keep each call's first argument. */
public abstract class ServerTestBase {

    protected final ApiServer server = new ApiServer();
    protected final Map<String, Object> received = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        server.start(0);
        System.setProperty("ixtalia.server", server.url());
    }

    @After
    public void stopServer() {
        UserManager.getInstance().setCurrentUser(null);
        server.stop();
    }

    @SuppressWarnings("unchecked")
    protected <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(received, args);
            received.put(method.getName(), args == null ? "" : args[0] == null ? "null" : args[0]);
            return null;
        });
    }

    /** Runs the main looper until done, for at most 5 s. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
    }

    protected static UserBean logIn(String email) {
        LoginRequestBean request = new LoginRequestBean();
        request.setEmail(email);
        UserBean user = HttpManager.getInstance().getApi().login(request).blockingFirst().data;
        UserManager.getInstance().setCurrentUser(user);
        return user;
    }
}
