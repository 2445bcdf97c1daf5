// Stand-in of Minecraft's util.math.BlockPos.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int x, int y, int z) {
    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10062() {
        return this;
    }

    /** Every position of the box between the two corners. */
    public static Iterable<class_2338> method_10097(class_2338 start, class_2338 end) {
        // This stub builds a list of new positions, unlike Minecraft, which reuses one mutable
        // position for every step of the iteration.
        List<class_2338> positions = new ArrayList<>();
        for (int x = Math.min(start.x, end.x); x <= Math.max(start.x, end.x); x++)
            for (int y = Math.min(start.y, end.y); y <= Math.max(start.y, end.y); y++)
                for (int z = Math.min(start.z, end.z); z <= Math.max(start.z, end.z); z++)
                    positions.add(new class_2338(x, y, z));
        return positions;
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
