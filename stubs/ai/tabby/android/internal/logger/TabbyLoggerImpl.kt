// Stands in for the Tabby SDK's TabbyLoggerImpl (not served here); built by TabbyLoggerImpl_Factory.
package ai.tabby.android.internal.logger

class TabbyLoggerImpl : TabbyLogger
