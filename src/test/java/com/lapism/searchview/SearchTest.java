/*
 * Exercises the search view through Search's B4A-facing methods under Robolectric, each test
 * covering one behaviour. setUp makes a fresh activity holding a BALayout and adds a Search at 10,
 * 20 sized 300 by 400. Each _search_ handler appends a short line to mEvents, and events idles the
 * main looper before returning that list, so a test can compare the exact order of events once all
 * posted work has run.
 */
package com.lapism.searchview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/** Each use through Search as a B4A program calls it; the Basic subs are this test's _search_ methods. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Filled by the handlers in the order events arrive; JUnit makes a new instance for each test,
     * so each test starts with an empty list.
     */
    private final List<String> mEvents = new ArrayList<>();
    private Activity mActivity;
    private BALayout mLayout;
    private BA mBa;
    private Search mSearch;

    public void _search_onopen() {
        mEvents.add("open");
    }

    public void _search_onclose() {
        mEvents.add("close");
    }

    public void _search_onquerytextchange(String text) {
        mEvents.add("change " + text);
    }

    public void _search_onquerytextsubmit(String query) {
        mEvents.add("submit " + query);
    }

    public void _search_onsearchitemclick(int position, String text) {
        mEvents.add("item " + position + " " + text);
    }

    public void _search_onnavigationiconclick(float state) {
        mEvents.add("navigation " + state);
    }

    public void _search_onvoiceiconclick() {
        mEvents.add("voice");
    }

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mLayout = new BALayout(mActivity);
        mActivity.setContentView(mLayout);
        mBa = new BA(mActivity, this);
        mSearch = new Search();
        mSearch.Initialize(mBa, "Search");
        // Every test starts with the bar placed at 10, 20 with a size of 300 by 400.
        mSearch.AddToParent(mLayout, 10, 20, 300, 400);
    }

    private List<String> events() {
        // Idles first so events delivered through the main looper are in the list before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return mEvents;
    }

    private <T extends View> T find(int id) {
        return mSearch.getObject().findViewById(id);
    }

    /** The colour at the middle of a row's icon: each icon has its own. */
    private static int iconColor(View row) {
        // Reads the bitmap itself, which the row's colour filter does not change, so the value
        // tells the search icon from the history icon rather than the tint.
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.search_icon)).getDrawable()).getBitmap().getPixel(12, 12);
    }

    private static List<SearchItem> items(String... texts) {
        List<SearchItem> items = new ArrayList<>();
        for (String text : texts) {
            Search.Item item = new Search.Item();
            item.Initialize(text);
            items.add(item.getObject());
        }
        return items;
    }

    @Test
    public void placeFromCode() {
        // Moves the view after placement; the expected width and height stay those given to
        // AddToParent.
        mSearch.setLeft(50);
        mSearch.setTop(60);
        // Lets posted layout work run so the bounds read below are current.
        shadowOf(Looper.getMainLooper()).idle();
        View view = mSearch.getObject();
        assertEquals(Arrays.asList(50, 60, 300, 400), Arrays.asList(view.getLeft(), view.getTop(), view.getWidth(), view.getHeight()));
    }

    @Test
    public void placeFromDesigner() {
        FrameLayout panel = new FrameLayout(mActivity);
        mLayout.addView(panel, new BALayout.LayoutParams(5, 6, 70, 80));
        PanelWrapper base = new PanelWrapper();
        base.setObject(panel);
        Search search = new Search();
        search._initialize(mBa, null, "search");
        // Checks that the designer's panel is replaced: the view takes the panel's parent and its
        // 5, 6, 70, 80 bounds, and the panel leaves the layout.
        search.DesignerCreateView(base, null, null);
        assertEquals(mLayout, search.getObject().getParent());
        assertNull(panel.getParent());
        assertEquals(Arrays.asList(5, 6, 70, 80), Arrays.asList(search.getLeft(), search.getTop(), search.getWidth(), search.getHeight()));
    }

    @Test
    public void openAndCloseRaiseEventsAndClearWhenAsked() {
        // Set quietly, so no change event is recorded for "old".
        mSearch.SetTextOnly("old");
        mSearch.SetShouldClearOnClose(true);
        mSearch.Open(false);
        // Only clearing on close is on, so opening keeps the text.
        assertEquals("old", mSearch.GetQuery().toString());
        mSearch.Close(false);
        assertFalse(mSearch.IsOpen());
        // The clear on close sets empty text, which raises "change " with an empty query between
        // the open and close events.
        assertEquals(Arrays.asList("open", "change ", "close"), events());

        mSearch.SetShouldClearOnClose(false);
        mSearch.SetShouldClearOnOpen(true);
        // Now only clearing on open is on: closing keeps "again" and opening empties it.
        mSearch.SetTextOnly("again");
        mSearch.Close(false);
        assertEquals("again", mSearch.GetQuery().toString());
        mSearch.Open(false);
        assertTrue(mSearch.IsOpen());
        assertEquals("", mSearch.GetQuery().toString());
    }

    @Test
    public void typingSubmittingAndClearingRaiseQueryEvents() {
        EditText edit = find(R.id.search_searchEditText);
        // Setting the field's text directly raises "change ab".
        edit.setText("ab");
        // The editor action with no key event submits once; the Enter down and up below submit
        // once more between them, hence two "submit ab".
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Quiet, so no event appears for "quiet".
        mSearch.SetTextOnly("quiet");
        // SetQuery raises its change first and then submits "cd".
        mSearch.SetQuery("cd", true);
        // The clear icon empties the field, which raises the final "change " with an empty query.
        find(R.id.search_imageView_clear).performClick();
        assertEquals("", mSearch.GetQuery().toString());
        assertEquals(Arrays.asList("change ab", "submit ab", "submit ab", "change cd", "submit cd", "change "), events());
    }

    @Test
    public void suggestionsFollowTheQueryAndReportTaps() {
        mSearch.SetAdapter(items("Apple", "Banana", "Pineapple"));
        mSearch.Open(false);
        // Lowercased to "app", the query keeps Apple as row 0 and Pineapple as row 1 and drops
        // Banana.
        mSearch.SetQuery("APP", false);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = find(R.id.search_recyclerView);
        assertEquals(2, list.getChildCount());
        Spanned text = (Spanned) ((TextView) list.getChildAt(1).findViewById(R.id.search_text)).getText();
        assertEquals("Pineapple", text.toString());
        // The highlight span starts at 4, where "app" sits in "pineapple", in the light theme's
        // highlight colour set by the constructor.
        ForegroundColorSpan span = text.getSpans(0, 9, ForegroundColorSpan.class)[0];
        assertEquals(4, text.getSpanStart(span));
        assertEquals(mActivity.getColor(R.color.search_light_text_highlight), span.getForegroundColor());
        // These items have no icon, so row 0 shows the adapter's default search icon.
        assertEquals(0xFF1E88E5, iconColor(list.getChildAt(0)));
        // Tapping row 1 reports its position and text, giving "item 1 Pineapple" after the open
        // and change events.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("open", "change APP", "item 1 Pineapple"), events());

        // Replacing the list refilters with the stored "app": Apply matches and Pear does not, so
        // one row remains.
        mSearch.SetSuggestionsList(items("Pear", "Apply"));
        assertEquals(1, list.getAdapter().getCount());
        mSearch.HideSuggestions();
        assertEquals(View.GONE, list.getVisibility());
        mSearch.ShowSuggestions();
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void historyKeepsEachTextOnceNewestFirstAndShowsWhileTheQueryIsEmpty() {
        Search.SearchHistoryTableItem history = new Search.SearchHistoryTableItem();
        history.Initialize(mBa);
        history.Open();
        history.AddItem(items("Apple").get(0));
        history.AddItem2(items("Banana").get(0), 1);
        // Re-adding Apple deletes its first row and inserts a new one with a higher id, so 2 rows
        // remain and Apple comes first.
        history.AddItem(items("Apple").get(0));
        assertEquals(2, history.GetItemsCount());
        assertEquals("Apple", history.getAllItems().get(0).getText());
        assertTrue(history.CheckText("Banana"));
        // Cherry was never added, so its id is -1.
        assertEquals(-1, history.GetItemId(items("Cherry").get(0)));
        // A size of 1 limits the newest-first query to Apple alone.
        history.SetHistorySize(1);
        assertEquals(1, history.getAllItems().size());
        history.SetHistorySize(10);
        // Deletes rows with key 1, which is only Banana; Apple was added with no key and stays.
        history.ClearDatabase2(1);
        assertFalse(history.CheckText("Banana"));

        mSearch.SetAdapter(items("Banana"));
        // Opening with an empty query lists history, so the one row is Apple from history, not the
        // Banana suggestion, and it carries the history icon.
        mSearch.Open(false);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = find(R.id.search_recyclerView);
        assertEquals(1, list.getChildCount());
        assertEquals(0xFF795548, iconColor(list.getChildAt(0)));
        // The adapter reads through its own SearchHistoryTable on the same database file, so rows
        // written and cleared here are what it sees.
        history.ClearDatabase();
        assertEquals(0, history.GetItemsCount());
        history.Close();
    }

    @Test
    public void filtersShowAsCheckBoxes() {
        Search.FilterItem music = new Search.FilterItem();
        music.Initialize("Music", true);
        Search.FilterItem video = new Search.FilterItem();
        // Initialize2 also sets a tag, which the check box does not show.
        video.Initialize2("Video", false, "video");
        mSearch.SetFilters(Arrays.asList(music.getObject(), video.getObject()));
        LinearLayout box = find(R.id.search_flexboxLayout);
        CheckBox second = (CheckBox) box.getChildAt(1);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertTrue(((CheckBox) box.getChildAt(0)).isChecked());
        assertEquals("Video", second.getText().toString());
        // A click ticks the unticked box, and its listener writes true back into the SearchFilter.
        second.performClick();
        assertTrue(video.getObject().isSelected());

        // An empty list and null both hide the filter row.
        mSearch.SetFilters(new ArrayList<SearchFilter>());
        assertEquals(View.GONE, box.getVisibility());
        mSearch.SetFilters(null);
        assertEquals(View.GONE, box.getVisibility());
    }

    @Test
    public void focusKeyboardAndProgress() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // AddFocus opens the closed bar before focusing the field and showing the keyboard.
        mSearch.AddFocus();
        assertTrue(mSearch.IsOpen());
        assertTrue(find(R.id.search_searchEditText).isFocused());
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // RemoveFocus clears focus, hides the keyboard and closes the open bar.
        mSearch.RemoveFocus();
        assertFalse(mSearch.IsOpen());
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // A Back key-up reaching dispatchKeyEventPreIme closes the bar only once
        // SetShouldHideOnKeyboardClose is on.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        mSearch.Open(false);
        mSearch.getObject().dispatchKeyEventPreIme(back);
        assertTrue(mSearch.IsOpen());
        mSearch.SetShouldHideOnKeyboardClose(true);
        mSearch.getObject().dispatchKeyEventPreIme(back);
        assertFalse(mSearch.IsOpen());

        mSearch.ShowProgress();
        assertTrue(mSearch.IsShowingProgress());
        mSearch.HideProgress();
        mSearch.SetShouldShowProgress(false);
        // With progress turned off, ShowProgress leaves the progress view hidden.
        mSearch.ShowProgress();
        assertFalse(mSearch.IsShowingProgress());
    }

    @Test
    public void themesColourTheBarAndTintOnlyWhenAsked() {
        mSearch.SetTheme(Search.Theme_DARK);
        EditText edit = find(R.id.search_searchEditText);
        ImageView arrow = find(R.id.search_imageView_arrow);
        // ImageView.setColorFilter with a colour uses SRC_ATOP, so an equal filter built here
        // shows the dark icon tint was applied.
        PorterDuffColorFilter darkIcon = new PorterDuffColorFilter(mActivity.getColor(R.color.search_dark_icon), PorterDuff.Mode.SRC_ATOP);
        assertEquals(mActivity.getColor(R.color.search_dark_text), edit.getCurrentTextColor());
        assertEquals(darkIcon, arrow.getColorFilter());

        // With tint false the card takes the Play Store background, but the arrow keeps the dark
        // tint.
        mSearch.SetTheme2(Search.Theme_PLAY_STORE, false);
        ColorDrawable background = (ColorDrawable) find(R.id.search_cardView).getBackground();
        assertEquals(mActivity.getColor(R.color.search_play_store_background), background.getColor());
        assertEquals(darkIcon, arrow.getColorFilter());
    }

    @Test
    public void textFieldSettings() {
        mSearch.SetHint("Find");
        mSearch.SetTextSize(20);
        mSearch.SetTextFont(Typeface.MONOSPACE);
        EditText edit = find(R.id.search_searchEditText);
        assertEquals("Find", edit.getHint().toString());
        assertEquals(20, edit.getTextSize(), 0.01); // sp at Robolectric's default density
        assertEquals(Typeface.MONOSPACE, edit.getTypeface());
        // A layout's search_hint is read at its index in the styleable array
        assertEquals(mActivity.getResources().getIdentifier("search_hint", "attr", BA.packageName),
                R.styleable.SearchView[R.styleable.SearchView_search_hint]);
    }

    @Test
    public void menuItemVersionShowsOnlyWhileOpenAndTheShadowCloses() {
        // 1001 is VERSION_MENU_ITEM, so the view is GONE while closed.
        mSearch.SetVersion(1001);
        mSearch.SetVersionMargins(Search.VersionMargins_TOOLBAR_BIG);
        mSearch.SetCustomHeight(100);
        View view = mSearch.getObject();
        View shadow = find(R.id.search_view_shadow);
        assertEquals(View.GONE, view.getVisibility());
        mSearch.Open(false);
        // Lets posted layout work run so the card's position and the bar's height can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, shadow.getVisibility());
        // Big toolbar margins put the card's left edge at the big side margin.
        assertEquals(mActivity.getResources().getDimensionPixelSize(R.dimen.search_toolbar_margin_big_left_right),
                find(R.id.search_cardView).getLeft());
        assertEquals(100, find(R.id.search_linearLayout).getHeight());
        // Tapping the shadow closes the bar, and the menu-item version hides again.
        shadow.performClick();
        assertFalse(mSearch.IsOpen());
        assertEquals(View.GONE, view.getVisibility());

        // With the shadow off, opening leaves it hidden.
        mSearch.SetShadow(false);
        mSearch.Open(false);
        assertEquals(View.GONE, shadow.getVisibility());
    }

    @Test
    public void navigationIconTurnsReportsItsStateAndCloses() {
        mSearch.SetNavigationIconAnimation(true);
        mSearch.SetAnimationDuration(1000);
        // With the icon animation on, Open(true) starts a 1000 ms turn; idling for 1000 ms
        // finishes it at 180 degrees.
        mSearch.Open(true);
        View arrow = find(R.id.search_imageView_arrow);
        assertEquals(1000, arrow.animate().getDuration());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(180, arrow.getRotation(), 0);
        // The first tap reports 1.0 while open and then closes; the second, on a closed bar,
        // reports 0.0 and raises no close.
        arrow.performClick();
        assertFalse(mSearch.IsOpen());
        arrow.performClick();
        assertEquals(Arrays.asList("open", "navigation 1.0", "close", "navigation 0.0"), events());
    }

    @Test
    public void voiceIconShowsWhileEmptyAndStartsRecognition() {
        mSearch.SetVoice(true);
        mSearch.SetVoiceText("Speak");
        ImageView mic = find(R.id.search_imageView_mic);
        // Text "a" hides the mic; SetTextOnly still updates the icons but raises no change event,
        // so only "voice" is recorded.
        mSearch.SetTextOnly("a");
        assertEquals(View.GONE, mic.getVisibility());
        mSearch.SetTextOnly("");
        // With the query empty again and voice on, the mic is shown and its tap starts recognition
        // with the "Speak" prompt.
        mic.performClick();
        assertEquals(Arrays.asList("voice"), events());
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, intent.getAction());
        assertEquals("Speak", intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));

        // The Google icons drop the tint, so the mic has no colour filter.
        mSearch.SetGoogleIcons();
        assertNull(mic.getColorFilter());
    }
}
