/*
 * Click listener that tells a single tap from a double tap: a second tap on the same view within
 * DOUBLE_CLICK_TIME ms is a double tap. The last tap is kept in the companion, because the
 * adapters set a new listener on each rebind, which a single tap triggers.
 */
package com.lanrorel.prosoftdanielcashier.claseDeLucru

import android.os.SystemClock
import android.view.View

abstract class DoubleClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (v === lastView && now - lastClick < DOUBLE_CLICK_TIME) {
            lastView = null
            onDoubleClick()
        } else {
            lastView = v
            lastClick = now
            onSingleClick()
        }
    }

    abstract fun onSingleClick()

    abstract fun onDoubleClick()

    companion object {
        const val DOUBLE_CLICK_TIME: Long = 300
        private var lastClick: Long = 0
        private var lastView: View? = null
    }
}
