/*
 * Stores one nullable Toast per host instance, and exposes static get and set methods that take
 * the host explicitly so that MToastProperty can reach the private field.
 */
package ui.toast;

import android.widget.Toast;

import org.jetbrains.annotations.Nullable;

/**
 * Holds a host's current Toast, read and written through MToastProperty.
 */
public final class ToastHost {
    @Nullable
    private Toast mToast;

    /**
     * Returns the host's Toast, or null before one is set.
     */
    @Nullable
    public static Toast getMToast(ToastHost host) {
        return host.mToast;
    }

    /**
     * Sets the host's Toast.
     */
    public static void setMToast(ToastHost host, @Nullable Toast toast) {
        host.mToast = toast;
    }
}
