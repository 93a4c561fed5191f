/*
 * Keeps one Component per Configuration, each owning one State with an updates flow starting at
 * null.
 */
package app.config

import kotlinx.coroutines.flow.MutableStateFlow

// One component per configuration, made on first use.
class ComponentRegistry {
    private val components = HashMap<Configuration, Component>()

    /**
     * Keys match by identity, as Configuration defines no equals.
     */
    fun componentFor(configuration: Configuration): Component = components.getOrPut(configuration) { Component() }

    class Component {
        private val state = State()

        fun current(): State = state
    }

    class State {
        val updates = MutableStateFlow<Any?>(null)
    }
}
