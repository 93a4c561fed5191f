// Stand-in for the social SDK's on-device model: tensors, the model built from them, its spec and files folder.
package model

import java.io.File

class FloatTensor(@JvmField val shape: IntArray) {
    @JvmField val data = FloatArray(shape.fold(1) { a, b -> a * b })
}

/** A model built from its named weights; every weight must be a tensor. */
class ModelBundle(features: Map<String, Any?>) {
    @JvmField val weights: Map<String, FloatTensor> = features.mapValues { it.value as FloatTensor }

    companion object {
        @JvmField
        var featureRenames: Map<String, String?> = emptyMap()
    }
}

/** A task's model and rule: [f] the rule file, [g] the model, [h] run once both are set. */
class ModelSpec(@JvmField val name: String, @JvmField val version: Int, @JvmField val ruleUri: String?) {
    @JvmField var f: File? = null
    @JvmField var g: ModelBundle? = null
    @JvmField var h: Runnable? = null
}

object ModelFiles {
    @JvmStatic
    var folder: File = File(System.getProperty("java.io.tmpdir"), "models")

    @JvmStatic
    fun directory(): File = folder.apply { mkdirs() }
}
