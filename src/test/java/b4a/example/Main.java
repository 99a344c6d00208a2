/*
 * Plays a small B4A program under Robolectric: it builds a Search in a BALayout, gives it four
 * suggestions, writes Banana to the history table, opens the bar, then types "ap" and presses the
 * search key, printing what the list shows after each step. show idles the main looper before
 * reading the rows, so work posted there has run. The _search_ methods log each event the program
 * receives.
 */
package b4a.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lapism.searchview.R;
import com.lapism.searchview.Search;
import com.lapism.searchview.SearchItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A B4A program's main activity, on Robolectric; its _search_ methods are the Basic subs. */
@RunWith(RobolectricTestRunner.class)
public class Main {
    /**
     * The suggestion list inside the bar, read row by row by show.
     */
    private ListView mList;

    public void _search_onopen() {
        BA.Log("Search_OnOpen");
    }

    public void _search_onquerytextchange(String text) {
        BA.Log("Search_OnQueryTextChange(" + text + ")");
    }

    public void _search_onquerytextsubmit(String query) {
        BA.Log("Search_OnQueryTextSubmit(" + query + ")");
    }

    /** The host's screen: what the list shows once the main thread has run what was posted. */
    private void show() {
        // Runs the work posted to the main thread, such as the list laying out its rows, before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        String rows = "";
        for (int i = 0; i < mList.getChildCount(); i++) {
            // Reads each child's text view, so only rows the list has laid out appear.
            rows += " " + ((TextView) mList.getChildAt(i).findViewById(R.id.search_text)).getText();
        }
        System.out.println("Screen: the list shows" + rows);
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BALayout layout = new BALayout(activity);
        activity.setContentView(layout);
        BA ba = new BA(activity, this);

        // The Basic code: Activity_Create
        Search search = new Search();
        search.Initialize(ba, "Search");
        search.AddToParent(layout, 0, 0, 480, 800);
        mList = search.getObject().findViewById(R.id.search_recyclerView);
        List<SearchItem> items = new ArrayList<>();
        // SearchAdapter keeps texts that contain the lowercased query, so "ap" later keeps Apple,
        // Apricot and Pineapple and drops Banana.
        for (String text : new String[]{"Apple", "Apricot", "Banana", "Pineapple"}) {
            Search.Item item = new Search.Item();
            item.Initialize(text);
            items.add(item.getObject());
        }
        search.SetAdapter(items);
        Search.SearchHistoryTableItem history = new Search.SearchHistoryTableItem();
        history.Initialize(ba);
        history.Open();
        // Banana is the third item; with an empty query SearchAdapter lists history instead of
        // suggestions, which is why it is written before the bar opens.
        history.AddItem(items.get(2));
        history.Close();
        search.Open(true);
        show();

        // A person types a query and presses the keyboard's search key
        EditText field = search.getObject().findViewById(R.id.search_searchEditText);
        field.setText("ap");
        show();
        // Runs the editor action with no key event, which SearchView's listener treats as one
        // submit.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        show();
    }
}
