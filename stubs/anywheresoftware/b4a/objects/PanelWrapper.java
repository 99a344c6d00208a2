// Stand-in for B4A's runtime class PanelWrapper (a type only).
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
}
