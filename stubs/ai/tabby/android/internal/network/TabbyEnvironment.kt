// Stands in for the Tabby SDK's TabbyEnvironment (not served here); the tree only passes it along.
package ai.tabby.android.internal.network

class TabbyEnvironment
