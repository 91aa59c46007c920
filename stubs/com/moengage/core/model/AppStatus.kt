// Stand-in for MoEngage's com.moengage.core.model.AppStatus (SDK not served here).
package com.moengage.core.model

enum class AppStatus {
    INSTALL,
    UPDATE
}
