// Stand-in names for the Flutter plugin interface and its binding (one class each, in engine).
package Fc

typealias FlutterPlugin = engine.EnginePlugin
typealias FlutterPluginBinding = engine.EngineBinding
