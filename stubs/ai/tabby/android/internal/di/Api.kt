// Stands in for the Tabby SDK's Api marker (not served here); AnalyticsApi extends it.
package ai.tabby.android.internal.di

interface Api
