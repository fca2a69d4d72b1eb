// Stands in for the Tabby SDK's Currency (not served here): the currencies the app hands to TabbySnippetWidget.
package ai.tabby.android.data

enum class Currency { AED, SAR, BHD, KWD, EGP }
