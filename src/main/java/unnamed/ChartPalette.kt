package unnamed

/**
 * Colours (ARGB) handed out in turn to avatars and chart parts; callers wrap around by index.
 */
object ChartPalette {

    val colors: List<Long> = listOf(
        0xFFE91E63, // pink
        0xFF26A69A, // green
        0xFF5C6BC0, // indigo
        0xFFFFA726, // orange
        0xFF8D6E63, // brown
        0xFF78909C  // blue grey
    )
}
