/*
 * Builds a serializable core option from a libretro variable whose description is a name, a
 * semicolon, then pipe-separated choices.
 */
package com.pelreno.lemuroid.app.shared.coreoptions

import com.pelreno.lemuroid.lib.core.CoreVariable
import com.pelreno.libretrodroid.Variable
import java.io.Serializable

data class CoreOption(val variable: CoreVariable, val name: String, val optionValues: List<String>) : Serializable {
    companion object {
        fun fromLibretroDroidVariable(variable: Variable): CoreOption {
            val descriptionParts = variable.description!!.split(";")
            val name = descriptionParts[0]
            // For "Frameskip; 0|1|2" this gives the name "Frameskip" and the values [0, 1, 2]; a
            // description with no semicolon throws an index error.
            val optionValues = descriptionParts[1].trim().split('|')

            return CoreOption(
                CoreVariable(variable.key!!, variable.value!!),
                name, optionValues
            )
        }
    }
}
