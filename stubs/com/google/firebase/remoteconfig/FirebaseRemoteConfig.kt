// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served
// here). Its server is the run's data folder, named by the system property `start.servedData` (the
// folder the backend stand-in serves): fetchAndActivate reads the values the server would send from
// its `remote-config.json` (an object of key to value; a value that is not a string is kept as its
// JSON text, as the console keeps a JSON parameter) and activates them; no file, no values. A key
// with no value reads as "", as in the SDK. Only the members the app calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var activated: Map<String, String> = emptyMap()

    @Volatile
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Fetches the server's values and activates them; completes with true when the active values changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val file = System.getProperty(SERVER_DATA_KEY)?.let { File(it, SERVER_FILE) }
        val fetched = if (file == null || !file.isFile) emptyMap() else JSONObject(file.readText()).let { json ->
            json.keys().asSequence().map { it as String }.associateWith { key -> json.get(key).toString() }
        }
        val changed = fetched != activated
        activated = fetched
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = activated[key] ?: DEFAULT_VALUE_FOR_STRING

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        /** The system property naming the folder that stands in for the server (StartRunner sets it). */
        const val SERVER_DATA_KEY = "start.servedData"
        const val SERVER_FILE = "remote-config.json"

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
