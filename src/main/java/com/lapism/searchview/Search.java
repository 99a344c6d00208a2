/*
 * Wraps a SearchView so B4A code can place it, drive it and receive its callbacks as events.
 * Initialize, or the framework's _initialize call, builds the view and registers listeners. Each
 * listener checks whether a matching sub exists, then either raises it as an event or logs that it
 * is missing. Most public methods pass their arguments straight to the wrapped view through
 * getObject(). The nested wrappers let B4A code build SearchItem and SearchFilter values and work
 * with a SearchHistoryTable. Every method that reaches getObject(), mBa or mEventName depends on
 * _initialize having run first.
 */
package com.lapism.searchview;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.List;

/**
 * Exposed to B4A under the short name MaterialSearchPro as an activity object that can also be
 * created from the visual designer through DesignerCustomView.
 */
@BA.ShortName("MaterialSearchPro")
@BA.Version(2.02f)
@BA.Author("Jane Doe")
@BA.ActivityObject
public class Search extends ViewWrapper<SearchView> implements Common.DesignerCustomView {
    /**
     * Lowercased event prefix. Every event name is this prefix plus a fixed lowercase suffix, so a
     * prefix of "Search" gives "search_onopen".
     */
    private String mEventName;
    /**
     * Supplies subExists and event raising for every listener, and the Context for the view and
     * for the adapter built in SetAdapter.
     */
    private BA mBa;
    /**
     * Holds the same instance that setObject stores, so it and getObject() refer to one view.
     */
    SearchView mSearchView;
    /**
     * Values to pass to SetVersionMargins. The wrapped view decides what each one does.
     */
    public static final int VersionMargins_TOOLBAR_SMALL = 2000;
    public static final int VersionMargins_MENU_ITEML = 2002;
    public static final int VersionMargins_TOOLBAR_BIG = 2001;

    /**
     * Values to pass to SetTheme or SetTheme2.
     */
    public static final int Theme_LIGHT = 3000;
    public static final int Theme_DARK = 3001;
    public static final int Theme_PLAY_STORE = 3002;


    /**
     * Entry point for code-created instances. It passes no tag to _initialize.
     */
    public void Initialize(final BA ba, String eventName) {
        _initialize(ba, null, eventName);
    }

