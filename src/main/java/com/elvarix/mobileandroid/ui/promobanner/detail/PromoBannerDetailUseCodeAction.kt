/*
 * Builds a callback that passes serviceType's current element to onUseCode when it is invoked, not
 * when it is built.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import kotlin.jvm.internal.Ref

internal fun PromoBannerDetailUseCodeAction(
    onUseCode: (String) -> Unit,
    serviceType: Ref.ObjectRef<String>,
): () -> Unit = {
    onUseCode(serviceType.element)
}
