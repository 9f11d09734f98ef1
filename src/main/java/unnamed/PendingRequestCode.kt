/*
 * Gives each request kind an integer code; three are constants, FCM's comes from the clock.
 */
package unnamed

enum class PendingRequestCode {
    FCM {
        override fun getRequestCode(): Int {
            // Keeps the low 32 bits of the millisecond time, so it may be negative.
            return System.currentTimeMillis().toInt()
        }
    }, VIDEO_CALL {
        override fun getRequestCode(): Int {
            return 10002
        }
    }, FEDEX_DELIVERY {
        override fun getRequestCode(): Int {
            return 10003
        }
    }, NOT_COMPLETE_SCANNING {
        override fun getRequestCode(): Int {
            return 10006
        }
    };

    abstract fun getRequestCode(): Int
}
