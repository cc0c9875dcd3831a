/*
 * Keeps one SQLite table of words that onCreate builds and fills from the bundled word list the
 * first time the database is opened. After that, getTableData opens the database when needed and
 * returns every row of a named table.
 */
package chemistry.dictionary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The bundled dictionary: the table is made and filled from assets/words.txt (one word a line, a
 * tab, then its meaning) when the database is first created.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    public static final String DICTIONARY_TABLE = "dictionary";
    public static final String WORD_ID = "word_id";
    public static final String WORD_TEXT = "word_text";
    public static final String WORD_MEANING = "word_meaning";
    public static final String WORD_STATUS = "word_status";

    private final Context context;

    public DataBaseHelper(Context context) {
        // This is version 1 and onUpgrade is empty, so onCreate runs only when no database file
        // exists yet. Editing words.txt does not change a copy that is already installed.
        super(context, "dictionary.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + DICTIONARY_TABLE + " (" + WORD_ID + " INTEGER PRIMARY KEY, "
                + WORD_TEXT + " TEXT, " + WORD_MEANING + " TEXT, " + WORD_STATUS + " TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("words.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A limit of 2 splits at the first tab only, so the meaning keeps any later tabs.
                // For example, "Acid", tab, "Gives H+", tab, "in water" becomes two parts, the
                // second holding "Gives H+", a tab and "in water".
                String[] word = line.split("\t", 2);
                // word_id is left out, so the INTEGER PRIMARY KEY takes rowids 1, 2, 3 and so on
                // in file order. Each word starts with status "0".
                db.execSQL("INSERT INTO " + DICTIONARY_TABLE + " (" + WORD_TEXT + ", " + WORD_MEANING + ", "
                        + WORD_STATUS + ") VALUES (?, ?, ?)", new Object[]{word[0], word[1], "0"});
            }
        } catch (IOException e) {
            // Wraps the checked IOException in the unchecked SQLException, so an unreadable list
            // makes the database open fail.
            throw new SQLException("words.txt can't be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns all columns and rows in no set order; the caller must close the cursor.
     */
    public Cursor getTableData(String table) {
        return getReadableDatabase().query(table, null, null, null, null, null, null);
    }
}
