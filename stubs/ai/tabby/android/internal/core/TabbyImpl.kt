// Stands in for the Tabby SDK's TabbyImpl (not served here); written from TabbyImpl_Factory's
// constructor call. A plain stand-in: it holds what it is given and calls no payment service.
package ai.tabby.android.internal.core

import ai.tabby.android.core.Tabby
import ai.tabby.android.internal.logger.TabbyLogger
import ai.tabby.android.internal.network.TabbyEnvironment
import ai.tabby.android.internal.network.TabbyService
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

class TabbyImpl(
    private val context: Context,
    private val apiKey: String,
    private val environment: TabbyEnvironment,
    private val tabbyService: TabbyService,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: TabbyLogger,
) : Tabby
