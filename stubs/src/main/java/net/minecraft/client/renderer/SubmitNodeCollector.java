// Stand-in for Minecraft's submit node collector: records what is submitted, with its pose.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import org.joml.Matrix4f;

public class SubmitNodeCollector {
	public record Node(String what, Matrix4f pose) {}

	public final List<Node> submitted = new ArrayList<>();

	public void submit(String what, PoseStack poseStack) {
		submitted.add(new Node(what, new Matrix4f(poseStack.last())));
	}
}
