/*
 * Builds the search bar from the search_view layout and keeps its open state in mIsOpen: open and
 * close set it, then redraw visibility, turn the navigation icon, show or hide the list and call
 * the open/close listener. Every text change, whether typed or set from code, refilters the
 * attached SearchAdapter, updates the mic and clear icons and, unless setTextOnly is running,
 * reports the query; the editor action submits it. The colour setters store values in package
 * fields that SearchAdapter reads while drawing rows, then redraw the rows already shown. The
 * constructor ends by applying the light theme and small toolbar margins, so a new view starts
 * with both.
 */
package com.lapism.searchview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.speech.RecognizerIntent;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * A search bar with a suggestion list, filter check boxes and a shadow behind it while open.
 */
public class SearchView extends FrameLayout {
    /**
     * setVersion compares only against VERSION_MENU_ITEM; any other value behaves as the toolbar
     * version.
     */
    public static final int VERSION_TOOLBAR = 1000;
    public static final int VERSION_MENU_ITEM = 1001;
    /**
     * setVersionMargins tests VERSION_MARGINS_MENU_ITEM and VERSION_MARGINS_TOOLBAR_BIG; any other
     * value gets the small toolbar margins.
     */
    public static final int VERSION_MARGINS_TOOLBAR_SMALL = 2000;
    public static final int VERSION_MARGINS_TOOLBAR_BIG = 2001;
    public static final int VERSION_MARGINS_MENU_ITEM = 2002;
    /**
     * setTheme tests THEME_DARK and THEME_PLAY_STORE; THEME_LIGHT and any other value get the
     * light colours.
     */
    public static final int THEME_LIGHT = 3000;
    public static final int THEME_DARK = 3001;
    public static final int THEME_PLAY_STORE = 3002;

    private final View mCardView;
    private final ImageView mArrowImageView;
    private final EditText mSearchEditText;
    private final View mProgressBar;
    private final ImageView mMicImageView;
    private final ImageView mClearImageView;
    private final View mDividerView;
    private final ListView mListView;
    private final LinearLayout mFlexboxLayout;
    private final View mShadowView;

    /**
     * Null until setAdapter; the text watcher, showSuggestions and refreshSuggestions skip it
     * while null, but setSuggestionsList needs setAdapter to have run first.
     */
    private SearchAdapter mAdapter;
    private OnNavigationIconClickListener mOnNavigationIconClickListener;
    private OnOpenCloseListener mOnOpenCloseListener;
    private OnQueryTextListener mOnQueryTextListener;
    private OnVoiceIconClickListener mOnVoiceIconClickListener;

    private int mVersion = VERSION_TOOLBAR;
    /**
     * Read from resources in the constructor; only the navigation icon turn uses it.
     */
    private int mAnimationDuration;
    /**
     * Starts closed; only open and close change it.
     */
    private boolean mIsOpen;
    /**
     * The shadow is on by default and shows only while the bar is open.
     */
    private boolean mShadow = true;
    private boolean mShouldClearOnOpen;
    private boolean mShouldClearOnClose;
    private boolean mShouldHideOnKeyboardClose;
    private boolean mShouldShowProgress = true;
    private boolean mVoice;
    /**
     * Off by default, so open and close leave the navigation icon's rotation alone until it is
     * enabled.
     */
    private boolean mNavigationIconAnimation;
    /** Set while setTextOnly changes the text, so that no query event is raised. */
    private boolean mTextOnly;
    private String mVoiceText;
    /**
     * Package fields read by SearchAdapter.getView on each bind; the theme and colour setters fill
     * them.
     */
    int mIconColor;
    int mTextColor;
    int mTextHighlightColor;

