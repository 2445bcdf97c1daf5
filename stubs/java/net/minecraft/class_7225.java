// Stand-in of Minecraft's registry.RegistryWrapper: looks entries up by key.
package net.minecraft;

import java.util.Optional;

public interface class_7225<T> {
    Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key);

    class_6880.class_6883<T> method_46747(class_5321<T> key);

    /** RegistryWrapper.Impl: the wrapper of one registry. */
    interface class_7226<T> extends class_7225<T> { }

    /** RegistryWrapper.WrapperLookup: finds the wrapper of each registry by its key. */
    interface class_7874 {
        <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryKey);
    }
}
