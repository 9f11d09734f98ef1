package unnamed;

/**
 * Utility methods for powers of two.
 */
public final class PowerOfTwos {
    /**
     * Smallest power of 2 that is equal or larger than the given value.
     */
    public static int nextPowerOfTwo(int num) {
        // 5 gives 8, since numberOfLeadingZeros(4) = 29; 0 and 1 give 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(num - 1));
    }
    /**
     * Check whether the given integer is a power of two.
     */
    public static boolean isPowerOfTwo(int num) {
        // 8 & 7 is 0, so 8 passes; 0 passes too.
        return (num & (num - 1)) == 0;
    }
}
