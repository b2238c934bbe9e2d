// Stand-in for LWJGL's GL11: there is no OpenGL context here, so the matrix calls do nothing.
package org.lwjgl.opengl;

public class GL11 {

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glScaled(double x, double y, double z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }
}
