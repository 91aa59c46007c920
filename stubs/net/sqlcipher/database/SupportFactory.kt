// Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (android-database-sqlcipher needs
// its native library, which does not load on the JVM): opens the database through the framework's
// SQLite as androidx's FrameworkSQLiteOpenHelperFactory does. The passphrase is taken and not used,
// so the file is not encrypted. Only the members the app calls.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportFactory(private val passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}
