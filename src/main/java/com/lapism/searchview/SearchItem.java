/*
 * Holds one list row's icon, text and tag, all fixed at construction; the shorter constructors
 * pass null for the icon and tag, and SearchAdapter draws its default search icon when the icon is
 * null.
 */
package com.lapism.searchview;

import android.graphics.drawable.Drawable;

/**
 * One suggestion or history entry: an optional icon, the text and an optional tag.
 */
public class SearchItem {
    private Drawable mIconDrawable;
    /**
     * SearchAdapter matches and highlights through toString, so spans in this text are not shown.
     */
    private CharSequence mText;
    private String mTag;

    public SearchItem(CharSequence text) {
        this(null, text);
    }

    public SearchItem(Drawable iconDrawable, CharSequence text) {
        this(iconDrawable, text, null);
    }

    public SearchItem(Drawable iconDrawable, CharSequence text, String tag) {
        mIconDrawable = iconDrawable;
        mText = text;
        mTag = tag;
    }

    public Drawable getIconDrawable() {
        return mIconDrawable;
    }

    public CharSequence getText() {
        return mText;
    }

    public String getTag() {
        return mTag;
    }
}
