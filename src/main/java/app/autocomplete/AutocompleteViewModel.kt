package app.autocomplete

import androidx.lifecycle.ViewModel
import app.places.PlacePrediction
import kotlinx.coroutines.CoroutineScope

/** The address autocomplete screen's view model: the prediction the user picked. */
class AutocompleteViewModel : ViewModel() {
    var selected: PlacePrediction? = null
}

class PredictionSelectedJob(val viewModel: AutocompleteViewModel, val prediction: PlacePrediction, val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selected = prediction
    }
}
