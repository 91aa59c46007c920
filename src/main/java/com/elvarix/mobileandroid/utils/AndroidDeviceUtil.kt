/*
 * Reports device and build details as strings: the OS name and version, the app version, and a
 * local IPv4 address. Every value is recomputed on each read, so the IP address tracks the network
 * interfaces as they are at that moment.
 */
package com.elvarix.mobileandroid.utils

import android.os.Build
import com.elvarix.mobileandroid.BuildConfig
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

object AndroidDeviceUtil {
    /**
     * For example, SDK_INT 34 with RELEASE "14" yields "SDK: 34; Android: 14".
     */
    val osVersion: String
        get() = "SDK: " + Build.VERSION.SDK_INT + "; Android: " + Build.VERSION.RELEASE

    val osName: String
        // name of android operating system
        get() = "Android"

    /**
     * The build's version name and code, for example "2.1.2-prod-20240813.671(671)".
     */
    val appVersion: String
        get() = "${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})"

    // to get Ip address
    val ipAddress: String
        get() {
            // Scans every interface and every address on it, and returns the first address that is
            // IPv4 and not loopback, in the order the system lists them.
            var ipAddress = ""
            try {
                val en = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val networkInterface: NetworkInterface = en.nextElement()
                    val enInetAddress: Enumeration<InetAddress> = networkInterface.getInetAddresses()
                    while (enInetAddress.hasMoreElements()) {
                        val inetAddress: InetAddress = enInetAddress.nextElement()
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress() ?: ipAddress
                        }
                    }
                }
            } catch (ex: SocketException) {
                // A socket failure is logged and the getter falls through to return an empty
                // string.
                ex.printStackTrace()
            }
            // Reached when no interface has a non-loopback IPv4 address, so callers must handle
            // the empty result.
            return ""
        }
}
