// Stand-in for Minecraft's pose stack: a stack of transformation matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>();

	public PoseStack() { poses.push(new Matrix4f()); }

	/**
	 * Returns a bare matrix, whereas Minecraft's last() returns a Pose that also holds normals.
	 */
	public Matrix4f last() { return poses.peek(); }

	public void pushPose() { poses.push(new Matrix4f(last())); }

	public void popPose() { poses.pop(); }

	public void translate(double x, double y, double z) { last().translate((float) x, (float) y, (float) z); }

	public void scale(float x, float y, float z) { last().scale(x, y, z); }

	public void mulPose(Matrix4f pose) { last().mul(pose); }
}
