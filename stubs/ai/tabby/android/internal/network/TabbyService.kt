// Stands in for the Tabby SDK's TabbyService (not served here); the tree only injects it, so it has no members.
package ai.tabby.android.internal.network

interface TabbyService
