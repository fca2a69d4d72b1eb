// Stands in for the Tabby SDK's BaseComponent (not served here); written from DaggerBaseComponent.
package ai.tabby.android.internal.di.component

import ai.tabby.android.internal.logger.TabbyLogger

interface BaseComponent {
    fun provideLogger(): TabbyLogger
}
