// Stands in for the Tabby SDK's TabbyLogger (not served here); the tree only injects it, so it has no members.
package ai.tabby.android.internal.logger

interface TabbyLogger
