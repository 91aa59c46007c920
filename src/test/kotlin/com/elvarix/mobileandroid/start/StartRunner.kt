package com.elvarix.mobileandroid.start

import com.elvarix.mobileandroid.data.network.ServerSettings
import com.elvarix.stubs.backend.BackendStandIn
import com.elvarix.stubs.chat.ChatSocketStandIn
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.pluginapi.config.GlobalConfigProvider
import java.io.File
import java.nio.file.Files
import java.security.Security

/**
 * Robolectric runner that, before any sandbox (and so before the Application and ServerSettings)
 * exists, starts the backend stand-in on the data folder named by the system property
 * `start.data` (default src/test/resources/backend/start) and points every server the app knows
 * at it; the chat hosts and the chat sockets go to the chat stand-in, which keeps the chat rooms and
 * hands the chat hosts' other calls on to the backend stand-in. The stand-ins stay up for the whole
 * JVM (each test class runs in a JVM of its own). When the data folder has a sibling folder named
 * after the test class (e.g. backend/CompletedPlanJobTest), the stand-in serves a temporary copy of
 * the data folder with that folder's files copied over it. Every run's phone has Google Play
 * services and a geocoder (PlayServicesHost's shadows, in the config of every test it runs).
 */
class StartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass, INJECTOR) {
    init {
        startBackend(testClass.simpleName)
        // the phone's own parts the host lacks: its key store and its fingerprint sensor
        if (Security.getProvider(AndroidKeyStoreStandIn.NAME) == null) Security.addProvider(AndroidKeyStoreStandIn())
    }

    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> = super.getExtraShadows(method) + FINGERPRINT_SENSOR_PARTS

    companion object {
        /** Robolectric's plugins, with the phone's Play services and geocoder (PlayServicesHost) and Places (PlacesHost) in every run's config. */
        private val INJECTOR = defaultInjector().bind(GlobalConfigProvider::class.java, GlobalConfigProvider {
            Config.Builder().setShadows(*PlayServicesHost.shadows, *PlacesHost.shadows).build()
        }).build()
        const val DATA_KEY = "start.data"
        /** File the stand-in appends every request to, one JSON line each (see StandInRequests). */
        const val REQUESTS_KEY = "start.requests"
        /** The data folder the stand-in serves (with the test class's folder laid over it), for the phone's geocoder. */
        const val SERVED_DATA_KEY = "start.servedData"
        private const val DEFAULT_DATA = "src/test/resources/backend/start"
        private var backend: BackendStandIn? = null

        @Synchronized
        fun startBackend(testName: String? = null) {
            if (backend != null) return
            val given = File(System.getProperty(DATA_KEY, DEFAULT_DATA))
            // Maven runs the app module from app/, one folder below the project
            val baseDir = if (given.isDirectory || given.isAbsolute) given else File("..", given.path)
            val overlay = testName?.let { File(baseDir.absoluteFile.parentFile, it) }?.takeIf { it.isDirectory }
            val dataDir = if (overlay == null) baseDir else Files.createTempDirectory("stand-in-data").toFile().also {
                baseDir.copyRecursively(it)
                overlay.copyRecursively(it, overwrite = true)
            }
            // the request log is a file, as the tests run in Robolectric's own class loader
            val requestLog = System.getProperty(REQUESTS_KEY)?.let(::File)
                ?: File.createTempFile("stand-in-requests", ".jsonl").apply { deleteOnExit() }
            System.setProperty(REQUESTS_KEY, requestLog.path)
            System.setProperty(SERVED_DATA_KEY, dataDir.absolutePath)
            val standIn = BackendStandIn(dataDir, requestLogFile = requestLog).start()
            backend = standIn
            val url = standIn.url
            val chat = ChatSocketStandIn(url).start()
            System.setProperty(ServerSettings.API_BASE_URL_KEY, url)
            System.setProperty(ServerSettings.FATSECRET_BASE_URL_KEY, url + "fatsecret/")
            System.setProperty(ServerSettings.CHAT_BASE_URL_KEY, chat.url + "chat/")
            System.setProperty(ServerSettings.CHAT_HOST_BASE_URL_KEY, chat.url + "chat-host/")
            System.setProperty(ServerSettings.DOCTOR_SOCKET_URL_KEY, chat.socketUrl)
            System.setProperty(ServerSettings.RECORDS_SOCKET_URL_KEY, chat.socketUrl)
            // the Auth0 SDK only speaks HTTPS: it goes to the stand-in's TLS address, trusted here
            System.setProperty(ServerSettings.AUTH0_DOMAIN_KEY, standIn.httpsUrl.removePrefix("https://").trimEnd('/'))
            System.setProperty("javax.net.ssl.trustStore", standIn.trustStore.path)
            System.setProperty("javax.net.ssl.trustStorePassword", BackendStandIn.TRUST_STORE_PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty(ServerSettings.AUTH0_CLIENT_ID_KEY, "start")
            Runtime.getRuntime().addShutdownHook(Thread {
                chat.close()
                standIn.close()
                if (overlay != null) dataDir.deleteRecursively()
            })
        }
    }
}
