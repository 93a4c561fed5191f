// Stand-in for the owner of the manual-entry success state.
package manualentry

interface ManualEntryOwner
