// Stands in for the Tabby SDK's ShippingAddress (not served here); the app's tabby models only carry it as
// a field type and read none of its members.
package ai.tabby.android.data

class ShippingAddress
