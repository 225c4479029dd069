/*
 * Turns the touch events on a view into four directional swipe callbacks. onTouch forwards every
 * event to a GestureDetector. Its inner listener claims the down event, and on a fling it compares
 * horizontal and vertical travel to pick one axis and a direction. Subclasses override only the
 * empty open callbacks they need, and the rest do nothing.
 */
package cz.renmeren.bp.mpokojska.ui.custom

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // The detector's result becomes the listener's result, so consumed gestures count as
        // handled by the view.
        return gestureDetector.onTouchEvent(event!!)
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Both limits are compared to raw values: pixels of travel and the detector's fling speed
         * in pixels per second.
         */
        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100

        // Consume the down event so that the fling is detected afterwards
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            // An exception from an overridden callback is printed and swallowed. The fling then
            // reports false, because result is set only after the callback returns.
            try {
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                // The larger axis wins. With dx=150 and dy=-40 the move is horizontal, and with
                // enough speed it fires onSwipeRight. A tie falls to the vertical branch.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return result
        }
    }

    open fun onSwipeRight() { }
    open fun onSwipeLeft() { }
    open fun onSwipeTop() { }
    open fun onSwipeBottom() { }

}
