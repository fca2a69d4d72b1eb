// Stands in for the Tabby SDK's public Tabby type (not served here); the tree only passes it around
// (TabbyComponent.provideTabby, TabbyModule_ProvideTabbyFactory), so it has no members.
package ai.tabby.android.core

interface Tabby
