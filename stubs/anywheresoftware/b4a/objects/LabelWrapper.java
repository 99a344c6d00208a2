// Stand-in for B4A's runtime class LabelWrapper (a type only).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
}
