// Stand-in of Minecraft's entity.Entity: a type, a world, a position and a rotation.
package net.minecraft;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private float pitch;
    private float yaw;
    /** Ticks lived. */
    public int field_6012;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setRotation(float pitch, float yaw) {
        this.pitch = pitch;
        this.yaw = yaw;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + type.getHeight() * heightScale;
    }

    public float method_36455() {
        return pitch;
    }

    public class_2350 method_5735() {
        return class_2350.fromRotation(yaw);
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
