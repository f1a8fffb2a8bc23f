package app.observer

import androidx.lifecycle.Observer

/**
 * Keeps the splash screen's company-info LiveData observed (so it is loaded); the value itself is
 * read where it is used.
 */
class CompanyInfoObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {}

    companion object {
        @JvmField
        val INSTANCE = CompanyInfoObserver()
    }
}
