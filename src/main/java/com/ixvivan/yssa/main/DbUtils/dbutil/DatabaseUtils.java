/*
 * Builds and holds one xUtils DbManager for the database file ucan.db, kept in a db folder under
 * SDBFile.DB_DIR. getInstance hands out a lazily created shared instance, CreateDbTable configures
 * and opens the database, and getDb and SaveEntitiy use the manager it stores. CreateDbTable must
 * therefore run first, or db is still null when the others use it.
 */
package com.ixvivan.yssa.main.DbUtils.dbutil;

import android.content.Context;
import android.util.Log;

import com.ixvivan.yssa.main.Utils.SDBFile;

import java.io.File;

import org.xutils.DbManager;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DatabaseUtils {
    private String LOG_TAG = "LOG_DatabaseUtils";
    private Context mContext;
    private DbManager db;
    public static DatabaseUtils dbUtils = null;


    public DatabaseUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only the first call's context is kept; later calls return the same object and ignore their
     * argument.
     */
    public static DatabaseUtils getInstance(Context context) {
        if (dbUtils == null) {
            dbUtils = new DatabaseUtils(context);
        }
        return dbUtils;
    }


    public void CreateDbTable() {
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                .setDbName("ucan.db")
                .setTableCreateListener(new DbManager.TableCreateListener() {
                    @Override
                    public void onTableCreated(DbManager db, TableEntity<?> table) {
                        Log.e(LOG_TAG, "创建数据库名字=" + table.getName());
                    }
                })
                .setAllowTransaction(true)
                // 设置数据库路径
                .setDbDir(new File(SDBFile.DB_DIR + File.separator + "db"))
                //设置数据库打开的监听
                .setDbOpenListener(new DbManager.DbOpenListener() {
                    // Write-ahead logging is switched on each time the database opens, so SQLite
                    // lets reads run alongside a write.
                    @Override
                    public void onDbOpened(DbManager db) {
                        // 开启WAL
                        db.getDatabase().enableWriteAheadLogging();
                    }
                })
                //设置数据库更新的监听
                .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                    @Override
                    public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                        Log.e(LOG_TAG, "旧版本号=" + oldVersion + ":新版本号=" + newVersion);
                        try {
                            // Runs only when the stored version is below the value given to
                            // setDbVersion, here 1; a failed ALTER is printed and not rethrown.
                            db.execNonQuery("alter table ConditionDbInfo add shopId");
                        } catch (org.xutils.ex.DbException e) {
                            e.printStackTrace();
                        }
                    }
                })
                // 设置数据库版本, 数据库版本低于这里设置的值将进行数据库升级并触发DbUpgradeListener
                .setDbVersion(1);
        db = x.getDb(daoConfig);
    }

    public DbManager getDb() {
        return db;
    }

    public void setDb(DbManager db) {
        this.db = db;
    }

    /**
     * DbException from save is caught and printed, so callers get no sign that a row was not
     * stored.
     */
    public void SaveEntitiy(Object object) {
        try {
            db.save(object);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
