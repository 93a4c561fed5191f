/*
 * These suspending extensions on FlowCollector each take an array of values and emit one merged
 * value. Depending on the function, that value is a boolean OR, a map or list built by flattening
 * the inputs, the first non-null PendingValue, or a concatenated string. The functions share no
 * state, and each call emits once into the collector it extends.
 */
package app.flow

import app.ui.callbacks.PendingValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * An empty array emits false, and any single true entry makes the result true.
 */
suspend fun FlowCollector<Boolean>.combineAny0(values: Array<Boolean>) =
    emit(values.any { it })

/**
 * toMap keeps the last pair for a duplicate key, so later arrays override earlier ones; for
 * example, [[a to 1], [a to 2]] emits {a=2}.
 */
suspend fun FlowCollector<Map<Any?, Any?>>.combineMap1(values: Array<List<Pair<Any?, Any?>>>) =
    emit(values.toList().flatten().toMap())

suspend fun FlowCollector<Map<Any?, Any?>>.combineMap2(values: Array<List<Pair<Any?, Any?>>>) =
    emit(values.toList().flatten().toMap())

suspend fun FlowCollector<List<Any?>>.combineList3(values: Array<List<Any?>>) =
    emit(values.toList().flatten())

/**
 * Emits null when the array is empty or every entry is null.
 */
suspend fun FlowCollector<PendingValue?>.combineFirst4(values: Array<PendingValue?>) =
    emit(values.filterNotNull().firstOrNull())

suspend fun FlowCollector<List<Pair<Any?, Any?>>>.combineList5(values: Array<Pair<Any?, Any?>>) =
    emit(values.toList())

suspend fun FlowCollector<PendingValue?>.combineFirst6(values: Array<PendingValue?>) =
    emit(values.filterNotNull().firstOrNull())

suspend fun FlowCollector<List<Any?>>.combineList7(values: Array<List<Any?>>) =
    emit(values.toList().flatten())

suspend fun FlowCollector<List<Any?>>.combineList8(values: Array<List<Any?>>) =
    emit(values.toList().flatten())

suspend fun FlowCollector<List<Any?>>.combineList9(values: Array<List<Any?>>) =
    emit(values.toList().flatten())

/**
 * Strings are joined with no separator, so ["ab", "c"] emits "abc", and an empty array emits an
 * empty string.
 */
suspend fun FlowCollector<String>.combineJoin10(values: Array<String>) =
    emit(values.joinToString(""))

suspend fun FlowCollector<PendingValue?>.combineFirst11(values: Array<PendingValue?>) =
    emit(values.filterNotNull().firstOrNull())

suspend fun FlowCollector<List<Any?>>.combineList12(values: Array<List<Any?>>) =
    emit(values.toList().flatten())

/**
 * Gives the same result as filterNotNull().firstOrNull() without building an intermediate list.
 */
suspend fun FlowCollector<PendingValue?>.combineFirstNonNull13(values: Array<PendingValue?>) =
    emit(values.firstOrNull { it != null })

suspend fun FlowCollector<List<Any?>>.combineList14(values: Array<List<Any?>>) =
    emit(values.toList().flatten())

suspend fun FlowCollector<List<Any?>>.combineList15(values: Array<List<Any?>>) =
    emit(values.toList().flatten())

suspend fun FlowCollector<Map<Any?, Any?>>.combineMap16(values: Array<List<Pair<Any?, Any?>>>) =
    emit(values.toList().flatten().toMap())

suspend fun FlowCollector<List<Any?>>.combineList17(values: Array<List<Any?>>) =
    emit(values.toList().flatten())
