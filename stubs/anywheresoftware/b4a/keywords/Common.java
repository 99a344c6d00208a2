// Stand-in for B4A's runtime class Common: the interface of a view that the Designer creates.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class Common {
    public interface DesignerCustomView {
        void _initialize(BA ba, Object tag, String eventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
    }
}
