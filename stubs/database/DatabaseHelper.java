// Stand-in for a Qiyu/NIM SDK internal (the SDK's local message database): only what the tree's files call.
package database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.qcsport.lib_base.BaseApp;

/**
 * The SDK's local message database, one SQLite file in the app's private storage. It holds the
 * msg_pin table, the pinned messages of each session.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private static final String NAME = "nim_msg.db";
    private static final int VERSION = 1;

    private static DatabaseHelper instance;

    private DatabaseHelper() {
        super(BaseApp.Companion.getInstance(), NAME, null, VERSION);
    }

    /** Opened on first use, on the running application. */
    private static synchronized DatabaseHelper get() {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS msg_pin (uuid TEXT PRIMARY KEY, session_id TEXT NOT NULL, ext TEXT, update_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Runs one statement that returns no rows. Each ? in sql takes the next of args, so values
     * are never spliced into the SQL text.
     */
    public static void execSql(String sql, Object... args) {
        get().getWritableDatabase().execSQL(sql, args);
    }
}
