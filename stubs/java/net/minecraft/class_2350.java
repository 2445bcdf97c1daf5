// Stand-in of Minecraft's util.math.Direction.
package net.minecraft;

public enum class_2350 {
    /** DOWN */ field_11033,
    /** UP */ field_11036,
    /** NORTH */ field_11043,
    /** SOUTH */ field_11035,
    WEST,
    EAST;

    @Override
    public String toString() {
        return switch (this) {
            case field_11033 -> "down";
            case field_11036 -> "up";
            case field_11043 -> "north";
            case field_11035 -> "south";
            default -> name().toLowerCase();
        };
    }

    private static final class_2350[] BY_YAW = {field_11035, WEST, field_11043, EAST};

    /** The horizontal direction a yaw faces: 0 is south, 90 west, 180 north, 270 east. */
    public static class_2350 fromRotation(double yaw) {
        return BY_YAW[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }
}
