// Stand-in of Minecraft's client.util.math.MatrixStack: tracks its pushes, translations and scales.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Each entry holds only a 2D offset and scale, with z ignored and no rotation, unlike the game's
 * full 4x4 matrices.
 */
public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[] {0, 0, 1, 1});
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22909() {
        if (stack.size() == 1) throw new IllegalStateException("Pop with nothing pushed");
        stack.pop();
    }

    public void method_46416(float x, float y, float z) {
        float[] top = stack.peek();
        top[0] += x * top[2];
        top[1] += y * top[3];
    }

    public void method_22905(float x, float y, float z) {
        float[] top = stack.peek();
        top[2] *= x;
        top[3] *= y;
    }

    public int depth() {
        return stack.size() - 1;
    }

    /** Where a point drawn at (x, y) lands on the screen. */
    public String transform(int x, int y) {
        float[] top = stack.peek();
        return Math.round(top[0] + x * top[2]) + "," + Math.round(top[1] + y * top[3]);
    }

    public float[] scale() {
        return new float[] {stack.peek()[2], stack.peek()[3]};
    }
}