    /**
     * Replaces the designer's placeholder panel: the search view is added to the panel's parent
     * with the panel's bounds, and then the panel is removed.
     */
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map properties) {
        // The parent is read and cast before RemoveView, because once the panel is removed it no
        // longer has this parent. A parent that is not a ViewGroup throws here.
        ViewGroup vg = (ViewGroup) base.getObject().getParent();
        AddToParent(vg, base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();

    }


    /**
     * Hidden from B4A. A null EventName throws on toLowerCase before any view is created.
     */
    @BA.Hide
    public void _initialize(final BA ba, Object TAG, String EventName) {
        mBa = ba;
        // Lowercasing with BA.cul makes the whole built name lowercase, matching the lowercase
        // suffixes used in every subExists check.
        mEventName = EventName.toLowerCase(BA.cul);
        mSearchView = new SearchView(mBa.context);

        // The view must be stored before the listeners below are registered, since each
        // registration goes through getObject().
        setObject(mSearchView);
        // Passes the icon's float state as the event's single argument.
        getObject().setOnNavigationIconClickListener(new SearchView.OnNavigationIconClickListener() {
            @Override
            public void onNavigationIconClick(float state) {
                if (mBa.subExists(mEventName + "_onnavigationiconclick")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onnavigationiconclick()");
                    // The sender given here is the anonymous listener (this), not the wrapper, and
                    // the container argument is null.
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onnavigationiconclick", true, new Object[]{state});
                }
                else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onnavigationiconclick");
                }
            }
        });
        // Both callbacks return true whether or not a sub exists. Nothing returned by the B4A sub
        // reaches the view.
        getObject().setOnOpenCloseListener(new SearchView.OnOpenCloseListener() {
            @Override
            public boolean onOpen() {
                if (mBa.subExists(mEventName + "_onopen")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onopen()");
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onopen", true, null);
                }
                else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onopen");
                }
                return true;
            }

            @Override
            public boolean onClose() {
                if (mBa.subExists(mEventName + "_onclose")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onclose()");
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onclose", true, null);
                }
                else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onclose");
                }
                return true;
            }
        });
        // Submit and change each forward the query string as the only argument. Both report true
        // to the view in every case, including when no sub exists.
        getObject().setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (mBa.subExists(mEventName + "_onquerytextsubmit")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onquerytextsubmit()");
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onquerytextsubmit", true, new Object[]{query});
                }
                else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onquerytextsubmit");
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (mBa.subExists(mEventName + "_onquerytextchange")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onquerytextchange()");
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onquerytextchange", true, new Object[]{newText});
                }
                else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onquerytextchange");
                }
                return true;
            }
        });
        // The voice icon event carries no arguments.
        getObject().setOnVoiceIconClickListener(new SearchView.OnVoiceIconClickListener() {
            @Override
            public void onVoiceIconClick() {
                if (mBa.subExists(mEventName + "_onvoiceiconclick")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onvoiceiconclick()");
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onvoiceiconclick", true, null);
                }
                else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onvoiceiconclick");
                }
            }
        });

    }

    /**
     * Positions are in pixels. The parent must accept BALayout.LayoutParams, because setLeft,
     * setTop and their getters later cast the view's params to that type.
     */
    public void AddToParent(ViewGroup parent, @BA.Pixel int left, @BA.Pixel int top, @BA.Pixel int width, @BA.Pixel int height) {
        parent.addView(getObject(), new BALayout.LayoutParams(left, top, width, height));
    }

    /**
     * Updates the stored params and then asks the parent to lay out again so the new left takes
     * effect. This throws if the view has no parent or its params are not BALayout params.
     */
    @BA.Hide
    public void setLeft(int left) {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
        lp.left = left;
        getObject().getParent().requestLayout();
    }

    /**
     * Returns the stored layout value, not a measured position, so it reflects setLeft even before
     * layout has run.
     */
    @BA.Hide
    public int getLeft() {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
        return lp.left;
    }

    /**
     * Same pattern as setLeft, applied to the top offset.
     */
    @BA.Hide
    public void setTop(int top) {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
        lp.top = top;
        getObject().getParent().requestLayout();
    }

    @BA.Hide
    public int getTop() {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
        return lp.top;
    }

    /**
     * From here to ShowSuggestions, each method forwards its arguments unchanged to the view.
     * Ranges, defaults and null handling are whatever the view applies.
     */
    public void AddFocus() {
        getObject().addFocus();
    }

    public void Close(boolean animate) {
        getObject().close(animate);
    }

    public CharSequence GetQuery() {
        return getObject().getQuery();
    }

    public void HideKeyboard() {
        getObject().hideKeyboard();
    }

    public void HideProgress() {
        getObject().hideProgress();
    }

    public void HideSuggestions() {
        getObject().hideSuggestions();
    }

    public boolean IsOpen() {
        return getObject().isOpen();
    }

    public boolean IsShowingProgress() {
        return getObject().isShowingProgress();
    }

    public void Open(boolean animate) {
        getObject().open(animate);
    }

    public void RemoveFocus() {
        getObject().removeFocus();
    }

    public void SetAnimationDuration(int duration) {
        getObject().setAnimationDuration(duration);
    }

    public void SetBackgroundColor(@ColorInt int color) {
        getObject().setBackgroundColor(color);
    }

    public void SetCursorDrawable(@DrawableRes int drawableRes) {
        getObject().setCursorDrawable(drawableRes);
    }

    public void SetCustomHeight(int height) {
        getObject().setCustomHeight(height);
    }

    public void SetElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    /**
     * Null is permitted by the annotation and passed through to the view.
     */
    public void SetFilters(@Nullable List<SearchFilter> filters) {
        getObject().setFilters(filters);
    }

    public void SetGoogleIcons() {
        getObject().setGoogleIcons();
    }

    public void SetHint(CharSequence hint) {
        getObject().setHint(hint);
    }

    public void SetHintColor(@ColorInt int color) {
        getObject().setHintColor(color);
    }

    public void SetIconColor(@ColorInt int color) {
        getObject().setIconColor(color);
    }

    public void SetImeOptions(int imeOptions) {
        getObject().setImeOptions(imeOptions);
    }

    public void SetInputType(int inputType) {
        getObject().setInputType(inputType);
    }

    public void SetNavigationIcon(@Nullable Drawable navigationIcon) {
        getObject().setNavigationIcon(navigationIcon);
    }

    public void SetNavigationIconAnimation(boolean isEnabled) {
        getObject().setNavigationIconAnimation(isEnabled);
    }

    /**
     * The submit flag is passed along with the text, so the view can treat the text as submitted
     * rather than only set.
     */
    public void SetQuery(CharSequence query, boolean submit) {
        getObject().setQuery(query, submit);
    }

    public void SetShadow(boolean isShadow) {
        getObject().setShadow(isShadow);
    }

    public void SetShadowColor(@ColorInt int color) {
        getObject().setShadowColor(color);
    }

    public void SetShouldClearOnClose(boolean shouldClearOnClose) {
        getObject().setShouldClearOnClose(shouldClearOnClose);
    }

    public void SetShouldClearOnOpen(boolean shouldClearOnOpen) {
        getObject().setShouldClearOnOpen(shouldClearOnOpen);
    }

    public void SetShouldHideOnKeyboardClose(boolean shouldHideOnKeyboardClose) {
        getObject().setShouldHideOnKeyboardClose(shouldHideOnKeyboardClose);
    }

    public void SetShouldShowProgress(boolean shouldShowProgress) {
        getObject().setShouldShowProgress(shouldShowProgress);
    }

    public void SetSuggestionsList(List<SearchItem> suggestionsList) {
        getObject().setSuggestionsList(suggestionsList);
    }

    public void SetTextColor(@ColorInt int color) {
        getObject().setTextColor(color);
    }

    public void SetTextFont(Typeface typeface) {
        getObject().setTextFont(typeface);
    }

    public void SetTextHighlightColor(@ColorInt int color) {
        getObject().setTextHighlightColor(color);
    }

    public void SetTextOnly(CharSequence text) {
        getObject().setTextOnly(text);
    }

    public void SetTextSize(float sp) {
        getObject().setTextSize(sp);
    }

    /**
     * Expects one of the Theme_ constants. SetTheme2 adds the tint flag.
     */
    public void SetTheme(int theme) {
        getObject().setTheme(theme);
    }

    /**
     * Takes a numbered name because B4A methods cannot be overloaded, although both versions call
     * the view's setTheme.
     */
    public void SetTheme2(int theme, boolean tint) {
        getObject().setTheme(theme, tint);
    }

    public void SetVersion(int version) {
        getObject().setVersion(version);
    }

    /**
     * Expects one of the VersionMargins_ constants.
     */
    public void SetVersionMargins(int versionMargins) {
        getObject().setVersionMargins(versionMargins);
    }

    public void SetVoice(boolean isVoice) {
        getObject().setVoice(isVoice);
    }

    public void SetVoiceIcon(@Nullable Drawable voiceIcon) {
        getObject().setVoiceIcon(voiceIcon);
    }

    /**
     * Resource-id variant of SetVoiceIcon, numbered for the same reason as SetTheme2.
     */
    public void SetVoiceIcon2(@DrawableRes int voiceIcon) {
        getObject().setVoiceIcon(voiceIcon);
    }

    public void SetVoiceText(String voiceText) {
        getObject().setVoiceText(voiceText);
    }

    public void ShowKeyboard() {
        getObject().showKeyboard();
    }

    public void ShowProgress() {
        getObject().showProgress();
    }

    public void ShowSuggestions() {
        getObject().showSuggestions();
    }


    /**
     * Builds a new adapter on every call and attaches it, replacing the previous one together with
     * its click listener. It needs mBa, so _initialize must already have run.
     */
    public void SetAdapter(List<SearchItem> suggestions) {
        SearchAdapter adapter = new SearchAdapter(
                mBa.context,
                suggestions
        );
        getObject().setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Clicks are forwarded with two arguments, the row position first and the row text second.
        adapter.setOnSearchItemClickListener(new SearchAdapter.OnSearchItemClickListener() {
            @Override
            public void onSearchItemClick(View view, int position, String text) {
                if (mBa.subExists(mEventName + "_onsearchitemclick")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onsearchitemclick()");
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onsearchitemclick", true, new Object[]{position, text});
                }
                else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onsearchitemclick");
                }
            }
        });
    }

    /**
     * Exposed as SearchItem. One of the three Initialize variants must run before the getters,
     * because each getter reads mSearchItem, which is null until then.
     */
    @BA.ShortName("SearchItem")
    public static class Item extends AbsObjectWrapper<SearchItem> {
        SearchItem mSearchItem;

        public void Initialize(CharSequence text) {
            // Kept in a field as well as in setObject so the getters can reach the item directly.
            mSearchItem = new SearchItem(text);
            setObject(mSearchItem);
        }

        public void Initialize2(Drawable drawable, CharSequence text) {
            mSearchItem = new SearchItem(drawable, text);
            setObject(mSearchItem);
        }

        public void Initialize3(Drawable drawable, CharSequence text, String tag) {
            mSearchItem = new SearchItem(drawable, text, tag);
            setObject(mSearchItem);
        }

        public CharSequence GetText() {
            return mSearchItem.getText();
        }

        public String GetTag() {
            return mSearchItem.getTag();
        }

        public Drawable GetIconDrawable() {
            return mSearchItem.getIconDrawable();
        }

    }

    /**
     * Exposed as SearchFilter. It only builds the filter, either with or without a tag, for use in
     * the list given to SetFilters.
     */
    @BA.ShortName("SearchFilter")
    public static class FilterItem extends AbsObjectWrapper<SearchFilter> {
        SearchFilter mSearchFilter;

        public void Initialize(String title, boolean isSelected) {
            mSearchFilter = new SearchFilter(title, isSelected);
            setObject(mSearchFilter);
        }

        public void Initialize2(String title, boolean isSelected, String tag) {
            mSearchFilter = new SearchFilter(title, isSelected, tag);
            setObject(mSearchFilter);
        }

    }

    /**
     * Exposed as SearchHistory. Initialize must run first, since every other method uses
     * mSearchHistoryTable, which stays null until then.
     */
    @BA.ShortName("SearchHistory")
    public static class SearchHistoryTableItem extends AbsObjectWrapper<SearchHistoryTable> {
        SearchHistoryTable mSearchHistoryTable;

        public void Initialize(BA ba) {
            // The BA is used only to supply the Context for the table.
            mSearchHistoryTable = new SearchHistoryTable(ba.context);
            setObject(mSearchHistoryTable);
        }

        public void AddItem(SearchItem item) {
            mSearchHistoryTable.addItem(item);
        }

        /**
         * The key is boxed. It is passed to the table as it is, so a null key reaches the table
         * unchanged.
         */
        public void AddItem2(SearchItem item, Integer key) {
            mSearchHistoryTable.addItem(item, key);
        }

        public void ClearDatabase() {
            mSearchHistoryTable.clearDatabase();
        }

        /**
         * Keyed form of ClearDatabase. It forwards the key to the table's clearDatabase overload.
         */
        public void ClearDatabase2(Integer key) {
            mSearchHistoryTable.clearDatabase(key);
        }

        public int GetItemsCount() {
            return mSearchHistoryTable.getItemsCount();
        }

        public void SetHistorySize(int historySize) {
            mSearchHistoryTable.setHistorySize(historySize);
        }

        public void Open() {
            mSearchHistoryTable.open();
        }

        public void Close() {
            mSearchHistoryTable.close();
        }

        public int GetItemId(SearchItem item) {
            return mSearchHistoryTable.getItemId(item);
        }

        /**
         * Always passes null as the table's argument and returns the list the table builds for
         * that case.
         */
        public List<SearchItem> getAllItems() {
            return mSearchHistoryTable.getAllItems(null);
        }

        /**
         * Forwards the text to the table's checkText and returns its answer unchanged.
         */
        public boolean CheckText(String value) {
            return mSearchHistoryTable.checkText(value);
        }

    }

}
