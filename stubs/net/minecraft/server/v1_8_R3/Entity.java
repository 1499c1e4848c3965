/** Stands in for the server's own entity. */
package net.minecraft.server.v1_8_R3;

public class Entity {}
