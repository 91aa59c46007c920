// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (android-database-sqlcipher needs
// its native library, which does not load on the JVM): there is no library to load, since
// SupportFactory's stand-in uses the framework's SQLite. Only the members the app calls.
package net.sqlcipher.database

import android.content.Context

class SQLiteDatabase private constructor() {

    companion object {
        @JvmStatic
        fun loadLibs(context: Context) {
        }
    }
}
