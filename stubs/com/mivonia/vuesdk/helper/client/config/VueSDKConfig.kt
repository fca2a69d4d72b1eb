// Stands in for the Vue SDK's VueSDKConfig (vendor SDK, no artifact); written from VueManager's constructor
// call and the fields SendEventJob reads. A null field takes the SDK's default.
package com.mivonia.vuesdk.helper.client.config

class VueSDKConfig(
    val medium: String?,
    val platform: String?,
    val url: String?,
    val referrer: String?,
)
