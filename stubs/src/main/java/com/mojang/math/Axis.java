// Stand-in for Minecraft's rotation axes.
package com.mojang.math;

import org.joml.Matrix4f;

public interface Axis {
	Axis YN = (matrix, degrees) -> matrix.rotateY((float) Math.toRadians(-degrees));

	Matrix4f rotateDegrees(Matrix4f matrix, float degrees);
}
