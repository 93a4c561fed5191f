package app.payments.ui

import java.io.InputStream
import java.io.ObjectInputStream

// Reads the persisted events file.
class MovedClassObjectInputStream(input: InputStream, private val kind: Int) : ObjectInputStream(input)