    public SearchView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.search_view, this, true);
        mCardView = findViewById(R.id.search_cardView);
        mArrowImageView = findViewById(R.id.search_imageView_arrow);
        mSearchEditText = findViewById(R.id.search_searchEditText);
        mProgressBar = findViewById(R.id.search_progressBar);
        mMicImageView = findViewById(R.id.search_imageView_mic);
        mClearImageView = findViewById(R.id.search_imageView_clear);
        mDividerView = findViewById(R.id.search_view_divider);
        mListView = findViewById(R.id.search_recyclerView);
        mFlexboxLayout = findViewById(R.id.search_flexboxLayout);
        mShadowView = findViewById(R.id.search_view_shadow);
        mAnimationDuration = getResources().getInteger(R.integer.search_animation_duration);

        mArrowImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnNavigationIconClickListener != null) {
                    // Reports 1 while open and 0 while closed, before closing, so the listener
                    // sees the state at the time of the tap.
                    mOnNavigationIconClickListener.onNavigationIconClick(mIsOpen ? 1 : 0);
                }
                // A tap while closed only reports; it does not open the bar.
                if (mIsOpen) {
                    close(true);
                }
            }
        });
        mMicImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnVoiceIconClickListener != null) {
                    mOnVoiceIconClickListener.onVoiceIconClick();
                }
                // Starts free-form speech recognition with mVoiceText as the prompt, after the
                // optional listener call.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, mVoiceText);
                getContext().startActivity(intent);
            }
        });
        mClearImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting null text fires onTextChanged with an empty query, which refilters to
                // history, shows the mic and reports the empty change.
                mSearchEditText.setText(null);
            }
        });
        mShadowView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the shadow outside the card closes the bar.
                close(true);
            }
        });
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also runs for setText calls from code, including clearing on open or close,
                // so the list, icons and listener follow every change of the field.
                if (mAdapter != null) {
                    mAdapter.filter(s);
                }
                showIcons();
                if (!mTextOnly && mOnQueryTextListener != null) {
                    mOnQueryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter calls this on key down and on key up: submit once.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    submit();
                }
                // Returning true marks the action as handled, so the editor runs no default action
                // of its own.
                return true;
            }
        });
        // These two calls fill the colour fields and the card margins; without them mIconColor and
        // the text colours would stay 0 until a theme is set.
        setTheme(THEME_LIGHT);
        setVersionMargins(VERSION_MARGINS_TOOLBAR_SMALL);
    }

    private void submit() {
        if (mOnQueryTextListener != null) {
            // Sends the whole current text, which may be empty.
            mOnQueryTextListener.onQueryTextSubmit(getQuery().toString());
        }
    }

    /** The mic while the query is empty (with voice on), the clear icon while it is not. */
    private void showIcons() {
        boolean empty = getQuery().length() == 0;
        // With voice on and an empty query the mic shows and the clear icon hides; typing "a"
        // hides the mic and shows the clear icon.
        mMicImageView.setVisibility(mVoice && empty ? VISIBLE : GONE);
        mClearImageView.setVisibility(empty ? GONE : VISIBLE);
    }

    /** The menu-item version shows only while open; the shadow shows while open. */
    private void showOpenState() {
        setVisibility(mVersion == VERSION_MENU_ITEM && !mIsOpen ? GONE : VISIBLE);
        mShadowView.setVisibility(mShadow && mIsOpen ? VISIBLE : GONE);
    }

    private void turnNavigationIcon(boolean animate) {
        if (mNavigationIconAnimation) {
            // Turns to 180 degrees when open and back to 0 when closed; calls with animate false
            // pass a zero duration.
            mArrowImageView.animate().rotation(mIsOpen ? 180 : 0).setDuration(animate ? mAnimationDuration : 0);
        }
    }

    private void refreshSuggestions() {
        if (mAdapter != null) {
            // Redraws the rows already shown, so new colours appear without filtering again.
            mAdapter.notifyDataSetChanged();
        }
    }

    private InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void open(boolean animate) {
        // The state is set first, so the visibility, icon turn and listener below all see the bar
        // as open.
        mIsOpen = true;
        if (mShouldClearOnOpen) {
            // Clearing here fires the text watcher, which filters and reports an empty query
            // before showSuggestions filters again.
            mSearchEditText.setText(null);
        }
        showOpenState();
        turnNavigationIcon(animate);
        showSuggestions();
        if (mOnOpenCloseListener != null) {
            mOnOpenCloseListener.onOpen();
        }
    }

    public void close(boolean animate) {
        // Set first so showOpenState hides the shadow and, for the menu-item version, the whole
        // view.
        mIsOpen = false;
        if (mShouldClearOnClose) {
            // This clear raises a change event with an empty query before the close listener runs.
            mSearchEditText.setText(null);
        }
        showOpenState();
        turnNavigationIcon(animate);
        hideSuggestions();
        // Closing also hides the keyboard, whichever way the close was triggered.
        hideKeyboard();
        if (mOnOpenCloseListener != null) {
            mOnOpenCloseListener.onClose();
        }
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    /** The Back key that hides the keyboard reaches here before the keyboard takes it. */
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only the key-up of Back while open closes, and only when that option is set; the event
        // still goes on to super, so normal handling is unchanged.
        if (mShouldHideOnKeyboardClose && mIsOpen && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            close(true);
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public void addFocus() {
        // Opening only when closed keeps the open listener from firing again for a bar already
        // open.
        if (!mIsOpen) {
            open(true);
        }
        mSearchEditText.requestFocus();
        showKeyboard();
    }

    public void removeFocus() {
        mSearchEditText.clearFocus();
        hideKeyboard();
        if (mIsOpen) {
            close(true);
        }
    }

    public void showKeyboard() {
        // Flags 0 request the keyboard with no extra options.
        getInputMethodManager().showSoftInput(mSearchEditText, 0);
    }

    public void hideKeyboard() {
        getInputMethodManager().hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
    }

    public void showProgress() {
        // With progress turned off this does nothing, while hideProgress always hides the bar's
        // progress view.
        if (mShouldShowProgress) {
            mProgressBar.setVisibility(VISIBLE);
        }
    }

    public void hideProgress() {
        mProgressBar.setVisibility(GONE);
    }

    public boolean isShowingProgress() {
        return mProgressBar.getVisibility() == VISIBLE;
    }

    /** Filters again on showing, so that history added since shows too. */
    public void showSuggestions() {
        if (mAdapter != null) {
            mAdapter.filter(getQuery());
        }
        mListView.setVisibility(VISIBLE);
        mDividerView.setVisibility(VISIBLE);
    }

    public void hideSuggestions() {
        mListView.setVisibility(GONE);
        mDividerView.setVisibility(GONE);
    }

    public void setAdapter(SearchAdapter adapter) {
        mAdapter = adapter;
        // Links the adapter back so its rows can read this view's colours, then filters with the
        // current query so the list fills at once.
        adapter.mSearchView = this;
        mListView.setAdapter(adapter);
        adapter.filter(getQuery());
    }

    public void setSuggestionsList(List<SearchItem> suggestionsList) {
        // Needs setAdapter to have run first; the adapter refilters with its stored query.
        mAdapter.setSuggestionsList(suggestionsList);
    }

    public void setFilters(@Nullable List<SearchFilter> filters) {
        // Old check boxes are removed first, so each call replaces the whole set.
        mFlexboxLayout.removeAllViews();
        // A null list and an empty list both hide the filter row.
        mFlexboxLayout.setVisibility(filters == null || filters.isEmpty() ? GONE : VISIBLE);
        if (filters == null) {
            return;
        }
        for (final SearchFilter filter : filters) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(filter.getTitle());
            // The text colour is taken when the box is made, so a later theme change leaves
            // existing boxes as they are.
            checkBox.setTextColor(mTextColor);
            checkBox.setChecked(filter.isSelected());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes the tick back into the caller's SearchFilter, so the caller reads
                    // choices from its own objects.
                    filter.setSelected(isChecked);
                }
            });
            // Each box takes its own size, with start and top margins from resources and none at
            // end or bottom.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(getResources().getDimensionPixelSize(R.dimen.search_filter_margin_start),
                    getResources().getDimensionPixelSize(R.dimen.search_filter_margin_top), 0, 0);
            mFlexboxLayout.addView(checkBox, lp);
        }
    }

    public CharSequence getQuery() {
        // Returns the field's live text buffer; callers use toString for a fixed string.
        return mSearchEditText.getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        // setText raises a change event first, so with submit true the listener sees the change
        // and then the submit.
        mSearchEditText.setText(query);
        // Puts the cursor after the new text.
        mSearchEditText.setSelection(mSearchEditText.length());
        if (submit) {
            submit();
        }
    }

    public void setTextOnly(CharSequence text) {
        // The flag is set only around setText, whose text watcher runs before setText returns, so
        // only that one change goes unreported.
        mTextOnly = true;
        mSearchEditText.setText(text);
        mTextOnly = false;
    }

    public void setTheme(int theme) {
        setTheme(theme, true);
    }

    public void setTheme(int theme, boolean tint) {
        if (theme == THEME_DARK) {
            setThemeColors(tint, R.color.search_dark_background, R.color.search_dark_icon, R.color.search_dark_hint,
                    R.color.search_dark_text, R.color.search_dark_text_highlight);
        } else if (theme == THEME_PLAY_STORE) {
            setThemeColors(tint, R.color.search_play_store_background, R.color.search_play_store_icon,
                    R.color.search_play_store_hint, R.color.search_play_store_text, R.color.search_play_store_text_highlight);
        } else {
            setThemeColors(tint, R.color.search_light_background, R.color.search_light_icon, R.color.search_light_hint,
                    R.color.search_light_text, R.color.search_light_text_highlight);
        }
    }

    @SuppressWarnings("deprecation")
    private void setThemeColors(boolean tint, int background, int icon, int hint, int text, int highlight) {
        setBackgroundColor(getResources().getColor(background));
        // With tint false, mIconColor and the icon filters keep their earlier values; only the
        // card, hint, text and highlight colours change.
        if (tint) {
            setIconColor(getResources().getColor(icon));
        }
        setHintColor(getResources().getColor(hint));
        setTextColor(getResources().getColor(text));
        setTextHighlightColor(getResources().getColor(highlight));
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Overridden to colour the card, so the shadow and the rest of this frame keep their own
        // colours.
        mCardView.setBackgroundColor(color);
    }

    public void setIconColor(@ColorInt int color) {
        // Stored for SearchAdapter's row icons, then applied to the bar's three icons.
        mIconColor = color;
        mArrowImageView.setColorFilter(color);
        mMicImageView.setColorFilter(color);
        mClearImageView.setColorFilter(color);
        refreshSuggestions();
    }

    public void setTextColor(@ColorInt int color) {
        // Stored for SearchAdapter's rows before the field is coloured; refreshSuggestions redraws
        // rows already shown.
        mTextColor = color;
        mSearchEditText.setTextColor(color);
        refreshSuggestions();
    }

    public void setTextHighlightColor(@ColorInt int color) {
        mTextHighlightColor = color;
        refreshSuggestions();
    }

    public void setHintColor(@ColorInt int color) {
        mSearchEditText.setHintTextColor(color);
    }

    public void setHint(CharSequence hint) {
        mSearchEditText.setHint(hint);
    }

    public void setTextFont(Typeface typeface) {
        mSearchEditText.setTypeface(typeface);
    }

    public void setTextSize(float sp) {
        mSearchEditText.setTextSize(sp);
    }

    public void setCursorDrawable(@DrawableRes int drawableRes) {
        mSearchEditText.setTextCursorDrawable(drawableRes);
    }

    public void setImeOptions(int imeOptions) {
        mSearchEditText.setImeOptions(imeOptions);
    }

    public void setInputType(int inputType) {
        mSearchEditText.setInputType(inputType);
    }

    public void setVersion(int version) {
        // Applies at once: with VERSION_MENU_ITEM and the bar closed, the whole view becomes GONE.
        mVersion = version;
        showOpenState();
    }

    public void setVersionMargins(int versionMargins) {
        boolean menuItem = versionMargins == VERSION_MARGINS_MENU_ITEM;
        // A menu item gets the menu margin on top and the menu side margin; a big toolbar gets the
        // toolbar top margin and the big side margin; top and bottom are equal, as are left and
        // right.
        int top = getResources().getDimensionPixelSize(menuItem ? R.dimen.search_menu_item_margin : R.dimen.search_toolbar_margin_top);
        int side = getResources().getDimensionPixelSize(menuItem ? R.dimen.search_menu_item_margin_left_right
                : versionMargins == VERSION_MARGINS_TOOLBAR_BIG ? R.dimen.search_toolbar_margin_big_left_right
                : R.dimen.search_toolbar_margin_small_left_right);
        ((LayoutParams) mCardView.getLayoutParams()).setMargins(side, top, side, top);
        // The margins are changed in place on the card's existing layout params, so a layout pass
        // is requested.
        mCardView.requestLayout();
    }

    public void setCustomHeight(int height) {
        View bar = findViewById(R.id.search_linearLayout);
        // The bar row's height is set in pixels; the card margins and the list keep their sizes.
        bar.getLayoutParams().height = height;
        bar.requestLayout();
    }

    @Override
    public void setElevation(float elevation) {
        // Elevation goes to the card, as the background colour does.
        mCardView.setElevation(elevation);
    }

    public void setShadow(boolean isShadow) {
        mShadow = isShadow;
        showOpenState();
    }

    public void setShadowColor(@ColorInt int color) {
        mShadowView.setBackgroundColor(color);
    }

    public void setNavigationIcon(@Nullable Drawable navigationIcon) {
        mArrowImageView.setImageDrawable(navigationIcon);
    }

    public void setNavigationIconAnimation(boolean isEnabled) {
        // Takes effect on the next open or close; the current rotation is not changed here.
        mNavigationIconAnimation = isEnabled;
    }

    public void setVoice(boolean isVoice) {
        mVoice = isVoice;
        // Updates the icons at once for the current query.
        showIcons();
    }

    public void setVoiceIcon(@Nullable Drawable voiceIcon) {
        mMicImageView.setImageDrawable(voiceIcon);
    }

    public void setVoiceIcon(@DrawableRes int voiceIcon) {
        mMicImageView.setImageResource(voiceIcon);
    }

    public void setVoiceText(String voiceText) {
        // Read each time the mic is tapped, so a change applies to the next recognition.
        mVoiceText = voiceText;
    }

    /** The colour Google and mic icons, shown untinted. */
    public void setGoogleIcons() {
        mArrowImageView.setImageResource(R.drawable.ic_google_color_24dp);
        // Clearing the filters shows the icons' own colours; a later setIconColor tints them
        // again.
        mArrowImageView.clearColorFilter();
        mMicImageView.setImageResource(R.drawable.ic_mic_color_24dp);
        mMicImageView.clearColorFilter();
    }

    public void setAnimationDuration(int duration) {
        // Only the animated open and close use it, for the navigation icon turn.
        mAnimationDuration = duration;
    }

    public void setShouldClearOnOpen(boolean shouldClearOnOpen) {
        mShouldClearOnOpen = shouldClearOnOpen;
    }

    public void setShouldClearOnClose(boolean shouldClearOnClose) {
        mShouldClearOnClose = shouldClearOnClose;
    }

    public void setShouldHideOnKeyboardClose(boolean shouldHideOnKeyboardClose) {
        mShouldHideOnKeyboardClose = shouldHideOnKeyboardClose;
    }

    public void setShouldShowProgress(boolean shouldShowProgress) {
        mShouldShowProgress = shouldShowProgress;
    }

    public void setOnNavigationIconClickListener(OnNavigationIconClickListener listener) {
        mOnNavigationIconClickListener = listener;
    }

    public void setOnOpenCloseListener(OnOpenCloseListener listener) {
        mOnOpenCloseListener = listener;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryTextListener = listener;
    }

    public void setOnVoiceIconClickListener(OnVoiceIconClickListener listener) {
        mOnVoiceIconClickListener = listener;
    }

    public interface OnNavigationIconClickListener {
        /**
         * Receives 1 while open or 0 while closed, as a float.
         */
        void onNavigationIconClick(float state);
    }

    public interface OnOpenCloseListener {
        /**
         * Return values are not read by this view.
         */
        boolean onOpen();

        boolean onClose();
    }

    public interface OnQueryTextListener {
        /**
         * Return values are not read by this view.
         */
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface OnVoiceIconClickListener {
        void onVoiceIconClick();
    }
}
