/*
 * A Robolectric shadow of MediaSessionManager whose constructor puts a proxy ISessionManager into
 * the manager's mService field. Its createSession builds a Session that joins an ISession, given
 * to the app's MediaSession, with an ISessionController, used by MediaControllers built from the
 * session's token. Values the session sets (metadata and playback state) are stored and passed to
 * the registered controller callbacks, which also hear of the session's destruction. Transport
 * calls from a controller become the matching ISessionCallback "on..." call on the session's
 * callback. All of this runs in the test's own process, using that process's pid and uid.
 */
package com.ixtalia.android.app.play.media;

import android.content.Context;
import android.content.pm.ParceledListSlice;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.ISessionManager;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.ParcelableListBinder;
import android.os.Binder;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's media session service, which Robolectric leaves out: it links each MediaSession
 * with the MediaControllers made from its token, in this process. Use with {@link RealController}.
 */
@Implements(MediaSessionManager.class)
public class MediaSessionService extends ShadowMediaSessionManager {
    /**
     * The manager being constructed; the constructor writes mService into it.
     */
    @RealObject
    private MediaSessionManager manager;

    /** Lets framework MediaControllers run their own code against the service. */
    @Implements(MediaController.class)
    public static class RealController {
    }

    @Implementation
    @Override
    protected void __constructor__(Context context) {
        super.__constructor__(context);
        // Only createSession gives an answer; every other ISessionManager call returns null, or
        // the zero value of its return type. a[0] is taken as the package name and a[1] as the
        // session callback.
        ReflectionHelpers.setField(manager, "mService", proxy(ISessionManager.class, (m, a) ->
                m.getName().equals("createSession") ? new Session((String) a[0], (ISessionCallback) a[1]).session : null));
    }

    private interface Handler {
        Object call(Method method, Object[] args) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Handler handler) {
        Binder binder = new Binder();
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getName().equals("asBinder")) return binder;
            if (m.getName().equals("equals")) return p == a[0];
            if (m.getName().equals("hashCode")) return System.identityHashCode(p);
            if (m.getName().equals("toString")) return type.getSimpleName();
            Object result = handler.call(m, a);
            Class<?> r = m.getReturnType();
            // A null result is fine for object and void returns; for a primitive return it could
            // not be unboxed, so the zero value of that type is returned instead.
            if (result != null || !r.isPrimitive() || r == void.class) return result;
            // boolean gets false, long gets 0L, float gets 0f, and every other primitive gets the
            // Integer 0.
            return r == boolean.class ? Boolean.FALSE : r == long.class ? (Object) 0L : r == float.class ? (Object) 0f : (Object) 0;
        });
    }

    private static class Session {
        /**
         * Holds the last value passed to each setter, keyed by the name of the controller getter
         * that reads it back; for example, setMetadata is stored under getMetadata.
         */
        final Map<String, Object> values = new HashMap<>();
        /**
         * Controller callbacks in registration order; the session's setters notify each one in
         * turn.
         */
        final List<ISessionControllerCallback> callbacks = new ArrayList<>();
        final ISessionController controller;
        final ISession session;
        /**
         * Null until the session sets a queue, and getQueue returns null while it is.
         */
        List<MediaSession.QueueItem> queue;

        Session(String packageName, ISessionCallback callback) {
            values.put("getPackageName", packageName);
            controller = proxy(ISessionController.class, (m, a) -> {
                String name = m.getName();
                if (name.equals("registerCallback")) {
                    // registerCallback carries the callback as its second argument, while
                    // unregisterCallback carries it as its first.
                    callbacks.add((ISessionControllerCallback) a[1]);
                    return null;
                }
                if (name.equals("unregisterCallback")) {
                    callbacks.remove(a[0]);
                    return null;
                }
                if (name.equals("getQueue")) return queue == null ? null : new ParceledListSlice<>(queue);
                // Every other getter reads from values, so a getter whose value was never set
                // returns null, or a zero value through proxy.
                if (name.startsWith("get")) return values.get(name);
                // These calls are accepted and dropped.
                if (name.equals("sendMediaButton") || name.equals("adjustVolume") || name.equals("setVolumeTo")) return null;
                // A transport call: forwarded to the session as the same call "on..." from this
                // process, e.g. play(pkg) -> onPlay(pkg, pid, uid).
                String target = name.equals("sendCommand") ? "onCommand" : name.equals("sendCustomAction") ? "onCustomAction"
                        : name.equals("skipToQueueItem") ? "onSkipToTrack" : "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                // The callback form takes the caller's package, then pid and uid, then the
                // remaining arguments; for example, a = [pkg, x] becomes args = [pkg, pid, uid,
                // x].
                Object[] args = new Object[a.length + 2];
                args[0] = a[0];
                args[1] = Process.myPid();
                args[2] = Process.myUid();
                System.arraycopy(a, 1, args, 3, a.length - 1);
                // Methods are matched by name and argument count, so every overload of that length
                // is invoked, and a call with no match does nothing.
                for (Method cm : ISessionCallback.class.getMethods()) {
                    if (cm.getName().equals(target) && cm.getParameterCount() == args.length) cm.invoke(callback, args);
                }
                return null;
            });
            session = proxy(ISession.class, (m, a) -> {
                String name = m.getName();
                switch (name) {
                    case "getController":
                        return controller;
                    case "getBinderForSetQueue":
                        // The queue arrives through this binder, whose callback stores the list
                        // for getQueue.
                        return new ParcelableListBinder<>(MediaSession.QueueItem.class, list -> queue = list);
                    case "setMetadata":
                        values.put("getMetadata", a[0]);
                        // The callback list is copied first, so a callback that unregisters during
                        // the notification does not disturb the loop.
                        for (ISessionControllerCallback c : new ArrayList<>(callbacks)) c.onMetadataChanged((android.media.MediaMetadata) a[0]);
                        return null;
                    case "setPlaybackState":
                        values.put("getPlaybackState", a[0]);
                        for (ISessionControllerCallback c : new ArrayList<>(callbacks)) c.onPlaybackStateChanged((android.media.session.PlaybackState) a[0]);
                        return null;
                    case "destroySession":
                        // Callbacks are told the session is destroyed but stay registered, and
                        // values and queue are kept.
                        for (ISessionControllerCallback c : new ArrayList<>(callbacks)) c.onSessionDestroyed();
                        return null;
                    default:
                        return null;
                }
            });
        }
    }
}
