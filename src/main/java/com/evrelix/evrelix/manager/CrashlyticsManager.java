/*
 * Sends breadcrumb messages and exceptions to the FirebaseCrashlytics instance held by
 * ModistApplication. When that instance is null, every call returns without doing anything. The
 * four-argument log joins prefix, class simple name, a colon, method and message into one string
 * and passes it to the single-string log. The shorter overloads fill in empty strings and route
 * through it.
 */
package com.evrelix.evrelix.manager;

import com.evrelix.evrelix.ModistApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsManager {


    /**
     * Looked up on each call rather than cached, so the callers' null checks see the application's
     * current instance.
     */
    private static FirebaseCrashlytics getInstance() {
        return ModistApplication.getInstance().getFirebaseCrashlytics();
    }

    public static void log(String message) {
        FirebaseCrashlytics firebaseCrashlytics = getInstance();
        if (firebaseCrashlytics == null) return;
        firebaseCrashlytics.log(message);
    }

    public static void recordException(Throwable throwable) {
        FirebaseCrashlytics firebaseCrashlytics = getInstance();
        if (firebaseCrashlytics == null) return;
        firebaseCrashlytics.recordException(throwable);
    }

    /**
     * Null or empty parts are skipped, but the colon is always added, and nothing separates method
     * from message; log("[UI] ", Foo.class, "onCreate", " failed") gives "[UI] Foo:onCreate
     * failed", and all nulls give ":".
     */
    public static<T> void log(String prefix, Class<T> classObj, String method, String message){
        StringBuilder sb = new StringBuilder();
        if(prefix!=null && !prefix.isEmpty())
            sb.append(prefix);
        if(classObj !=null)
            sb.append(classObj.getSimpleName());
        sb.append(":");
        if(method!=null && !method.isEmpty())
            sb.append(method);
        if(message!=null && !message.isEmpty())
            sb.append(message);
        log(sb.toString());
    }


    public static<T> void log(String prefix, Class<T> classObj, String message){
        // Passes message in the method slot with an empty message, so log("p", Foo.class, "hi")
        // gives "pFoo:hi".
        log(prefix, classObj, message,"");
    }

    public static<T> void log(Class<T> classObj, String method, String message){
        log("", classObj, method,message);
    }

    public static<T> void log(Class<T> classObj, String message){
        // Sends the message through the method slot; log(Foo.class, "started") yields
        // "Foo:started".
        log("", classObj, message,"");
    }
}
