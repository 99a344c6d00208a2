package com.lapism.searchview;

/**
 * A filter shown as a check box under the bar. Ticking the box changes its selected state.
 */
public class SearchFilter {
    private String mTitle;
    private boolean mIsSelected;
    private String mTag;

    public SearchFilter(String title, boolean isSelected) {
        this(title, isSelected, null);
    }

    public SearchFilter(String title, boolean isSelected, String tag) {
        mTitle = title;
        mIsSelected = isSelected;
        mTag = tag;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }
}
