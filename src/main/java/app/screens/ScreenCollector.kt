/*
 * Gives the state collector a screen-level name within this module.
 */
package app.screens

import app.binding.StateCollector

internal typealias ScreenCollector = StateCollector
