/*
 * Kotlin mutable property reference to a ToastHost's mToast. It reports the property's name, its
 * owning class and its JVM getter signature. Reads and writes go through ToastHost's static
 * accessors on the bound host.
 */
package ui.toast;

import android.widget.Toast;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.Nullable;

public final class MToastProperty extends MutablePropertyReference0 {

    public MToastProperty(ToastHost host) {
        // The host becomes the bound receiver that get and set cast back to ToastHost.
        super(host);
    }

    @Override
    public String getName() {
        return "mToast";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ToastHost.class);
    }

    @Override
    public String getSignature() {
        return "getMToast()Landroid/widget/Toast;";
    }

    @Nullable
    @Override
    public Object get() {
        return ToastHost.getMToast((ToastHost) receiver);
    }

    @Override
    public void set(@Nullable Object value) {
        // A non-null value that is not a Toast fails the cast with ClassCastException.
        ToastHost.setMToast((ToastHost) receiver, (Toast) value);
    }
}
