// Stand-in for the B4A runtime's BA (the host program), written from this project's callers.
package anywheresoftware.b4a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public class BA {
    public @interface Author { String value(); }
    public @interface ShortName { String value(); }
    public @interface Version { float value(); }
    public @interface ActivityObject { }

    public static final Locale cul = Locale.US;

    /** The activity module; its public methods named "_" + sub name are its subs, in lower case. */
    public final Object activity;

    public BA(Object activity) {
        this.activity = activity;
    }

    public boolean subExists(String sub) {
        return findSub(sub) != null;
    }

    /** The stand-in has no message queue: the sub runs at once on the calling thread. */
    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
                                              boolean throwErrorIfMissingSub, Object[] params) {
        Method sub = findSub(event);
        if (sub == null) {
            if (throwErrorIfMissingSub) {
                throw new RuntimeException("Sub " + event + " was not found.");
            }
            return;
        }
        try {
            sub.invoke(activity, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private Method findSub(String sub) {
        // B4A keeps sub names in lower case; the name asked for is taken as given.
        String name = "_" + sub;
        for (Method method : activity.getClass().getMethods()) {
            if (method.getName().toLowerCase(cul).equals(name)) {
                return method;
            }
        }
        return null;
    }
}
