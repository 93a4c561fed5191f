/*
 * Base fragment that inflates a layout holding a PrimaryButton, styles that button, and then
 * collects a view model state while the view lifecycle runs. onCreateView sets binding,
 * onViewCreated reads it, and onDestroyView clears it, so the order of these calls matters.
 * Subclasses supply viewModel, which onViewCreated reads for the button color and for the state to
 * collect.
 */
package app.paymentsheet.compose

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import coroutines.Launcher
import databinding.SheetBinding
import graphics.Colors
import theme.Theme
import theme.ThemeDefaults
import ui.view.ViewLookup

/**
 * Abstract base class for bottom sheet fragments
 */
abstract class BaseSheetFragment : Fragment() {
    @JvmField
    var binding: SheetBinding? = null

    final override fun onDestroyView() {
        // Cleared before calling super so that the fragment keeps no view references once its view
        // is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        if (binding != null) {
            val style = ThemeDefaults.primaryButton
            // Falls back to the themed button color when the configuration sets none.
            val buttonColor = viewModel.c?.primaryButtonColor
                ?: run {
                    val defaultStyle = ThemeDefaults.primaryButton
                    val baseContext = requireActivity().baseContext
                    ColorStateList.valueOf(
                        Colors.toArgb(
                            (if (Theme.isDarkMode(baseContext)) defaultStyle.dark else defaultStyle.light).background
                        )
                    )
                }
            (binding.content as PrimaryButton).a(style, buttonColor)
        }
        val viewState = viewModel.i()
        val owner = viewLifecycleOwner
        // Collection runs in a scope taken from the view lifecycle owner, and
        // LifecycleStateCollector passes the state and this fragment on to StateCollector.
        Launcher.launch(
            androidx.lifecycle.k0_2.h(owner),
            null,
            LifecycleStateCollector(owner, viewState, this),
            3,
        )
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131427510, container, false)
        // A null here means the layout has no such button, and the exception message names that
        // ID's resource.
        val button = ViewLookup.findChildViewById(view, 2131231230) as PrimaryButton?
        if (button == null) {
            val resourceName = view.resources.getResourceName(2131231230)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Throws ClassCastException if the inflated root is not a FrameLayout.
        val layout = view as FrameLayout
        binding = SheetBinding(3, button, layout)
        return layout
    }

    abstract val viewModel: BaseSheetViewModel
}
