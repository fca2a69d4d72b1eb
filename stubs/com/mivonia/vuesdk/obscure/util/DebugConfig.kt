// Stands in for the Vue SDK's internal DebugConfig (vendor SDK, no artifact): the logging switch that
// VueSDKClient.setLogging sets and the in-tree pieces read.
package com.mivonia.vuesdk.obscure.util

object DebugConfig {
    @Volatile
    var isLoggingEnabled: Boolean = false
}
