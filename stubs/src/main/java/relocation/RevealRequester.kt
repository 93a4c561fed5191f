// Stand-in for Compose's bring-into-view requester: counts its requests.
package relocation

class RevealRequester {
    var requests = 0
        private set

    suspend fun bringIntoView() {
        requests++
    }
}
