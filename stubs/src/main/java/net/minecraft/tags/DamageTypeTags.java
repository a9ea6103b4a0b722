// Stand-in for Minecraft's damage type tags.
package net.minecraft.tags;

public class DamageTypeTags { public static final String BYPASSES_INVULNERABILITY = "bypasses_invulnerability"; }
