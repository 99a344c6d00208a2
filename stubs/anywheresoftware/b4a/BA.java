// Stand-in for B4A's runtime class BA, which no registry serves: only the members this library calls.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public final Context context;
    /** The object that holds the Basic subs, as methods named _eventname_event. */
    private final Object mSubs;

    public BA(Context context, Object subs) {
        this.context = context;
        mSubs = subs;
        applicationContext = context.getApplicationContext();
        packageName = context.getPackageName();
    }

    /**
     * Prints to standard output; B4A writes the message to the Android log.
     */
    public static void Log(String message) {
        System.out.println(message);
    }

    private Method findSub(String name) {
        for (Method method : mSubs.getClass().getMethods()) {
            if (method.getName().equals("_" + name)) {
                return method;
            }
        }
        return null;
    }

    public boolean subExists(String name) {
        return findSub(name) != null;
    }

    /** Posts the sub's call, with the params, to the main thread. */
    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, final String event,
                                              boolean throwErrorIfMissingSub, final Object[] params) {
        // This stub ignores throwErrorIfMissingSub: a missing sub fails in the posted call with a
        // wrapped NullPointerException, whereas B4A skips it unless that flag is true.
        final Method sub = findSub(event);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    sub.invoke(mSubs, params);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public @interface ShortName {
        String value();
    }

    public @interface Version {
        float value();
    }

    public @interface Author {
        String value();
    }

    public @interface ActivityObject {
    }

    public @interface Hide {
    }

    public @interface Pixel {
    }
}
