package com.cyranor.stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES 1.0 context (no GL context exists under Robolectric): a
 * GL10 that hands out fresh texture names, keeps the live ones and keeps the size of each quad
 * drawn; every other call does nothing.
 */
public class StubGL10 implements InvocationHandler {
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, this);
	public final Set<Integer> textures = new HashSet<Integer>();
	/** Each quad drawn: its width and height, then its texture region's (fractions of the texture). */
	public final List<float[]> quads = new ArrayList<float[]>();
	private FloatBuffer vertices, coords;
	private int nextTexture = 1;

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (name.equals("glGenTextures") || name.equals("glDeleteTextures")) {
			int[] ids = (int[]) args[1];
			int offset = (Integer) args[2];
			for (int i = 0; i < (Integer) args[0]; i++) {
				if (name.equals("glGenTextures")) {
					ids[offset + i] = nextTexture++;
					textures.add(ids[offset + i]);
				} else {
					textures.remove(ids[offset + i]);
				}
			}
		} else if (name.equals("glVertexPointer")) {
			vertices = (FloatBuffer) args[3];
		} else if (name.equals("glTexCoordPointer")) {
			coords = (FloatBuffer) args[3];
		} else if (name.equals("glDrawArrays") || name.equals("glDrawElements")) {
			quads.add(new float[] { vertices.get(2) - vertices.get(0), vertices.get(5) - vertices.get(1),
					coords.get(2) - coords.get(0), coords.get(1) - coords.get(5) });
		} else if (name.equals("equals")) {
			return proxy == args[0];
		} else if (name.equals("hashCode")) {
			return System.identityHashCode(proxy);
		} else if (name.equals("toString")) {
			return "StubGL10";
		}
		Class<?> type = method.getReturnType();
		return type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : null;
	}
}
