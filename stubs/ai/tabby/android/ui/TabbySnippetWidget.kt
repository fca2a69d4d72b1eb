// Stands in for the Tabby SDK's TabbySnippetWidget (not served here); written from PDPFragment and
// ShoppingBagFragment (setAmount, setCurrency) and the layouts that inflate it. It shows the amount and
// currency it is given as text.
package ai.tabby.android.ui

import ai.tabby.android.data.Currency
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import java.math.BigDecimal

class TabbySnippetWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val text = TextView(context)
    private var shownAmount: BigDecimal? = null
    private var shownCurrency: Currency? = null

    init {
        addView(text)
    }

    fun setAmount(amount: BigDecimal) {
        shownAmount = amount
        show()
    }

    fun setCurrency(currency: Currency) {
        shownCurrency = currency
        show()
    }

    private fun show() {
        text.text = listOfNotNull(shownAmount?.toPlainString(), shownCurrency?.name).joinToString(" ")
    }
}
