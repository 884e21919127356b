/*
 * Stand-in for SQLCipher for Android (net.sqlcipher), whose encryption is native code that does
 * not run on a JVM: the members greenDAO's encrypted database calls, over Android's own SQLite.
 * The key is taken and not applied: the database file is stored unencrypted.
 */
package net.sqlcipher;

/** A query's rows, as Android's Cursor. */
public interface Cursor extends android.database.Cursor {
}
