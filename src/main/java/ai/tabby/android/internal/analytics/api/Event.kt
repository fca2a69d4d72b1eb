/*
 * Describes an analytics event; TrackEvent subclasses always report the type track.
 */
package ai.tabby.android.internal.analytics.api

interface Event {
    val name: String
    val params: Map<String, Any>
    val type: String

    abstract class TrackEvent : Event {
        final override val type: String = "track"
    }
}
