// Stand-in of Minecraft's loot.entry.EmptyEntry: an entry that drops nothing.
package net.minecraft;

public final class class_73 {
    public static class_85.class_86 method_401() {
        return new class_85.class_86(null);
    }

    private class_73() {}
}
