/*
 * Stores search history texts in one SQLite table, each with an optional integer key, and hands
 * them back newest first as SearchItems carrying the history icon, which SearchAdapter shows while
 * the query is empty. open must run before the methods that read or write rows, since they all go
 * through mDatabase, which open sets. addItem removes any earlier row with the same text, so each
 * text is stored once. mHistorySize caps both getAllItems and getItemsCount.
 */
package com.lapism.searchview;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, kept in SQLite. A row's id gives the order of adding, so the newest entry
 * has the highest id.
 */
public class SearchHistoryTable extends SQLiteOpenHelper {
    private static final String TABLE = "search_history";
    private final Context mContext;
    private SQLiteDatabase mDatabase;
    /**
     * No cap until setHistorySize; getAllItems passes it as the query's LIMIT.
     */
    private int mHistorySize = Integer.MAX_VALUE;

    public SearchHistoryTable(Context context) {
        super(context, "search_history.db", null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses an id, so a re-added text always gets the highest id and
        // sorts first under "_id DESC".
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _text TEXT, _key INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        mDatabase = getWritableDatabase();
    }

    public void addItem(SearchItem item) {
        addItem(item, null);
    }

    /**
     * A text already stored is moved to the newest place, under the given key.
     */
    public void addItem(SearchItem item, @Nullable Integer key) {
        String text = item.getText().toString();
        // Deleting first keeps one row per text: adding Apple, Banana, Apple leaves 2 rows with
        // Apple newest.
        mDatabase.delete(TABLE, "_text = ?", new String[]{text});
        ContentValues values = new ContentValues();
        values.put("_text", text);
        // A null key is stored as SQL NULL, which "_key = ?" never matches, so clearDatabase(key)
        // leaves such rows.
        values.put("_key", key);
        mDatabase.insert(TABLE, null, values);
    }

    public void clearDatabase() {
        mDatabase.delete(TABLE, null, null);
    }

    public void clearDatabase(Integer key) {
        mDatabase.delete(TABLE, "_key = ?", new String[]{String.valueOf(key)});
    }

    public int getItemsCount() {
        // Counts all rows and caps the count at the history size: 5 rows with a size of 3 gives 3.
        return (int) Math.min(DatabaseUtils.queryNumEntries(mDatabase, TABLE), mHistorySize);
    }

    public void setHistorySize(int historySize) {
        mHistorySize = historySize;
    }

    public int getItemId(SearchItem item) {
        try (Cursor cursor = mDatabase.rawQuery("SELECT _id FROM " + TABLE + " WHERE _text = ?",
                new String[]{item.getText().toString()})) {
            // -1 when no row has the text; AUTOINCREMENT ids start at 1, so -1 never equals a
            // stored id.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    /**
     * The newest entries first, at most the history size, only the key's when a key is given.
     */
    public List<SearchItem> getAllItems(@Nullable Integer key) {
        List<SearchItem> items = new ArrayList<>();
        // With no key the selection and its arguments are both null, so every row qualifies.
        try (Cursor cursor = mDatabase.query(TABLE, new String[]{"_text"}, key == null ? null : "_key = ?",
                key == null ? null : new String[]{String.valueOf(key)}, null, null, "_id DESC",
                String.valueOf(mHistorySize))) {
            while (cursor.moveToNext()) {
                items.add(new SearchItem(mContext.getDrawable(R.drawable.ic_history_black_24dp), cursor.getString(0)));
            }
        }
        return items;
    }

    public boolean checkText(String value) {
        // Uses getItemId's exact text match, which is case-sensitive under SQLite's default
        // comparison.
        return getItemId(new SearchItem(value)) != -1;
    }
}
