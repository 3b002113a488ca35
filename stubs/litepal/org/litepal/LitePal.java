// Stand-in for LitePal (org.litepal) LitePal, written from the app's callers: stores and queries model objects in
// the app's SQLite database (see crud.Tables for the mapping).
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Tables;
import org.litepal.crud.async.FindMultiExecutor;
import org.litepal.tablemanager.Connector;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class LitePal {

    /**
     * Unlike LitePal, which reads the database name, version and model list from litepal.xml in
     * assets, this stub only keeps the context and opens a fixed litepal.db whose tables are made
     * when each class is first used.
     */
    public static void initialize(Context context) {
        Connector.init(context);
    }

    public static SQLiteDatabase getDatabase() {
        return Connector.getDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return Tables.find(modelClass, null, null, null);
    }

    public static <T> FindMultiExecutor<T> findAllAsync(final Class<T> modelClass) {
        return new FindMultiExecutor<>(() -> findAll(modelClass));
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = Tables.find(modelClass, null, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int delete(Class<?> modelClass, long id) {
        return Tables.delete(modelClass, "id = ?", String.valueOf(id));
    }

    /** conditions[0] is the where clause, the rest its values; no conditions deletes every row. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        if (conditions == null || conditions.length == 0) return Tables.delete(modelClass, null);
        return Tables.delete(modelClass, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        if (collection.isEmpty()) return true;
        SQLiteDatabase db = Tables.db(collection.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T model : collection) {
                if (!model.save()) return false;
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }
}
