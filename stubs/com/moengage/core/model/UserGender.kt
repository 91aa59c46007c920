// Stand-in for MoEngage's com.moengage.core.model.UserGender (SDK not served here).
package com.moengage.core.model

enum class UserGender {
    MALE,
    FEMALE
}
