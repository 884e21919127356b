/*
 * Application subclass that, on creation, publishes itself through a static field and opens a
 * greenDAO session on an encrypted database named "tests_db". Callers reach the session through
 * getNetApplication().getDaoSession(). Both return null until onCreate has run.
 */
package com.telvedor.retrofitnet;

import android.app.Application;

import com.telvedor.retrofitnet.lib.download.DaoMaster;
import com.telvedor.retrofitnet.lib.download.DaoSession;

import org.greenrobot.greendao.database.Database;

public class NetApplication extends Application {
    public static NetApplication netApplication;
    public boolean isOpenChangeLanguage=true;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the database is opened, so the static accessor already works while the
        // rest of onCreate runs.
        netApplication = this;
        createDataBase();
    }

    private void createDataBase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "tests_db", null);
        // greenDAO's encrypted open path needs the SQLCipher library at runtime and uses the given
        // string as the database key.
        Database db = helper.getEncryptedWritableDb("DATABASE_PASSWORD_PLACEHOLDER");
        // A single session is kept for the process, and every caller of getDaoSession shares it.
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession() {
        return this.daoSession;
    }

    public boolean isOpenChangeLanguage() {
        return isOpenChangeLanguage;
    }

    public static NetApplication getNetApplication() {
        return netApplication;
    }

}
