/*
 * Subclasses the AppCompat Toolbar with only the context constructor, which passes the context
 * straight to Toolbar.
 */
package qualelor.royalresortsguest.Utilities;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class Custom_Toolbar extends Toolbar {

    public Custom_Toolbar(Context context) {
        super(context);
    }
}
