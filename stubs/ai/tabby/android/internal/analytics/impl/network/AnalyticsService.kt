// Stands in for the Tabby SDK's AnalyticsService (not served here); the tree only injects it.
package ai.tabby.android.internal.analytics.impl.network

interface AnalyticsService
