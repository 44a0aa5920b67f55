// Stand-in for the GPU (a device, not there under Robolectric): OpenGL ES 2 that accepts every
// call. Shaders compile and link, names are fresh numbers, and nothing is drawn.
package com.ralmeria.batidajabali2.display;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.graphics.GL20;

final class StandInGL {
	private static int lastName;

	static <T> T create(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			String name = method.getName();
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv") && (Integer) args[1] == GL20.GL_LINK_STATUS) {
				((IntBuffer) args[2]).put(0, 1);
			}
			Class<?> result = method.getReturnType();
			if (result == String.class) {
				return name.equals("glGetString") ? "OpenGL ES 2.0" : "";
			}
			if (result == int.class) {
				return ++lastName;
			}
			return result == boolean.class ? Boolean.FALSE : null;
		}));
	}
}
