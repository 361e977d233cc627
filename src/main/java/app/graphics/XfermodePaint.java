/*
 * Paint subclass whose constructors can set a PorterDuff transfer mode, optionally together with
 * flags passed as c.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class XfermodePaint extends Paint {
    public XfermodePaint() {
    }

    /**
     * The body is empty, so calls to set text locales on this paint leave them unchanged.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList value) {
    }

    public XfermodePaint(int c) {
        super(c);
    }

    public XfermodePaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(int c, PorterDuff.Mode mode) {
        super(c);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
