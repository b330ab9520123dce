// Stand-in for the native template's style, under the obfuscated name that the sources import.
package b.b.b.a.a;

import android.graphics.drawable.ColorDrawable;

public class a_2 {
    // the template's main background
    public ColorDrawable a;
}
