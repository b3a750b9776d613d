// Stand-in for the host: Mojang's FogShape.
package com.mojang.blaze3d.shaders;

public enum FogShape { SPHERE, CYLINDER }
