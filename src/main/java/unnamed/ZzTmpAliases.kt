package unnamed
typealias Task2<T> = bolts.Task<T>
typealias TaskCallback<A, B> = bolts.Continuation<A, B>
