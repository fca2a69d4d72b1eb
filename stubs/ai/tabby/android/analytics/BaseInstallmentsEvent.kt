// Stands in for the Tabby SDK's BaseInstallmentsEvent (ai.tabby:tabby-android, not served here); written
// from its in-tree subclasses LearnMoreClicked and SnippetCardRendered.
package ai.tabby.android.analytics

import ai.tabby.android.internal.analytics.api.Event

abstract class BaseInstallmentsEvent : Event.TrackEvent() {
    abstract val installmentsCount: Int
    abstract val countryName: String

    override val params: Map<String, Any>
        get() = mapOf("installments_count" to installmentsCount, "country_name" to countryName)
}
