package unnamed

/**
 * A Sequence implementation that lazily produces Lists of batches from an existing iterable.
 */
internal class BatchingSequence<T>(val source: Iterable<T>, val batchSize: Int) : Sequence<List<T>> {

    override fun iterator(): Iterator<List<T>> {
        return object : AbstractIterator<List<T>>() {
            /**
             * A non-positive size gives an empty sequence. With take(0), hasNext would stay true
             * and the sequence would never end.
             */
            private val sourceIterator: Iterator<T> = if (batchSize > 0) source.iterator() else listOf<T>().iterator()

            override fun computeNext() {
                if (sourceIterator.hasNext()) {
                    // Consumes from the shared iterator, so the last batch may be short. For
                    // example, 5 items in batches of 2 give [a,b], [c,d], [e].
                    setNext(sourceIterator.asSequence().take(batchSize).toList())
                } else {
                    done()
                }
            }
        }
    }
}
