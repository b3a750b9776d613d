// Stand-in for Mojang's FogShape: only what this mod calls.
package com.mojang.blaze3d.shaders;

public enum FogShape { SPHERE, CYLINDER }
