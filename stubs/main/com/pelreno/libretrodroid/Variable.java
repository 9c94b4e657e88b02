// Stand-in for the emulation runtime com.pelreno.libretrodroid (its renderer is native); not the real library.
package com.pelreno.libretrodroid;

/**
 * A core option as the runtime reports it: its key, its current value and its description,
 * "Name; value1|value2|...".
 */
public class Variable {
    public String key;
    public String value;
    public String description;

    public Variable() {
    }

    public Variable(String key, String value, String description) {
        this.key = key;
        this.value = value;
        this.description = description;
    }
}
