/*
 * Checks that MToastProperty reads and writes the Toast of the ToastHost it wraps, reports the
 * name "mToast", and refuses values that are not Toasts.
 */
package ui.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MToastPropertyTest {
    @Test
    public void setsAndGetsTheHostsToast() {
        ToastHost host = new ToastHost();
        MToastProperty property = new MToastProperty(host);
        assertNull(property.get());
        // Robolectric's application supplies the Context that a real Toast needs.
        Toast toast = Toast.makeText(RuntimeEnvironment.getApplication(), "hi", Toast.LENGTH_SHORT);
        property.set(toast);
        assertSame(toast, property.get());
        assertSame(toast, ToastHost.getMToast(host));
        assertEquals("mToast", property.getName());
        // A String compiles as an argument to set but is rejected at run time with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> property.set("text"));
    }
}
