package app.rules

/** Outcome of reading stored data: a value, a failure, or a state that holds no value. */
sealed class ReadResult

class ReadSuccess(val value: Any?) : ReadResult()

class ReadFailure(val error: Throwable) : ReadResult()

object ReadEmpty : ReadResult()

object ReadBug : ReadResult()
