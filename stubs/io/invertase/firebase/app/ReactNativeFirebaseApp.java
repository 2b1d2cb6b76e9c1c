/*
 * Stand-in for the class of the app's React Native Firebase module that hands out the
 * application context; that module is not part of this library. It finds the running
 * application itself.
 */
package io.invertase.firebase.app;

import android.app.ActivityThread;
import android.content.Context;

public class ReactNativeFirebaseApp {
    /**
     * The library returns a context stored earlier through its setter; this stub stores nothing
     * and asks ActivityThread on every call.
     */
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
