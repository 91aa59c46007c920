/*
 * Builds the encrypted Room database for survey rows, keyed by a passphrase held in
 * PersistentStorage. If the stored passphrase is missing or empty, a new one is generated and
 * stored, and any existing file is deleted. Room then opens the file through SQLCipher's
 * SupportFactory.
 */
package com.elvarix.mobileandroid.data.repository.survey.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.elvarix.mobileandroid.data.repository.survey.local.database.dao.PersonalizationSurveyDAO
import com.elvarix.mobileandroid.data.repository.survey.local.database.entities.PersonalizationSurveyDataEntity
import com.elvarix.mobileandroid.data.sources.auth.storage.PersistentStorage
import com.elvarix.mobileandroid.data.sources.password.PasswordManager
import dagger.hilt.android.qualifiers.ApplicationContext
import net.sqlcipher.database.SupportFactory

@Database(
    entities = [PersonalizationSurveyDataEntity::class],
    version = 2
)
abstract class PersonalizationSurveyDatabase: RoomDatabase() {
    abstract fun personalizationSurveyDAO(): PersonalizationSurveyDAO

    companion object {
        private const val DATABASE_KEY_NAME = "personalization_survey_passphrase"
        private const val DATABASE_FILE_NAME = "personalization_survey.db"
        fun getDatabase(
            @ApplicationContext context: Context,
            credentialStorage: PersistentStorage
        ): PersonalizationSurveyDatabase {
            var passphrase: String? = credentialStorage.retrieveString(DATABASE_KEY_NAME)
            // A new passphrase makes the old encrypted file unreadable, so it is dropped
            if (passphrase == null || passphrase.isEmpty()) {
                passphrase = PasswordManager.generatePassword()
                // The passphrase is stored before the file is recreated. Later calls then read
                // this same key and can still open the database.
                credentialStorage.store(DATABASE_KEY_NAME, passphrase)

                context.deleteDatabase(DATABASE_FILE_NAME)
            }
            // Kotlin's toByteArray encodes as UTF-8, so the same stored string always gives the
            // same key bytes.
            val passphraseByteArray = passphrase.toByteArray()
            val factory = SupportFactory(passphraseByteArray)

            // With the destructive fallbacks, a schema version change in either direction, for
            // example 2 to 3 or 3 to 2, drops all survey rows instead of failing to open.
            return Room.databaseBuilder(
                context,
                PersonalizationSurveyDatabase::class.java,
                DATABASE_FILE_NAME
            )
                .openHelperFactory(factory)
                .fallbackToDestructiveMigration()
                .fallbackToDestructiveMigrationOnDowngrade()
                .build()
        }
    }
}
