/*
 * Stand-in for the emulation runtime's Variable (libretrodroid): not the real library. One core
 * option as the runtime reports it: its key, its value and the core's description
 * ("Name; value1|value2|...").
 */
package com.pelreno.libretrodroid

class Variable(var key: String? = null, var value: String? = null, var description: String? = null)
