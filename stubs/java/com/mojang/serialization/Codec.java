// Stand-in of DataFixerUpper's Codec: the mod only names Codec.INT for its components, which this stand-in never saves.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() { };
}
