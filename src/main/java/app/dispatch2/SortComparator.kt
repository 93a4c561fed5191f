/*
 * Compares two values by a rule picked through kind, casting both arguments to the type that rule
 * expects, so using a kind with the wrong element type fails with a cast error. Most kinds
 * delegate to comparison helpers of record or track types, while some compare inline: layout nodes
 * by z-index, pairs by span, any values by toString and records by timestamp with the newest
 * first. Kind 4 creates further SortComparator instances of kinds 6 and 7 to pick the best
 * candidate of each list before chaining several comparisons. Any kind above 28 or below 0 falls
 * through to the ErrorRecord timestamp rule.
 */
package app.dispatch2

import androidx.compose.ui.node.LayoutNode
import collections.ChainSteps
import collections.CompareChain
import composition.IndexedSlot
import crashshield.CrashGuard
import errorreport.ErrorReportSender
import errors.ErrorRecord
import events.EventRecord
import instrument.InstrumentRecord
import ranking.EntryComparisons
import ranking.RankedEntry
import records.KeyEntry
import records.KeyOrdering
import records.LogEntry
import records.RolloutEntry
import records.SessionRecord
import records.SnapshotOrdering
import reports.ReportEntry
import reports.ReportOrdering
import reports.ReportSorting
import reports.TimestampOrder
import store.StoredItem
import tasks.CompletionHelpers
import tasks.NaturalOrder
import tasks.PendingHandler
import tracks.TrackFormat
import java.util.Collections
import kotlin.Pair

/**
 * A [Comparator] whose ordering is chosen by [kind].
 */
class SortComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(o: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                o as TrackFormat?
                o2 as TrackFormat?
                TrackComparisons.compareFormats(o, o2)
            }
            1 -> {
                o as Int?
                o2 as Int?
                TrackChooser.compareValues(o, o2)
            }
            // Lists are compared by the score of their first element only.
            2 -> {
                o as List<*>
                o2 as List<*>
                (o[0] as ScoredTrack).score.compareTo(
                    (o2[0] as ScoredTrack).score
                )
            }
            // Each list is reduced to its largest element by natural order, and the two maxima are
            // compared.
            3 -> {
                o as List<Comparable<Any>>
                o2 as List<Comparable<Any>>
                (Collections.max(o) as ComparableTrack).compareWith(Collections.max(o2) as ComparableTrack?)
            }
            // Starts from each list's best candidate under kind 6, then chains a size comparison
            // and a comparison of each list's best candidate under kind 7, using kind 7 again as
            // the comparator.
            4 -> {
                o as List<Any?>
                o2 as List<Any?>
                ChainSteps.classify(
                    VideoCandidate.compareNonQuality(
                        Collections.max(
                            o,
                            SortComparator(6)
                        ) as VideoCandidate?,
                        Collections.max(
                            o2,
                            SortComparator(6)
                        ) as VideoCandidate?
                    )
                )
                    .compareInts(o.size, o2.size).compareWith(
                        Collections.max(
                            o,
                            SortComparator(7)
                        ) as VideoCandidate?,
                        Collections.max(
                            o2,
                            SortComparator(7)
                        ) as VideoCandidate?,
                        SortComparator(7)
                    )
                    .result()
            }
            5 -> {
                o as List<*>
                o2 as List<*>
                (o[0] as LabeledTrack).compareWith(o2[0] as LabeledTrack?)
            }
            6 -> {
                o as VideoCandidate?
                o2 as VideoCandidate?
                VideoCandidate.compareNonQuality(o, o2)
            }
            7 -> {
                o as VideoCandidate
                o2 as VideoCandidate
                // The order is picked from the first argument alone: FORMAT_ORDER when it is both
                // within bounds and supported, otherwise its reverse, and that one order then
                // compares both metrics.
                val qualityOrder = if (o.withinBounds && o.supported) {
                    TrackChooser.FORMAT_ORDER
                } else {
                    TrackChooser.FORMAT_ORDER.reverse()
                }

                // primaryMetric is compared first; secondaryMetric follows in the same chain.
                CompareChain.START.compareWith(o.primaryMetric, o2.primaryMetric, qualityOrder)
                    .compareWith(o.secondaryMetric, o2.secondaryMetric, qualityOrder).result()
            }
            8 -> {
                o as LayoutNode
                o2 as LayoutNode
                // Order by z-index, then by placement order.
                val firstZIndex = o.layoutDelegate.measurePassDelegate.zIndex
                val secondZIndex = o2.layoutDelegate.measurePassDelegate.zIndex
                if (firstZIndex == secondZIndex) {
                    o.placeOrder.compareTo(o2.placeOrder)
                } else {
                    firstZIndex.compareTo(secondZIndex)
                }
            }
            9 -> {
                o as RankedEntry?
                o2 as RankedEntry?
                EntryComparisons.byPrimary(o, o2)
            }
            10 -> {
                o as RankedEntry?
                o2 as RankedEntry?
                EntryComparisons.bySecondary(o, o2)
            }
            11 -> {
                o as Pair<*, *>
                o2 as Pair<*, *>
                // Orders pairs by the distance from first to second.
                (o.second as Number).toInt() - (o.first as Number).toInt() -
                    ((o2.second as Number).toInt() - (o2.first as Number).toInt())
            }
            12 -> {
                // A null argument compares as the text "null", since toString on a null reference
                // yields that.
                o.toString().compareTo(o2.toString())
            }
            13 -> {
                o as ReportEntry?
                o2 as ReportEntry?
                ReportEntry.comparePrimary(o, o2)
            }
            14 -> {
                o as ReportEntry?
                o2 as ReportEntry?
                ReportEntry.compareSecondary(o, o2)
            }
            15 -> {
                o as Long?
                o2 as Long?
                TimestampOrder.compare(o, o2)
            }
            16 -> {
                o as SessionRecord?
                o2 as SessionRecord?
                ReportOrdering.compareSessions(o, o2)
            }
            17 -> {
                o as EventRecord?
                o2 as EventRecord?
                ReportSorting.compareEvents(o, o2)
            }
            18 -> {
                o as LogEntry?
                o2 as LogEntry?

                LogEntry.compare(o, o2)
            }
            19 -> {
                o as RolloutEntry
                o2 as RolloutEntry?
                o.compareWith(o2)
            }
            20 -> {
                o as SessionRecord?
                o2 as SessionRecord?
                SessionRecord.compare(o, o2)
            }
            21 -> {
                o as KeyEntry?
                o2 as KeyEntry?
                KeyOrdering.compare(o, o2)
            }
            22 -> {
                o as StoredItem?
                o2 as StoredItem?
                SnapshotOrdering.compare(o, o2)
            }
            23 -> {
                o as IndexedSlot
                o2 as IndexedSlot
                // Slots are ordered by location ascending.
                o.location.compareTo(o2.location)
            }
            24 -> {
                o as InstrumentRecord?
                o2 as InstrumentRecord?
                if (!CrashGuard.isDisabled(ErrorReportSender::class.java)) {
                    try {
                        val other = o2!!
                        // Newer timestamps first; records without one go first.
                        val a: Long = o!!.timestamp ?: return -1
                        val b = other.timestamp ?: return 1
                        // Example: timestamps 100 and 200 give 200.compareTo(100) = 1, so the
                        // older record sorts after the newer one.
                        return b.compareTo(a)
                    } catch (th: Throwable) {
                        CrashGuard.handle(th, ErrorReportSender::class.java)
                    }
                }
                0
            }
            25 -> {
                o as InstrumentRecord
                o2 as InstrumentRecord
                // Same newest-first rule as kind 24 without the CrashGuard wrapper; when both
                // timestamps are null the result is -1.
                val a: Long = o.timestamp ?: return -1
                val b = o2.timestamp ?: return 1
                b.compareTo(a)
            }
            26 -> {
                o as PendingHandler?
                o2 as PendingHandler?
                CompletionHelpers.compareHandlers(o, o2)
            }

            27 -> {
                // Uses the first argument's own compareTo, so o must be non-null while o2 may be
                // null.
                o as Comparable<Any?>

                o2 as Comparable<*>?
                o.compareTo(o2)
            }
            28 -> {
                o as Comparable<*>?

                o2 as Comparable<*>?
                NaturalOrder.compare(o, o2)
            }
            else -> {
                // Used for every kind not listed above; ErrorRecords sort newest first, and a null
                // timestamp on the first argument returns -1 before the second one is read.
                o as ErrorRecord
                o2 as ErrorRecord
                val a: Long = o.timestamp ?: return -1
                val b = o2.timestamp ?: return 1

                b.compareTo(a)
            }
        }
    }
}
