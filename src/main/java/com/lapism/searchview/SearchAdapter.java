/*
 * Supplies the rows of the search view's list. filter rebuilds mResults from the history table
 * when the lowercased query is empty, and otherwise from the suggestions whose lowercased text
 * contains it, then notifies the list. getView draws each result with the icon, text colour and
 * highlight colour read from mSearchView, so SearchView.setAdapter must have linked the view
 * before any row is drawn. mKey is shared between filter and getView, so the highlighted part of
 * each row matches what was filtered. A tap on a row reports its position and text to the
 * listener, if one is set.
 */
package com.lapism.searchview;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the suggestions whose text holds the query, or of the search history while the query is
 * empty. The colours are the search view's.
 */
public class SearchAdapter extends BaseAdapter {
    private final Context mContext;
    private final SearchHistoryTable mHistoryDatabase;
    /**
     * The rows on screen, cleared and refilled in place by filter, so getCount, getItem and
     * getView all read the same list object.
     */
    private final List<SearchItem> mResults = new ArrayList<>();
    private List<SearchItem> mSuggestions;
    /**
     * The last query, lowercased in the default locale; it starts empty, so a setSuggestionsList
     * call before any typing selects history.
     */
    private String mKey = "";
    private OnSearchItemClickListener mOnSearchItemClickListener;
    /**
     * Package-private so SearchView.setAdapter can link itself; getView reads its colour fields on
     * every bind.
     */
    SearchView mSearchView;

    public SearchAdapter(Context context, List<SearchItem> suggestions) {
        mContext = context;
        mSuggestions = suggestions;
        mHistoryDatabase = new SearchHistoryTable(context);
    }

    public void setSuggestionsList(List<SearchItem> suggestions) {
        mSuggestions = suggestions;
        // Filters again with the stored query, so the new suggestions show at once under the
        // current text.
        filter(mKey);
    }

    public void setOnSearchItemClickListener(OnSearchItemClickListener listener) {
        mOnSearchItemClickListener = listener;
    }

    /** On the main thread, as the query is typed. */
    void filter(CharSequence query) {
        // Both sides are lowercased, so matching ignores case: query "APP" becomes "app" and keeps
        // "Apple" and "Pineapple" but not "Banana".
        mKey = query.toString().toLowerCase(Locale.getDefault());
        mResults.clear();
        if (mKey.isEmpty()) {
            // The history table is opened and closed around each read, so no connection stays open
            // between filters.
            mHistoryDatabase.open();
            mResults.addAll(mHistoryDatabase.getAllItems(null));
            mHistoryDatabase.close();
        } else {
            for (SearchItem item : mSuggestions) {
                if (item.getText().toString().toLowerCase(Locale.getDefault()).contains(mKey)) {
                    mResults.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mResults.size();
    }

    @Override
    public SearchItem getItem(int position) {
        return mResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, since the rows change with each filter.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when the list has none to recycle; a reused row gets its
            // icon, text, colours and click listener set again below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.search_item, parent, false);
        }
        SearchItem item = mResults.get(position);
        ImageView icon = convertView.findViewById(R.id.search_icon);
        icon.setImageDrawable(item.getIconDrawable() != null ? item.getIconDrawable()
                : mContext.getDrawable(R.drawable.ic_search_black_24dp));
        icon.setColorFilter(mSearchView.mIconColor);

        final String text = item.getText().toString();
        SpannableString span = new SpannableString(text);
        // The first match in the lowercased text: for "Pineapple" and key "app", start is 4 and
        // the span covers 4 to 7. The empty-key check is needed because indexOf("") is 0, which
        // would mark history rows.
        int start = text.toLowerCase(Locale.getDefault()).indexOf(mKey);
        if (!mKey.isEmpty() && start != -1) {
            span.setSpan(new ForegroundColorSpan(mSearchView.mTextHighlightColor), start, start + mKey.length(), 0);
        }
        TextView textView = convertView.findViewById(R.id.search_text);
        textView.setTextColor(mSearchView.mTextColor);
        textView.setText(span);

        // The listener captures this bind's position and text, so a recycled row reports the item
        // it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSearchItemClickListener != null) {
                    mOnSearchItemClickListener.onSearchItemClick(view, position, text);
                }
            }
        });
        return convertView;
    }

    public interface OnSearchItemClickListener {
        void onSearchItemClick(View view, int position, String text);
    }
}
