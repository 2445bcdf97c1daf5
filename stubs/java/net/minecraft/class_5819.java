// Stand-in of Minecraft's util.math.random.Random.
package net.minecraft;

import java.util.Random;

public final class class_5819 {
    /**
     * Unseeded here, unlike Minecraft's seedable Random.
     */
    private final Random random = new Random();

    public double method_43058() {
        return random.nextDouble();
    }

    public float nextFloat() {
        return random.nextFloat();
    }

    public int nextInt(int bound) {
        return random.nextInt(bound);
    }
}
